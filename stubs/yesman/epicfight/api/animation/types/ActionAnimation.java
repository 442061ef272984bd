// Plain stand-in for Epic Fight's ActionAnimation, not that class: for its whole length the entity
// is in action, cannot move, turn, attack or use skills, and keeps its living motion.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationProperty.ActionAnimationProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public class ActionAnimation extends StaticAnimation {
	public ActionAnimation(float convertTime, float postDelay, AnimationManager.AnimationAccessor<? extends ActionAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		super(convertTime, false, accessor, armature);
		stateSpectrumBlueprint.newTimePair(0.0F, Float.MAX_VALUE)
			.addState(EntityState.INACTION, true)
			.addState(EntityState.MOVEMENT_LOCKED, true)
			.addState(EntityState.TURNING_LOCKED, true)
			.addState(EntityState.CAN_BASIC_ATTACK, false)
			.addState(EntityState.CAN_SKILL_EXECUTION, false)
			.addState(EntityState.UPDATE_LIVING_MOTION, false);
	}

	public <V, A extends ActionAnimation> A addProperty(ActionAnimationProperty<V> key, V value) { return putProperty(key, value); }
}
