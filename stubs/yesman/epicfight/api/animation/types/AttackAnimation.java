// Plain stand-in for Epic Fight's AttackAnimation, not that class: in action throughout; each phase
// blocks basic attacks until its recovery and skills until its contact, and attacks with turning
// locked from its anticipation to its contact.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackAnimationProperty;
import yesman.epicfight.api.animation.property.AnimationProperty.AttackPhaseProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.model.Armature;

public class AttackAnimation extends ActionAnimation {
	public final Phase[] phases;

	public AttackAnimation(float convertTime, AnimationManager.AnimationAccessor<? extends AttackAnimation> accessor, AssetAccessor<? extends Armature> armature, Phase... phases) {
		super(convertTime, 0.0F, accessor, armature);
		this.phases = phases;
		stateSpectrumBlueprint.clear().newTimePair(0.0F, Float.MAX_VALUE)
			.addState(EntityState.INACTION, true)
			.addState(EntityState.MOVEMENT_LOCKED, true)
			.addState(EntityState.UPDATE_LIVING_MOTION, false);
		for (Phase phase : phases) {
			stateSpectrumBlueprint.newTimePair(phase.start, phase.recovery).addState(EntityState.CAN_BASIC_ATTACK, false)
				.newTimePair(phase.start, phase.contact).addState(EntityState.CAN_SKILL_EXECUTION, false)
				.newTimePair(phase.antic, phase.contact).addState(EntityState.ATTACKING, true).addState(EntityState.TURNING_LOCKED, true);
		}
	}

	public <V, A extends AttackAnimation> A addProperty(AttackAnimationProperty<V> key, V value) { return putProperty(key, value); }
	/**
	 * The value is stored once on the animation in this stub, whereas Epic Fight's AttackAnimation
	 * sets the property on every one of its phases.
	 */
	public <V, A extends AttackAnimation> A addProperty(AttackPhaseProperty<V> key, V value) { return putProperty(key, value); }
	/** A phase's own values are not read here. */
	@SuppressWarnings("unchecked")
	public <V, A extends AttackAnimation> A addProperty(AttackPhaseProperty<V> key, V value, int index) { return (A)this; }

	public static class Phase {
		public final float start, antic, contact, recovery;
		public final Collider collider;

		/**
		 * The end time and joint are dropped in this stub, whereas Epic Fight's Phase keeps both.
		 */
		public Phase(float start, float antic, float contact, float recovery, float end, Joint joint, Collider collider) {
			this.start = start; this.antic = antic; this.contact = contact; this.recovery = recovery;
			this.collider = collider;
		}
	}
}
