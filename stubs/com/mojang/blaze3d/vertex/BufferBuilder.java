// Plain stand-in for Minecraft's BufferBuilder, not that class: it records the vertices it is given
// as {x, y, z, red, green, blue, alpha, u, v, overlay, light, normal x, y, z}; nothing is drawn.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	public final List<float[]> vertices = new ArrayList<>();
	public VertexFormat.Mode mode;
	private float[] building;

	public void m_166779_(VertexFormat.Mode mode, VertexFormat format) { this.mode = mode; vertices.clear(); }

	public void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ) {
		vertices.add(new float[] {x, y, z, red, green, blue, alpha, u, v, overlay, light, normalX, normalY, normalZ});
	}

	public VertexConsumer m_5483_(double x, double y, double z) { building = new float[] {(float)x, (float)y, (float)z, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0}; return this; }
	public VertexConsumer m_7421_(float u, float v) { building[7] = u; building[8] = v; return this; }
	public void m_5752_() { vertices.add(building); }
}
