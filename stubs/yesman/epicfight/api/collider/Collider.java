// Plain stand-in for Epic Fight's Collider, not that class: a box's half extents and centre.
package yesman.epicfight.api.collider;

import net.minecraft.world.phys.Vec3;

public abstract class Collider {
	public final Vec3 extents, center;

	protected Collider(double x, double y, double z, double centerX, double centerY, double centerZ) {
		this.extents = new Vec3(x, y, z);
		this.center = new Vec3(centerX, centerY, centerZ);
	}
}
