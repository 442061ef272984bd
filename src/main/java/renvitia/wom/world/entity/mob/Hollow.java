/*
 * A PathfinderMob that adds no goals itself, with a three-value attribute set identical to
 * Saulomonk's; HollowPatch gives it the NEUTRAL faction.
 */
package renvitia.wom.world.entity.mob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Hollow extends PathfinderMob {
	public Hollow(EntityType<? extends Hollow> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The same 40, 0.25 and 5 as Saulomonk, and changing one does not change the other.
		return Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 5.0D);
	}
}
