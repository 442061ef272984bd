/*
 * Mod entry point. The constructor hooks each of the mod's registrations onto the mod event bus,
 * adds one game-bus listener for chat, and adds the client wiring only on the client. The deferred
 * registers for sounds, particles, items, entities and skill data keys go on the bus first. The
 * listeners added after them call get() on WOMEntities holders, so they depend on those entity
 * types having been registered through that same bus before their events fire.
 */
package renvitia.wom;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

import renvitia.wom.client.WOMClient;
import renvitia.wom.gameasset.WOMAnimations;
import renvitia.wom.gameasset.WOMArmatures;
import renvitia.wom.gameasset.WOMSkills;
import renvitia.wom.gameasset.WOMSounds;
import renvitia.wom.gameasset.animations.entitys.AnimsEvilSkeleton;
import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.gameasset.animations.entitys.AnimsLycanth;
import renvitia.wom.gameasset.animations.weapons.AnimsNapoleon;
import renvitia.wom.particle.WOMParticles;
import renvitia.wom.skill.WOMSkillDataKeys;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mob.EvilSkeleton;
import renvitia.wom.world.entity.mob.Hollow;
import renvitia.wom.world.entity.mob.LupusRex;
import renvitia.wom.world.entity.mob.Lycanth;
import renvitia.wom.world.entity.mob.Saulomonk;
import renvitia.wom.world.entity.mobpatch.EvilSkeletonPatch;
import renvitia.wom.world.entity.mobpatch.HollowPatch;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;
import renvitia.wom.world.entity.mobpatch.SaulomonkPatch;
import renvitia.wom.world.item.WOMItems;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.forgeevent.EntityPatchRegistryEvent;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.gameasset.Armatures;

@Mod(WOM.MODID)
public class WOM {
	/**
	 * This namespace is shared by the animation builder below, WOMArmatures, WOMSkills and
	 * WOMSounds. WOMMeshes and the renderers' texture paths spell out "wom" instead, so they would
	 * not follow a change here.
	 */
	public static final String MODID = "wom";

	public WOM() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WOMSounds.SOUNDS.register(bus);
		WOMParticles.PARTICLES.register(bus);
		WOMItems.ITEMS.register(bus);
		WOMEntities.ENTITIES.register(bus);
		WOMSkillDataKeys.DATA_KEYS.register(bus);
		bus.addListener(EventPriority.NORMAL, false, EntityAttributeCreationEvent.class, WOM::createAttributes);
		bus.addListener(EventPriority.NORMAL, false, EntityAttributeModificationEvent.class, EvilSkeletonPatch::initAttributes);
		// One builder under MODID receives every animation set. Each build call assigns its own
		// static accessors, so those fields stay null until this event has run.
		bus.addListener(EventPriority.NORMAL, false, AnimationManager.AnimationRegistryEvent.class, event -> event.newBuilder(MODID, builder -> {
			WOMAnimations.build(builder);
			AnimsLupus.build(builder);
			AnimsEvilSkeleton.build(builder);
			AnimsLycanth.build(builder);
			AnimsNapoleon.build(builder);
		}));
		bus.addListener(EventPriority.NORMAL, false, EntityPatchRegistryEvent.class, WOM::registerPatches);
		bus.addListener(EventPriority.NORMAL, false, SkillBuildEvent.class, WOMSkills::buildSkills);
		// Binds entity types to armature accessors from WOMArmatures; only three of the five mob
		// types get an entry here.
		bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> {
			Armatures.registerEntityTypeArmature(WOMEntities.EVIL_SKELETON.get(), WOMArmatures.EVIL_SKELETON);
			Armatures.registerEntityTypeArmature(WOMEntities.LYCANTH.get(), WOMArmatures.LYCANTH);
			Armatures.registerEntityTypeArmature(WOMEntities.LUPUS_REX.get(), WOMArmatures.LUPUS_REX);
		});
		// ServerChatEvent is a game event, so this listener goes on MinecraftForge.EVENT_BUS
		// rather than on the mod bus. Every server chat message reaches
		// LupusRex.HandleChatCommands.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, ServerChatEvent.class, LupusRex::HandleChatCommands);
		// WOMClient and the classes it registers carry @OnlyIn(Dist.CLIENT), so they are touched
		// only when running on the client distribution.
		if (FMLEnvironment.dist == Dist.CLIENT) {
			WOMClient.register(bus);
		}
	}

	private static void createAttributes(EntityAttributeCreationEvent event) {
		event.put(WOMEntities.LUPUS_REX.get(), LupusRex.createAttributes());
		event.put(WOMEntities.EVIL_SKELETON.get(), EvilSkeleton.createAttributes());
		event.put(WOMEntities.LYCANTH.get(), Lycanth.createAttributes());
		event.put(WOMEntities.HOLLOW.get(), Hollow.createAttributes());
		event.put(WOMEntities.SAULOMONK.get(), Saulomonk.createAttributes());
	}

	/**
	 * Each factory ignores its entity argument, so every entity of a type gets the same patch
	 * constructor.
	 */
	private static void registerPatches(EntityPatchRegistryEvent event) {
		event.getTypeEntry().put(WOMEntities.LUPUS_REX.get(), entity -> LupusRexPatch::new);
		event.getTypeEntry().put(WOMEntities.EVIL_SKELETON.get(), entity -> EvilSkeletonPatch::new);
		event.getTypeEntry().put(WOMEntities.LYCANTH.get(), entity -> LycanthPatch::new);
		event.getTypeEntry().put(WOMEntities.HOLLOW.get(), entity -> HollowPatch::new);
		event.getTypeEntry().put(WOMEntities.SAULOMONK.get(), entity -> SaulomonkPatch::new);
	}
}
