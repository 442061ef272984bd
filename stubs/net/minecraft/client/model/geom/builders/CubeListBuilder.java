// Plain stand-in for Minecraft's CubeListBuilder, not that class: it keeps each box, baked later at the layer's texture size.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	final List<BiFunction<Integer, Integer, ModelPart.Cube>> cubes = new ArrayList<>();
	private int texU, texV;
	private boolean mirror;

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) { texU = u; texV = v; return this; }
	public CubeListBuilder m_171480_() { return m_171555_(true); }
	public CubeListBuilder m_171555_(boolean mirror) { this.mirror = mirror; return this; }

	public CubeListBuilder m_171488_(float x, float y, float z, float dx, float dy, float dz, CubeDeformation grow) {
		int u = texU, v = texV;
		boolean mirrored = mirror;
		cubes.add((width, height) -> new ModelPart.Cube(u, v, x, y, z, dx, dy, dz, grow, mirrored, width, height));
		return this;
	}
}
