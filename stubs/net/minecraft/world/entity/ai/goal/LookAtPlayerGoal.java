// Plain stand-in for Minecraft's LookAtPlayerGoal, not that class: looks at the nearest entity of
// the given class within range.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	private LivingEntity lookAt;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		m_7021_(EnumSet.of(Flag.LOOK));
	}
	/**
	 * Starts whenever an entity is in range, without Minecraft's small random chance or limited
	 * look time.
	 */
	public boolean m_8036_() {
		lookAt = mob.m_9236_().m_45976_(lookAtType, mob.m_20191_().m_82377_(lookDistance, 3.0, lookDistance)).stream()
				.filter(entity -> entity != mob).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
		return lookAt != null;
	}
	public void m_8037_() { mob.m_21563_().m_148051_(lookAt); }
}
