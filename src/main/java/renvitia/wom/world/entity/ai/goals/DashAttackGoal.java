/*
 * An AI goal that sends a Wom mob running at its target and marks the run on its patch. m_8056_
 * raises canDashAtack, paths toward the target and may play the patch's dashAttackAnimation.
 * m_8037_ keeps the mob looking at the target and repathing unless the patch's entity state locks
 * movement, and m_8041_ lowers the flag again. canDashAtack is the state this goal shares with
 * WomMobPatch.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

import renvitia.wom.world.entity.mobpatch.WomMobPatch;

/**
 * Runs at a live target farther than the dash distance, with canDashAtack set on the patch while it
 * runs. Without following an unseen target, the dash ends once the path is done.
 */
public class DashAttackGoal extends Goal {
	private final WomMobPatch<?> mobpatch;
	private final PathfinderMob mob;
	private final double speedModifier;
	private final boolean followingTargetEvenIfNotSeen;
	private final double dashDistance;
	private final boolean playDashAnimation;

	public DashAttackGoal(WomMobPatch<?> mobpatch, PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen, double dashDistance, boolean playDashAnimation) {
		this.mobpatch = mobpatch;
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.followingTargetEvenIfNotSeen = followingTargetEvenIfNotSeen;
		this.dashDistance = dashDistance;
		this.playDashAnimation = playDashAnimation;
		// With the MOVE and LOOK flags, other goals that claim movement or looking do not run
		// alongside the dash.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.mob.m_5448_();
		// The comparison is strict, so a target exactly at dashDistance does not start the dash.
		return target != null && target.m_6084_() && this.mob.m_20270_(target) > this.dashDistance;
	}

	@Override
	public boolean m_8045_() {
		// The start conditions are rechecked here, so the dash also stops once the target comes
		// within dashDistance.
		return this.m_8036_() && (this.followingTargetEvenIfNotSeen || !this.mob.m_21573_().m_26571_());
	}

	@Override
	public void m_8056_() {
		this.mobpatch.canDashAtack = true;
		this.mob.m_21573_().m_5624_(this.mob.m_5448_(), this.speedModifier);
		// A null dashAttackAnimation only skips the animation; the flag and the path are still
		// set.
		if (this.playDashAnimation && this.mobpatch.dashAttackAnimation != null) {
			this.mobpatch.playAnimationSynchronized(this.mobpatch.dashAttackAnimation, 0.0F);
		}
	}

	@Override
	public void m_8041_() {
		this.mobpatch.canDashAtack = false;
	}

	@Override
	public boolean m_183429_() {
		return true;
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		this.mob.m_21563_().m_148051_(target);
		// While movement is locked the path is not refreshed, but the mob still turns its look
		// toward the target above.
		if (!this.mobpatch.getEntityState().movementLocked()) {
			this.mob.m_21573_().m_5624_(target, this.speedModifier);
		}
	}
}
