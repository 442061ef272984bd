/*
 * Armature for the Evil Skeleton. At construction it resolves fifteen named joints from the joint
 * map and keeps them as final fields, so animation code can refer to them directly.
 * AnimsEvilSkeleton uses tool_R as the weapon collider joint.
 */
package renvitia.wom.armature;

import java.util.Map;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.model.Armature;

public class EvilSkeletonArmature extends Armature {
	public final Joint torso;
	public final Joint tail_end;
	public final Joint tool_R;
	public final Joint wing_base_L, wing_base_R;
	public final Joint wing_elbow_L, wing_elbow_R;
	public final Joint wing_middle_L, wing_middle_R;
	public final Joint wing_index_L, wing_index_R;
	public final Joint wing_major_L, wing_major_R;
	public final Joint wing_thumb_L, wing_thumb_R;

	/**
	 * Each lookup uses the joint name exactly as spelled in the map, capitals and side suffix
	 * included. A joint renamed in the armature asset has to be renamed here too, and what a name
	 * absent from the map yields is left to getOrLogException.
	 */
	public EvilSkeletonArmature(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
		super(name, jointNumber, rootJoint, jointMap);
		this.torso = this.getOrLogException(jointMap, "Torso");
		this.tail_end = this.getOrLogException(jointMap, "Tail_End");
		this.tool_R = this.getOrLogException(jointMap, "Tool_R");
		this.wing_base_L = this.getOrLogException(jointMap, "Wing_Base_L");
		this.wing_base_R = this.getOrLogException(jointMap, "Wing_Base_R");
		this.wing_elbow_L = this.getOrLogException(jointMap, "Wing_Elbow_L");
		this.wing_elbow_R = this.getOrLogException(jointMap, "Wing_Elbow_R");
		this.wing_middle_L = this.getOrLogException(jointMap, "Wing_Middle_L");
		this.wing_middle_R = this.getOrLogException(jointMap, "Wing_Middle_R");
		this.wing_index_L = this.getOrLogException(jointMap, "Wing_Index_L");
		this.wing_index_R = this.getOrLogException(jointMap, "Wing_Index_R");
		this.wing_major_L = this.getOrLogException(jointMap, "Wing_Major_L");
		this.wing_major_R = this.getOrLogException(jointMap, "Wing_Major_R");
		this.wing_thumb_L = this.getOrLogException(jointMap, "Wing_Thumb_L");
		this.wing_thumb_R = this.getOrLogException(jointMap, "Wing_Thumb_R");
	}
}
