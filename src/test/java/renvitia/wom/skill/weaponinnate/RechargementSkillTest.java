/*
 * Tests the Rechargement weapon-innate skill on a fake player: when a press plays the overload
 * animation, which reload animation a press picks, how the focus countdown stored in skill data
 * and in an entity tag drops on each tick, and the full-screen overlay it draws. patch installs
 * the skill in the WEAPON_INNATE slot. press runs executeOnServer and checks that the container's
 * stack and activation match whether a new animation began. The other helpers set up one condition
 * each before calling press or reading the result back.
 */
package renvitia.wom.skill.weaponinnate;

import static org.junit.jupiter.api.Assertions.*;
import static renvitia.wom.gameasset.animations.weapons.AnimsNapoleon.*;
import static renvitia.wom.skill.WOMSkillDataKeys.*;
import static yesman.epicfight.skill.SkillSlots.*;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import renvitia.wom.TestHost;
import renvitia.wom.gameasset.WOMSkills;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.gameasset.Animations;
import yesman.epicfight.skill.*;
import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

class RechargementSkillTest {
	static { TestHost.load(); }

	/**
	 * Adds the player to its level and calls the same setter that overloads uses for its ground
	 * argument, with true, before the skill is set. Every helper builds its patch through here.
	 */
	static PlayerPatch<?> patch(Player pl) {
		pl.m_9236_().m_7967_(pl);
		pl.m_6853_(true);
		PlayerPatch<?> p = EpicFightCapabilities.getEntityPatch(pl, PlayerPatch.class);
		p.getSkill(WEAPON_INNATE).setSkill(WOMSkills.RECHARGEMENT);
		return p;
	}
	static SkillDataManager data(PlayerPatch<?> p, SkillSlots slot) { return p.getSkill(slot).getDataManager(); }
	static PlayerPatch<?> server() { return patch(new ServerPlayer(new ServerLevel())); }
	/**
	 * Compares the animator's animation before and after executeOnServer. If nothing new began,
	 * the stack must be 1 and the skill inactive, and null is returned. If an animation began, the
	 * stack must be 0 and the skill active, and the new animation is returned.
	 */
	static AssetAccessor<?> press(PlayerPatch<?> p) {
		SkillContainer c = p.getSkill(WEAPON_INNATE);
		var was = p.getAnimator().animationPlayer.getAnimation();
		c.getSkill().executeOnServer(c, null);
		var now = p.getAnimator().animationPlayer.getAnimation();
		assertEquals(List.of(now == was ? 1 : 0, now != was), List.of(c.getStack(), c.isActivated()));
		return now == was ? null : now;
	}
	/**
	 * A negative loaded leaves PASSIVE1 empty, so over and active are ignored in that case. The
	 * result is true only when the press plays NAPOLEON_OVERLOAD.
	 */
	static boolean overloads(boolean creative, boolean sneak, boolean ground, int loaded, int over, boolean active) {
		PlayerPatch<?> p = server();
		if (loaded >= 0) {
			p.getSkill(PASSIVE1).setSkill(WOMSkills.NAPOLEON_PASSIVE);
			SkillDataManager d = data(p, PASSIVE1);
			d.setData(BULLET_LOADED.get(), loaded);
			d.setData(BULLET_OVERLOADED.get(), over);
			d.setData(ACTIVE.get(), active);
		}
		if (creative) p.getOriginal().m_143403_(GameType.CREATIVE);
		p.getOriginal().m_20260_(sneak);
		p.getOriginal().m_6853_(ground);
		return press(p) == NAPOLEON_OVERLOAD;
	}
	/**
	 * Sets the focus flag and cooldown, adds the tag, then calls m_8119_ once. The countdown tests
	 * rely on that call to move both counters by one step.
	 */
	static PlayerPatch<?> focused(Player pl, int cooldown, String tag) {
		PlayerPatch<?> p = patch(pl);
		SkillDataManager d = data(p, WEAPON_INNATE);
		d.setData(SERIUS_FOCUS.get(), true);
		d.setData(SERIUS_FOCUS_COOLDOWN.get(), cooldown);
		pl.m_20049_(tag);
		pl.m_8119_();
		return p;
	}
	/**
	 * The list holds the cooldown, the focus flag and the entity's tag set, in that order, so each
	 * test can compare all three with one assertion.
	 */
	static List<Object> focus(PlayerPatch<?> p) {
		SkillDataManager d = data(p, WEAPON_INNATE);
		return List.of(d.getDataValue(SERIUS_FOCUS_COOLDOWN.get()), d.getDataValue(SERIUS_FOCUS.get()), p.getOriginal().m_19880_());
	}
	/**
	 * The builder is shared, so its vertex list is cleared first; only vertices from this onScreen
	 * call are then read. The screen size passed in is 320 by 240.
	 */
	static BufferBuilder draw(PlayerPatch<?> p) {
		BufferBuilder b = Tesselator.m_85913_().m_85915_();
		b.vertices.clear();
		WOMSkills.RECHARGEMENT.onScreen((LocalPlayerPatch)p, 320, 240);
		return b;
	}

	@Test
	void overloadAndFocus() {
		// Sneaking on the ground, not in creative, with 6 loaded, 6 overloaded and the passive
		// inactive triggers the overload. The focus step turns cooldown 5 into 4 and the tag's
		// middle field 3 into 2, and keeps the 0.5 suffix.
		assertTrue(overloads(false, true, true, 6, 6, false));
		PlayerPatch<?> lp = focused(new LocalPlayer(new ClientLevel()), 5, "wom_serius_focus:3:0.5");
		assertEquals(List.of(4, true, Set.of("wom_serius_focus:2:0.5")), focus(lp));
		BufferBuilder b = draw(lp);
		assertEquals(VertexFormat.Mode.QUADS, b.mode);
		assertEquals("wom:textures/gui/overlay/serius_focus.png", RenderSystem.shaderTextures[0].toString());
		// Vertex fields 0 and 1 are screen x and y, and fields 7 and 8 are texture u and v. The
		// four corners cover the whole 320 by 240 screen with the full texture.
		assertEquals(List.of("0 0 0 0", "0 240 0 1", "320 240 1 1", "320 0 1 0"), b.vertices.stream().map(v -> (int)v[0] + " " + (int)v[1] + " " + (int)v[7] + " " + (int)v[8]).toList());
	}

	@Test
	void overloadConditions() {
		// A creative player overloads even with no passive installed. Each case after it changes
		// one condition from a passing setup and must fail: not sneaking, not on the ground, no
		// passive outside creative, 5 loaded, 5 overloaded, or the passive active.
		assertTrue(overloads(true, true, true, -1, 0, false));
		assertFalse(overloads(true, false, true, 6, 6, false));
		assertFalse(overloads(true, true, false, 6, 6, false));
		assertFalse(overloads(false, true, true, -1, 0, false));
		assertFalse(overloads(false, true, true, 5, 6, false));
		assertFalse(overloads(false, true, true, 6, 5, false));
		assertFalse(overloads(false, true, true, 6, 6, true));
	}

	/**
	 * Sets the ground flag, writes the combo counter into BASIC_ATTACK data, and starts running
	 * before pressing. The result is whatever press returns.
	 */
	static AssetAccessor<?> reload(int counter, AssetAccessor<? extends StaticAnimation> running, boolean ground) {
		PlayerPatch<?> p = server();
		p.getOriginal().m_6853_(ground);
		data(p, BASIC_ATTACK).setData(SkillDataKeys.COMBO_COUNTER.get(), counter);
		p.playAnimationSynchronized(running, 0);
		return press(p);
	}

	@Test
	void reloadChoice() {
		var e = Animations.EMPTY_ANIMATION;
		var r = List.of(NAPOLEON_RELOAD_1, NAPOLEON_RELOAD_2, NAPOLEON_RELOAD_3);
		var s = List.of(NAPOLEON_SHOOT_1, NAPOLEON_SHOOT_2, NAPOLEON_SHOOT_3);
		// Counter i+1 from an idle state picks reload i+1, for example counter 2 gives
		// NAPOLEON_RELOAD_2. While that reload or the matching shoot animation is already running,
		// a press starts nothing.
		for (int i = 0; i < 3; i++) {
			assertSame(r.get(i), reload(i + 1, e, true));
			assertNull(reload(i + 1, r.get(i), true));
			assertNull(reload(i + 1, s.get(i), true));
		}
		// Counter 0 picks the first reload only while NAPOLEON_AUSTERLITZ is running. Counter 0
		// when idle, counter 4, and being off the ground each start nothing.
		assertSame(NAPOLEON_RELOAD_1, reload(0, NAPOLEON_AUSTERLITZ, true));
		assertNull(reload(0, e, true));
		assertNull(reload(4, NAPOLEON_AUSTERLITZ, true));
		assertNull(reload(1, e, false));
	}

	@Test
	void focusCountdown() {
		// Cooldown 1 reaches 0 in one step, which clears the flag and removes the tag. The overlay
		// then draws no vertices.
		PlayerPatch<?> lp = focused(new LocalPlayer(new ClientLevel()), 1, "wom_serius_focus:1:0.5");
		assertEquals(List.of(0, false, Set.of()), focus(lp));
		assertEquals(List.of(), draw(lp).vertices);
		// A middle tag field that is not a number makes the step throw NumberFormatException
		// instead of being skipped.
		lp.getOriginal().m_20049_("wom_serius_focus:x:0.5");
		assertThrows(NumberFormatException.class, lp.getOriginal()::m_8119_);
		// With the same setup on a server player, the step leaves cooldown, flag and tag
		// unchanged.
		assertEquals(List.of(1, true, Set.of("wom_serius_focus:3:0.5")), focus(focused(new ServerPlayer(new ServerLevel()), 1, "wom_serius_focus:3:0.5")));
	}
}
