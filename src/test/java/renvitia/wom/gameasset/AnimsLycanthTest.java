/*
 * Tests the lycanth's animations and patch: the death drop and its effects, the colliders of every
 * attack phase, when the unholy grasp and twisted backstep chain on, the howl's locking and
 * sounds, and which animation the patch picks for each range and state. ly() builds a lycanth with
 * the given Unholy flag at 3.7, 64.2, -2.3 in a new server level. pl() places a player dx further
 * along x and makes it the target. pa() gets the patch, and at() ticks and then reports the
 * current animation.
 */
package renvitia.wom.gameasset;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.gameasset.animations.entitys.AnimsLycanth.*;
import static renvitia.wom.gameasset.colliders.WOMMobColliders.*;

import java.util.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level.*;
import net.minecraft.world.phys.*;
import renvitia.wom.TestHost;
import renvitia.wom.gameasset.animations.entitys.AnimsLycanth;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mob.Lycanth;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;
import renvitia.wom.world.item.WOMItems;
import yesman.epicfight.api.animation.AnimationManager.AnimationAccessor;
import yesman.epicfight.api.animation.types.AttackAnimation;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

class AnimsLycanthTest {
	static Lycanth ly(boolean unholy) {
		TestHost.load();
		var l = new ServerLevel();
		var m = WOMEntities.LYCANTH.get().m_20615_(l);
		var t = new CompoundTag();
		t.m_128379_("Unholy", unholy);
		m.m_20258_(t);
		m.m_7678_(3.7, 64.2, -2.3, 0, 0);
		l.m_7967_(m);
		return m;
	}

	static ServerPlayer pl(Lycanth m, double dx) {
		var p = TestHost.player((ServerLevel)m.m_9236_(), 3.7 + dx, 64.2, -2.3);
		m.m_6710_(p);
		return p;
	}

	static LycanthPatch pa(Lycanth m) {
		return EpicFightCapabilities.getEntityPatch(m, LycanthPatch.class);
	}

	static Object at(Lycanth m, int ticks) {
		TestHost.tick(m, ticks);
		return pa(m).currentAnimation();
	}

	/**
	 * The drop is random, so this retries up to 3000 fresh deaths of 58 ticks each. It returns an
	 * item only after at least one earlier death dropped nothing, which shows the drop is not
	 * certain, and fails if that never happens.
	 */
	static ItemEntity drop(boolean unholy) {
		boolean none = false;
		for (int i = 0; i < 3000; i++) {
			var m = ly(unholy);
			pa(m).playAnimationSynchronized(LYCANTH_DEATH, 0);
			TestHost.tick(m, 58);
			var d = m.m_9236_().m_6443_(ItemEntity.class, new AABB(-9, 0, -9, 9, 99, 9), e -> true);
			if (d.isEmpty()) none = true;
			else if (none) return d.get(0);
		}
		return fail();
	}

	/**
	 * Plays the grasp, checked still running at 15 ticks, or the backstep, checked at 21. One tick
	 * later it records whether the follow-up started. A negative hp spawns no player; otherwise
	 * the player's health is set to hp. It stops once both outcomes are seen, or after 200 tries.
	 */
	static Set<Boolean> chains(boolean grasp, double dx, float hp) {
		var a = grasp ? UNHOLY_LYCANTH_GRASP : UNHOLY_LYCANTH_TWISTED_BACKSTEP;
		Set<Boolean> seen = new HashSet<>();
		for (int i = 0; i < 200 && seen.size() < 2; i++) {
			var m = ly(true);
			if (hp >= 0) pl(m, dx).m_21153_(hp);
			pa(m).playAnimationSynchronized(a, 0);
			assertSame(a, at(m, grasp ? 15 : 21));
			seen.add(at(m, 1) == (grasp ? UNHOLY_LYCANTH_WIDE_SLASH : LYCANTH_GUTS_REAPER));
		}
		return seen;
	}

	@Test
	void deathDropsAMaskInTheMaskBlock() {
		var e = drop(false);
		assertEquals(WOMItems.CURSED_MASK.get(), e.m_32055_().m_41720_());
		double x = e.m_20185_(), y = e.m_20186_(), z = e.m_20189_();
		// The lycanth stands at 3.7, 64.2, -2.3, in block 3, 64, -3. The mask must lie within x
		// 3.125 to 3.875, y 64 to 64.75 and z -2.875 to -2.125.
		assertTrue(x >= 3.125 && x <= 3.875 && y >= 64 && y <= 64.75 && z >= -2.875 && z <= -2.125);
		// Exactly one particle batch of 20, 0.8 above the item with 0.2 on each axis, and one
		// sound at the lycanth's own position with 1.2 and 1.2.
		assertEquals(List.of(new SpawnedParticle(ParticleTypes.f_123809_, x, y + 0.8, z, 0.2, 0.2, 0.2, 20)), e.m_9236_().particles);
		assertEquals(List.of(new PlayedSound(SoundEvents.f_11859_, 3.7, 64.2, -2.3, 1.2F, 1.2F)), e.m_9236_().sounds);
	}

	@Test
	void attacksStrikeWithTheMobColliders() throws Exception {
		TestHost.load();
		// Every public field of AnimsLycanth is read statically as an accessor. The phases of each
		// attack animation must use one of the four listed colliders, and the field name labels a
		// failure.
		for (var f : AnimsLycanth.class.getFields()) {
			if (((AnimationAccessor<?>)f.get(null)).get() instanceof AttackAnimation k)
				for (var p : k.phases) assertTrue(Set.of(LYCANTH_CLAW, UNHOLY_LYCANTH_CLAW, LUPUS_REX_FRONT_NO_BONE, NONE).contains(p.collider), f.getName());
		}
	}

	@Test
	void chainsOnlyOnANearLiveTarget() {
		for (boolean g : new boolean[] { true, false }) {
			// The chain range is 5 for the grasp and 8 for the backstep. Just inside it, both
			// outcomes occur; at exactly the range, only no follow-up; and a player at 0 hp, or no
			// player at all, never chains.
			double r = g ? 5 : 8;
			assertEquals(Set.of(true, false), chains(g, r - 0.1, 20));
			assertEquals(Set.of(false), chains(g, r, 20));
			assertEquals(Set.of(false), chains(g, 1, 0));
			assertEquals(Set.of(false), chains(g, 1, -1));
		}
	}

	@Test
	void howlTurnsHoldsStillAndSounds() {
		var m = ly(false);
		var l = m.m_9236_();
		var p = pl(m, 10);
		pa(m).playAnimationSynchronized(LYCANTH_HOWL, 0);
		EpicFightCapabilities.getEntityPatch(p, LivingEntityPatch.class).playAnimationSynchronized(LYCANTH_HOWL, 0);
		// The lycanth and a player both playing the howl must each keep a motion of only 0, -0.01,
		// 0 after every tick, even though they are pushed by 1, 1, 1 first.
		for (int i = 0; i < 5; i++)
			for (var e : List.of(m, p)) {
				e.m_20334_(1, 1, 1);
				TestHost.tick(e, 1);
				assertEquals(new Vec3(0, -0.01, 0), e.m_20184_());
			}
		// With the player 10 along +x, the lycanth ends at yaw -90.
		assertEquals(-90F, m.m_146908_(), 1e-4);
		assertTrue(l.sounds.isEmpty());
		// No sound plays in the first five ticks. The next lycanth tick plays three: a vanilla
		// sound at pitch 0.8, then the howl at 0.8 and at 0.5.
		TestHost.tick(m, 1);
		var h = WOMSounds.LUPUS_AUREUM_HOWL.get();
		assertEquals(List.of(List.of(SoundEvents.f_12619_, .8F), List.of(h, .8F), List.of(h, .5F)), l.sounds.stream().map(s -> List.of(s.sound(), s.pitch())).toList());
	}

	@Test
	void patchPlaysItsSetsAndMotions() {
		TestHost.load();
		for (boolean u : new boolean[] { false, true }) {
			var w = u ? Set.of(UNHOLY_LYCANTH_WIDE_SLASH, UNHOLY_LYCANTH_WIDE_SLASH_REVERSE, UNHOLY_LYCANTH_GUARD_BREAKER, UNHOLY_LYCANTH_GRASP, UNHOLY_LYCANTH_TWISTED_BACKSTEP)
					: Set.of(LYCANTH_LEFT_CLAW, LYCANTH_RIGHT_CLAW, LYCANTH_GUTS_REAPER, LYCANTH_HOWL);
			Set<Object> seen = new HashSet<>();
			// At distance 4.9, each fresh lycanth starts one animation of its set, and the choice
			// varies. Up to 500 spawns must show every member of the set and nothing else.
			for (int i = 0; i < 500 && seen.size() < w.size(); i++) {
				var m = ly(u);
				pl(m, 4.9);
				seen.add(at(m, 1));
			}
			assertEquals(w, seen);
			var m = ly(u);
			// At 5 the lycanth idles, with 0.3 motion along x it runs, without a target it walks,
			// and at 0 health both variants play the same death animation.
			pl(m, 5);
			assertSame(u ? UNHOLY_LYCANTH_IDLE : LYCANTH_IDLE, at(m, 1));
			m.m_20334_(0.3, 0, 0);
			assertSame(u ? UNHOLY_LYCANTH_RUN : LYCANTH_RUN, at(m, 1));
			m.m_6710_(null);
			assertSame(u ? UNHOLY_LYCANTH_WALK : LYCANTH_WALK, at(m, 1));
			m.m_21153_(0);
			assertSame(LYCANTH_DEATH, at(m, 1));
		}
	}
}
