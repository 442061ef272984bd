/*
 * Adapts the Wom mob patch to LupusRex. initAnimator maps walk, run and chase to LUPUS_REX_RUN,
 * and initAI adds a LupusRunAroundTargetGoal at priority 1 on top of the inherited goals. After
 * the parent tick, tick runs a water-shake countdown.
 */
package renvitia.wom.world.entity.mobpatch;

import net.minecraftforge.event.entity.living.LivingEvent;

import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.world.entity.ai.goals.LupusRunAroundTargetGoal;
import renvitia.wom.world.entity.mob.LupusRex;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.world.capabilities.entitypatch.Factions;

public class LupusRexPatch extends WomMobPatch<LupusRex> {
	/** Ticks left, after leaving water, before the lupus has shaken itself dry. */
	public int ShakeWaterOffCountDown;

	public LupusRexPatch() {
		super(Factions.NEUTRAL);
	}

	@Override
	public void initAnimator(Animator animator) {
		super.initAnimator(animator);
		animator.addLivingAnimation(LivingMotions.WALK, AnimsLupus.LUPUS_REX_RUN);
		animator.addLivingAnimation(LivingMotions.RUN, AnimsLupus.LUPUS_REX_RUN);
		animator.addLivingAnimation(LivingMotions.CHASE, AnimsLupus.LUPUS_REX_RUN);
	}

	@Override
	protected void initAI() {
		super.initAI();
		// super.initAI runs first, so the inherited goals are in place before this one is added.
		this.original.f_21345_.m_25352_(1, new LupusRunAroundTargetGoal<>(this));
	}

	@Override
	public void tick(LivingEvent.LivingTickEvent event) {
		super.tick(event);
		// Every tick in water resets the count to 40, so it only runs down once the lupus is out;
		// after 40 dry ticks it reaches 0 and stays there.
		if (this.original.m_20069_()) {
			this.ShakeWaterOffCountDown = 40;
		} else if (this.ShakeWaterOffCountDown > 0) {
			this.ShakeWaterOffCountDown--;
		}
	}
}
