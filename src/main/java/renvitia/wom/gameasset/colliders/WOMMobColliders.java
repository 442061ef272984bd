/*
 * Defines shared attack hit shapes for mobs as static constants, each built once when the class
 * loads and reused by every reference to it. MultiOBBCollider entries take a leading integer and
 * then six doubles; OBBCollider entries take the six doubles alone. Changing a number here changes
 * every attack that uses that constant.
 */
package renvitia.wom.gameasset.colliders;

import yesman.epicfight.api.collider.Collider;
import yesman.epicfight.api.collider.MultiOBBCollider;
import yesman.epicfight.api.collider.OBBCollider;

public class WOMMobColliders {
	/**
	 * Every number after the leading 1 is zero.
	 */
	public static final Collider NONE = new MultiOBBCollider(1, 0, 0, 0, 0, 0, 0);
	
	public static final Collider LUPUS_REX_MAW = new MultiOBBCollider(5, 1.0D, 1.0D, 1.0D, 0.0D, 0.0D, -0.5D);
	
	public static final Collider LUPUS_REX_WHOLE_BODY = new MultiOBBCollider(5, 1.0D, 2.0D, 1.0D, 0.0D, -0.5D, 0.0D);
	
	public static final Collider LUPUS_REX_FRONT_NO_BONE = new OBBCollider(1.0D, 1.0D, 1.6D, 0.0D, 1.0D, -1.0D);
	
	public static final Collider LUPUS_REX_LARGE_NO_BONE = new OBBCollider(3.0D, 3.0D, 3.0D, 0.0D, 1.0D, 0.0D);
	
	public static final Collider LYCANTH_CLAW = new MultiOBBCollider(5, 0.5D, 0.5D, 0.5D, 0.0D, 0.0D, -0.25D);
	
	public static final Collider UNHOLY_LYCANTH_CLAW = new MultiOBBCollider(5, 0.5D, 1.0D, 0.5D, 0.0D, 0.35D, -0.25D);
	
	public static final Collider EVIl_SKELETON_EVIL_BATTOJUTSU = new OBBCollider(0.5D, 1.0D, 1.0D, 0.0D, 1.0D, 0.0D);
	
	public static final Collider EVIL_TACHI_OVERHEAD = new OBBCollider(2.0D, 1.5D, 2.0D, 0.0D, 0.0D, -1.8D);
	
	public static final Collider EVIL_TACHI_OVERHEAD_EXPLOSION = new OBBCollider(3.4D, 1.8D, 3.4D, 0.0D, 0.0D, -2.2D);
}
