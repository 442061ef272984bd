// Plain stand-in for Minecraft's DefaultVertexFormat, not that class.
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
	public static final VertexFormat f_85817_ = new VertexFormat();
}
