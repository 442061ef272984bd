// Plain stand-in for Minecraft's LevelReader, not that interface.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public interface LevelReader {
	BlockState m_8055_(BlockPos pos);
	boolean m_45756_(Entity entity, AABB box);
}
