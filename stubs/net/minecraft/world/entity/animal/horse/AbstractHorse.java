// Plain stand-in for Minecraft's AbstractHorse, not that class: taming, temper, the owner, a
// two-slot inventory (saddle, armour) that tells the horse when it changes, feeding and riding.
package net.minecraft.world.entity.animal.horse;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerListener;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class AbstractHorse extends Animal implements ContainerListener, OwnableEntity {
	private static final EntityDataAccessor<Byte> DATA_ID_FLAGS = SynchedEntityData.m_135353_(AbstractHorse.class, EntityDataSerializers.f_135027_);
	private static final int FLAG_TAME = 2, FLAG_SADDLE = 4;
	protected SimpleContainer f_30520_ = new SimpleContainer(2);
	protected boolean f_30523_ = true;
	protected int f_30524_;
	private int temper;
	@Nullable
	private UUID owner;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
		f_30520_.m_19164_(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		f_19804_.m_135372_(DATA_ID_FLAGS, (byte)0);
	}
	protected boolean m_30647_(int flag) { return (f_19804_.m_135370_(DATA_ID_FLAGS) & flag) != 0; }
	protected void m_30597_(int flag, boolean set) {
		byte flags = f_19804_.m_135370_(DATA_ID_FLAGS);
		f_19804_.m_135381_(DATA_ID_FLAGS, (byte)(set ? flags | flag : flags & ~flag));
	}

	public boolean m_30614_() { return m_30647_(FLAG_TAME); }
	public void m_30651_(boolean tamed) { m_30597_(FLAG_TAME, tamed); }
	@Nullable
	public UUID m_21805_() { return owner; }
	public void m_30586_(@Nullable UUID owner) { this.owner = owner; }
	/** Tames the horse to the player. */
	public boolean m_30637_(Player player) {
		m_30586_(player.m_20148_());
		m_30651_(true);
		return true;
	}
	public int m_30624_() { return temper; }
	public int m_7555_() { return 100; }
	public int m_30653_(int amount) {
		temper = Math.max(0, Math.min(temper + amount, m_7555_()));
		return temper;
	}
	public abstract boolean m_6010_(ItemStack stack);
	protected abstract boolean m_5994_(Player player, ItemStack stack);
	/** Feeds the horse: what it eats is used up, unless the feeder is in creative. */
	public InteractionResult m_30580_(Player player, ItemStack stack) {
		boolean eaten = m_5994_(player, stack);
		if (eaten && !player.m_7500_()) stack.m_41774_(1);
		return eaten ? InteractionResult.m_19078_(m_9236_().m_5776_()) : InteractionResult.PASS;
	}
	/**
	 * Always true here, while Minecraft's horse can be saddled only when alive, adult and tamed.
	 */
	public boolean m_7559_() { return true; }
	protected void m_214179_(RandomSource random) {}
	/** Sets the saddle flag from the saddle slot. */
	protected void m_7493_() { m_30597_(FLAG_SADDLE, !f_30520_.m_8020_(0).m_41619_()); }
	/**
	 * This only refreshes the saddle flag; Minecraft's horse also plays a saddle sound when a
	 * saddle newly appears after its first second.
	 */
	public void m_5757_(Container container) { m_7493_(); }

	public boolean m_7482_() { return false; }

	/** An adult that nobody rides puts armour held in hand into slot 1 when it can wear it and has none, else takes the player on its back. */
	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		if (m_20160_() || m_6162_()) return super.m_6071_(player, hand);
		ItemStack held = player.m_21120_(hand);
		if (m_7482_() && m_6010_(held) && f_30520_.m_8020_(1).m_41619_()) {
			f_30520_.m_6836_(1, new ItemStack(held.m_41720_()));
			if (!player.m_7500_()) held.m_41774_(1);
			return InteractionResult.m_19078_(m_9236_().m_5776_());
		}
		if (!m_9236_().m_5776_()) {
			player.m_146922_(m_146908_());
			player.m_20329_(this);
		}
		return InteractionResult.m_19078_(m_9236_().m_5776_());
	}
	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData groupData, @Nullable CompoundTag tag) {
		// Minecraft's horse makes age group data here when none is given; this stub passes the
		// given data on unchanged.
		m_214179_(f_19796_);
		return super.m_6518_(level, difficulty, spawnType, groupData, tag);
	}
	@Override
	protected void m_7380_(CompoundTag tag) {
		// The saddle slot is not saved here, unlike Minecraft's horse, so a saddle is lost on
		// reload.
		super.m_7380_(tag);
		tag.m_128379_("Tame", m_30614_());
		tag.m_128405_("Temper", temper);
		if (owner != null) tag.m_128362_("Owner", owner);
	}
	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		m_30651_(tag.m_128471_("Tame"));
		temper = tag.m_128451_("Temper");
		if (tag.m_128403_("Owner")) owner = tag.m_128342_("Owner");
	}
}
