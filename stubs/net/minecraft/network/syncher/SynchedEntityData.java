// Plain stand-in for Minecraft's SynchedEntityData, not that class: it holds each defined value and
// tells the entity when one changes; nothing is sent over a network.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Entity entity;
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Entity entity) { this.entity = entity; }

	/** Ids continue after those of the superclasses, as each class defines its own. */
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		synchronized (NEXT_IDS) {
			int id = NEXT_IDS.computeIfAbsent(owner, SynchedEntityData::firstId);
			NEXT_IDS.put(owner, id + 1);
			return new EntityDataAccessor<>(id, serializer);
		}
	}

	private static int firstId(Class<?> owner) {
		Class<?> parent = owner.getSuperclass();
		return parent == null || parent == Object.class ? 0 : NEXT_IDS.getOrDefault(parent, firstId(parent));
	}

	public <T> void m_135372_(EntityDataAccessor<T> accessor, T value) {
		if (values.putIfAbsent(accessor.id(), value) != null) throw new IllegalArgumentException("Duplicate id value for " + accessor.id());
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.id())) throw new IllegalArgumentException("Unknown data id " + accessor.id());
		return (T)values.get(accessor.id());
	}

	public <T> void m_135381_(EntityDataAccessor<T> accessor, T value) { m_276349_(accessor, value, false); }

	/** Sets the value; when it changed, or force is set, the entity is told. */
	public <T> void m_276349_(EntityDataAccessor<T> accessor, T value, boolean force) {
		Object old = m_135370_(accessor);
		if (force || !value.equals(old)) {
			values.put(accessor.id(), value);
			entity.m_7350_(accessor);
		}
	}
}
