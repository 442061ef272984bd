// Plain stand-in for Minecraft's LookControl, not that class: it keeps the point the mob wants to look at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
	private Vec3 wanted;

	public LookControl(Mob mob) {}
	public void m_148051_(Entity entity) { m_24946_(entity.m_20185_(), entity.m_20188_(), entity.m_20189_()); }
	public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) { m_148051_(entity); }
	public void m_24946_(double x, double y, double z) { wanted = new Vec3(x, y, z); }
	public Vec3 getWanted() { return wanted; }
}
