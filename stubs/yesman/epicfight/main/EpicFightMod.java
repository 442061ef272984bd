// Plain stand-in for Epic Fight's mod class, not that class: it registers Epic Fight's own
// entries; at common setup it posts the patch, animation and skill registration events; it
// attaches a patch to each entity of a registered type that joins a level, ticks the patches, and
// lets a patch's state turn a hit into a miss.
package yesman.epicfight.main;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.forgeevent.EntityPatchRegistryEvent;
import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.gameasset.EpicFightSounds;
import yesman.epicfight.particle.EpicFightParticles;
import yesman.epicfight.skill.SkillDataKeys;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.effect.EpicFightMobEffects;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

@Mod("epicfight")
public class EpicFightMod {
	private static final Map<EntityType<?>, Function<Entity, Supplier<LivingEntityPatch<?>>>> PATCHES = new HashMap<>();

	public EpicFightMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		EpicFightAttributes.ATTRIBUTES.register(bus);
		EpicFightMobEffects.EFFECTS.register(bus);
		EpicFightSounds.SOUNDS.register(bus);
		EpicFightParticles.PARTICLES.register(bus);
		SkillDataKeys.DATA_KEYS.register(bus);
		bus.addListener(EventPriority.NORMAL, false, FMLCommonSetupEvent.class, event -> {
			PATCHES.put(EntityType.f_20532_, entity -> entity.m_9236_().m_5776_() ? LocalPlayerPatch::new : ServerPlayerPatch::new);
			ModLoader.postEvent(new EntityPatchRegistryEvent(PATCHES));
			ModLoader.postEvent(new AnimationManager.AnimationRegistryEvent());
			ModLoader.postEvent(new SkillBuildEvent());
		});
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, EntityJoinLevelEvent.class, EpicFightMod::attachPatch);
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingEvent.LivingTickEvent.class, event -> {
			LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
			if (patch != null) patch.tick(event);
		});
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, LivingAttackEvent.class, EpicFightMod::onAttack);
	}

	/**
	 * The patch is made and attached when the entity joins a level. Epic Fight instead attaches
	 * its patch as a Forge capability when capabilities are attached, and only runs onJoinWorld on
	 * joining.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void attachPatch(EntityJoinLevelEvent event) {
		Function<Entity, Supplier<LivingEntityPatch<?>>> factory = PATCHES.get(event.getEntity().m_6095_());
		if (factory == null || EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class) != null) return;
		LivingEntityPatch patch = factory.apply(event.getEntity()).get();
		EpicFightCapabilities.attach(event.getEntity(), patch);
		patch.onJoinWorld((LivingEntity)event.getEntity(), event);
	}

	private static void onAttack(LivingAttackEvent event) {
		PlayerPatch<?> attacker = EpicFightCapabilities.getEntityPatch(event.getSource().m_7639_(), PlayerPatch.class);
		if (attacker != null) attacker.setAttackTarget(event.getEntity());
		LivingEntityPatch<?> patch = EpicFightCapabilities.getEntityPatch(event.getEntity(), LivingEntityPatch.class);
		if (patch != null && patch.getEntityState().attackResult(event.getSource()) == AttackResult.ResultType.MISSED) event.setCanceled(true);
	}
}
