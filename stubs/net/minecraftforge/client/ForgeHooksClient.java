// Plain stand-in for Forge's ForgeHooksClient, not that class: loadClient posts the client registration
// events in the game's order and keeps what they registered for reading.
package net.minecraftforge.client;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.fml.ModLoader;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

public class ForgeHooksClient {
	public static final Map<ModelLayerLocation, LayerDefinition> LAYERS = new HashMap<>();
	public static final EntityRendererProvider.Context CONTEXT = new EntityRendererProvider.Context(LAYERS);
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();
	public static final Map<ParticleType<?>, Function<SpriteSet, ? extends ParticleProvider<?>>> PARTICLE_PROVIDERS = new HashMap<>();
	public static final Map<EntityType<?>, PatchedLivingEntityRenderer<?, ?, ?, ?, ?>> PATCHED_RENDERERS = new HashMap<>();

	public static void loadClient() {
		ModLoader.postEvent(new EntityRenderersEvent.RegisterLayerDefinitions(LAYERS));
		ModLoader.postEvent(new EntityRenderersEvent.RegisterRenderers(RENDERERS, CONTEXT));
		ModLoader.postEvent(new RegisterParticleProvidersEvent(PARTICLE_PROVIDERS));
		// PatchedRenderersEvent.Add is an Epic Fight event, not a Forge one, yet this stub posts
		// it here, right after Forge's three client registration events.
		ModLoader.postEvent(new PatchedRenderersEvent.Add(PATCHED_RENDERERS, CONTEXT));
	}
}
