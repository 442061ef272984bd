// Plain stand-in for Epic Fight's Collider, not that class: collision is not rebuilt.
package yesman.epicfight.api.collider;

public abstract class Collider {
	protected Collider(double x, double y, double z, double centerX, double centerY, double centerZ) {}
}
