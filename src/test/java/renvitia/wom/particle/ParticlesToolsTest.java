/*
 * Tests the particle helpers against a lycanth placed at 1, 2, 3 with angles 90 and 0 and motion
 * 0.4, 0, -0.8, reading the particles the server level records. particle_aura spreads particles
 * over the joint's movement across a tick. The particle_circle variants emit rings whose particles
 * move straight out from the centre, which ring() checks.
 */
package renvitia.wom.particle;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.particle.ParticlesTools.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level.SpawnedParticle;
import renvitia.wom.TestHost;
import renvitia.wom.gameasset.WOMArmatures;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.utils.math.*;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class ParticlesToolsTest {
	final ServerLevel l = new ServerLevel();
	final List<SpawnedParticle> ps = l.particles;
	final LycanthPatch p = patch();
	/**
	 * The lycanth armature's mask joint, used as the anchor in every helper call.
	 */
	final Joint j = WOMArmatures.LYCANTH.get().mask;
	final SimpleParticleType T = ParticleTypes.f_123809_;

	LycanthPatch patch() {
		TestHost.load();
		var m = TestHost.spawn(WOMEntities.LYCANTH.get(), l, 0, 0, 0);
		m.m_7678_(1, 2, 3, 90, 0);
		m.m_20334_(0.4, 0, -0.8);
		return EpicFightCapabilities.getEntityPatch(m, LycanthPatch.class);
	}

	// position, then zero motion if given
	static void at(double x, double y, double z, double... a) {
		assertArrayEquals(Arrays.copyOf(new double[] { x, y, z }, a.length), a, 1e-5);
	}

	/**
	 * Returns particle k as x, y, z followed by its dx, dy, dz.
	 */
	double[] q(int k) {
		var q = ps.get(k);
		return new double[] { q.x(), q.y(), q.z(), q.dx(), q.dy(), q.dz() };
	}

	/**
	 * Asserts n particles in all. Each lies at distance r from the centre with speed e, or within
	 * both when fill is set; each moves straight away from the centre, since the dot product
	 * equals d times v; and each has count 1. Then it clears the list for the next call.
	 */
	void ring(int n, double cx, double cy, double cz, double r, double e, boolean fill) {
		assertEquals(n, ps.size());
		for (var q : ps) {
			double x = q.x() - cx, y = q.y() - cy, z = q.z() - cz, d = Math.sqrt(x * x + y * y + z * z), v = Math.sqrt(q.dx() * q.dx() + q.dy() * q.dy() + q.dz() * q.dz());
			assertTrue(fill ? d <= r + 1e-4 && v <= e + 1e-4 : Math.abs(d - r) + Math.abs(v - e) < 1e-4, q::toString);
			assertEquals(d * v, x * q.dx() + y * q.dy() + z * q.dz(), 1e-4);
			assertEquals(1, q.count());
		}
		ps.clear();
	}

	@Test
	void particlesFollowTheJoint() {
		var m = getJointPos(j, p, 0.5F);
		var t = m.toTranslationVector();
		var f = OpenMatrix4f.transform3v(m, new Vec3f(0, 0, 1), new Vec3f());
		// At partial tick 0.5 the joint lies halfway along the motion, at 1.2, 2, 2.6. The local
		// +z axis, carried through the same matrix, lands one block along world +x.
		at(1.2, 2, 2.6, t.x, t.y, t.z);
		at(2.2, 2, 2.6, f.x, f.y, f.z);
		particle_aura(T, p, j, 5, null, null, false);
		assertEquals(5, ps.size());
		// Five particles are spread evenly from 1, 2, 3 to 1.4, 2, 2.2, each step being a quarter
		// of one tick of motion.
		for (int k = 0; k < 5; k++) at(1 + 0.1 * k, 2, 3 - 0.2 * k, q(k));
		ps.clear();
		particle_circle(T, p, null, j, 8, 2, 1, 0.5F, null, null, null, false, false);
		ring(8, 1, 2, 3, 2, 0.5, false);
		particle_circle_server(T, p, l, j, 6, 1.5F, 1, 0, null, null, null, false, false);
		ring(6, 1, 2, 3, 1.5, 0, false);
	}

	@Test
	void auraAndCircleBranches() {
		// A count of 0 emits nothing. Given the offset 0, 0, 1, the single particle sits one block
		// along +x from 1, 2, 3.
		particle_aura(T, p, j, 0, null, null, false);
		assertTrue(ps.isEmpty());
		particle_aura(T, p, j, 1, new Vec3f(0, 0, 1), null, false);
		assertEquals(1, ps.size());
		at(2, 2, 3, q(0));
		ps.clear();
		// With a patch but no joint, the ring centres on the mob at 1, 2, 3. With neither, it
		// centres on the origin, and the fill flag puts particles inside the radius instead of on
		// it.
		particle_circle(T, p, l, null, 4, 1, 0, 0.2F, null, null, null, false, false);
		ring(4, 1, 2, 3, 1, 0.2, false);
		particle_circle(T, null, l, null, 9, 1, 1, 0.2F, null, null, null, false, true);
		ring(9, 0, 0, 0, 1, 0.2, true);
		// The rotation 90, 0 with the true flag stands the ring upright, so the first two of four
		// particles fall at 0, 0, 2 and 0, 2, 0.
		particle_circle(T, null, l, null, 4, 2, 0, 0.5F, null, null, new Vec2f(90, 0), true, false);
		at(0, 0, 2, Arrays.copyOf(q(0), 3));
		at(0, 2, 0, Arrays.copyOf(q(1), 3));
		ring(4, 0, 0, 0, 2, 0.5, false);
		// The offset 0, 0, 1 moves the centre to 2, 2, 3, and every particle has x = 2, so the
		// ring lies in a plane across x.
		particle_circle_server(T, p, l, j, 6, 1, 0, 0, new Vec3f(0, 0, 1), null, null, false, false);
		assertTrue(ps.stream().allMatch(q -> Math.abs(q.x() - 2) < 1e-4));
		ring(6, 2, 2, 3, 1, 0, false);
	}
}
