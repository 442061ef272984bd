// Plain stand-in for Minecraft's VertexConsumer, not that interface.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float normalX, float normalY, float normalZ);
	VertexConsumer m_5483_(double x, double y, double z);
	VertexConsumer m_7421_(float u, float v);
	void m_5752_();
}
