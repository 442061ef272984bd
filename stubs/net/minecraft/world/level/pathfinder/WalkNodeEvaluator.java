// Plain stand-in for Minecraft's WalkNodeEvaluator, not that class.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;

public class WalkNodeEvaluator {
	/** Blocked inside a colliding block, water in water, walkable over a colliding block, else open. */
	public static BlockPathTypes m_77604_(LevelReader level, BlockPos.MutableBlockPos pos) {
		if (level.m_8055_(pos).m_60734_().f_60443_) return BlockPathTypes.BLOCKED;
		if (level.m_8055_(pos).m_60713_(Blocks.f_49990_)) return BlockPathTypes.WATER;
		return level.m_8055_(pos.m_7495_()).m_60734_().f_60443_ ? BlockPathTypes.WALKABLE : BlockPathTypes.OPEN;
	}
}
