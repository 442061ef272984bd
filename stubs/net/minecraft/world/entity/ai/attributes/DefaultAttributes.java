// Plain stand-in for Minecraft's DefaultAttributes, not that class: the attributes registered for
// each entity type, filled by the attribute creation and modification events.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	public static final Map<EntityType<?>, AttributeSupplier.Builder> SUPPLIERS = new HashMap<>();

	static {
		SUPPLIERS.put(EntityType.f_20532_, AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_));
	}

	public static AttributeSupplier m_22297_(EntityType<?> type) {
		AttributeSupplier.Builder builder = SUPPLIERS.get(type);
		if (builder == null) throw new IllegalStateException("No attributes registered for " + type);
		return builder.m_22265_();
	}
}
