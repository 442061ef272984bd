// Plain stand-in for Epic Fight's Armature, not that class: joints by name, and a joint's model
// transform in a pose as the product of the local transforms from the root down.
package yesman.epicfight.api.model;

import java.util.Map;

import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.Pose;
import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Armature {
	public final Joint rootJoint;

	public Armature(String name, int jointNumber, Joint rootJoint, Map<String, Joint> jointMap) {
		this.rootJoint = rootJoint;
	}
	protected Joint getOrLogException(Map<String, Joint> jointMap, String name) {
		Joint joint = jointMap.get(name);
		if (joint == null) throw new IllegalStateException("No joint named " + name);
		return joint;
	}
	public OpenMatrix4f getBoundTransformFor(Pose pose, Joint joint) {
		OpenMatrix4f transform = pose.getTransform(joint);
		for (Joint parent = joint.parent(); parent != null; parent = parent.parent()) transform.mulFront(pose.getTransform(parent));
		return transform;
	}
}
