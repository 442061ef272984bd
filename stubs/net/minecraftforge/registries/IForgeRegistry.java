// Plain stand-in for Forge's IForgeRegistry, not that interface: names and their values, both ways.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	/** Every registry, in the order the host fills them. */
	public static final List<IForgeRegistry<?>> ALL = new ArrayList<>();
	private final Map<ResourceLocation, V> values = new HashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();

	public IForgeRegistry() { ALL.add(this); }
	public void register(ResourceLocation key, V value) {
		if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
		keys.put(value, key);
	}
	public V getValue(ResourceLocation key) { return values.get(key); }
	public ResourceLocation getKey(V value) { return keys.get(value); }
}
