// Plain stand-in for Minecraft's LiquidBlock, not that class.
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock() { super(false, SoundType.f_56742_); }
}
