// Plain stand-in for Minecraft's DamageTypeTags, not that class; each tag is named after its field.
package net.minecraft.tags;

import net.minecraft.world.damagesource.DamageType;

public class DamageTypeTags {
	public static final TagKey<DamageType> f_268490_ = TagKey.create("minecraft", "f_268490_");
	public static final TagKey<DamageType> f_268738_ = TagKey.create("minecraft", "f_268738_");
}
