// Plain stand-in for Minecraft's DamageSource, not that class: a damage type key, its tags and the
// entity that caused it.
package net.minecraft.world.damagesource;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceKey<DamageType> type;
	private final Set<TagKey<DamageType>> tags;
	@Nullable
	private final Entity causingEntity;

	public DamageSource(ResourceKey<DamageType> type, Set<TagKey<DamageType>> tags, @Nullable Entity causingEntity) {
		this.type = type;
		this.tags = tags;
		this.causingEntity = causingEntity;
	}
	@Nullable
	public Entity m_7639_() { return causingEntity; }
	public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }
	public boolean m_269533_(TagKey<DamageType> tag) { return tags.contains(tag); }
}
