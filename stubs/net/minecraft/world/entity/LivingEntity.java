// Plain stand-in for Minecraft's LivingEntity, not that class: health, attributes from what was
// registered for the entity's type, effects, equipment and the last attacker. Its tick posts
// Forge's LivingTickEvent, where Epic Fight ticks the entity's patch.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

/**
 * Damage, healing and effects are simpler in this stub than in Minecraft and Forge: hits skip
 * armor and hurt cooldown, healing posts no heal event, and a new effect replaces the old one
 * instead of merging.
 */
public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private LivingEntity lastHurtByMob, lastHurtMob;
	private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
	public float f_20883_, f_20884_, f_20885_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.attributes = DefaultAttributes.m_22297_(type).createInstances();
		this.health = m_21233_();
	}

	/** A living entity keeps its health and attributes in fields here, so it defines, saves and loads nothing more. */
	@Override
	protected void m_8097_() {}
	@Override
	protected void m_7380_(CompoundTag tag) {}
	@Override
	protected void m_7378_(CompoundTag tag) {}
	@Override
	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }

	@Override
	public void m_8119_() {
		super.m_8119_();
		f_20884_ = f_20883_;
		// Forge posts this event before the tick and skips the tick when it is cancelled; here it
		// comes after the tick and a cancel is ignored.
		MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this));
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }
	public double m_21133_(Attribute attribute) { return attributes.get(attribute).m_22135_(); }
	public double m_21172_(Attribute attribute) { return attributes.get(attribute).m_22115_(); }

	public float m_21223_() { return health; }
	public float m_21233_() { return (float)m_21133_(Attributes.f_22276_); }
	public void m_21153_(float health) { this.health = Math.max(0.0F, Math.min(health, m_21233_())); }
	public void m_5634_(float amount) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + amount); }
	public boolean m_21224_() { return m_21223_() <= 0.0F; }
	@Override
	public boolean m_6084_() { return !m_21224_(); }
	public boolean m_6162_() { return false; }
	public boolean m_5803_() { return false; }
	@Override
	public float m_6080_() { return f_20885_; }

	/** Forge's attack event comes first and may cancel the hit; otherwise health drops, and the attacker and its victim remember each other. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_21224_() || MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
		if (source.m_7639_() instanceof LivingEntity attacker) {
			m_6703_(attacker);
			attacker.m_21335_(this);
		}
		m_21153_(m_21223_() - amount);
		return true;
	}
	/** A living entity can attack one that is alive and not a creative or spectator player. */
	public boolean m_6779_(LivingEntity target) {
		// Peaceful difficulty is not checked here, while Minecraft refuses player targets on
		// peaceful.
		return target.m_6084_() && !target.m_5833_() && !(target instanceof Player player && player.m_7500_());
	}
	@Nullable
	public LivingEntity m_21188_() { return lastHurtByMob; }
	public int m_21213_() { return lastHurtByMobTimestamp; }
	@Nullable
	public LivingEntity m_21214_() { return lastHurtMob; }
	public int m_21215_() { return lastHurtMobTimestamp; }
	public void m_6703_(@Nullable LivingEntity entity) { lastHurtByMob = entity; lastHurtByMobTimestamp = f_19797_; }
	public void m_21335_(@Nullable Entity entity) { lastHurtMob = entity instanceof LivingEntity living ? living : null; lastHurtMobTimestamp = f_19797_; }

	public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }
	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }
	public boolean m_21195_(MobEffect effect) { return effects.remove(effect) != null; }
	public boolean m_7292_(MobEffectInstance instance) { effects.put(instance.m_19544_(), instance); return true; }

	public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21008_(InteractionHand hand, ItemStack stack) { m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack); }
	/** Plays the fall sound of the block under the entity. */
	public void m_21229_() { m_5496_(m_9236_().m_8055_(m_20183_().m_7495_()).m_60734_().f_60446_.m_56779_(), 0.5F, 0.75F); }
	public RandomSource m_217043_() { return f_19796_; }
}
