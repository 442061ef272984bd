/*
 * Tests the Lupus Rex mob on a test server level: random stats and baby chance on spawn, feeding,
 * taming and love; hand and chat orders; target choice by targeting and strategy values and entity
 * tags; breeding; armour; saving and loading; riding; fall damage and sounds. Most tests tame a
 * Lupus to a player at (10, 0, 10), act on it with click or say, then read the command, targeting,
 * strategy, current server animation or chat messages. Target claims appear as tags of the form
 * wom_lupus_target: followed by the Lupus's id or by any.
 */
package renvitia.wom.world.entity.mob;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;

import renvitia.wom.TestHost;
import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.ai.goals.RangeBreedGoal;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;

import yesman.epicfight.world.capabilities.EpicFightCapabilities;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

class LupusRexTest {
	static ServerLevel lv() { TestHost.load(); return new ServerLevel(); }
	static LupusRex lupus(ServerLevel l, double x) { return TestHost.spawn(WOMEntities.LUPUS_REX.get(), l, x, 0, 10); }
	static ServerPlayer pl(ServerLevel l) { return TestHost.player(l, 10, 0, 10); }
	static LupusRex tame(ServerLevel l, double x, Player p) { LupusRex r = lupus(l, x); r.m_30637_(p); return r; }
	static Object anim(net.minecraft.world.entity.Entity e) { return EpicFightCapabilities.getEntityPatch(e, LivingEntityPatch.class).getServerAnimator().animationPlayer.getAnimation(); }
	/**
	 * Puts a stack of two of the item, or an empty stack for null, in the main hand, then
	 * interacts with that hand. Feeding tests read the remaining stack size, so the count of two
	 * matters.
	 */
	static InteractionResult click(LupusRex r, Player p, Item i) { p.m_21008_(InteractionHand.MAIN_HAND, i == null ? ItemStack.f_41583_ : new ItemStack(i, 2)); return r.m_6071_(p, InteractionHand.MAIN_HAND); }
	/**
	 * Sends the text as a server chat event on the Forge event bus. Chat orders are picked up
	 * there rather than by a direct method call.
	 */
	static void say(ServerPlayer p, String m) { MinecraftForge.EVENT_BUS.post(new ServerChatEvent(p, m)); }
	static int cmd(LupusRex r) { return r.getCommand(); }
	static double base(LupusRex r, Attribute a) { return r.m_21172_(a); }
	/**
	 * Inclusive range check with 1e-5 slack, so float rounding at the bounds still passes.
	 */
	static void in(double v, double lo, double hi) { assertTrue(v >= lo - 1e-5 && v <= hi + 1e-5, v + " not in " + lo + ".." + hi); }
	/**
	 * Base values for four attributes must fall inside these ranges. Both freshly spawned and
	 * newly bred mobs are checked against them.
	 */
	static void stats(LupusRex r) {
		in(base(r, Attributes.f_22276_), 70, 98);
		in(base(r, Attributes.f_22279_), 0.2375, 0.4625);
		in(base(r, Attributes.f_22288_), 0.6, 1.2);
		in(base(r, Attributes.f_22281_), 7.0, 13.9);
	}

	/**
	 * Even rounds use NATURAL and odd rounds use CHUNK_GENERATION. The loop stops once both a baby
	 * and an adult have appeared, within 200 tries. The spawn-egg and breeding spawns after it
	 * must never give a baby.
	 */
	@Test
	void spawnGivesRandomStatsAndNaturalBabiesHalfTheTime() {
		ServerLevel l = lv();
		boolean baby = false, adult = false;
		for (int i = 0; i < 200 && !(baby && adult); i++) {
			LupusRex r = lupus(l, 10);
			r.m_6518_(l, new DifficultyInstance(), i % 2 == 0 ? MobSpawnType.NATURAL : MobSpawnType.CHUNK_GENERATION, null, null);
			stats(r);
			if (r.m_6162_()) baby = true; else adult = true;
		}
		assertTrue(baby && adult);
		for (int i = 0; i < 40; i++) {
			LupusRex r = lupus(l, 10);
			r.m_6518_(l, new DifficultyInstance(), i % 2 == 0 ? MobSpawnType.SPAWN_EGG : MobSpawnType.BREEDING, null, null);
			assertFalse(r.m_6162_());
		}
	}

	/**
	 * The baby goes from health 50 to 54 and from age -24000 to -22800. Another counter reads 3,
	 * it plays the eat animation, and one of the two items is used. The wild mob at health 10
	 * takes the other item, plays the oath, and becomes tamed to the player. Its command is -1 and
	 * its health rises to 30.
	 */
	@Test
	void feedingHealsAgesAddsTemperAndTheSpecialFoodTamesAWeakLupus() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex baby = lupus(l, 12);
		baby.m_146762_(-24000);
		baby.m_21153_(50);
		click(baby, p, Items.f_42580_);
		assertEquals(54, baby.m_21223_());
		assertEquals(-24000 + 1200, baby.m_146764_());
		assertEquals(3, baby.m_30624_());
		assertEquals(AnimsLupus.LUPUS_REX_EAT, anim(baby));
		assertEquals(1, p.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		LupusRex wild = lupus(l, 14);
		wild.m_21153_(10);
		click(wild, p, Items.f_42437_);
		assertEquals(AnimsLupus.LUPUS_REX_OATH, anim(wild));
		assertEquals(-1, cmd(wild));
		assertTrue(wild.m_30614_());
		assertEquals(p.m_20148_(), wild.m_21805_());
		assertEquals(30, wild.m_21223_());
	}

	/**
	 * Starting from command 0, the first item click gives 3 and the second gives 1; a SwordItem
	 * gives 2 and a DiggerItem gives 3. A sneaking empty-hand click pets and sends a gold message.
	 * After 22 ticks, a normal empty-hand click clears the target and mounts the player.
	 */
	@Test
	void ordersByHandCycleAndTheOwnersClickPetsOrClearsTargetsAndMounts() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		click(r, p, Items.f_42398_);
		assertEquals(3, cmd(r));
		click(r, p, Items.f_42398_);
		assertEquals(1, cmd(r));
		click(r, p, new SwordItem());
		assertEquals(2, cmd(r));
		click(r, p, new DiggerItem());
		assertEquals(3, cmd(r));
		p.m_20260_(true);
		click(r, p, null);
		assertEquals(AnimsLupus.LUPUS_REX_PET, anim(r));
		assertTrue(((MutableComponent)p.messages.get(0)).style.contains(ChatFormatting.GOLD));
		p.m_20260_(false);
		TestHost.tick(r, 22);
		TestHost.tick(p, 22);
		r.m_6710_(TestHost.player(l, 11, 0, 10));
		click(r, p, null);
		assertNull(r.m_5448_());
		assertSame(r, p.m_20202_());
	}

	/**
	 * The stay word sets command 1, stores the current position (12, 0, 10) as the sit spot, and
	 * plays the bark.
	 */
	@Test
	void chatOrderMakesTheLupusStayAndBark() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		say(p, "hey lupus mane");
		assertEquals(1, cmd(r));
		assertEquals(new Vec3(12, 0, 10), r.getOriginalSitPosition());
		assertEquals(AnimsLupus.LUPUS_REX_BARK, anim(r));
	}

	/**
	 * With targeting 1 and strategy 3, a single tick picks the Hollow 1 block away. That Hollow
	 * becomes the target and the last attacker, its UUID is stored, and it is tagged with this
	 * Lupus's id.
	 */
	@Test
	void eachTickPicksATargetByTargetingAndStrategy() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		Hollow near = TestHost.spawn(WOMEntities.HOLLOW.get(), l, 11, 0, 10);
		r.setTargeting(1, true);
		r.setStrategy(3, true);
		r.m_8119_();
		assertSame(near, r.m_5448_());
		assertSame(near, r.m_21188_());
		assertEquals(near.m_20148_(), r.m_6120_());
		assertTrue(near.m_19880_().contains("wom_lupus_target:" + r.m_20149_()));
	}

	/**
	 * Both tamed mobs are fed the love item. Once the partner is 1 block away, up to 60 ticks let
	 * them breed. The child found within 5 blocks has in-range stats and the same owner, and
	 * neither parent is still in love.
	 */
	@Test
	void twoLupiInLoveBreedThroughRangeBreedGoal() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex a = tame(l, 12, p), b = tame(l, 30, p);
		click(a, p, Items.f_42437_);
		click(b, p, Items.f_42437_);
		RangeBreedGoal g = TestHost.goal(a.f_21345_, RangeBreedGoal.class);
		assertTrue(g.m_8036_());
		g.m_8056_();
		g.m_8037_();
		assertSame(b, a.m_21573_().getTargetEntity());
		b.m_6034_(13, 0, 10);
		for (int i = 0; i < 60 && g.m_8045_(); i++) g.m_8037_();
		LupusRex child = l.m_45976_(LupusRex.class, a.m_20191_().m_82377_(5, 5, 5)).stream().filter(LupusRex::m_6162_).findFirst().orElseThrow();
		stats(child);
		assertEquals(p.m_20148_(), child.m_21805_());
		assertFalse(a.m_27593_() || b.m_27593_());
	}

	/**
	 * The item click brings the armour attribute to 35. Before loading, the saved X is changed to
	 * 40, so the restored sit spot becomes (40, 0, 10). The saved sync age, -24000 plus 20 ticks =
	 * -23980, is also kept.
	 */
	@Test
	void horseArmourAddsItsValueAndStateComesBackFromNbt() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		click(r, p, Items.f_42651_);
		assertEquals(35, r.m_21133_(Attributes.f_22284_));
		r.m_146762_(-24000);
		TestHost.tick(r, 20);
		r.m_20088_().m_135381_(LupusRex.COMMAND, 2);
		r.setTargeting(-3, true);
		r.setStrategy(2, true);
		r.m_20088_().m_135381_(LupusRex.PLAYFUL, true);
		r.setSleeping(true);
		r.learnJump = r.learnRunAround = r.learnDodge = true;
		CompoundTag tag = r.m_20240_(new CompoundTag());
		LupusRex back = WOMEntities.LUPUS_REX.get().m_20615_(l);
		tag.m_128347_("X", 40);
		back.m_20258_(tag);
		assertEquals(35, back.m_21133_(Attributes.f_22284_));
		assertEquals(2, cmd(back));
		assertEquals(-3, back.getTargeting());
		assertEquals(2, back.getStrategy());
		assertTrue(back.isPlayful() && back.m_5803_() && back.learnJump && back.learnRunAround && back.learnDodge);
		assertEquals(-23980, back.getSyncAge());
		assertEquals(new Vec3(40, 0, 10), back.getOriginalSitPosition());
	}

	/**
	 * At body yaw 90 the rider sits at x 12.2, which is 0.2 past the mob's x of 12, at the mob's
	 * passenger height. The rider takes the same yaw. A 40-block fall costs one health point to
	 * both the mob and the rider.
	 */
	@Test
	void riderIsPlacedAndTurnedAndFallDamageIsShared() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		click(r, p, null);
		r.f_20883_ = 90;
		r.m_7332_(p);
		assertEquals(12.2, p.m_20185_(), 1e-5);
		assertEquals(10, p.m_20189_(), 1e-5);
		assertEquals(r.m_6048_(), p.m_20186_(), 1e-5);
		assertEquals(90, p.f_20883_);
		float lh = r.m_21223_(), ph = p.m_21223_();
		assertTrue(r.m_142535_(40, 1.0F, new DamageSource(DamageTypes.f_268515_, Set.of(), null)));
		assertEquals(lh - 1, r.m_21223_());
		assertEquals(ph - 1, p.m_21223_());
		r.m_6710_(p);
		assertEquals(SoundEvents.f_12619_, r.m_7515_());
	}

	/**
	 * A wild mob at health 50 fed the love item eats but stays wild. A food click 3 ticks later
	 * leaves an animation already running. A weak mob targeting the player is not tamed by food,
	 * but its target is cleared. A playful mob that has learned all three skills is tamed by the
	 * love item. Clicking a wild mob with the order item fails.
	 */
	@Test
	void feedingBranches() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = lupus(l, 12);
		r.m_21153_(50);
		click(r, p, Items.f_42437_);
		assertEquals(AnimsLupus.LUPUS_REX_EAT, anim(r));
		assertFalse(r.m_30614_());
		assertTrue(r.m_27593_());
		TestHost.tick(r, 3);
		click(r, p, Items.f_42580_);
		assertTrue(EpicFightCapabilities.getEntityPatch(r, LupusRexPatch.class).getServerAnimator().animationPlayer.getElapsedTime() > 0);
		LupusRex weak = lupus(l, 14);
		weak.m_21153_(10);
		weak.m_6710_(p);
		click(weak, p, Items.f_42580_);
		assertNotEquals(AnimsLupus.LUPUS_REX_OATH, anim(weak));
		assertFalse(weak.m_30614_());
		assertNull(weak.m_5448_());
		LupusRex learned = lupus(l, 16);
		learned.m_20088_().m_135381_(LupusRex.PLAYFUL, true);
		learned.learnJump = learned.learnRunAround = learned.learnDodge = true;
		click(learned, p, Items.f_42437_);
		assertEquals(AnimsLupus.LUPUS_REX_OATH, anim(learned));
		assertTrue(learned.m_30614_());
		assertEquals(InteractionResult.FAIL, click(lupus(l, 18), p, Items.f_42398_));
	}

	/**
	 * While sleeping, every click fails and the command stays 0. Two order clicks leave command 1,
	 * which a stranger's click does not change; the stranger is not mounted. The owner's click on
	 * a young mob (age -100) moves it to 3 without mounting. The sneaking report builds its
	 * message from the name, command, targeting, strategy and playful flag. Command 4 gives a
	 * confused message with no pet. The Lupus 10 blocks from the owner sends nothing.
	 */
	@Test
	void handOrderBranches() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l), q = TestHost.player(l, 11, 0, 11);
		LupusRex r = tame(l, 12, p);
		r.setSleeping(true);
		for (Item i : new Item[] { Items.f_42398_, Items.f_42580_, null }) assertEquals(InteractionResult.FAIL, click(r, p, i));
		assertEquals(0, cmd(r));
		r.setSleeping(false);
		click(r, p, Items.f_42398_);
		click(r, p, Items.f_42398_);
		r.m_6710_(q);
		click(r, q, null);
		assertEquals(1, cmd(r));
		assertSame(q, r.m_5448_());
		assertNull(q.m_20202_());
		r.m_146762_(-100);
		click(r, p, null);
		assertEquals(3, cmd(r));
		assertNull(p.m_20202_());
		r.m_146762_(0);
		r.m_6593_(Component.m_237113_("Rex"));
		r.m_20088_().m_135381_(LupusRex.COMMAND, 1);
		r.setTargeting(-2, true);
		r.setStrategy(3, true);
		r.m_20088_().m_135381_(LupusRex.PLAYFUL, true);
		p.m_20260_(true);
		click(r, p, null);
		assertEquals(" Your companion named Rex is ordered to stay.\n He will attack threatening foes on demand and, will mainly choose the closest target from his position.\n Oh! It seams that he likes to play.", p.messages.get(0).getString());
		p.m_20260_(false);
		click(r, p, null);
		assertNull(p.m_20202_());
		LupusRex baby = tame(l, 13, p), far = tame(l, 20, p);
		baby.m_146762_(-100);
		baby.m_20088_().m_135381_(LupusRex.COMMAND, 4);
		p.m_20260_(true);
		click(baby, p, null);
		assertEquals(" Your unnamed companion is confused on your order.", p.messages.get(1).getString());
		assertNotEquals(AnimsLupus.LUPUS_REX_PET, anim(baby));
		click(far, p, null);
		assertEquals(2, p.messages.size());
	}

	/**
	 * These words set targeting 2 and strategy 3. The next order sets -3 and 1 and tags only the
	 * unclaimed Hollow in range with any; the claimed one and the one 35 blocks away are left
	 * alone. A later order sets command 3 and targeting 3. The four partial orders after it end at
	 * targeting 1 and strategy 2. The wander order gives 0 despite the unknown word. The come
	 * order gives command 2 and targeting -1, clears the last attacker and the tags, and barks.
	 * For a young mob, an order still sets command 3 but leaves targeting at -1.
	 */
	@Test
	void chatOrderWords() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		Hollow h = TestHost.spawn(WOMEntities.HOLLOW.get(), l, 11, 0, 10), claimed = TestHost.spawn(WOMEntities.HOLLOW.get(), l, 11, 0, 12), far = TestHost.spawn(WOMEntities.HOLLOW.get(), l, 10, 0, 45);
		claimed.m_20049_("wom_lupus_target:x");
		r.m_6593_(Component.m_237113_("Rex"));
		say(p, "lupus custos minax proxi");
		assertEquals(2, r.getTargeting());
		assertEquals(3, r.getStrategy());
		say(p, "lupus Rex impetus omnis alius");
		assertEquals(-3, r.getTargeting());
		assertEquals(1, r.getStrategy());
		assertEquals(Set.of("wom_lupus_target:any"), h.m_19880_());
		assertEquals(Set.of("wom_lupus_target:x"), claimed.m_19880_());
		assertTrue(far.m_19880_().isEmpty());
		say(p, "lupus sequi custos omnis");
		assertEquals(3, cmd(r));
		assertEquals(3, r.getTargeting());
		say(p, "lupus scopus hostilis");
		say(p, "lupus consilium vario");
		say(p, "lupus scopus");
		say(p, "lupus sequi consilium");
		assertEquals(1, r.getTargeting());
		assertEquals(2, r.getStrategy());
		say(p, "lupus vagare xyz");
		assertEquals(0, cmd(r));
		r.m_6703_(h);
		say(p, "lupus veni");
		assertEquals(2, cmd(r));
		assertEquals(-1, r.getTargeting());
		assertNull(r.m_21188_());
		assertTrue(h.m_19880_().isEmpty());
		assertEquals(AnimsLupus.LUPUS_REX_BARK, anim(r));
		r.m_146762_(-100);
		say(p, "lupus sequi custos hostilis");
		assertEquals(3, cmd(r));
		assertEquals(-1, r.getTargeting());
	}

	/**
	 * A named order reaches only the Lupus with that name. Unknown names, unknown words and a bare
	 * name change nothing. An unnamed order reaches every Lupus the speaker owns but not another
	 * player's. 22 ticks later, an unknown word sets command 4, clears the sit spot and gives no
	 * bark.
	 */
	@Test
	void chatOrdersReachOnlyTheOwnersLupusByName() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l), q = TestHost.player(l, 10, 0, 12);
		LupusRex u = tame(l, 11, p), a = tame(l, 12, p), b = tame(l, 14, p), other = tame(l, 16, q);
		a.m_6593_(Component.m_237113_("Rex"));
		b.m_6593_(Component.m_237113_("Rex"));
		say(p, "lupus Rex mane");
		say(p, "lupus Fido mane");
		say(p, "lupus saltare");
		say(p, "lupus Rex");
		assertEquals(1, cmd(a));
		assertEquals(0, cmd(b));
		assertEquals(0, cmd(u));
		say(p, "lupus sequi");
		assertEquals(3, cmd(b));
		assertEquals(3, cmd(u));
		assertEquals(0, cmd(other));
		assertNotEquals(AnimsLupus.LUPUS_REX_BARK, anim(other));
		TestHost.tick(a, 22);
		say(p, "lupus Rex xyz");
		assertEquals(4, cmd(a));
		assertNull(a.getOriginalSitPosition());
		assertNotEquals(AnimsLupus.LUPUS_REX_BARK, anim(a));
	}

	/**
	 * With targeting set to all and strategy set to nearest, two ticks pick the skeleton. The
	 * Lupus never tags itself.
	 */
	@Test
	void theLupusIsNeverItsOwnTarget() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 11, p);
		EvilSkeleton s = TestHost.spawn(WOMEntities.EVIL_SKELETON.get(), l, 16, 0, 10);
		say(p, "lupus custos omnis proxi");
		TestHost.tick(r, 2);
		assertSame(s, r.m_5448_());
		assertFalse(r.m_19880_().contains("wom_lupus_target:" + r.m_20149_()));
	}

	/**
	 * Clears the target before one tick, so the result comes only from the new targeting and
	 * strategy values.
	 */
	static LivingEntity pick(LupusRex r, int t, int s) {
		r.setTargeting(t, true);
		r.setStrategy(s, true);
		r.m_6710_(null);
		r.m_8119_();
		return r.m_5448_();
	}
	static Hollow hollow(ServerLevel l, double x, double z) { return TestHost.spawn(WOMEntities.HOLLOW.get(), l, x, 0, z); }

	/**
	 * Targeting 1 picks the nearest Hollow, 2 picks the Hollow that targets the owner, and 3 picks
	 * the wild Lupus. With -1 and no tagged mob, nothing is picked, and the attacker fields,
	 * stored UUID, counter and tags are all cleared. A Hollow tagged any is then picked, and that
	 * tag is removed.
	 */
	@Test
	void targetingPicksByKindSignAndTag() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		Hollow f = hollow(l, 35, 35);
		LupusRex w = lupus(l, 10);
		w.m_6034_(10, 0, 10.5);
		Hollow h = hollow(l, 11, 10), t = hollow(l, 10, 13);
		t.m_6710_(p);
		assertSame(h, pick(r, 1, 1));
		assertSame(t, pick(r, 2, 1));
		assertSame(w, pick(r, 3, 3));
		r.m_21335_(h);
		r.m_7870_(100);
		assertNull(pick(r, -1, 3));
		assertNull(r.m_21188_());
		assertNull(r.m_21214_());
		assertNull(r.m_6120_());
		assertEquals(0, r.m_6784_());
		assertTrue(h.m_19880_().isEmpty() && t.m_19880_().isEmpty());
		t.m_20049_("wom_lupus_target:any");
		assertSame(t, pick(r, -1, 3));
		assertFalse(t.m_19880_().contains("wom_lupus_target:any"));
	}

	/**
	 * From (12, 10), a is 1 block away, b about 2.24 and c about 5.39. b is already claimed by
	 * another id, and c was hit by the owner. Strategy 0 picks c, 1 picks a and tags it, and 3
	 * picks b. Over 40 picks, strategy 2 yields only a and c. After two order clicks change the
	 * command, strategy 3 picks a.
	 */
	@Test
	void strategyPicksAmongValidTargets() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		Hollow a = hollow(l, 13, 10), c = hollow(l, 10, 15), b = hollow(l, 10, 11);
		b.m_20049_("wom_lupus_target:x");
		c.m_6469_(new DamageSource(DamageTypes.f_268515_, Set.of(), p), 1);
		assertSame(c, pick(r, 1, 0));
		assertSame(a, pick(r, 1, 1));
		assertTrue(a.m_19880_().contains("wom_lupus_target:" + r.m_20149_()));
		assertSame(b, pick(r, 1, 3));
		Set<LivingEntity> seen = new java.util.HashSet<>();
		for (int i = 0; i < 40; i++) seen.add(pick(r, 1, 2));
		assertEquals(Set.of(a, c), seen);
		click(r, p, Items.f_42398_);
		click(r, p, Items.f_42398_);
		assertSame(a, pick(r, 1, 3));
	}

	/**
	 * Fixed random source: every double and float call returns v, and every bounded int returns 0,
	 * so the breeding result is repeatable.
	 */
	static RandomSource fixed(double v) {
		return new RandomSource() {
			public double m_188500_() { return v; }
			public float m_188501_() { return (float)v; }
			public int m_188503_(int b) { return 0; }
		};
	}

	/**
	 * The static method throws when its third argument is not below its fourth, as in (5, 5) and
	 * (6, 5). With a random value of 1, (96, 98, 70, 98) gives 93.8. With 0, (20, 10, 70, 98)
	 * gives 74.2. The breeding goal then refuses a partner that is at health 50, at age -10, out
	 * of love, or ridden by the player.
	 */
	@Test
	void breedingRules() {
		assertThrows(IllegalArgumentException.class, () -> LupusRex.m_271715_(80, 90, 5, 5, fixed(0)));
		assertThrows(IllegalArgumentException.class, () -> LupusRex.m_271715_(80, 90, 6, 5, fixed(0)));
		assertEquals(93.8, LupusRex.m_271715_(96, 98, 70, 98, fixed(1)), 1e-9);
		assertEquals(74.2, LupusRex.m_271715_(20, 10, 70, 98, fixed(0)), 1e-9);
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex a = tame(l, 12, p), b = tame(l, 14, p);
		a.m_27595_(p);
		b.m_27595_(p);
		RangeBreedGoal g = TestHost.goal(a.f_21345_, RangeBreedGoal.class);
		assertTrue(g.m_8036_());
		b.m_21153_(50);
		assertFalse(g.m_8036_());
		b.m_21153_(100);
		b.m_146762_(-10);
		assertFalse(g.m_8036_());
		b.m_146762_(0);
		b.m_27594_();
		assertFalse(g.m_8036_());
		b.m_27595_(p);
		p.m_20329_(b);
		assertFalse(g.m_8036_());
	}

	/**
	 * Equipping makes the sound only on the Lupus ticked 21 times first. Loading the same tag
	 * twice still leaves armour at 35. A Lupus with nothing equipped saves no ArmorItem compound
	 * and loads with armour 30. Its sync age stays 0 for 19 ticks; the 20th tick sets it to
	 * -23980.
	 */
	@Test
	void armourAndNbtBranches() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p), old = tame(l, 14, p);
		click(r, p, Items.f_42651_);
		assertFalse(l.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11973_));
		TestHost.tick(old, 21);
		click(old, p, Items.f_42651_);
		assertTrue(l.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11973_));
		CompoundTag tag = r.m_20240_(new CompoundTag());
		r.m_20258_(tag);
		r.m_20258_(tag);
		assertEquals(35, r.m_21133_(Attributes.f_22284_));
		LupusRex bare = tame(l, 16, p);
		bare.m_146762_(-24000);
		TestHost.tick(bare, 19);
		assertEquals(0, bare.getSyncAge());
		CompoundTag t2 = bare.m_20240_(new CompoundTag());
		assertFalse(t2.m_128425_("ArmorItem", 10));
		LupusRex back = WOMEntities.LUPUS_REX.get().m_20615_(l);
		back.m_20258_(t2);
		assertEquals(30, back.m_21133_(Attributes.f_22284_));
		bare.m_8119_();
		assertEquals(-23980, bare.getSyncAge());
	}

	/**
	 * While ridden, a 30-block fall does no harm. A 50-block fall with multiplier 2.0 costs 4
	 * health to the mob and to the rider. A sleeping mob has no ambient sound. A healthy mob plays
	 * one pair of sounds, and a mob at health 5 swaps one of them for another. Voice pitch is in
	 * [0.6, 1.0] for an adult and [1.5, 1.9] at age -10.
	 */
	@Test
	void fallDamageAndSoundBranches() {
		ServerLevel l = lv();
		ServerPlayer p = pl(l);
		LupusRex r = tame(l, 12, p);
		click(r, p, null);
		DamageSource fall = new DamageSource(DamageTypes.f_268515_, Set.of(), null);
		assertFalse(r.m_142535_(30, 1.0F, fall));
		assertEquals(100, r.m_21223_());
		assertTrue(r.m_142535_(50, 2.0F, fall));
		assertEquals(96, r.m_21223_());
		assertEquals(p.m_21233_() - 4, p.m_21223_());
		r.setSleeping(true);
		assertNull(r.m_7515_());
		r.setSleeping(false);
		Set<SoundEvent> heard = new java.util.HashSet<>();
		for (int i = 0; i < 200; i++) heard.add(r.m_7515_());
		assertEquals(Set.of(SoundEvents.f_12617_, SoundEvents.f_12622_), heard);
		r.m_21153_(5);
		heard.clear();
		for (int i = 0; i < 200; i++) heard.add(r.m_7515_());
		assertEquals(Set.of(SoundEvents.f_12617_, SoundEvents.f_12625_), heard);
		in(r.m_6100_(), 0.6, 1.0);
		r.m_146762_(-10);
		in(r.m_6100_(), 1.5, 1.9);
	}
}
