// Plain stand-in for Epic Fight's Vec3f, not that class.
package yesman.epicfight.api.utils.math;

import net.minecraft.world.phys.Vec3;

public class Vec3f {
	public static final Vec3f Y_AXIS = new Vec3f(0.0F, 1.0F, 0.0F);
	public float x, y, z;

	public Vec3f() {}
	public Vec3f(double x, double y, double z) { this.x = (float)x; this.y = (float)y; this.z = (float)z; }
	public Vec3 toDoubleVector() { return new Vec3(x, y, z); }
}
