// Plain stand-in for Minecraft's RandomStrollGoal, not that class: now and then it walks to a
// position picked within 10 blocks.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob f_25725_;
	protected final double f_25729_;
	private Vec3 wanted;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.f_25725_ = mob;
		this.f_25729_ = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}
	public boolean m_8036_() {
		// The 1-in-120 chance skips the tick-delay reduction Minecraft applies to the interval,
		// and there is no forced trigger.
		if (f_25725_.m_20160_() || f_25725_.m_217043_().m_188503_(120) != 0) return false;
		wanted = m_7037_();
		return wanted != null;
	}
	public boolean m_8045_() { return !f_25725_.m_21573_().m_26571_() && !f_25725_.m_20160_(); }
	public void m_8056_() { f_25725_.m_21573_().m_26519_(wanted.f_82479_, wanted.f_82480_, wanted.f_82481_, f_25729_); }
	@Nullable
	protected Vec3 m_7037_() { return LandRandomPos.m_148488_(f_25725_, 10, 7); }
}
