/*
 * Tests the lupus rex dodge animation. Playing it spawns one dodge indicator, changes the mob's
 * size and makes bites miss, then steps the entity state through three windows before the default
 * size returns and bites land again. Other tests check which damage still lands during the dodge,
 * and that on a client level only the local player's own dodge sends a yaw packet. play() spawns
 * the mob at the origin, sets a 3 by 3 size and starts the animation. lands() builds a damage
 * source and reports whether m_6469_ accepted it.
 */
package renvitia.wom.animation.dodges;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.gameasset.animations.entitys.AnimsLupus.LUPUS_REX_DODGE;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import renvitia.wom.TestHost;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;
import yesman.epicfight.api.animation.AnimationManager.*;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.network.EpicFightNetworkManager;
import yesman.epicfight.network.client.CPModifyEntityModelYRot;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageTypeTags;
import yesman.epicfight.world.entity.DodgeLocationIndicator;

class SpecialCancelableDodgeAnimationTest {
	static { TestHost.load(); }
	static final ResourceKey<DamageType> BITE = ResourceKey.create("minecraft", "mob_attack");
	/**
	 * Set before playing so that the dodge's own 1.2 by 1 size, and later the type's default, can
	 * be told apart from the spawned size.
	 */
	static final EntityDimensions BIG = new EntityDimensions(3, 3);

	static LupusRexPatch play(Level level, AnimationAccessor<? extends SpecialCancelableDodgeAnimation> a) {
		LupusRexPatch p = EpicFightCapabilities.getEntityPatch(TestHost.spawn(WOMEntities.LUPUS_REX.get(), level, 0, 0, 0), LupusRexPatch.class);
		p.getOriginal().f_19815_ = BIG;
		p.playAnimationSynchronized(a, 0);
		return p;
	}
	static boolean lands(LivingEntityPatch<?> p, ResourceKey<DamageType> type, Entity by, TagKey<DamageType> tag) {
		// A null tag gives an empty tag set. The amount is always 1, so the result only shows
		// whether the hit was accepted.
		return p.getOriginal().m_6469_(new DamageSource(type, tag == null ? Set.of() : Set.of(tag), by), 1);
	}
	static int indicators(Level level) {
		// Counts indicators within 9 blocks of the origin on each axis, where play() spawns the
		// mob.
		return level.m_6443_(DodgeLocationIndicator.class, new AABB(-9, -9, -9, 9, 9, 9), e -> true).size();
	}
	static void at(LivingEntityPatch<?> p, int ticks, boolean basic, boolean skill, boolean move) {
		TestHost.tick(p.getOriginal(), ticks);
		var s = p.getEntityState();
		// Basic attack, skill use and movement lock are compared as one list, so a failure shows
		// all three together.
		assertEquals(List.of(basic, skill, move), List.of(s.canBasicAttack(), s.canUseSkill(), s.movementLocked()));
	}

	@Test
	void lupusDodge() {
		ServerLevel level = new ServerLevel();
		Entity foe = TestHost.player(level, 3, 0, 0);
		LupusRexPatch p = play(level, LUPUS_REX_DODGE);
		assertEquals(1, indicators(level));
		assertEquals(new EntityDimensions(1.2F, 1), p.getOriginal().f_19815_);
		assertFalse(lands(p, BITE, foe, null));
		// The ticks add up. At 6 the mob can neither attack nor use skills and is locked in place;
		// at 8 both are allowed while it is still locked; at 12 it moves freely again.
		at(p, 6, false, false, true);
		at(p, 2, true, true, true);
		at(p, 4, true, true, false);
		// By 12 ticks the size is the type's default from m_20680_, not the 3 by 3 that play()
		// set.
		assertEquals(WOMEntities.LUPUS_REX.get().m_20680_(), p.getOriginal().f_19815_);
		assertTrue(lands(p, BITE, foe, null));
	}

	@Test
	void dodgeableHits() {
		ServerLevel level = new ServerLevel();
		Entity foe = TestHost.player(level, 3, 0, 0);
		LupusRexPatch p = play(level, LUPUS_REX_DODGE);
		// Tagging a bite with guard puncture does not get it through the dodge.
		assertFalse(lands(p, BITE, foe, EpicFightDamageTypeTags.GUARD_PUNCTURE));
		// Each of these lands: another damage type, a bite with any of the three listed tags, or a
		// source with no entity.
		assertTrue(lands(p, DamageTypes.f_268515_, foe, null));
		for (TagKey<DamageType> tag : List.of(DamageTypeTags.f_268490_, DamageTypeTags.f_268738_, EpicFightDamageTypeTags.BYPASS_DODGE)) assertTrue(lands(p, BITE, foe, tag));
		assertTrue(lands(p, BITE, null, null));
	}

	@Test
	void yawResetOnlyFromLocalPlayer() {
		ClientLevel level = new ClientLevel();
		LupusRexPatch lp = play(level, LUPUS_REX_DODGE);
		LocalPlayer pl = new LocalPlayer(level);
		level.m_7967_(pl);
		// Only packets added after this count are checked, so traffic from earlier tests does not
		// matter.
		var sent = EpicFightNetworkManager.SENT_TO_SERVER;
		int n = sent.size();
		EpicFightCapabilities.getEntityPatch(pl, LocalPlayerPatch.class).playAnimationSynchronized(LUPUS_REX_DODGE, 0);
		// On a client level, neither the mob's dodge nor the player's spawns an indicator.
		assertEquals(0, indicators(level));
		TestHost.tick(lp.getOriginal(), 12);
		// Twelve mob ticks send nothing. Twelve ticks of the local player then send exactly one
		// CPModifyEntityModelYRot with value 0.
		assertEquals(n, sent.size());
		TestHost.tick(pl, 12);
		assertEquals(List.of(new CPModifyEntityModelYRot(0)), sent.subList(n, sent.size()));
	}
}
