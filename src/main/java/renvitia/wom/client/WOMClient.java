/*
 * WOM's constructor calls register only on the client distribution, passing the mod bus. register
 * adds four listeners, and each one fills one client registry when its event fires. Layer
 * definitions and vanilla renderers cover seven entity types, the five mobs and the two bullets,
 * while patched renderers cover only the five mobs. The mob renderers build their models from the
 * same ModModelLayers keys that registerLayers fills, so a key added to one list needs its
 * counterpart in the other.
 */
package renvitia.wom.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;

import renvitia.wom.client.model.mob.EvilSkeletonModel;
import renvitia.wom.client.model.mob.HollowModel;
import renvitia.wom.client.model.mob.LupusRexModel;
import renvitia.wom.client.model.mob.LycanthModel;
import renvitia.wom.client.model.mob.SaulomonkModel;
import renvitia.wom.client.model.projectile.EnderBulletModel;
import renvitia.wom.client.model.projectile.NapoleonBulletModel;
import renvitia.wom.client.particle.SoulProtectionParticle;
import renvitia.wom.client.renderer.entity.patched.mob.PEvilSkeletonRenderer;
import renvitia.wom.client.renderer.entity.patched.mob.PHollowRenderer;
import renvitia.wom.client.renderer.entity.patched.mob.PLupusRexRenderer;
import renvitia.wom.client.renderer.entity.patched.mob.PLycanthRenderer;
import renvitia.wom.client.renderer.entity.patched.mob.PSaulomonkRenderer;
import renvitia.wom.client.renderer.entity.projectile.EnderBulletRenderer;
import renvitia.wom.client.renderer.entity.projectile.NapoleonBulletRenderer;
import renvitia.wom.client.renderer.entity.vanilla.EvilSkeletonRenderer;
import renvitia.wom.client.renderer.entity.vanilla.HollowRenderer;
import renvitia.wom.client.renderer.entity.vanilla.LycanthRenderer;
import renvitia.wom.client.renderer.entity.vanilla.SaulomonkRenderer;
import renvitia.wom.client.renderer.entity.vanilla.lupusRexRenderer;
import renvitia.wom.particle.WOMParticles;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.client.ModModelLayers;

import yesman.epicfight.api.client.forgeevent.PatchedRenderersEvent;

/**
 * Client registrations on the mod bus: model layers, renderers, Epic Fight patched renderers and particle providers.
 */
@OnlyIn(Dist.CLIENT)
public class WOMClient {
	/**
	 * Nothing is registered at this point; each method reference runs later, when the mod bus
	 * posts its event.
	 */
	public static void register(IEventBus modBus) {
		modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterLayerDefinitions.class, WOMClient::registerLayers);
		modBus.addListener(EventPriority.NORMAL, false, EntityRenderersEvent.RegisterRenderers.class, WOMClient::registerRenderers);
		modBus.addListener(EventPriority.NORMAL, false, RegisterParticleProvidersEvent.class, WOMClient::registerParticles);
		modBus.addListener(EventPriority.NORMAL, false, PatchedRenderersEvent.Add.class, WOMClient::registerPatchedRenderers);
	}

	/**
	 * Pairs each ModModelLayers key with its model's createBodyLayer. The mob renderers in the
	 * vanilla package ask the context for these same keys when they are constructed.
	 */
	private static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModModelLayers.EVIL_SKELETON, EvilSkeletonModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.HOLLOW, HollowModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.LUPUS_REX, LupusRexModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.LYCANTH, LycanthModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.SAULOMONK, SaulomonkModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.NAPOLEON_BULLET, NapoleonBulletModel::createBodyLayer);
		event.registerLayerDefinition(ModModelLayers.ENDERBULLET, EnderBulletModel::createBodyLayer);
	}

	/**
	 * WOMEntities types are read with get(), which relies on the entities having been registered
	 * through the deferred register beforehand.
	 */
	private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(WOMEntities.EVIL_SKELETON.get(), EvilSkeletonRenderer::new);
		event.registerEntityRenderer(WOMEntities.HOLLOW.get(), HollowRenderer::new);
		event.registerEntityRenderer(WOMEntities.LUPUS_REX.get(), lupusRexRenderer::new);
		event.registerEntityRenderer(WOMEntities.LYCANTH.get(), LycanthRenderer::new);
		event.registerEntityRenderer(WOMEntities.SAULOMONK.get(), SaulomonkRenderer::new);
		event.registerEntityRenderer(WOMEntities.NAPOLEON_BULLET.get(), NapoleonBulletRenderer::new);
		event.registerEntityRenderer(WOMEntities.ENDER_BULLET.get(), EnderBulletRenderer::new);
	}

	/**
	 * The event calls SoulProtectionParticle.Provider::new with the sprite set for
	 * SOUL_PROTECTION.
	 */
	private static void registerParticles(RegisterParticleProvidersEvent event) {
		event.registerSpriteSet(WOMParticles.SOUL_PROTECTION.get(), SoulProtectionParticle.Provider::new);
	}

	/**
	 * Only the five mob types receive a patched renderer. The two bullet types keep only their
	 * vanilla renderer from registerRenderers.
	 */
	private static void registerPatchedRenderers(PatchedRenderersEvent.Add event) {
		// event.getContext() is read inside each factory, so it is taken when the factory runs
		// rather than when it is added. The type argument is passed on unchanged.
		event.addPatchedEntityRenderer(WOMEntities.EVIL_SKELETON.get(), type -> new PEvilSkeletonRenderer(event.getContext(), type));
		event.addPatchedEntityRenderer(WOMEntities.HOLLOW.get(), type -> new PHollowRenderer(event.getContext(), type));
		event.addPatchedEntityRenderer(WOMEntities.LUPUS_REX.get(), type -> new PLupusRexRenderer(event.getContext(), type));
		event.addPatchedEntityRenderer(WOMEntities.LYCANTH.get(), type -> new PLycanthRenderer(event.getContext(), type));
		event.addPatchedEntityRenderer(WOMEntities.SAULOMONK.get(), type -> new PSaulomonkRenderer(event.getContext(), type));
	}
}
