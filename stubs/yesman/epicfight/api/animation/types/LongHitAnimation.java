// Plain stand-in for Epic Fight's LongHitAnimation, not that class: an action in which the entity is hurt.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

public class LongHitAnimation extends ActionAnimation {
	public LongHitAnimation(float convertTime, AnimationManager.AnimationAccessor<? extends LongHitAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		super(convertTime, 0.0F, accessor, armature);
		stateSpectrumBlueprint.addState(EntityState.HURT, true);
	}
}
