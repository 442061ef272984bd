// Plain stand-in for Epic Fight's EpicFightDamageSource, not that class.
package yesman.epicfight.world.damagesource;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;

/**
 * Only the damage type, tags and causing entity are kept. Epic Fight's damage source also carries
 * combat values such as impact, armor negation and stun type, which this stub lacks.
 */
public class EpicFightDamageSource extends DamageSource {
	public EpicFightDamageSource(ResourceKey<DamageType> type, Set<TagKey<DamageType>> tags, Entity causingEntity) { super(type, tags, causingEntity); }
}
