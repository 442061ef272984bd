// Plain stand-in for Epic Fight's AnimationPlayer, not that class: the playing animation and its elapsed time.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.gameasset.Animations;

public class AnimationPlayer {
	AssetAccessor<? extends StaticAnimation> animation = Animations.EMPTY_ANIMATION;
	float elapsedTime;

	public AssetAccessor<? extends StaticAnimation> getAnimation() { return animation; }
	public float getElapsedTime() { return elapsedTime; }
}
