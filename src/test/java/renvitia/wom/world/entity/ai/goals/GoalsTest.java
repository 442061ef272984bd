/*
 * Drives the mod's AI goals directly on mobs spawned in a test level, calling their can-use,
 * start, tick, can-continue and stop methods by hand instead of through the goal selector. Tests
 * read the results from the navigation target and speed, the look target, movement, goal counters
 * and mob targets. Helpers spawn Lupus Rex, evil skeletons and players, lay floors, fake a hit,
 * and retry randomised start checks. A hurt helper ticks both entities before applying one point
 * of damage.
 */
package renvitia.wom.world.entity.ai.goals;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.TestHost.*;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import renvitia.wom.gameasset.animations.entitys.AnimsEvilSkeleton;
import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.gameasset.animations.entitys.AnimsLycanth;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mob.EvilSkeleton;
import renvitia.wom.world.entity.mob.LupusRex;
import renvitia.wom.world.entity.mob.Lycanth;
import renvitia.wom.world.entity.mobpatch.WomMobPatch;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;

class GoalsTest {
	@BeforeAll
	static void up() { load(); }
	/**
	 * Spawns at y 0. Tests that need solid ground under the mob call floor first.
	 */
	static LupusRex lupus(ServerLevel l, double x, double z) { return spawn(WOMEntities.LUPUS_REX.get(), l, x, 0, z); }
	static LupusRex tamed(ServerLevel l, Player p, double x, double z) { LupusRex r = lupus(l, x, z); r.m_30637_(p); return r; }
	static EvilSkeleton skel(ServerLevel l, double x) { return spawn(WOMEntities.EVIL_SKELETON.get(), l, x, 0, 0); }
	static WomMobPatch<?> patch(Entity e) { return EpicFightCapabilities.getEntityPatch(e, WomMobPatch.class); }
	static PathNavigation nav(Mob m) { return m.m_21573_(); }
	static void cmd(LupusRex r, int c) { r.m_20088_().m_135381_(LupusRex.COMMAND, c); }
	/**
	 * Both entities are ticked once before the hit. Each goal that reacts to hurt mobs reads the
	 * attacker recorded by this one point of damage.
	 */
	static void hurt(LivingEntity v, Entity by) { tick(v, 1); tick(by, 1); v.m_6469_(new DamageSource(DamageTypes.f_268515_, Set.of(), by), 1); }
	/**
	 * Start checks for random goals can fail on a single roll. Trying 5000 times makes a false
	 * result mean the goal is blocked, not unlucky.
	 */
	static boolean starts(Goal g) { for (int i = 0; i < 5000; i++) if (g.m_8036_()) return true; return false; }
	/**
	 * Places one block state in a square of side 2r+1 at y -1, centred on x and on z 0. floor(l,
	 * 60, 4) covers x 56 to 64 and z -4 to 4.
	 */
	static void floor(Level l, int x, int r) {
		for (int i = -r; i <= r; i++) for (int k = -r; k <= r; k++) l.m_46597_(new BlockPos(x + i, -1, k), Blocks.f_50069_.m_49966_(), 0);
	}

	/**
	 * With the owner 30 blocks away, the tamed Lupus starts following at navigation speed 1.4.
	 * After the owner jumps to x 60 and ground is laid there, ticks run until x reaches 50 or 200
	 * ticks pass. The mob must end at y 0, within 3 blocks of the owner on each axis and at least
	 * 2 away on one of them.
	 */
	@Test
	void followOwnerWalksThenTeleports() {
		ServerLevel l = new ServerLevel();
		ServerPlayer p = player(l, 30, 0, 0);
		LupusRex r = tamed(l, p, 0, 0);
		RiddableFollowOwnerGoal g = goal(r.f_21345_, RiddableFollowOwnerGoal.class);
		assertTrue(g.m_8036_());
		g.m_8056_();
		g.m_8037_();
		assertSame(p, nav(r).getTargetEntity());
		assertEquals(1.4, nav(r).getSpeed());
		p.m_7678_(60, 0, 0, 0, 0);
		floor(l, 60, 4);
		for (int i = 0; i < 200 && r.m_20185_() < 50; i++) g.m_8037_();
		BlockPos b = r.m_20183_();
		assertEquals(0, b.m_123342_());
		assertTrue(Math.abs(b.m_123341_() - 60) <= 3 && Math.abs(b.m_123343_()) <= 3 && Math.max(Math.abs(b.m_123341_() - 60), Math.abs(b.m_123343_())) >= 2, b.toString());
	}

	/**
	 * One water block at the feet is not enough to start the goal. A second block above it is. Two
	 * ticks then leave an upward velocity of exactly 0.4.
	 */
	@Test
	void floatGoalLiftsInDeepWater() {
		ServerLevel l = new ServerLevel();
		LupusRex r = lupus(l, 0, 0);
		WomFloatGoal g = goal(r.f_21345_, WomFloatGoal.class);
		assertTrue(nav(r).m_26576_());
		l.m_46597_(new BlockPos(0, 0, 0), Blocks.f_49990_.m_49966_(), 0);
		assertFalse(g.m_8036_());
		l.m_46597_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_(), 0);
		assertTrue(g.m_8036_());
		g.m_8037_();
		g.m_8037_();
		assertEquals(0.4, r.m_20184_().f_82480_, 1e-6);
	}

	/**
	 * On a 25 by 25 floor, the stroll target stays at y 0 and within 11 blocks. Each later block
	 * is undone before the next one is set up: having a target, command 1 or 3, sleeping,
	 * playingMode, and a running dodge animation.
	 */
	@Test
	void strollPicksLandAndIsBlocked() {
		ServerLevel l = new ServerLevel();
		floor(l, 0, 12);
		LupusRex r = lupus(l, 0, 0);
		WOMWaterAvoidingRandomStrollGoal g = goal(r.f_21345_, WOMWaterAvoidingRandomStrollGoal.class);
		assertTrue(starts(g));
		g.m_8056_();
		Vec3 t = nav(r).getTarget();
		assertTrue(t.f_82480_ == 0 && Math.abs(t.f_82479_) < 11 && Math.abs(t.f_82481_) < 11, t.toString());
		r.m_6710_(skel(l, 5));
		assertFalse(starts(g));
		r.m_6710_(null);
		for (int c : new int[] { 1, 3 }) {
			cmd(r, c);
			assertFalse(starts(g));
		}
		cmd(r, 0);
		r.setSleeping(true);
		assertFalse(starts(g));
		r.setSleeping(false);
		r.playingMode = true;
		assertFalse(starts(g));
		r.playingMode = false;
		patch(r).playAnimationSynchronized(AnimsLupus.LUPUS_REX_DODGE, 0);
		tick(r, 8);
		assertFalse(starts(g));
	}
	/**
	 * Only the mate with the same owner takes the attacker as its target; the Lupus owned by the
	 * other player does not. Once started, the goal keeps running but does not report it can start
	 * again for the same hit.
	 */
	@Test
	void hurtLupusTargetsAttackerAndAlertsItsPack() {
		ServerLevel l = new ServerLevel();
		ServerPlayer p = player(l, 0, 0, 20);
		LupusRex r = tamed(l, p, 0, 0), mate = tamed(l, p, 5, 0), stranger = tamed(l, player(l, 0, 0, -20), -5, 0);
		EvilSkeleton s = skel(l, 10);
		hurt(r, s);
		WomHurtByTargetGoal g = goal(r.f_21346_, WomHurtByTargetGoal.class);
		assertTrue(g.m_8036_());
		g.m_8056_();
		assertSame(s, r.m_5448_());
		assertSame(s, mate.m_5448_());
		assertNull(stranger.m_5448_());
		assertTrue(g.m_8045_());
		assertFalse(g.m_8036_());
	}

	/**
	 * The cooldown starts in (-120, -40]. Ticks run until the timer falls to that cooldown. The
	 * next tick stops navigation and draws a fresh timer in [20, 100) and cooldown in (-200,
	 * -100]. After the dodge ends, a tick switches to the run animation, and each tick after that
	 * lowers the timer by 1. Horizontal speed becomes 0.45 × 2.5 = 1.125, looking at the target's
	 * eye height.
	 */
	@Test
	void lupusRunsAroundItsTarget() {
		ServerLevel l = new ServerLevel();
		LupusRex r = lupus(l, 0, 0);
		EvilSkeleton s = skel(l, 20);
		LupusRunAroundTargetGoal<?> g = goal(r.f_21345_, LupusRunAroundTargetGoal.class);
		assertFalse(g.m_8036_());
		r.m_6710_(s);
		assertTrue(g.m_8036_());
		g.m_8056_();
		int cd = g.cooldown;
		assertTrue(cd <= -40 && cd > -120);
		g.m_8037_();
		assertSame(s, nav(r).getTargetEntity());
		assertEquals(1.4, nav(r).getSpeed());
		patch(r).playAnimationSynchronized(AnimsLupus.LUPUS_REX_BARK, 0);
		for (int i = 0; i < 200 && g.timer > cd; i++) g.m_8037_();
		g.m_8037_();
		assertNull(nav(r).getTarget());
		assertTrue(g.timer >= 20 && g.timer < 100 && g.cooldown <= -100 && g.cooldown > -200);
		patch(r).playAnimationSynchronized(AnimsLupus.LUPUS_REX_DODGE, 0);
		tick(r, 8);
		int t = g.timer;
		g.m_8037_();
		assertEquals(AnimsLupus.LUPUS_REX_RUN, patch(r).currentAnimation());
		g.m_8037_();
		assertEquals(t - 1, g.timer);
		assertEquals(0.45 * 2.5, r.m_20184_().m_165924_(), 1e-6);
		assertEquals(s.m_20188_(), r.m_21563_().getWanted().f_82480_);
	}

	/**
	 * The first tick sets the timer in [40, 100) and the cooldown in (-60, -20], with attacks off.
	 * The timer is frozen while the claw animation plays. Afterwards the Lycanth circles at 0.3 ×
	 * 2.5 = 0.75 without entering an action state until the timer hits 0. Attacking is then
	 * enabled, and the chase runs at 1.8 until a new positive timer turns attacking off and clears
	 * the path.
	 */
	@Test
	void lycanthCirclesThenAttacksThenCirclesAgain() {
		ServerLevel l = new ServerLevel();
		Lycanth y = spawn(WOMEntities.LYCANTH.get(), l, 0, 0, 0);
		ServerPlayer s = player(l, 3, 0, 0);
		WomMobPatch<?> pt = patch(y);
		RunAroundTargetGoal<?> g = goal(y.f_21345_, RunAroundTargetGoal.class);
		y.m_6710_(s);
		assertTrue(g.m_8036_());
		g.m_8056_();
		g.m_8037_();
		int t = g.timer;
		assertTrue(t >= 40 && t < 100 && g.cooldown <= -20 && g.cooldown > -60);
		assertFalse(pt.canAttack);
		pt.playAnimationSynchronized(AnimsLycanth.LYCANTH_LEFT_CLAW, 0);
		g.m_8037_();
		assertEquals(t, g.timer);
		for (int i = 0; i < 30 && !pt.getEntityState().canBasicAttack(); i++) tick(y, 1);
		g.m_8037_();
		assertEquals(AnimsLycanth.LYCANTH_RUN, pt.currentAnimation());
		for (int i = 0; i < 200 && g.timer > 0; i++) {
			tick(y, 1);
			assertFalse(pt.getEntityState().inaction());
			g.m_8037_();
		}
		assertEquals(0.3 * 2.5, y.m_20184_().m_165924_(), 1e-6);
		assertTrue(pt.canAttack);
		tick(y, 1);
		assertTrue(pt.getEntityState().inaction());
		g.m_8037_();
		assertSame(s, nav(y).getTargetEntity());
		assertEquals(1.8, nav(y).getSpeed());
		for (int i = 0; i < 400 && g.timer <= 0; i++) {
			g.m_8037_();
			tick(y, 1);
		}
		assertTrue(g.timer > 0);
		assertFalse(pt.canAttack);
		assertNull(nav(y).getTarget());
	}

	/**
	 * The look lasts more than 20 and at most 40 ticks. It aims along a unit-length horizontal
	 * direction at the skeleton's own eye height.
	 */
	@Test
	void skeletonLooksAroundAWhile() {
		ServerLevel l = new ServerLevel();
		EvilSkeleton e = skel(l, 0);
		WOMRandomLookAroundGoal g = goal(e.f_21345_, WOMRandomLookAroundGoal.class);
		assertTrue(starts(g));
		g.m_8056_();
		int n = 0;
		do {
			g.m_8037_();
			n++;
		} while (g.m_8045_());
		assertTrue(n > 20 && n <= 40, "" + n);
		Vec3 w = e.m_21563_().getWanted();
		assertEquals(1, Math.hypot(w.f_82479_, w.f_82481_), 1e-9);
		assertEquals(e.m_20188_(), w.f_82480_);
	}

	/**
	 * The target 2 blocks away is too close to dash at, while 10 blocks is far enough. The patch
	 * flag is raised by start and lowered by stop.
	 */
	@Test
	void skeletonDashesAtFarTarget() {
		ServerLevel l = new ServerLevel();
		EvilSkeleton e = skel(l, 0);
		ServerPlayer p = player(l, 2, 0, 0);
		DashAttackGoal g = goal(e.f_21345_, DashAttackGoal.class);
		e.m_6710_(p);
		assertFalse(g.m_8036_());
		p.m_7678_(10, 0, 0, 0, 0);
		assertTrue(g.m_8036_());
		g.m_8056_();
		assertTrue(patch(e).canDashAtack);
		g.m_8037_();
		assertSame(p, nav(e).getTargetEntity());
		assertEquals(1.8, nav(e).getSpeed());
		assertEquals(p.m_20188_(), e.m_21563_().getWanted().f_82480_);
		assertTrue(g.m_8045_());
		g.m_8041_();
		assertFalse(patch(e).canDashAtack);
	}

	/**
	 * Both mobs are put in love with no player. The partner 40 blocks away is pathed to. After it
	 * moves 2 blocks away, 59 ticks still leave the mob in love. The 60th tick ends love for both,
	 * and the goal stops.
	 */
	@Test
	void lupusInLoveSeeksFarPartner() {
		ServerLevel l = new ServerLevel();
		LupusRex a = lupus(l, 0, 0), b = lupus(l, 40, 0);
		a.m_27595_(null);
		b.m_27595_(null);
		RangeBreedGoal g = goal(a.f_21345_, RangeBreedGoal.class);
		assertTrue(g.m_8036_());
		g.m_8037_();
		assertSame(b, nav(a).getTargetEntity());
		b.m_7678_(2, 0, 0, 0, 0);
		for (int i = 0; i < 59; i++) g.m_8037_();
		assertTrue(a.m_27593_());
		g.m_8037_();
		assertFalse(a.m_27593_() || b.m_27593_());
		assertFalse(g.m_8045_());
	}

	/**
	 * At age -24000 the baby follows the adult 6 blocks away. Once the adult is moved 20 blocks
	 * away, it follows the player 4 blocks away instead.
	 */
	@Test
	void babyFollowsAdultElsePlayer() {
		ServerLevel l = new ServerLevel();
		LupusRex baby = lupus(l, 0, 0), adult = lupus(l, 0, 6);
		ServerPlayer p = player(l, 4, 0, 0);
		baby.m_146762_(-24000);
		FollowParentOrNearbyPlayerGoal g = goal(baby.f_21345_, FollowParentOrNearbyPlayerGoal.class);
		assertTrue(g.m_8036_());
		g.m_8056_();
		g.m_8037_();
		assertSame(adult, nav(baby).getTargetEntity());
		g.m_8041_();
		adult.m_7678_(0, 0, 20, 0, 0);
		assertTrue(g.m_8036_());
		g.m_8056_();
		g.m_8037_();
		assertSame(p, nav(baby).getTargetEntity());
	}

	/**
	 * A hit on the owner gives the tamed Lupus the attacker as its target. The goal does not start
	 * a second time for the same hit.
	 */
	@Test
	void lupusTurnsOnWhoeverHurtItsOwner() {
		ServerLevel l = new ServerLevel();
		ServerPlayer p = player(l, 0, 0, 0);
		LupusRex r = tamed(l, p, 3, 0);
		EvilSkeleton s = skel(l, 6);
		hurt(p, s);
		LupusRexOwnerHurtByTargetGoal g = goal(r.f_21346_, LupusRexOwnerHurtByTargetGoal.class);
		assertTrue(g.m_8036_());
		g.m_8056_();
		assertSame(s, r.m_5448_());
		assertFalse(g.m_8036_());
	}

	/**
	 * Command 1 blocks following even from 30 blocks away. Command 2 allows it with the owner 2
	 * blocks away, and command 0 blocks it again. A subclass with a plain PathNavigation fails in
	 * the constructor with IllegalArgumentException.
	 */
	@Test
	void followOwnerObeysOrdersAndNeedsGroundOrFlight() {
		ServerLevel l = new ServerLevel();
		ServerPlayer p = player(l, 30, 0, 0);
		LupusRex r = tamed(l, p, 0, 0);
		RiddableFollowOwnerGoal g = goal(r.f_21345_, RiddableFollowOwnerGoal.class);
		cmd(r, 1);
		assertFalse(g.m_8036_());
		p.m_7678_(2, 0, 0, 0, 0);
		cmd(r, 2);
		assertTrue(g.m_8036_());
		cmd(r, 0);
		assertFalse(g.m_8036_());
		assertThrows(IllegalArgumentException.class, () -> new LupusRex(WOMEntities.LUPUS_REX.get(), l) {
			@Override
			protected PathNavigation m_6037_(Level v) { return new PathNavigation(this, v) {}; }
		});
	}

	/**
	 * A goal that ignores PathfinderMob attackers does not start. A goal built with
	 * setAlertOthers(LupusRex.class) starts but leaves the mate without a target. Command 2 stops
	 * the running goal. A hit from the owner still starts it, but it does not continue. A hit from
	 * another player starts it until a game rule in the level is set to true.
	 */
	@Test
	void hurtByTargetSparesOwnerAndIgnoredAttackers() {
		ServerLevel l = new ServerLevel();
		ServerPlayer p = player(l, 0, 0, 20), q = player(l, 0, 0, -20);
		LupusRex r = tamed(l, p, 0, 0), mate = tamed(l, p, 5, 0);
		WomHurtByTargetGoal g = goal(r.f_21346_, WomHurtByTargetGoal.class);
		hurt(r, skel(l, 10));
		assertFalse(new WomHurtByTargetGoal(r, PathfinderMob.class).m_8036_());
		WomHurtByTargetGoal h = new WomHurtByTargetGoal(r).setAlertOthers(LupusRex.class);
		assertTrue(h.m_8036_());
		h.m_8056_();
		assertNull(mate.m_5448_());
		assertTrue(g.m_8036_());
		g.m_8056_();
		assertTrue(g.m_8045_());
		cmd(r, 2);
		assertFalse(g.m_8045_());
		cmd(r, 0);
		g.m_8041_();
		hurt(r, p);
		assertTrue(g.m_8036_());
		g.m_8056_();
		assertFalse(g.m_8045_());
		hurt(r, q);
		assertTrue(g.m_8036_());
		l.m_46469_().m_46170_(GameRules.f_46127_).m_46246_(true, null);
		assertFalse(g.m_8036_());
	}

	/**
	 * A creative or spectator target stops both circling goals from starting or continuing.
	 * dissableRunAroundTarget blocks only the Lycanth's goal. A target at 0 health ends both.
	 */
	@Test
	void runAroundGoalsNeedALiveFairTarget() {
		ServerLevel l = new ServerLevel();
		LupusRex r = lupus(l, 0, 0);
		Lycanth y = spawn(WOMEntities.LYCANTH.get(), l, 0, 0, 5);
		ServerPlayer p = player(l, 20, 0, 0);
		Goal a = goal(r.f_21345_, LupusRunAroundTargetGoal.class), b = goal(y.f_21345_, RunAroundTargetGoal.class);
		r.m_6710_(p);
		y.m_6710_(p);
		assertTrue(a.m_8036_() && b.m_8036_());
		for (GameType t : new GameType[] { GameType.CREATIVE, GameType.SPECTATOR }) {
			p.m_143403_(t);
			assertFalse(a.m_8036_() || a.m_8045_() || b.m_8036_() || b.m_8045_());
		}
		p.m_143403_(GameType.SURVIVAL);
		patch(y).dissableRunAroundTarget = true;
		assertFalse(b.m_8036_());
		p.m_21153_(0);
		assertFalse(a.m_8045_() || b.m_8045_());
	}

	/**
	 * A target or the blackout animation blocks the look, but the pommel-hit animation does not. A
	 * started look can continue before its first tick, but not after that tick in this state.
	 * Restarted while walking, it stops as soon as a target is set.
	 */
	@Test
	void lookAroundWaitsForCalmAndQuits() {
		ServerLevel l = new ServerLevel();
		EvilSkeleton e = skel(l, 0);
		ServerPlayer p = player(l, 5, 0, 0);
		WomMobPatch<?> pt = patch(e);
		WOMRandomLookAroundGoal g = goal(e.f_21345_, WOMRandomLookAroundGoal.class);
		e.m_6710_(p);
		assertFalse(starts(g));
		e.m_6710_(null);
		pt.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_BLACKOUT, 0);
		assertFalse(starts(g));
		pt.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT, 0);
		assertTrue(starts(g));
		g.m_8056_();
		assertTrue(g.m_8045_());
		g.m_8037_();
		assertFalse(g.m_8045_());
		pt.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_WALK, 0);
		g.m_8056_();
		e.m_6710_(p);
		assertFalse(g.m_8045_());
	}
}
