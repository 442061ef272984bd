/*
 * A PathfinderMob with a synced UNHOLY flag. m_8097_ defines it as false, m_7378_ sets it from the
 * Unholy tag, m_7380_ writes it back, and isUnholy reads it for LycanthPatch. Like EvilSkeleton,
 * it targets players through a single NearestAttackableTargetGoal at priority 1.
 */
package renvitia.wom.world.entity.mob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * An unholy Lycanth, marked in its saved data, fights and looks differently.
 */
public class Lycanth extends PathfinderMob {
	/**
	 * Private and without a setter, so within this class only loading the Unholy tag changes it.
	 */
	private static final EntityDataAccessor<Boolean> UNHOLY = SynchedEntityData.m_135353_(Lycanth.class, EntityDataSerializers.f_135035_);

	public Lycanth(EntityType<? extends Lycanth> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(UNHOLY, false);
	}

	@Override
	protected void m_8099_() {
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, null));
	}

	public boolean isUnholy() {
		return this.f_19804_.m_135370_(UNHOLY);
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The key must match the one read back in m_7378_.
		tag.m_128379_("Unholy", this.isUnholy());
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// Written straight into the synced data, so clients see the loaded value as well.
		this.f_19804_.m_135381_(UNHOLY, tag.m_128471_("Unholy"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 150.0D)
				.m_22268_(Attributes.f_22279_, 0.3D)
				.m_22268_(Attributes.f_22281_, 8.0D)
				.m_22268_(Attributes.f_22284_, 6.0D)
				.m_22268_(Attributes.f_22277_, 32.0D);
	}
}
