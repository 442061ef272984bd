// Plain stand-in for Epic Fight's MathUtils, not that class.
package yesman.epicfight.api.utils.math;

public class MathUtils {
	public static float lerpBetween(float from, float to, float t) { return from + (to - from) * t; }
	public static double greatest(double... values) {
		double greatest = values[0];
		for (double value : values) greatest = Math.max(greatest, value);
		return greatest;
	}
}
