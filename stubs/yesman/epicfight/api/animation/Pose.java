// Plain stand-in for Epic Fight's Pose, not that class: the local transform of each animated
// joint; joints it does not hold keep the identity.
package yesman.epicfight.api.animation;

import java.util.HashMap;
import java.util.Map;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Pose {
	private final Map<String, OpenMatrix4f> transforms = new HashMap<>();

	public OpenMatrix4f getTransform(Joint joint) { return new OpenMatrix4f(transforms.getOrDefault(joint.name(), new OpenMatrix4f())); }
}
