package renvitia.wom.gameasset;

import net.minecraft.world.phys.Vec3;

import yesman.epicfight.api.utils.math.Vec2f;

public class ReuseableEvents {
	/**
	 * Yaw and pitch in degrees, as an entity's rotation, for looking from one point to the other.
	 */
	public static Vec2f getYawPitchF(Vec3 from, Vec3 to) {
		double dx = to.f_82479_ - from.f_82479_;
		double dy = to.f_82480_ - from.f_82480_;
		double dz = to.f_82481_ - from.f_82481_;
		float yaw = (float)Math.toDegrees(Math.atan2(-dx, dz));
		float pitch = (float)-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
		return new Vec2f(yaw, pitch);
	}
}
