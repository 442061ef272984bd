/*
 * Client-side tests of the mod's models, renderers and particle. Baked models are drawn into a
 * recording BufferBuilder and their vertices counted, and arm positions are read from a pose after
 * m_6002_. Bullet renderers are checked for render types, textures and the light value. Patched
 * renderers are checked for meshes and layers, and the soul protection particle for following its
 * entity and rising until it is removed. f and at read private Particle fields by reflection.
 */
package renvitia.wom.client;

import static org.junit.jupiter.api.Assertions.*;
import static net.minecraftforge.client.ForgeHooksClient.*;
import static renvitia.wom.world.entity.WOMEntities.*;

import java.lang.reflect.Field;
import java.util.*;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.model.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;

import renvitia.wom.TestHost;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.*;
import renvitia.wom.client.renderer.entity.patched.mob.PLycanthRenderer;
import renvitia.wom.particle.WOMParticles;
import renvitia.wom.world.entity.client.*;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;

import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class ClientTest {
	/**
	 * Draws with a fresh pose stack and the arguments 0, 0 and 1, 1, 1, 1, then counts the
	 * vertices the buffer recorded.
	 */
	static int drawn(Model m) {
		BufferBuilder b = new BufferBuilder();
		m.m_7695_(new PoseStack(), b, 0, 0, 1, 1, 1, 1);
		return b.vertices.size();
	}

	/**
	 * For each arm, applies m_6002_ to a fresh pose and compares the resulting translation within
	 * 1e-4. The right arm uses rx, y and z, the left uses lx, ly and lz, and the arm's name labels
	 * a failure.
	 */
	static void hand(ArmedModel m, float rx, float lx, float y, float z, float ly, float lz) {
		for (HumanoidArm a : HumanoidArm.values()) {
			PoseStack p = new PoseStack();
			m.m_6002_(a, p);
			boolean r = a == HumanoidArm.RIGHT;
			assertTrue(new Vector3f(r ? rx : lx, r ? y : ly, r ? z : lz).equals(p.m_85850_().m_252922_().getTranslation(new Vector3f()), 1e-4F), a.name());
		}
	}

	@Test
	void modelsBakeFromTheirLayersAndRender() {
		TestHost.load();
		EvilSkeletonModel skeleton = new EvilSkeletonModel(CONTEXT.m_174023_(ModModelLayers.EVIL_SKELETON));
		HollowModel hollow = new HollowModel(CONTEXT.m_174023_(ModModelLayers.HOLLOW));
		SaulomonkModel monk = new SaulomonkModel(CONTEXT.m_174023_(ModModelLayers.SAULOMONK));
		// The counts are written as multiples of 8: 27 * 8 = 216 for the skeleton and 26 * 8 = 208
		// for the lupus rex. The other three models sum to 0, so none of them draws a vertex here.
		assertEquals(27 * 8, drawn(skeleton));
		assertEquals(26 * 8, drawn(new LupusRexModel(CONTEXT.m_174023_(ModModelLayers.LUPUS_REX))));
		assertEquals(0, drawn(new LycanthModel(CONTEXT.m_174023_(ModModelLayers.LYCANTH))) + drawn(hollow) + drawn(monk));
		hand(skeleton, .334775F, -.3388F, -.28F, .002F, -.280456F, .0033F);
		// The hollow and the monk share one set of offsets: both arms sit at y .000794 and z
		// .331425, and only x differs.
		for (ArmedModel m : List.of(hollow, monk)) hand(m, -.0388F, -.0888F, .000794F, .331425F, .000794F, .331425F);
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void bulletRenderersDrawTheirModelsWithTheirTextures() throws Exception {
		ClientLevel level = new ClientLevel();
		// Each bullet renders into a map that creates one buffer per render type, in first-use
		// order, with 15 as the last argument. Every buffer must hold 8 vertices whose element 10
		// is 15, and every texture must exist under /assets/wom/.
		for (EntityType<?> t : List.of(NAPOLEON_BULLET.get(), ENDER_BULLET.get())) {
			Entity bullet = TestHost.spawn(t, level, 0, 0, 0);
			Map<RenderType, BufferBuilder> drawn = new LinkedHashMap<>();
			((EntityRenderer) RENDERERS.get(t)).m_7392_(bullet, 0, 1, new PoseStack(), rt -> drawn.computeIfAbsent(rt, k -> new BufferBuilder()), 15);
			List<String> names = new ArrayList<>();
			drawn.forEach((rt, b) -> {
				names.add(rt.name() + " " + rt.texture().path());
				assertEquals(8, b.vertices.size());
				assertEquals(15, b.vertices.get(0)[10]);
				assertNotNull(getClass().getResource("/assets/wom/" + rt.texture().path()));
			});
			// The Napoleon bullet draws one cutout layer. The ender bullet draws a cutout layer
			// and then a translucent one, in that order.
			assertEquals(t == NAPOLEON_BULLET.get() ? List.of("entity_cutout_no_cull textures/entity/napoleon_bullet.png")
				: List.of("entity_cutout_no_cull textures/entity/enderbullet_texture.png", "entity_translucent textures/entity/enderbullet_transparent_texture.png"), names);
		}
	}

	@Test
	void patchedRenderersGiveTheirMeshesAndLayers() {
		TestHost.load();
		// Each patched renderer's default mesh must be the very same object as its type's mesh in
		// WOMMeshes.
		Map.of(EVIL_SKELETON, WOMMeshes.EVIL_SKELETON, HOLLOW, WOMMeshes.HOLLOW, LUPUS_REX, WOMMeshes.LUPUS_REX, SAULOMONK, WOMMeshes.SAULOMONK, LYCANTH, WOMMeshes.LYCANTH)
			.forEach((t, m) -> assertSame(m, PATCHED_RENDERERS.get(t.get()).getDefaultMesh()));
		PLycanthRenderer r = (PLycanthRenderer) PATCHED_RENDERERS.get(LYCANTH.get());
		ServerLevel level = new ServerLevel();
		// The lycanth's mesh follows its saved Unholy flag. The flag is written into the entity's
		// tag and loaded back before the renderer is asked.
		for (boolean unholy : new boolean[] {false, true}) {
			var l = TestHost.spawn(LYCANTH.get(), level, 0, 0, 0);
			CompoundTag tag = l.m_20240_(new CompoundTag());
			tag.m_128379_("Unholy", unholy);
			l.m_20258_(tag);
			assertSame(unholy ? WOMMeshes.UNHOLY_LYCANTH : WOMMeshes.LYCANTH, r.getMeshProvider(EpicFightCapabilities.getEntityPatch(l, LycanthPatch.class)));
		}
		assertInstanceOf(PatchedItemInHandLayer.class, PATCHED_RENDERERS.get(EVIL_SKELETON.get()).patchedLayers.get(ItemInHandLayer.class));
		assertInstanceOf(PatchedItemInHandLayer.class, PATCHED_RENDERERS.get(HOLLOW.get()).patchedLayers.get(ItemInHandLayer.class));
		// The skeleton and the hollow use the plain patched item layer, while the monk uses
		// HindablePatchedItemInHandLayer.
		assertInstanceOf(HindablePatchedItemInHandLayer.class, PATCHED_RENDERERS.get(SAULOMONK.get()).patchedLayers.get(ItemInHandLayer.class));
	}

	/**
	 * Reads a declared Particle field by reflection, since the test has no accessors for these
	 * values.
	 */
	static Object f(Particle p, String name) throws Exception {
		Field f = Particle.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(p);
	}

	static void at(Particle p, double x, double y, double z) throws Exception {
		assertArrayEquals(new double[] {x, y, z}, new double[] {(double) f(p, "f_107212_"), (double) f(p, "f_107213_"), (double) f(p, "f_107214_")}, 1e-6);
	}

	@SuppressWarnings("unchecked")
	@Test
	void soulProtectionParticleFollowsItsEntityAndRises() throws Exception {
		ClientLevel level = new ClientLevel();
		Entity e = TestHost.spawn(ENDER_BULLET.get(), level, 10, 20, 30);
		ParticleProvider<SimpleParticleType> provider = (ParticleProvider<SimpleParticleType>) PARTICLE_PROVIDERS.get(WOMParticles.SOUL_PROTECTION.get()).apply(null);
		// The particle is made with the offset 0.5, 1, 0 and the bullet's m_19879_, so it starts
		// at the bullet's 10, 20, 30 plus that offset: 10.5, 21, 30.
		Particle p = provider.m_6966_(WOMParticles.SOUL_PROTECTION.get(), level, .5, 1, 0, e.m_19879_(), 0, 0);
		at(p, 10.5, 21, 30);
		// After the bullet moves to 11, 20, 29, one tick puts the particle at the same offset from
		// it plus 0.1 up. The next tick adds 0.096, a smaller rise than the first.
		e.m_6034_(11, 20, 29);
		p.m_5989_();
		at(p, 11.5, 21.1, 29);
		p.m_5989_();
		at(p, 11.5, 21.196, 29);
		// The flag in f_107220_ stays false through every tick up to the lifetime read from
		// f_107225_, and is true after the last one.
		for (int age = 2, life = (int) f(p, "f_107225_"); age <= life; age++) {
			assertFalse((boolean) f(p, "f_107220_"));
			p.m_5989_();
		}
		assertTrue((boolean) f(p, "f_107220_"));
	}
}
