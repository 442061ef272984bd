// Plain stand-in for Epic Fight's Pose, not that class: keyframes are blank placeholders here, so
// every joint keeps the identity.
package yesman.epicfight.api.animation;

import yesman.epicfight.api.utils.math.OpenMatrix4f;

public class Pose {
	public OpenMatrix4f getTransform(Joint joint) { return new OpenMatrix4f(); }
}
