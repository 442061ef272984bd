// Plain stand-in for Minecraft's Block, not that class: one state, whether it collides, its sound
// type and its tags.
package net.minecraft.world.level.block;

import java.util.Set;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class Block {
	public final boolean f_60443_;
	public final SoundType f_60446_;
	public final Set<TagKey<Block>> tags;
	private final BlockState defaultState = new BlockState(this);

	@SafeVarargs
	public Block(boolean hasCollision, SoundType soundType, TagKey<Block>... tags) {
		this.f_60443_ = hasCollision;
		this.f_60446_ = soundType;
		this.tags = Set.of(tags);
	}
	public BlockState m_49966_() { return defaultState; }
}
