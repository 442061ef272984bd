// Plain stand-in for Epic Fight's EpicFightDamageTypeTags, not that interface.
package yesman.epicfight.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;

public interface EpicFightDamageTypeTags {
	TagKey<DamageType> BYPASS_DODGE = TagKey.create("epicfight", "bypass_dodge");
	TagKey<DamageType> GUARD_PUNCTURE = TagKey.create("epicfight", "guard_puncture");
	TagKey<DamageType> UNBLOCKALBE = TagKey.create("epicfight", "unblockable");
}
