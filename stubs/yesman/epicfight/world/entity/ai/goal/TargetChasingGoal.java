// Plain stand-in for Epic Fight's TargetChasingGoal, not that class: it runs after a live target
// while the patch may move.
package yesman.epicfight.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;

public class TargetChasingGoal extends Goal {
	private final MobPatch<?> mobpatch;
	private final PathfinderMob attacker;
	private final double speed;

	/**
	 * longMemory is ignored here. Epic Fight's goal passes it to Minecraft's MeleeAttackGoal,
	 * where it keeps the mob following a target it can no longer see.
	 */
	public TargetChasingGoal(MobPatch<?> mobpatch, PathfinderMob attacker, double speed, boolean longMemory) {
		this.mobpatch = mobpatch;
		this.attacker = attacker;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}
	public boolean m_8036_() {
		LivingEntity target = attacker.m_5448_();
		return target != null && target.m_6084_();
	}
	public void m_8037_() {
		LivingEntity target = attacker.m_5448_();
		attacker.m_21563_().m_148051_(target);
		if (!mobpatch.getEntityState().movementLocked()) attacker.m_21573_().m_5624_(target, speed);
	}
}
