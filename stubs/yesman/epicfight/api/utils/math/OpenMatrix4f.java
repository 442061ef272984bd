// Plain stand-in for Epic Fight's OpenMatrix4f, not that class: a 4x4 matrix on JOML's Matrix4f.
// mulBack(m) multiplies on the right (this * m), mulFront(m) on the left (m * this).
package yesman.epicfight.api.utils.math;

import org.joml.Matrix4f;
import org.joml.Vector3f;

import net.minecraft.world.phys.Vec3;

public class OpenMatrix4f {
	private final Matrix4f matrix;

	public OpenMatrix4f() { this.matrix = new Matrix4f(); }
	public OpenMatrix4f(OpenMatrix4f other) { this.matrix = new Matrix4f(other.matrix); }

	public OpenMatrix4f rotate(float radians, Vec3f axis) { matrix.rotate(radians, axis.x, axis.y, axis.z); return this; }
	public OpenMatrix4f translate(Vec3f vec) { matrix.translate(vec.x, vec.y, vec.z); return this; }
	public OpenMatrix4f mulBack(OpenMatrix4f other) { matrix.mul(other.matrix); return this; }
	public OpenMatrix4f mulFront(OpenMatrix4f other) { matrix.mulLocal(other.matrix); return this; }
	public Vec3f toTranslationVector() { Vector3f v = matrix.getTranslation(new Vector3f()); return new Vec3f(v.x, v.y, v.z); }
	public Vec3f toScaleVector() { Vector3f v = matrix.getScale(new Vector3f()); return new Vec3f(v.x, v.y, v.z); }

	public static OpenMatrix4f createTranslation(float x, float y, float z) { OpenMatrix4f m = new OpenMatrix4f(); m.matrix.translation(x, y, z); return m; }
	public static OpenMatrix4f createRotatorDeg(float degrees, Vec3f axis) { return new OpenMatrix4f().rotate((float)Math.toRadians(degrees), axis); }
	/** dest = src scaled on each axis. */
	public static OpenMatrix4f scale(Vec3f scale, OpenMatrix4f src, OpenMatrix4f dest) {
		src.matrix.scale(scale.x, scale.y, scale.z, dest.matrix);
		return dest;
	}
	/** Transforms the point src into dest. */
	public static Vec3f transform3v(OpenMatrix4f matrix, Vec3f src, Vec3f dest) {
		Vector3f v = matrix.matrix.transformPosition(new Vector3f(src.x, src.y, src.z));
		dest.x = v.x; dest.y = v.y; dest.z = v.z;
		return dest;
	}
	public static Vec3 transform(OpenMatrix4f matrix, Vec3 vec) {
		Vec3f v = transform3v(matrix, new Vec3f((float)vec.f_82479_, (float)vec.f_82480_, (float)vec.f_82481_), new Vec3f());
		return new Vec3(v.x, v.y, v.z);
	}
}
