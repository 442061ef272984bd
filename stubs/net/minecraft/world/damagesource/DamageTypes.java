// Plain stand-in for Minecraft's DamageTypes, not that interface; each key is named after its field.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;

public interface DamageTypes {
	ResourceKey<DamageType> f_268515_ = ResourceKey.create("minecraft", "f_268515_");
}
