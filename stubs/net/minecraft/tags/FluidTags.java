// Plain stand-in for Minecraft's FluidTags, not that class.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;

public class FluidTags {
	public static final TagKey<Fluid> f_13131_ = TagKey.create("minecraft", "water");
}
