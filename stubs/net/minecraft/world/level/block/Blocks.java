// Plain stand-in for Minecraft's Blocks, not that class.
package net.minecraft.world.level.block;

/**
 * All blocks here share one sound type and no tags.
 */
public class Blocks {
	public static final Block f_50016_ = new Block(false, SoundType.f_56742_);
	public static final Block f_49990_ = new LiquidBlock();
	public static final Block f_49991_ = new LiquidBlock();
	public static final Block f_50069_ = new Block(true, SoundType.f_56742_);
	public static final Block f_50125_ = new Block(false, SoundType.f_56742_);
	public static final Block f_50375_ = new Block(true, SoundType.f_56742_);
}
