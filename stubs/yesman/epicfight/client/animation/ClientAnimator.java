// Plain stand-in for Epic Fight's ClientAnimator, not that class: the animator a patch has on the
// client; its one layer is the base layer.
package yesman.epicfight.client.animation;

import yesman.epicfight.api.animation.AnimationPlayer;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.types.DynamicAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class ClientAnimator extends Animator {
	public ClientAnimator(LivingEntityPatch<?> entitypatch) { super(entitypatch); }
	@Override
	public AnimationPlayer getPlayerFor(AssetAccessor<? extends DynamicAnimation> playingAnimation) { return animationPlayer; }
}
