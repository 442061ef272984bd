// Plain stand-in for Minecraft's TargetGoal, not that class: it keeps the target while it stays
// attackable and within follow range.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_;
	@Nullable
	protected LivingEntity f_26137_;
	protected int f_26138_ = 60;

	/**
	 * The mustSee argument is ignored in this stub, unlike Minecraft's TargetGoal, which keeps it
	 * and drops a target the mob has not seen for a while.
	 */
	public TargetGoal(Mob mob, boolean mustSee) { this.f_26135_ = mob; }

	protected double m_7623_() { return f_26135_.m_21133_(Attributes.f_22277_); }
	protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) {
		return target != null && conditions.m_26883_(m_7623_()).m_26885_(f_26135_, target);
	}
	@Override
	public boolean m_8045_() {
		LivingEntity target = f_26135_.m_5448_() != null ? f_26135_.m_5448_() : f_26137_;
		if (target == null || !f_26135_.m_6779_(target) || f_26135_.m_20280_(target) > m_7623_() * m_7623_()) return false;
		f_26137_ = target;
		f_26135_.m_6710_(target);
		return true;
	}
	@Override
	public void m_8041_() {
		f_26135_.m_6710_(null);
		f_26137_ = null;
	}
}
