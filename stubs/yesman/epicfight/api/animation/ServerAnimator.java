// Plain stand-in for Epic Fight's ServerAnimator, not that class.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.animation.types.DynamicAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class ServerAnimator extends Animator {
	public ServerAnimator(LivingEntityPatch<?> entitypatch) { super(entitypatch); }
	@Override
	public AnimationPlayer getPlayerFor(AssetAccessor<? extends DynamicAnimation> playingAnimation) { return animationPlayer; }
}
