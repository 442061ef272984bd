/*
 * Drives EvilSkeletonPatch on a test host and checks four things: which animation follows which,
 * when a hop push appears, how many particles a client tick emits, and what hits do to the
 * target's f_19615_ effect and the skeleton's m_21223_. Random choices are checked by repeating a
 * step until every allowed outcome has appeared. A loop limit on each repetition makes a missing
 * outcome fail instead of hanging.
 */
package renvitia.wom.world.entity.mobpatch;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.gameasset.animations.entitys.AnimsEvilSkeleton.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import renvitia.wom.TestHost;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.ai.goals.DashAttackGoal;
import renvitia.wom.world.entity.ai.goals.WOMRandomLookAroundGoal;
import renvitia.wom.world.entity.mob.EvilSkeleton;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.entity.ai.goal.TargetChasingGoal;

class EvilSkeletonPatchTest {
	/**
	 * Spawns at (x, 0, x). So patch(level, 0.5) puts the skeleton in the middle of the column over
	 * (0, 0, 0), and patch(level, 1) puts a second one a block off on both x and z.
	 */
	static EvilSkeletonPatch patch(Level level, double x) {
		TestHost.load();
		return EpicFightCapabilities.getEntityPatch(TestHost.spawn(WOMEntities.EVIL_SKELETON.get(), level, x, 0, x), EvilSkeletonPatch.class);
	}

	/**
	 * Returns the animation that runs once a stops, or a itself if it is still running after 40
	 * ticks, so assertNotEquals(a, next(p, a)) also fails when a never ends. The beam target is
	 * zeroed first so that BEAM_TARGET checks see only what this run writes.
	 */
	static Object next(EvilSkeletonPatch p, AssetAccessor<? extends StaticAnimation> a, LivingEntity... hit) {
		p.getOriginal().setBeamTarget(0);
		p.playAnimationSynchronized(a, 0);
		for (LivingEntity t : hit) p.attack(src(p), t, InteractionHand.MAIN_HAND);
		for (int i = 0; i < 40 && p.currentAnimation() == a; i++) TestHost.tick(p.getOriginal(), 1);
		return p.currentAnimation();
	}

	@Test
	void joinsAndOpensWithAFreshAttack() {
		ServerLevel level = new ServerLevel();
		EvilSkeletonPatch p = patch(level, 0);
		EvilSkeleton sk = p.getOriginal();
		TestHost.goal(sk.f_21345_, DashAttackGoal.class);
		TestHost.goal(sk.f_21345_, TargetChasingGoal.class);
		TestHost.goal(sk.f_21345_, WOMRandomLookAroundGoal.class);
		TestHost.tick(sk, 1);
		assertEquals(EVIL_SKELETON_IDLE, p.currentAnimation());
		// After m_6710_ is given a player three blocks off along x, a single tick must already
		// start one of the four openers.
		sk.m_6710_(TestHost.player(level, 3, 0, 0));
		TestHost.tick(sk, 1);
		assertTrue(List.of(EVIL_SKELETON_POMMEL_HIT, EVIL_SKELETON_DOUBLE_SLASH, EVIL_SKELETON_UPWARD_SWING, EVIL_SKELETON_UPWARD_SWING_STRONG).contains(p.currentAnimation()));
	}

	@Test
	void followUpsGoByTheRunningAnimation() {
		ServerLevel level = new ServerLevel();
		EvilSkeletonPatch p = patch(level, 0);
		EvilSkeleton sk = p.getOriginal();
		ServerPlayer t = TestHost.player(level, 3, 0, 0);
		sk.m_6710_(t);
		DashAttackGoal dash = TestHost.goal(sk.f_21345_, DashAttackGoal.class);
		List<?> up = List.of(EVIL_SKELETON_UPWARD_SWING, EVIL_SKELETON_UPWARD_SWING_STRONG);
		Set<Object> seen = new HashSet<>();
		// Across forty rounds of random picks, none of the four basic attacks may be followed by
		// itself.
		for (int i = 0; i < 40; i++) {
			assertNotEquals(EVIL_SKELETON_UPWARD_SWING_STRONG, next(p, EVIL_SKELETON_UPWARD_SWING_STRONG));
			assertNotEquals(EVIL_SKELETON_POMMEL_HIT, next(p, EVIL_SKELETON_POMMEL_HIT));
			assertNotEquals(EVIL_SKELETON_DOUBLE_SLASH, next(p, EVIL_SKELETON_DOUBLE_SLASH));
			assertNotEquals(EVIL_SKELETON_UPWARD_SWING, next(p, EVIL_SKELETON_UPWARD_SWING));
		}
		// With t at x 7, a POMMEL_HIT that hits nothing must not chain into an upward swing, while
		// one that hits t must.
		t.m_6034_(7, 0, 0);
		next(p, EVIL_SKELETON_DOUBLE_SLASH, t);
		assertFalse(up.contains(next(p, EVIL_SKELETON_POMMEL_HIT)));
		t.m_21153_(20);
		assertTrue(up.contains(next(p, EVIL_SKELETON_POMMEL_HIT, t)));
		t.m_21153_(20);
		assertEquals(EVIL_SKELETON_EVIL_BATTOJUSTSU, next(p, EVIL_SKELETON_DEMONIC_BEAM));
		// UPWARD_SWING leads to DEMONIC_BEAM or EVIL_BATTOJUSTSU. BEAM_TARGET holds t's m_19879_
		// only after the beam and is 0 otherwise, and both follow-ups must show up within 100
		// tries.
		for (int i = 0; i < 100 && seen.size() < 2; i++) {
			Object n = next(p, EVIL_SKELETON_UPWARD_SWING);
			seen.add(n);
			assertEquals(n == EVIL_SKELETON_DEMONIC_BEAM ? t.m_19879_() : 0, sk.m_20088_().m_135370_(EvilSkeleton.BEAM_TARGET));
		}
		assertEquals(Set.of(EVIL_SKELETON_DEMONIC_BEAM, EVIL_SKELETON_EVIL_BATTOJUSTSU), seen);
		// SPINNING_SLASH must undo what these two calls set: afterwards m_26571_ is true and
		// m_20184_ equals Vec3.f_82478_.
		sk.m_21573_().m_5624_(t, 1);
		sk.m_20334_(0.3, 0, 0);
		assertEquals(EVIL_SKELETON_OVERHEAD_DIVISION, next(p, EVIL_SKELETON_SPINNING_SLASH));
		assertTrue(sk.m_21573_().m_26571_());
		assertEquals(Vec3.f_82478_, sk.m_20184_());
		t.m_6034_(7, 1, 0);
		t.m_6853_(true);
		for (int i = 0; i < 10; i++) assertEquals(EVIL_SKELETON_DEMONIC_BEAM, next(p, EVIL_SKELETON_UPWARD_SWING));
		assertEquals(t.m_19879_(), sk.m_20088_().m_135370_(EvilSkeleton.BEAM_TARGET));
		t.m_6034_(4, 0, 0);
		assertTrue(dash.m_8036_());
		dash.m_8056_();
		assertEquals(EVIL_SKELETON_POMMEL_HIT, next(p, EVIL_SKELETON_DEMONIC_BEAM));
		// The condition plays one swing on each pass; if SPINNING_SLASH has not followed within
		// 100 calls, assertTrue(i < 99) fails.
		for (int i = 0; i < 100 && next(p, EVIL_SKELETON_UPWARD_SWING) != EVIL_SKELETON_SPINNING_SLASH; i++) assertTrue(i < 99);
		// At x 12, IDLE stays IDLE until t gets m_20334_(0.2, 0, 0), which brings DEMONIC_BEAM;
		// after GameType.CREATIVE it stays IDLE again.
		t.m_6034_(12, 0, 0);
		assertEquals(EVIL_SKELETON_IDLE, next(p, EVIL_SKELETON_IDLE));
		t.m_20334_(0.2, 0, 0);
		assertEquals(EVIL_SKELETON_DEMONIC_BEAM, next(p, EVIL_SKELETON_IDLE));
		assertEquals(t.m_19879_(), sk.m_20088_().m_135370_(EvilSkeleton.BEAM_TARGET));
		t.m_143403_(GameType.CREATIVE);
		assertEquals(EVIL_SKELETON_IDLE, next(p, EVIL_SKELETON_IDLE));
	}

	@Test
	void hopsOnlyOverASolidBlockWithRoomAbove() {
		ServerLevel level = new ServerLevel();
		EvilSkeleton sk = patch(level, 0.5).getOriginal();
		// Each hop call overwrites the same two positions. Only f_50069_ ahead with f_50016_ above
		// gives a push: 0.4 toward the block at +z plus 0.2 up.
		assertEquals(Vec3.f_82478_, hop(sk, level, Blocks.f_50016_, Blocks.f_50016_));
		assertEquals(Vec3.f_82478_, hop(sk, level, Blocks.f_49990_, Blocks.f_50016_));
		assertEquals(Vec3.f_82478_, hop(sk, level, Blocks.f_50069_, Blocks.f_50069_));
		Vec3 v = hop(sk, level, Blocks.f_50069_, Blocks.f_50016_);
		assertArrayEquals(new double[] {0, 0.2, 0.4}, new double[] {v.f_82479_, v.f_82480_, v.f_82481_}, 1e-5);
		// The z 2 pair from the last hop call is still in place, so after m_146922_(90) the push
		// must go along -x, toward the new block at (-1, 0, 0).
		sk.m_146922_(90);
		level.m_46597_(new BlockPos(-1, 0, 0), Blocks.f_50069_.m_49966_(), 0);
		TestHost.tick(sk, 1);
		assertArrayEquals(new double[] {-0.4, 0.2, 0}, new double[] {sk.m_20184_().f_82479_, sk.m_20184_().f_82480_, sk.m_20184_().f_82481_}, 1e-5);
	}

	static Vec3 hop(EvilSkeleton sk, Level level, Block ahead, Block above) {
		level.m_46597_(new BlockPos(0, 0, 2), ahead.m_49966_(), 0);
		level.m_46597_(new BlockPos(0, 1, 2), above.m_49966_(), 0);
		sk.m_20334_(0, 0, 0);
		TestHost.tick(sk, 1);
		return sk.m_20184_();
	}

	@Test
	void clientTrailsFollowTheState() {
		ClientLevel level = new ClientLevel();
		EvilSkeletonPatch p = patch(level, 0);
		EvilSkeleton sk = p.getOriginal();
		// An idle tick gives 21 particles, and so does a tick under EVIL_SKELETON_BLACKOUT. Five
		// ticks into POMMEL_HIT a tick gives 48, and the last 30 must lie on x 0 with z between
		// 1.08 and 5.4.
		assertEquals(21, burst(sk, level).size());
		p.playAnimationSynchronized(EVIL_SKELETON_BLACKOUT, 0);
		assertEquals(21, burst(sk, level).size());
		p.playAnimationSynchronized(EVIL_SKELETON_POMMEL_HIT, 0);
		TestHost.tick(sk, 5);
		List<Level.SpawnedParticle> b = burst(sk, level);
		assertEquals(48, b.size());
		for (Level.SpawnedParticle s : b.subList(18, 48)) {
			assertEquals(0, s.x(), 1e-4);
			assertTrue(s.z() >= 1.08 - 1e-4 && s.z() <= 5.4 + 1e-4, "" + s.z());
		}
		sk.m_21153_(0);
		// Waits up to 40 ticks for EVIL_SKELETON_DEATH before the last count.
		for (int i = 0; i < 40 && p.currentAnimation() != EVIL_SKELETON_DEATH; i++) TestHost.tick(sk, 1);
		assertEquals(18, burst(sk, level).size());
	}

	/**
	 * subList is a view of level.particles, and adding to that list afterwards leaves the view
	 * undefined, so each burst must be read before the next tick.
	 */
	static List<Level.SpawnedParticle> burst(EvilSkeleton sk, Level level) {
		int n = level.particles.size();
		TestHost.tick(sk, 1);
		return level.particles.subList(n, level.particles.size());
	}

	@Test
	void witherLifeStealOnSuccessfulHits() {
		ServerLevel level = new ServerLevel();
		EvilSkeletonPatch p = patch(level, 0);
		LivingEntity t = patch(level, 1).getOriginal();
		// Each call names the two outcomes a hit may have. With no prior f_19615_, the target
		// stays unchanged or gets 0 for 180. From 1 for 100, it stays unchanged or becomes 2 for
		// 80 with m_21223_ at 105.0. From 2 for 20, it stays unchanged or the effect is removed
		// with 106.0.
		rolls(p, t, 0, 0, "100.0", "100.0 0 180");
		rolls(p, t, 1, 100, "100.0 1 100", "105.0 2 80");
		rolls(p, t, 2, 20, "100.0 2 20", "106.0");
		// With t at m_21153_(0), all twenty attacks must miss, and assertSame requires the very
		// instance w to stay on t.
		t.m_21153_(0);
		p.getOriginal().m_21153_(100);
		MobEffectInstance w = new MobEffectInstance(MobEffects.f_19615_, 100, 1, false, true);
		t.m_7292_(w);
		for (int i = 0; i < 20; i++) assertEquals(AttackResult.ResultType.MISSED, p.attack(src(p), t, InteractionHand.MAIN_HAND).resultType);
		assertSame(w, t.m_21124_(MobEffects.f_19615_));
		assertEquals(100, p.getOriginal().m_21223_());
	}

	static EpicFightDamageSource src(EvilSkeletonPatch p) {
		return new EpicFightDamageSource(DamageTypes.f_268515_, Set.of(), p.getOriginal());
	}

	/**
	 * Resets both m_21153_ values and t's f_19615_ before each attack and records the outcome as a
	 * string. It stops at two distinct strings or after 200 attacks. The set must then equal both
	 * exactly, so a third outcome or a missing one fails, and Set.of throws if both repeats a
	 * string.
	 */
	static void rolls(EvilSkeletonPatch p, LivingEntity t, int amp, int dur, String... both) {
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 200 && seen.size() < 2; i++) {
			p.getOriginal().m_21153_(100);
			t.m_21153_(200);
			t.m_21195_(MobEffects.f_19615_);
			if (dur > 0) t.m_7292_(new MobEffectInstance(MobEffects.f_19615_, dur, amp, false, true));
			assertEquals(AttackResult.ResultType.SUCCESS, p.attack(src(p), t, InteractionHand.MAIN_HAND).resultType);
			MobEffectInstance e = t.m_21124_(MobEffects.f_19615_);
			seen.add(p.getOriginal().m_21223_() + (e == null ? "" : " " + e.m_19564_() + " " + e.m_19557_()));
		}
		assertEquals(Set.of(both), seen);
	}
}
