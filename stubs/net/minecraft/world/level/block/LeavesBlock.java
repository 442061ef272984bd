// Plain stand-in for Minecraft's LeavesBlock, not that class.
package net.minecraft.world.level.block;

public class LeavesBlock extends Block {
	public LeavesBlock() { super(true, SoundType.f_56742_); }
}
