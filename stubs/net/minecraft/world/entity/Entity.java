// Plain stand-in for Minecraft's Entity, not that class: it holds position, motion, rotation,
// synched data, tags, passengers and dimensions; physics and networking are not rebuilt.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiPredicate;

import javax.annotation.Nullable;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
	private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
	private final EntityType<?> type;
	private final Level level;
	private final int id = ENTITY_COUNTER.incrementAndGet();
	private UUID uuid = UUID.randomUUID();
	private final Set<String> tags = new HashSet<>();
	private final List<Entity> passengers = new ArrayList<>();
	private Entity vehicle;
	private Vec3 position = Vec3.f_82478_, deltaMovement = Vec3.f_82478_;
	private float yRot, xRot;
	private boolean onGround, shiftKeyDown;
	/**
	 * Minecraft's isAlive is false once the entity is removed; this stub has no removal, so it is
	 * always true.
	 */
	private Component customName;
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	public EntityDimensions f_19815_;
	public int f_19797_;
	public double f_19790_, f_19791_, f_19792_;
	public float f_19859_, f_19860_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19815_ = type.m_20680_();
		this.m_8097_();
	}

	protected abstract void m_8097_();
	public void m_7350_(EntityDataAccessor<?> accessor) {}
	public SynchedEntityData m_20088_() { return f_19804_; }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	public int m_19879_() { return id; }
	public UUID m_20148_() { return uuid; }
	public String m_20149_() { return uuid.toString(); }
	public Set<String> m_19880_() { return tags; }
	public boolean m_20049_(String tag) { return tags.add(tag); }

	/**
	 * Here a tick only stores last tick's position and rotation and counts up the tick counter;
	 * Minecraft's tick also updates fluid contact, fire and more.
	 */
	public void m_8119_() {
		f_19790_ = m_20185_(); f_19791_ = m_20186_(); f_19792_ = m_20189_();
		f_19859_ = yRot; f_19860_ = xRot;
		f_19797_++;
	}

	public double m_20185_() { return position.f_82479_; }
	public double m_20186_() { return position.f_82480_; }
	public double m_20189_() { return position.f_82481_; }
	public Vec3 m_20182_() { return position; }
	public BlockPos m_20183_() { return BlockPos.m_274561_(m_20185_(), m_20186_(), m_20189_()); }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		f_19790_ = x; f_19791_ = y; f_19792_ = z;
		m_146922_(yRot); m_146926_(xRot);
		f_19859_ = yRot; f_19860_ = xRot;
	}
	/** The position between the last tick's and this one's. */
	public Vec3 m_20318_(float partialTick) {
		return new Vec3(f_19790_ + (m_20185_() - f_19790_) * partialTick, f_19791_ + (m_20186_() - f_19791_) * partialTick, f_19792_ + (m_20189_() - f_19792_) * partialTick);
	}
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_246865_(Vec3 motion) { m_20256_(deltaMovement.m_82549_(motion)); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public float m_5675_(float partialTick) { return partialTick == 1.0F ? yRot : f_19859_ + (yRot - f_19859_) * partialTick; }
	public float m_5686_(float partialTick) { return partialTick == 1.0F ? xRot : f_19860_ + (xRot - f_19860_) * partialTick; }
	public float m_6080_() { return 0.0F; }
	/** Turns to face the point: yaw and pitch in degrees from the feet. */
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		double dx = target.f_82479_ - m_20185_(), dy = target.f_82480_ - m_20186_(), dz = target.f_82481_ - m_20189_();
		m_146926_((float)(-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)))));
		m_146922_((float)(Math.toDegrees(Math.atan2(dz, dx))) - 90.0F);
		f_19859_ = yRot; f_19860_ = xRot;
	}
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean onGround) { this.onGround = onGround; }
	public boolean m_6144_() { return shiftKeyDown; }
	public boolean m_6047_() { return shiftKeyDown; }
	public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

	public float m_20205_() { return f_19815_.f_20377_(); }
	public float m_20206_() { return f_19815_.f_20378_(); }
	public double m_20188_() { return m_20186_() + m_20206_() * 0.85F; }
	public AABB m_20191_() {
		double w = m_20205_() / 2.0;
		return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + m_20206_(), m_20189_() + w);
	}
	public void m_6210_() { f_19815_ = type.m_20680_(); }
	public double m_20208_(double scale) { return m_20185_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale; }
	public double m_20187_() { return m_20186_() + m_20206_() * f_19796_.m_188500_(); }
	public double m_20262_(double scale) { return m_20189_() + m_20205_() * (2.0 * f_19796_.m_188500_() - 1.0) * scale; }
	public double m_20275_(double x, double y, double z) { return position.m_82557_(new Vec3(x, y, z)); }
	public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
	public double m_20280_(Entity entity) { return m_20238_(entity.position); }
	public float m_20270_(Entity entity) { return (float)Math.sqrt(m_20280_(entity)); }

	public boolean m_6084_() { return true; }
	public boolean m_5833_() { return false; }
	/**
	 * Minecraft reads this from synched data; here it is always false, so sounds always play.
	 */
	public boolean m_20067_() { return false; }
	/** No teams exist here, so no entity is allied to another. */
	public boolean m_7307_(Entity entity) { return false; }
	public boolean m_6469_(DamageSource source, float amount) { return false; }

	/**
	 * This only tests the block at the floored feet position; Minecraft tracks fluid contact each
	 * tick over the bounding box.
	 */
	public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }
	public boolean m_20072_() { return m_20069_(); }
	public boolean m_20077_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49991_); }
	/** Height of the water column over the feet, counted from the feet block upwards. */
	public double m_204036_(TagKey<Fluid> fluid) {
		BlockPos pos = m_20183_();
		if (!m_20069_()) return 0.0;
		while (level.m_8055_(pos.m_7494_()).m_60713_(Blocks.f_49990_)) pos = pos.m_7494_();
		return pos.m_123342_() + 1 - m_20186_();
	}
	public double m_20204_() { return 0.4; }
	public boolean isInFluidType(BiPredicate<FluidType, Double> predicate) {
		return m_20069_() && predicate.test(FluidType.WATER, m_204036_(null));
	}
	public boolean canSwimInFluidType(FluidType type) { return true; }

	public boolean m_8077_() { return customName != null; }
	@Nullable
	public Component m_7770_() { return customName; }
	public void m_6593_(@Nullable Component name) { this.customName = name; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!m_20067_()) level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
	}
	public void m_146850_(GameEvent event) { level.m_220400_(this, event, position); }

	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || this.vehicle != null) return false;
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}
	public boolean m_20159_() { return vehicle != null; }
	public boolean m_20160_() { return !passengers.isEmpty(); }
	public boolean m_20363_(Entity entity) { return passengers.contains(entity); }
	@Nullable
	public Entity m_20202_() { return vehicle; }
	public List<Entity> m_146897_() { return passengers; }
	public double m_6048_() { return m_20206_() * 0.75; }
	public double m_6049_() { return 0.0; }
	public void m_7332_(Entity passenger) { m_19956_(passenger, Entity::m_6034_); }
	protected void m_19956_(Entity passenger, MoveFunction function) {
		if (m_20363_(passenger)) function.m_20372_(passenger, m_20185_(), m_20186_() + m_6048_() + passenger.m_6049_(), m_20189_());
	}

	/** Saves the position, UUID and tags, then the entity's own data. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only position and UUID are written before the subclass data, and loading keeps the
		// current rotation; Minecraft also saves rotation, motion, tags and more.
		tag.m_128347_("X", m_20185_()); tag.m_128347_("Y", m_20186_()); tag.m_128347_("Z", m_20189_());
		tag.m_128362_("UUID", uuid);
		m_7380_(tag);
		return tag;
	}
	public void m_20258_(CompoundTag tag) {
		m_7678_(tag.m_128459_("X"), tag.m_128459_("Y"), tag.m_128459_("Z"), yRot, xRot);
		if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
		m_7378_(tag);
	}
	protected abstract void m_7380_(CompoundTag tag);
	protected abstract void m_7378_(CompoundTag tag);
	/** The packet that spawns the entity on clients. */
	public abstract Packet<ClientGamePacketListener> m_5654_();

	@FunctionalInterface
	public interface MoveFunction {
		void m_20372_(Entity entity, double x, double y, double z);
	}
}
