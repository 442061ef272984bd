// Plain stand-in for Minecraft's CompoundTag, not that class: a map from keys to values.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void m_128365_(String key, CompoundTag tag) { values.put(key, tag); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	/** Type 10 is a compound; any other type only asks for the key. */
	public boolean m_128425_(String key, int type) { return type == 10 ? values.get(key) instanceof CompoundTag : values.containsKey(key); }
	public int m_128451_(String key) { return values.get(key) instanceof Integer i ? i : 0; }
	public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }
	/**
	 * Only stored doubles count, so an int key reads as 0; Minecraft converts any numeric tag.
	 */
	public double m_128459_(String key) { return values.get(key) instanceof Double d ? d : 0; }
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	/**
	 * A missing key gives null here, where Minecraft throws.
	 */
	public UUID m_128342_(String key) { return (UUID)values.get(key); }
	public boolean m_128403_(String key) { return values.get(key) instanceof UUID; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag t ? t : new CompoundTag(); }
}
