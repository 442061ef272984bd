/*
 * Registers the Napoleon's biped animations in build, one accessor per asset path, each stored in
 * a static field. The austerlitz and the three shots go through shot, which fills in the shared
 * leading 0.05F, the WOMMobColliders.NONE collider and the armature's root joint, so they differ
 * only in their three phase times. Overload and the three reloads are plain ActionAnimations that
 * share the same 0.1 and 0.0 values. As with the other animation holders, the fields are null
 * until build runs.
 */
package renvitia.wom.gameasset.animations.weapons;

import renvitia.wom.animation.attacks.BasicMultipleAttackAnimation;
import renvitia.wom.gameasset.colliders.WOMMobColliders;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.ActionAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;

/**
 * The Napoleon's player animations. RechargementSkill picks a reload by the shot the combo is at.
 */
public class AnimsNapoleon {
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> NAPOLEON_AUSTERLITZ;
	public static AnimationManager.AnimationAccessor<ActionAnimation> NAPOLEON_OVERLOAD;
	public static AnimationManager.AnimationAccessor<ActionAnimation> NAPOLEON_RELOAD_1;
	public static AnimationManager.AnimationAccessor<ActionAnimation> NAPOLEON_RELOAD_2;
	public static AnimationManager.AnimationAccessor<ActionAnimation> NAPOLEON_RELOAD_3;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> NAPOLEON_SHOOT_1;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> NAPOLEON_SHOOT_2;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> NAPOLEON_SHOOT_3;

	public static void build(AnimationManager.AnimationBuilder builder) {
		AssetAccessor<? extends Armature> armature = Armatures.BIPED;

		// Austerlitz has the longest phases: 0.3, 0.5 and 1.2, against 0.1, 0.2 and 0.5 for the
		// first two shots.
		NAPOLEON_AUSTERLITZ = builder.nextAccessor("biped/combat/napoleon_austerlitz", (accessor) -> shot(0.3F, 0.5F, 1.2F, accessor, armature));
		NAPOLEON_OVERLOAD = builder.nextAccessor("biped/skill/napoleon_overload", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		NAPOLEON_RELOAD_1 = builder.nextAccessor("biped/skill/napoleon_reload_1", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		NAPOLEON_RELOAD_2 = builder.nextAccessor("biped/skill/napoleon_reload_2", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		NAPOLEON_RELOAD_3 = builder.nextAccessor("biped/skill/napoleon_reload_3", (accessor) -> new ActionAnimation(0.1F, 0.0F, accessor, armature));
		NAPOLEON_SHOOT_1 = builder.nextAccessor("biped/combat/napoleon_shoot_1", (accessor) -> shot(0.1F, 0.2F, 0.5F, accessor, armature));
		NAPOLEON_SHOOT_2 = builder.nextAccessor("biped/combat/napoleon_shoot_2", (accessor) -> shot(0.1F, 0.2F, 0.5F, accessor, armature));
		// The third shot differs from the first two only in its longer 0.6 recovery.
		NAPOLEON_SHOOT_3 = builder.nextAccessor("biped/combat/napoleon_shoot_3", (accessor) -> shot(0.1F, 0.2F, 0.6F, accessor, armature));
	}

	/**
	 * Builds one attack from the given antic, contact and recovery times; the root joint is
	 * resolved through armature.get() each time the factory runs, not when build runs.
	 */
	private static BasicMultipleAttackAnimation shot(float antic, float contact, float recovery, AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		return new BasicMultipleAttackAnimation(0.05F, antic, contact, recovery, WOMMobColliders.NONE, armature.get().rootJoint, accessor, armature);
	}
}
