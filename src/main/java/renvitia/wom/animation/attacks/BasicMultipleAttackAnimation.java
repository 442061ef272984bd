package renvitia.wom.animation.attacks;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.model.Armature;

/**
 * An attack of one phase or of several phases played end to end.
 */
public class BasicMultipleAttackAnimation extends AttackAnimation {
	/**
	 * One phase from 0 with the given anticipation, contact and recovery, open until the animation
	 * ends.
	 */
	public BasicMultipleAttackAnimation(float convertTime, float antic, float contact, float recovery, Collider collider, Joint colliderJoint, AnimationManager.AnimationAccessor<? extends BasicMultipleAttackAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		this(convertTime, accessor, armature, new Phase(0.0F, antic, contact, recovery, Float.MAX_VALUE, colliderJoint, collider));
	}

	public BasicMultipleAttackAnimation(float convertTime, AnimationManager.AnimationAccessor<? extends BasicMultipleAttackAnimation> accessor, AssetAccessor<? extends Armature> armature, Phase... phases) {
		super(convertTime, accessor, armature, phases);
	}
}
