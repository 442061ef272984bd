// Plain stand-in for Minecraft's BlockState, not that class.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
	private final Block block;

	public BlockState(Block block) { this.block = block; }
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block other) { return block == other; }
	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
	/**
	 * Collision is only a full cube or empty here, whereas Minecraft blocks have shaped collision
	 * such as slabs and stairs.
	 */
	public VoxelShape m_60812_(LevelReader level, BlockPos pos) { return block.f_60443_ ? Shapes.m_83144_() : Shapes.m_83040_(); }
	/** An entity can stand on a block whose collision is a full block. */
	public boolean m_60634_(LevelReader level, BlockPos pos, Entity entity) { return m_60812_(level, pos) == Shapes.m_83144_(); }
	public SoundType getSoundType(LevelReader level, BlockPos pos, Entity entity) { return block.f_60446_; }
}
