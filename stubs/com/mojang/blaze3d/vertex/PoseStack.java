// Plain stand-in for Minecraft's PoseStack, not that class: a stack of pose matrices (JOML); normals
// are not rebuilt.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f())));

	public void m_85836_() { poses.addLast(new Pose(new Matrix4f(m_85850_().pose))); }
	public void m_85849_() { poses.removeLast(); }
	public Pose m_85850_() { return poses.getLast(); }
	public void m_85837_(double x, double y, double z) { m_252880_((float)x, (float)y, (float)z); }
	public void m_252880_(float x, float y, float z) { m_85850_().pose.translate(x, y, z); }
	public void m_252781_(Quaternionf rotation) { m_85850_().pose.rotate(rotation); }
	public void m_85841_(float x, float y, float z) { m_85850_().pose.scale(x, y, z); }

	/**
	 * Holds only the pose matrix, where Minecraft's Pose also carries a normal matrix.
	 */
	public record Pose(Matrix4f pose) {
		public Matrix4f m_252922_() { return pose; }
	}
}
