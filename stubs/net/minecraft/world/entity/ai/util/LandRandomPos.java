// Plain stand-in for Minecraft's LandRandomPos, not that class: a random standing spot over a
// colliding block, out of water, within the given ranges.
package net.minecraft.world.entity.ai.util;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
	@Nullable
	public static Vec3 m_148488_(PathfinderMob mob, int horizontalRange, int verticalRange) {
		BlockPos origin = mob.m_20183_();
		for (int i = 0; i < 10; i++) {
			int x = origin.m_123341_() + mob.m_217043_().m_188503_(2 * horizontalRange + 1) - horizontalRange;
			int y = origin.m_123342_() + mob.m_217043_().m_188503_(2 * verticalRange + 1) - verticalRange;
			int z = origin.m_123343_() + mob.m_217043_().m_188503_(2 * horizontalRange + 1) - horizontalRange;
			if (WalkNodeEvaluator.m_77604_(mob.m_9236_(), new BlockPos.MutableBlockPos(x, y, z)) == BlockPathTypes.WALKABLE) return new Vec3(x + 0.5, y, z + 0.5);
		}
		return null;
	}
}
