/*
 * Defines its synced BEAM_TARGET slot in m_8097_, seeded with 0, and writes it through
 * setBeamTarget. m_8099_ adds a single NearestAttackableTargetGoal over players at priority 1 to
 * f_21346_. createAttributes returns the attribute builder with its five values.
 */
package renvitia.wom.world.entity.mob;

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
 * Its combat goals come from EvilSkeletonPatch. BEAM_TARGET holds the id of the entity the demonic
 * beam aims at, 0 for none.
 */
public class EvilSkeleton extends PathfinderMob {
	/**
	 * Public so other classes can read the id; as synced entity data, a value set on the server
	 * reaches the client copies.
	 */
	public static final EntityDataAccessor<Integer> BEAM_TARGET = SynchedEntityData.m_135353_(EvilSkeleton.class, EntityDataSerializers.f_135028_);

	public EvilSkeleton(EntityType<? extends EvilSkeleton> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(BEAM_TARGET, 0);
	}

	@Override
	protected void m_8099_() {
		// The null predicate adds no filter beyond the Player class.
		this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, null));
	}

	public void setBeamTarget(int entityId) {
		this.f_19804_.m_135381_(BEAM_TARGET, entityId);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five attribute values, against the three that Hollow and Saulomonk set.
		return Mob.m_21552_()
				.m_22268_(Attributes.f_22276_, 200.0D)
				.m_22268_(Attributes.f_22279_, 0.25D)
				.m_22268_(Attributes.f_22281_, 10.0D)
				.m_22268_(Attributes.f_22284_, 10.0D)
				.m_22268_(Attributes.f_22277_, 32.0D);
	}
}
