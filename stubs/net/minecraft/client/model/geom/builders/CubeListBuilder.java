// Plain stand-in for Minecraft's CubeListBuilder, not that class: it keeps each box; texture offsets
// and mirroring are not rebuilt.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
	final List<ModelPart.Cube> cubes = new ArrayList<>();

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) { return this; }
	public CubeListBuilder m_171480_() { return m_171555_(true); }
	public CubeListBuilder m_171555_(boolean mirror) { return this; }

	public CubeListBuilder m_171488_(float x, float y, float z, float dx, float dy, float dz, CubeDeformation grow) {
		cubes.add(new ModelPart.Cube(x, y, z, dx, dy, dz, grow));
		return this;
	}
}
