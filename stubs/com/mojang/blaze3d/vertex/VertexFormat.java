// Plain stand-in for Minecraft's VertexFormat, not that class.
package com.mojang.blaze3d.vertex;

public class VertexFormat {
	public enum Mode { QUADS }
}
