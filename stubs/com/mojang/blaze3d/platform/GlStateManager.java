// Plain stand-in for Minecraft's GlStateManager, not that class: it records the GL state it is set to.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static boolean blend, depthTest = true;
	public static int blendSrc, blendDst;

	public static void _enableBlend() { blend = true; }
	public static void _disableDepthTest() { depthTest = false; }
	public static void _blendFunc(int src, int dst) { blendSrc = src; blendDst = dst; }
}
