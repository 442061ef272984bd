// Plain stand-in for Minecraft's TimeUtil, not that class.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
	/** A range of whole seconds, sampled in ticks. */
	public static UniformInt m_145020_(int minSeconds, int maxSeconds) { return UniformInt.m_146622_(minSeconds * 20, maxSeconds * 20); }
}
