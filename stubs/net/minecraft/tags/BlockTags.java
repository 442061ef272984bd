// Plain stand-in for Minecraft's BlockTags, not that class; each tag is named after its field.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13030_ = TagKey.create("minecraft", "f_13030_");
	public static final TagKey<Block> f_13031_ = TagKey.create("minecraft", "f_13031_");
	public static final TagKey<Block> f_13047_ = TagKey.create("minecraft", "f_13047_");
}
