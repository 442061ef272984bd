/*
 * Builds every Evil Skeleton animation into static accessors when WOM's animation registry
 * listener calls build with the shared builder; the fields are null until then. Each factory
 * lambda calls armature.get() when it runs, so tool_R and rootJoint come from the armature the
 * accessor returns at that moment. Attacks take one of two shapes: a single phase given as
 * anticipation, contact and recovery, or an explicit list of AttackAnimation.Phase entries whose
 * end and next start line up.
 */
package renvitia.wom.gameasset.animations.entitys;

import renvitia.wom.animation.attacks.BasicMultipleAttackAnimation;
import renvitia.wom.armature.EvilSkeletonArmature;
import renvitia.wom.gameasset.WOMArmatures;
import renvitia.wom.gameasset.colliders.WOMMobColliders;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.animation.types.LongHitAnimation;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.damagesource.StunType;

public class AnimsEvilSkeleton {
	public static AnimationManager.AnimationAccessor<StaticAnimation> EVIL_SKELETON_IDLE;
	public static AnimationManager.AnimationAccessor<MovementAnimation> EVIL_SKELETON_WALK;
	public static AnimationManager.AnimationAccessor<LongHitAnimation> EVIL_SKELETON_DEATH;
	public static AnimationManager.AnimationAccessor<LongHitAnimation> EVIL_SKELETON_BLACKOUT;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_POMMEL_HIT;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_DOUBLE_SLASH;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_UPWARD_SWING;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_UPWARD_SWING_STRONG;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_SPINNING_SLASH;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_OVERHEAD_DIVISION;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_DEMONIC_BEAM;
	public static AnimationManager.AnimationAccessor<BasicMultipleAttackAnimation> EVIL_SKELETON_EVIL_BATTOJUSTSU;

	public static void build(AnimationManager.AnimationBuilder builder) {
		// Typed as EvilSkeletonArmature so the lambdas can reach its tool_R field directly.
		AssetAccessor<? extends EvilSkeletonArmature> armature = WOMArmatures.EVIL_SKELETON;

		EVIL_SKELETON_IDLE = builder.nextAccessor("evil_skeleton/living/evil_skeleton_idle", (accessor) -> new StaticAnimation(0.2F, true, accessor, armature));
		EVIL_SKELETON_WALK = builder.nextAccessor("evil_skeleton/living/evil_skeleton_walk", (accessor) -> new MovementAnimation(true, accessor, armature));
		EVIL_SKELETON_DEATH = builder.nextAccessor("evil_skeleton/living/evil_skeleton_death", (accessor) -> new LongHitAnimation(0.15F, accessor, armature));
		EVIL_SKELETON_BLACKOUT = builder.nextAccessor("evil_skeleton/living/evil_skeleton_blackout", (accessor) -> new LongHitAnimation(0.15F, accessor, armature));

		// Anticipation 0.25, contact 0.4 and recovery 0.7. STUN_TYPE SHORT is added without a
		// phase index, as are the LONG stuns below.
		EVIL_SKELETON_POMMEL_HIT = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_pommel_hit", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.25F, 0.4F, 0.7F, WOMMobColliders.EVIL_TACHI_OVERHEAD, armature.get().tool_R, accessor, armature)
				.addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.SHORT));
		// Two phases joined at 0.6. The first runs anticipation 0.3, contact 0.45 and recovery 0.6
		// and ends at 0.6. The second starts there with 0.7, 0.85 and 1.1 and stays open to
		// Float.MAX_VALUE. Both swing tool_R with the same collider.
		EVIL_SKELETON_DOUBLE_SLASH = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_double_slash", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, accessor, armature,
				new AttackAnimation.Phase(0.0F, 0.3F, 0.45F, 0.6F, 0.6F, armature.get().tool_R, WOMMobColliders.EVIL_TACHI_OVERHEAD),
				new AttackAnimation.Phase(0.6F, 0.7F, 0.85F, 1.1F, Float.MAX_VALUE, armature.get().tool_R, WOMMobColliders.EVIL_TACHI_OVERHEAD)));
		EVIL_SKELETON_UPWARD_SWING = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_upward_swing", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.3F, 0.45F, 0.8F, WOMMobColliders.EVIL_TACHI_OVERHEAD, armature.get().tool_R, accessor, armature));
		// Same as the upward swing with each time moved 0.1 later (0.3 to 0.4, 0.45 to 0.55, 0.8
		// to 0.9), plus a LONG stun type.
		EVIL_SKELETON_UPWARD_SWING_STRONG = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_upward_swing_strong", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.4F, 0.55F, 0.9F, WOMMobColliders.EVIL_TACHI_OVERHEAD, armature.get().tool_R, accessor, armature)
				.addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG));
		EVIL_SKELETON_SPINNING_SLASH = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_spinning_slash", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.3F, 0.6F, 0.9F, WOMMobColliders.EVIL_TACHI_OVERHEAD, armature.get().tool_R, accessor, armature));
		// The second phase starts at 0.7, where the first ends, and its anticipation is also 0.7,
		// so contact at 0.8 follows at once. It switches the collider to
		// EVIL_TACHI_OVERHEAD_EXPLOSION, and the trailing 1 gives KNOCKDOWN to the phase at index
		// 1 only.
		EVIL_SKELETON_OVERHEAD_DIVISION = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_overhead_division", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, accessor, armature,
				new AttackAnimation.Phase(0.0F, 0.5F, 0.65F, 0.7F, 0.7F, armature.get().tool_R, WOMMobColliders.EVIL_TACHI_OVERHEAD),
				new AttackAnimation.Phase(0.7F, 0.7F, 0.8F, 1.4F, Float.MAX_VALUE, armature.get().tool_R, WOMMobColliders.EVIL_TACHI_OVERHEAD_EXPLOSION))
				.addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.KNOCKDOWN, 1));
		// Anchored to rootJoint with the LUPUS_REX_LARGE_NO_BONE collider instead of tool_R, and
		// it has the latest single-phase times here: contact 0.9, recovery 1.4.
		EVIL_SKELETON_DEMONIC_BEAM = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_demonic_beam", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.5F, 0.9F, 1.4F, WOMMobColliders.LUPUS_REX_LARGE_NO_BONE, armature.get().rootJoint, accessor, armature));
		// Shares the strong upward swing's times (0.4, 0.55, 0.9) and its LONG stun but uses its
		// own collider.
		EVIL_SKELETON_EVIL_BATTOJUSTSU = builder.nextAccessor("evil_skeleton/combat/evil_skeleton_evil_battojutsu", (accessor) ->
			new BasicMultipleAttackAnimation(0.1F, 0.4F, 0.55F, 0.9F, WOMMobColliders.EVIl_SKELETON_EVIL_BATTOJUTSU, armature.get().tool_R, accessor, armature)
				.addProperty(AnimationProperty.AttackPhaseProperty.STUN_TYPE, StunType.LONG));
	}
}
