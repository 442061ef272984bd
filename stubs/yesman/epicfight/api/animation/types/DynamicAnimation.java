// Plain stand-in for Epic Fight's DynamicAnimation, not that class.
package yesman.epicfight.api.animation.types;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class DynamicAnimation {
	public abstract void begin(LivingEntityPatch<?> entitypatch);
	public abstract void end(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends DynamicAnimation> nextAnimation, boolean isEnd);
}
