// Plain stand-in for Minecraft's Tesselator, not that class: one shared BufferBuilder; ending a draw draws nothing.
package com.mojang.blaze3d.vertex;

public class Tesselator {
	private static final Tesselator INSTANCE = new Tesselator();
	private final BufferBuilder builder = new BufferBuilder();

	public static Tesselator m_85913_() { return INSTANCE; }
	public BufferBuilder m_85915_() { return builder; }
	public void m_85914_() {}
}
