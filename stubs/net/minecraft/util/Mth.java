// Plain stand-in for Minecraft's Mth, not that class.
package net.minecraft.util;

public class Mth {
	public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
	public static float m_14031_(float radians) { return (float)Math.sin(radians); }
	public static float m_14089_(float radians) { return (float)Math.cos(radians); }
	public static float m_14116_(float value) { return (float)Math.sqrt(value); }
	public static int m_14167_(float value) { return (int)Math.ceil(value); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
	/** Lerps between two angles in degrees along the shorter way round. */
	public static float m_14189_(float delta, float start, float end) {
		float diff = ((end - start) % 360F + 540F) % 360F - 180F;
		return start + delta * diff;
	}
}
