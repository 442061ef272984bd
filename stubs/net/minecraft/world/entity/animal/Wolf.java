// Plain stand-in for Minecraft's Wolf, not that class.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
	public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }

	/** No wolf entity type is registered here, so a wolf has no offspring. */
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) { return null; }
	public boolean m_6898_(ItemStack stack) { return false; }
}
