// Plain stand-in for Minecraft's Vec3, not that class.
package net.minecraft.world.phys;

import org.joml.Vector3f;

public class Vec3 {
	public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
	public final double f_82479_;
	public final double f_82480_;
	public final double f_82481_;

	public Vec3(double x, double y, double z) { this.f_82479_ = x; this.f_82480_ = y; this.f_82481_ = z; }
	public Vec3(Vector3f v) { this(v.x, v.y, v.z); }

	/** Forward vector from (pitch, yaw) in degrees. */
	public static Vec3 m_82503_(Vec2 rotation) {
		// Uses exact Math.sin and Math.cos, where Minecraft uses Mth's lookup table.
		float pitch = rotation.f_82470_ * ((float)Math.PI / 180F), yaw = -rotation.f_82471_ * ((float)Math.PI / 180F);
		double cosPitch = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * cosPitch, -Math.sin(pitch), Math.cos(yaw) * cosPitch);
	}
	public double m_7096_() { return f_82479_; }
	public double m_7098_() { return f_82480_; }
	public double m_7094_() { return f_82481_; }
	public Vec3 m_82490_(double scale) { return new Vec3(f_82479_ * scale, f_82480_ * scale, f_82481_ * scale); }
	public Vec3 m_82549_(Vec3 o) { return new Vec3(f_82479_ + o.f_82479_, f_82480_ + o.f_82480_, f_82481_ + o.f_82481_); }
	public double m_82557_(Vec3 o) { double dx = o.f_82479_ - f_82479_, dy = o.f_82480_ - f_82480_, dz = o.f_82481_ - f_82481_; return dx * dx + dy * dy + dz * dz; }
	/** Horizontal length squared. */
	public double m_165925_() { return f_82479_ * f_82479_ + f_82481_ * f_82481_; }
	/** Horizontal length. */
	public double m_165924_() { return Math.sqrt(m_165925_()); }
	public Vector3f m_252839_() { return new Vector3f((float)f_82479_, (float)f_82480_, (float)f_82481_); }
	/**
	 * Compares with ==, where Minecraft's Vec3 uses Double.compare, so here 0.0 equals -0.0 and a
	 * NaN coordinate never equals itself.
	 */
	@Override public boolean equals(Object o) { return o instanceof Vec3 v && v.f_82479_ == f_82479_ && v.f_82480_ == f_82480_ && v.f_82481_ == f_82481_; }
	@Override public int hashCode() { return Double.hashCode(f_82479_) * 31 * 31 + Double.hashCode(f_82480_) * 31 + Double.hashCode(f_82481_); }
	@Override public String toString() { return "(" + f_82479_ + ", " + f_82480_ + ", " + f_82481_ + ")"; }
}
