// Plain stand-in for Minecraft's ModelPart, not that class: render walks the tree through the pose stack,
// applying each part's pose, and hands each cube's corners to the VertexConsumer; textures and
// normals are not rebuilt.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeDeformation;

public class ModelPart {
	private final PartPose pose;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(PartPose pose, List<Cube> cubes, Map<String, ModelPart> children) {
		this.pose = pose;
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null) throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(pose.x() / 16.0F, pose.y() / 16.0F, pose.z() / 16.0F);
		if (pose.xRot() != 0 || pose.yRot() != 0 || pose.zRot() != 0) poseStack.m_252781_(new Quaternionf().rotationZYX(pose.zRot(), pose.yRot(), pose.xRot()));
	}

	/**
	 * Renders every part, where Minecraft's ModelPart skips a part whose visible flag is off.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		poseStack.m_85836_();
		m_104299_(poseStack);
		for (Cube cube : cubes) cube.emit(poseStack.m_85850_(), consumer, light, overlay, red, green, blue, alpha);
		for (ModelPart child : children.values()) child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
		poseStack.m_85849_();
	}

	/** A box in pixels, held as its eight corners. */
	public static class Cube {
		private final float[][] corners = new float[8][];

		public Cube(float x, float y, float z, float dx, float dy, float dz, CubeDeformation grow) {
			float x0 = x - grow.growX(), x1 = x + dx + grow.growX(), y0 = y - grow.growY(), y1 = y + dy + grow.growY(), z0 = z - grow.growZ(), z1 = z + dz + grow.growZ();
			for (int i = 0; i < 8; i++) corners[i] = new float[] {(i & 1) == 0 ? x0 : x1, (i & 2) == 0 ? y0 : y1, (i & 4) == 0 ? z0 : z1};
		}

		/**
		 * Emits each of the eight corners once, with zero UV and normal, where Minecraft's cube
		 * emits four vertices per face, 24 in all.
		 */
		void emit(PoseStack.Pose pose, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
			for (float[] c : corners) {
				Vector4f p = pose.m_252922_().transform(new Vector4f(c[0] / 16.0F, c[1] / 16.0F, c[2] / 16.0F, 1.0F));
				consumer.m_5954_(p.x, p.y, p.z, red, green, blue, alpha, 0, 0, overlay, light, 0, 0, 0);
			}
		}
	}
}
