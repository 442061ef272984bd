// Plain stand-in for Minecraft's NearestAttackableTargetGoal, not that class: now and then it
// targets the nearest attackable entity of the class that passes the filter.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	private final Class<T> targetType;
	private final int randomInterval;
	private final Predicate<LivingEntity> filter;
	private LivingEntity found;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int randomInterval, boolean mustSee, boolean mustReach, @Nullable Predicate<LivingEntity> filter) {
		super(mob, mustSee);
		this.targetType = targetType;
		this.randomInterval = randomInterval;
		this.filter = filter == null ? entity -> true : filter;
		m_7021_(EnumSet.of(Flag.TARGET));
	}
	public boolean m_8036_() {
		// The interval is used as given, while Minecraft passes it through the tick-delay
		// reduction when the goal is built.
		if (randomInterval > 0 && f_26135_.m_217043_().m_188503_(randomInterval) != 0) return false;
		double range = m_7623_();
		found = f_26135_.m_9236_().m_45976_(targetType, f_26135_.m_20191_().m_82377_(range, 4.0, range)).stream()
				.filter(entity -> filter.test(entity) && m_26150_(entity, TargetingConditions.m_148352_()))
				.min(Comparator.comparingDouble(f_26135_::m_20280_)).orElse(null);
		return found != null;
	}
	@Override
	public void m_8056_() { f_26135_.m_6710_(found); }
}
