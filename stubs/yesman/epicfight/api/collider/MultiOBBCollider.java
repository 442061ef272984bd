// Plain stand-in for Epic Fight's MultiOBBCollider, not that class.
package yesman.epicfight.api.collider;

public class MultiOBBCollider extends Collider {
	public MultiOBBCollider(int count, double x, double y, double z, double centerX, double centerY, double centerZ) {
		super(x, y, z, centerX, centerY, centerZ);
	}
}
