// Plain stand-in for Minecraft's TargetingConditions, not that class.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
	private double range = -1.0;

	public static TargetingConditions m_148352_() { return new TargetingConditions(); }
	public TargetingConditions m_148355_() { return this; }
	public TargetingConditions m_26893_() { return this; }
	public TargetingConditions m_26883_(double range) { this.range = range; return this; }
	/** A target passes when it can be attacked and, with a range set, lies within it. */
	public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
		if (attacker != null && (attacker == target || !attacker.m_6779_(target))) return false;
		return range < 0 || attacker == null || attacker.m_20280_(target) <= range * range;
	}
}
