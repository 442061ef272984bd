package renvitia.wom.animation;

import yesman.epicfight.api.animation.property.AnimationProperty.AttackAnimationProperty;

public class WomAnimationProperty {
	/** The attack may be started again while it is playing. */
	public static final AttackAnimationProperty<Boolean> CAN_SPAM = new AttackAnimationProperty<>();
	/** Scales the stun the attacker takes while the attack plays. */
	public static final AttackAnimationProperty<Float> ANTI_STUN_MULTIPLYER = new AttackAnimationProperty<>();
}
