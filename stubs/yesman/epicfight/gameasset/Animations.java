// Plain stand-in for Epic Fight's Animations, not that class: the empty animation an animator
// starts with, and the reusable event handlers the mod uses.
package yesman.epicfight.gameasset;

import net.minecraft.world.entity.EntityDimensions;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.types.StaticAnimation;

public class Animations {
	public static final AnimationManager.AnimationAccessor<StaticAnimation> EMPTY_ANIMATION =
			new AnimationManager.AnimationBuilder().nextAccessor("empty", accessor -> new StaticAnimation(0.0F, true, accessor, null));

	public static class ReusableSources {
		/** Resizes the entity to the EntityDimensions given as the first parameter. */
		public static final AnimationEvent.Event RESIZE_BOUNDING_BOX = (entitypatch, self, params) -> entitypatch.getOriginal().f_19815_ = (EntityDimensions)params[0];
		public static final AnimationEvent.Event RESTORE_BOUNDING_BOX = (entitypatch, self, params) -> entitypatch.getOriginal().m_6210_();
	}
}
