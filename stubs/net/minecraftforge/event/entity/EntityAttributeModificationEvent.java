// Plain stand-in for Forge's EntityAttributeModificationEvent, not that class.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeModificationEvent extends Event {
	public void add(EntityType<? extends LivingEntity> type, Attribute attribute, double value) {
		// An unlisted type starts empty here, while Forge copies the type's default attributes
		// first.
		DefaultAttributes.SUPPLIERS.computeIfAbsent(type, t -> AttributeSupplier.m_22244_()).m_22268_(attribute, value);
	}
}
