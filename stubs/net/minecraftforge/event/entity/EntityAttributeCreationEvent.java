// Plain stand-in for Forge's EntityAttributeCreationEvent, not that class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
	/** The builder is kept as is, so later modifications add to it. */
	public void put(EntityType<? extends LivingEntity> type, AttributeSupplier.Builder builder) { DefaultAttributes.SUPPLIERS.put(type, builder); }
}
