// Plain stand-in for Epic Fight's OBBCollider, not that class.
package yesman.epicfight.api.collider;

public class OBBCollider extends Collider {
	public OBBCollider(double x, double y, double z, double centerX, double centerY, double centerZ) { super(x, y, z, centerX, centerY, centerZ); }
}
