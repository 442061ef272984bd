// Plain stand-in for Epic Fight's QuaternionUtils, not that class.
package yesman.epicfight.api.utils.math;

import org.joml.Quaternionf;

public class QuaternionUtils {
	public static final Axis XP = degrees -> new Quaternionf().rotationX((float)Math.toRadians(degrees));
	public static final Axis YP = degrees -> new Quaternionf().rotationY((float)Math.toRadians(degrees));

	@FunctionalInterface
	public interface Axis {
		Quaternionf rotationDegrees(float degrees);
	}
}
