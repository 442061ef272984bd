// Plain stand-in for Minecraft's PathNavigation, not that class: no path is computed; it keeps the
// last target and speed, and whether it is stopped.
package net.minecraft.world.entity.ai.navigation;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	private Vec3 target;
	private Entity targetEntity;
	private double speed;
	private boolean canFloat;

	protected PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; }

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.target = new Vec3(x, y, z);
		this.targetEntity = null;
		this.speed = speed;
		return true;
	}
	public boolean m_5624_(Entity entity, double speed) {
		m_26519_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}
	public void m_26573_() { target = null; targetEntity = null; }
	/** Done once stopped or the mob stands within a block of the target. */
	public boolean m_26571_() { return target == null || f_26494_.m_20238_(target) < 1.0; }
	@Nullable
	public Vec3 getTarget() { return target; }
	@Nullable
	public Entity getTargetEntity() { return targetEntity; }
	public double getSpeed() { return speed; }
	public void m_7008_(boolean canFloat) { this.canFloat = canFloat; }
	public boolean m_26576_() { return canFloat; }
}
