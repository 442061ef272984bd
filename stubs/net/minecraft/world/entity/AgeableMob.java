// Plain stand-in for Minecraft's AgeableMob, not that class: a negative age is a baby that grows by
// one each tick.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int f_146733_;

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) { super(type, level); }

	@Nullable
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner);
	public int m_146764_() { return f_146733_; }
	public void m_146762_(int age) { f_146733_ = age; }
	/** Ages by the given seconds, never past adulthood. */
	public void m_146758_(int seconds) { if (f_146733_ < 0) m_146762_(Math.min(0, f_146733_ + seconds * 20)); }
	@Override
	public boolean m_6162_() { return f_146733_ < 0; }
	@Override
	public void m_8119_() {
		super.m_8119_();
		if (f_146733_ < 0) f_146733_++;
		else if (f_146733_ > 0) f_146733_--;
	}
	@Override
	protected void m_7380_(CompoundTag tag) { tag.m_128405_("Age", f_146733_); }
	@Override
	protected void m_7378_(CompoundTag tag) { f_146733_ = tag.m_128451_("Age"); }

	public static class AgeableMobGroupData implements SpawnGroupData {
		public AgeableMobGroupData(boolean shouldSpawnBaby) {}
	}
}
