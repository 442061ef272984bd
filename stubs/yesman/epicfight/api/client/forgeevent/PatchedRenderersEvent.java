// Plain stand-in for Epic Fight's PatchedRenderersEvent, not that class: Add makes each patched renderer
// from its provider as it is registered and puts it into the map it was given.
package yesman.epicfight.api.client.forgeevent;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

public class PatchedRenderersEvent extends Event {
	public static class Add extends PatchedRenderersEvent {
		private final Map<EntityType<?>, PatchedLivingEntityRenderer<?, ?, ?, ?, ?>> renderers;
		private final EntityRendererProvider.Context context;

		public Add(Map<EntityType<?>, PatchedLivingEntityRenderer<?, ?, ?, ?, ?>> renderers, EntityRendererProvider.Context context) {
			this.renderers = renderers;
			this.context = context;
		}

		public void addPatchedEntityRenderer(EntityType<?> entityType, Function<EntityType<?>, PatchedLivingEntityRenderer<?, ?, ?, ?, ?>> provider) { renderers.put(entityType, provider.apply(entityType)); }
		public EntityRendererProvider.Context getContext() { return context; }
	}
}
