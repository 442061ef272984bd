/*
 * Fits the Wom mob patch to Lycanth. The constructor sets the blackout animation, initAnimator and
 * initAI pick plain or unholy animations by isUnholy, and tick starts attacks on the logical
 * server. initAnimator reads isUnholy once, so a later change to the flag does not swap living
 * animations already added.
 */
package renvitia.wom.world.entity.mobpatch;

import java.util.Random;

import net.minecraftforge.event.entity.living.LivingEvent;

import renvitia.wom.gameasset.animations.entitys.AnimsLycanth;
import renvitia.wom.world.entity.ai.goals.RunAroundTargetGoal;
import renvitia.wom.world.entity.ai.goals.WOMRandomLookAroundGoal;
import renvitia.wom.world.entity.mob.Lycanth;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.entity.ai.goal.TargetChasingGoal;

/**
 * An unholy Lycanth moves and fights with the unholy animations. A target within 5 gets one of its
 * attacks at random whenever the patch may start a basic attack and RunAroundTargetGoal lets it.
 */
public class LycanthPatch extends WomMobPatch<Lycanth> {
	public LycanthPatch() {
		super(Factions.NEUTRAL);
		this.blackoutAnimation = AnimsLycanth.LYCANTH_BLACKOUT;
	}

	/**
	 * Shared by the chase and run mappings and the run-around goal, so all three pick the same
	 * form.
	 */
	private AnimationManager.AnimationAccessor<MovementAnimation> runAnimation() {
		return this.original.isUnholy() ? AnimsLycanth.UNHOLY_LYCANTH_RUN : AnimsLycanth.LYCANTH_RUN;
	}

	@Override
	public void initAnimator(Animator animator) {
		super.initAnimator(animator);
		boolean unholy = this.original.isUnholy();
		animator.addLivingAnimation(LivingMotions.IDLE, unholy ? AnimsLycanth.UNHOLY_LYCANTH_IDLE : AnimsLycanth.LYCANTH_IDLE);
		animator.addLivingAnimation(LivingMotions.WALK, unholy ? AnimsLycanth.UNHOLY_LYCANTH_WALK : AnimsLycanth.LYCANTH_WALK);
		animator.addLivingAnimation(LivingMotions.CHASE, this.runAnimation());
		animator.addLivingAnimation(LivingMotions.RUN, this.runAnimation());
		// Death uses the same animation for both forms.
		animator.addLivingAnimation(LivingMotions.DEATH, AnimsLycanth.LYCANTH_DEATH);
	}

	@Override
	protected void initAI() {
		super.initAI();
		// At priority 1, run-around comes before chasing at 2 and looking around at 6; the four
		// ints go to RunAroundTargetGoal as they stand.
		this.original.f_21345_.m_25352_(1, new RunAroundTargetGoal<>(this, 40, 100, 20, 60, this.runAnimation()));
		this.original.f_21345_.m_25352_(2, new TargetChasingGoal(this, this.original, 1.2D, true));
		this.original.f_21345_.m_25352_(6, new WOMRandomLookAroundGoal(this));
	}

	@Override
	public void updateMotion(boolean considerInaction) {
		// Replaces the default motion update with the patch's aggressive ranged-mob variant.
		this.commonAggressiveRangedMobUpdateMotion(considerInaction);
	}

	@Override
	public void tick(LivingEvent.LivingTickEvent event) {
		super.tick(event);
		// Only on the server, where playAnimationSynchronized starts the attack. All checks must
		// pass in the same tick, and the distance test is strict, so a target at exactly 5 gets no
		// attack.
		if (!this.isLogicalClient() && this.original.m_6084_() && this.getTarget() != null && this.getTarget().m_6084_()
				&& this.canAttack && this.getEntityState().canBasicAttack() && this.getTarget().m_20270_(this.original) < 5) {
			// The unholy form picks among five attacks, each with a 1 in 5 chance; the plain form
			// picks among four, each 1 in 4.
			AnimationManager.AnimationAccessor<?>[] attacks = this.original.isUnholy()
					? new AnimationManager.AnimationAccessor<?>[] { AnimsLycanth.UNHOLY_LYCANTH_WIDE_SLASH, AnimsLycanth.UNHOLY_LYCANTH_WIDE_SLASH_REVERSE, AnimsLycanth.UNHOLY_LYCANTH_GUARD_BREAKER, AnimsLycanth.UNHOLY_LYCANTH_GRASP, AnimsLycanth.UNHOLY_LYCANTH_TWISTED_BACKSTEP }
					: new AnimationManager.AnimationAccessor<?>[] { AnimsLycanth.LYCANTH_LEFT_CLAW, AnimsLycanth.LYCANTH_RIGHT_CLAW, AnimsLycanth.LYCANTH_GUTS_REAPER, AnimsLycanth.LYCANTH_HOWL };
			// Turns toward the target with a limit of 360 before the attack plays, so the swing
			// faces it.
			this.rotateTo(this.getTarget(), 360.0F, false);
			// nextInt(attacks.length) gives an index from 0 to length-1, for example 0 to 4 for
			// the unholy set, so every entry can be picked.
			this.playAnimationSynchronized(attacks[new Random().nextInt(attacks.length)], 0.0F);
		}
	}
}
