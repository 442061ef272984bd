/*
 * An attack animation type holding exactly one phase, built from anticipation, contact and
 * recovery times, with the collider attached to the given joint.
 */
package renvitia.wom.animation.attacks;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.model.Armature;

/**
 * A one-phase attack whose phase stays open until the animation ends.
 */
public class UltimateAttackAnimation extends AttackAnimation {
	/**
	 * The phase starts at 0 and ends at Float.MAX_VALUE, so it stays open for the whole animation,
	 * whatever its length.
	 */
	public UltimateAttackAnimation(float convertTime, float antic, float contact, float recovery, Collider collider, Joint colliderJoint, AnimationManager.AnimationAccessor<? extends UltimateAttackAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		super(convertTime, accessor, armature, new Phase(0.0F, antic, contact, recovery, Float.MAX_VALUE, colliderJoint, collider));
	}
}
