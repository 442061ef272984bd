// Plain stand-in for Minecraft's GameRules, not that class: boolean rules, off unless set.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key<BooleanValue> f_46127_ = new Key<>();
	private final Map<Key<?>, BooleanValue> rules = new HashMap<>();

	public BooleanValue m_46170_(Key<BooleanValue> key) { return rules.computeIfAbsent(key, k -> new BooleanValue()); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).value; }

	public static final class Key<T> {}

	public static class BooleanValue {
		private boolean value;

		public void m_46246_(boolean value, Object server) { this.value = value; }
	}
}
