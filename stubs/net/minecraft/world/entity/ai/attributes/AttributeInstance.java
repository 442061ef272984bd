// Plain stand-in for Minecraft's AttributeInstance, not that class: a base value plus added modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
	private double baseValue;
	private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

	public AttributeInstance(double baseValue) { this.baseValue = baseValue; }
	public double m_22115_() { return baseValue; }
	public void m_22100_(double value) { baseValue = value; }
	public void m_22118_(AttributeModifier modifier) {
		if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
	}
	public void m_22120_(UUID id) { modifiers.remove(id); }
	/**
	 * Plain sum with no clamp to the attribute's range, unlike Minecraft.
	 */
	public double m_22135_() { return baseValue + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
