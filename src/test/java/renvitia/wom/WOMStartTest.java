/*
 * Checks what loading the mod leaves behind. It looks at registry entries for an entity type, an
 * item, a particle and a skill, at built skills and animations, at default attribute values, at
 * the patch class each spawned mob receives, and at the client tables of renderers and particle
 * providers. Every assertion reads shared state that exists only after TestHost.load(), so load
 * must come first.
 */
package renvitia.wom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.registries.ForgeRegistries;

import renvitia.wom.gameasset.WOMSkills;
import renvitia.wom.gameasset.animations.entitys.AnimsLycanth;
import renvitia.wom.particle.WOMParticles;
import renvitia.wom.skill.weaponinnate.RechargementSkill;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mobpatch.EvilSkeletonPatch;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;
import renvitia.wom.world.item.WOMItems;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;

class WOMStartTest {
	@Test
	void loadingTheModRegistersEverything() {
		TestHost.load();
		// Each getter and registry lookup by name must return the same registered object; for the
		// particle, a null key would mean it was never registered.
		assertEquals(WOMEntities.LUPUS_REX.get(), ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("wom", "lupus_rex")));
		assertEquals(WOMItems.CURSED_MASK.get(), ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath("wom", "cursed_mask")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getKey(WOMParticles.SOUL_PROTECTION.get()));
		assertInstanceOf(RechargementSkill.class, SkillBuildEvent.SKILLS.get(ResourceLocation.fromNamespaceAndPath("wom", "rechargement")));
		assertNotNull(WOMSkills.NAPOLEON_PASSIVE);
		assertNotNull(AnimsLycanth.LYCANTH_IDLE.get());
		// The base of Attributes.f_22276_ in the supplier for the lupus rex type must be 100.
		assertEquals(100.0D, DefaultAttributes.m_22297_(WOMEntities.LUPUS_REX.get()).createInstances().get(Attributes.f_22276_).m_22115_());
		// A vanilla type, EntityType.f_20497_, must also report an Epic Fight stun armor base of
		// 12 once loading is done.
		assertEquals(12.0D, DefaultAttributes.m_22297_(EntityType.f_20497_).createInstances().get(EpicFightAttributes.STUN_ARMOR.get()).m_22115_());

		ServerLevel level = new ServerLevel();
		// Spawning each mob must attach the matching patch class through the capability lookup.
		assertInstanceOf(LupusRexPatch.class, EpicFightCapabilities.getEntityPatch(TestHost.spawn(WOMEntities.LUPUS_REX.get(), level, 0, 0, 0), LupusRexPatch.class));
		assertInstanceOf(EvilSkeletonPatch.class, EpicFightCapabilities.getEntityPatch(TestHost.spawn(WOMEntities.EVIL_SKELETON.get(), level, 0, 0, 0), EvilSkeletonPatch.class));
		assertInstanceOf(LycanthPatch.class, EpicFightCapabilities.getEntityPatch(TestHost.spawn(WOMEntities.LYCANTH.get(), level, 0, 0, 0), LycanthPatch.class));

		// Seven entity renderers and five patched renderers must be registered in all, so adding
		// or removing one means changing these counts.
		assertEquals(7, ForgeHooksClient.RENDERERS.size());
		assertEquals(5, ForgeHooksClient.PATCHED_RENDERERS.size());
		assertTrue(ForgeHooksClient.PARTICLE_PROVIDERS.containsKey(WOMParticles.SOUL_PROTECTION.get()));
	}
}
