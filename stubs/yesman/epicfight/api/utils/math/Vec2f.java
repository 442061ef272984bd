// Plain stand-in for Epic Fight's Vec2f, not that class.
package yesman.epicfight.api.utils.math;

public class Vec2f {
	public float x, y;

	public Vec2f() {}
	public Vec2f(float x, float y) { this.x = x; this.y = y; }
}
