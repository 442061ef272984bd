/*
 * Armature for the Lycanth; at construction it resolves the Index_L, Index_R and Mask joints by
 * exact name from the joint map and keeps them as final fields.
 */
package renvitia.wom.armature;

import java.util.Map;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;

public class LycanthArmature extends Armature {
	public final Joint index_L;
	public final Joint index_R;
	public final Joint mask;

	public LycanthArmature(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
		super(name, jointNumber, rootJoint, jointMap);
		this.index_L = this.getOrLogException(jointMap, "Index_L");
		this.index_R = this.getOrLogException(jointMap, "Index_R");
		this.mask = this.getOrLogException(jointMap, "Mask");
	}
}
