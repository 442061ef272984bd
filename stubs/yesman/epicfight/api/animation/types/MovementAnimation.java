// Plain stand-in for Epic Fight's MovementAnimation, not that class.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;

/**
 * The play speed here is fixed, while Epic Fight's MovementAnimation scales it with the entity's
 * walking speed.
 */
public class MovementAnimation extends StaticAnimation {
	public MovementAnimation(boolean repeat, AnimationManager.AnimationAccessor<? extends MovementAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		super(0.15F, repeat, accessor, armature);
	}
}
