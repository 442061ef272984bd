/*
 * Registers the lupus rex animations: build asks the builder for one accessor per asset path and
 * stores it in a public static field, and each factory binds its animation to the LUPUS_REX
 * armature. The fields stay null until build has run, so LupusRexPatch.initAnimator, which reads
 * LUPUS_REX_RUN, needs build to have been called before it.
 */
package renvitia.wom.gameasset.animations.entitys;

import renvitia.wom.animation.dodges.SpecialCancelableDodgeAnimation;
import renvitia.wom.gameasset.WOMArmatures;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public class AnimsLupus {
	public static AnimationManager.AnimationAccessor<ActionAnimation> LUPUS_REX_EAT;
	public static AnimationManager.AnimationAccessor<ActionAnimation> LUPUS_REX_OATH;
	public static AnimationManager.AnimationAccessor<ActionAnimation> LUPUS_REX_PET;
	public static AnimationManager.AnimationAccessor<ActionAnimation> LUPUS_REX_BARK;
	public static AnimationManager.AnimationAccessor<MovementAnimation> LUPUS_REX_RUN;
	public static AnimationManager.AnimationAccessor<SpecialCancelableDodgeAnimation> LUPUS_REX_DODGE;

	public static void build(AnimationManager.AnimationBuilder builder) {
		// Captured once so every factory lambda below shares the same armature accessor.
		AssetAccessor<? extends Armature> armature = WOMArmatures.LUPUS_REX;

		// The four living actions differ only in their first float: 0.3 here, against 0.1 for
		// oath, pet and bark, with 0.0 as the second float for all four.
		LUPUS_REX_EAT = builder.nextAccessor("lupus_rex/living/lupus_rex_eat", (accessor) -> new ActionAnimation(0.3F, 0.0F, accessor, armature));
		LUPUS_REX_OATH = builder.nextAccessor("lupus_rex/living/lupus_rex_oath", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		LUPUS_REX_PET = builder.nextAccessor("lupus_rex/living/lupus_rex_pet", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		LUPUS_REX_BARK = builder.nextAccessor("lupus_rex/living/lupus_rex_bark", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		// The one run animation serves walk, run and chase in LupusRexPatch.initAnimator.
		LUPUS_REX_RUN = builder.nextAccessor("lupus_rex/living/lupus_rex_run", (accessor) -> new MovementAnimation(true, accessor, armature));
		// Basic attacks and skills come back at 0.35 and movement at 0.5; the box shrinks to 1.2 by
		// 1.0 while it plays.
		LUPUS_REX_DODGE = builder.nextAccessor("lupus_rex/combat/lupus_rex_dodge", (accessor) -> new SpecialCancelableDodgeAnimation(0.05F, 0.35F, 0.5F, accessor, 1.2F, 1.0F, armature));
	}
}
