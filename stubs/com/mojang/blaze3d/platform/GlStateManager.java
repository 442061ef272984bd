// Plain stand-in for Minecraft's GlStateManager, not that class: GL calls do nothing here.
package com.mojang.blaze3d.platform;

public class GlStateManager {
	public static void _enableBlend() {}
	public static void _disableDepthTest() {}
	public static void _blendFunc(int src, int dst) {}
}
