// Plain stand-in for Minecraft's VoxelShape, not that class: only the empty and the full block shape exist.
package net.minecraft.world.phys.shapes;

public final class VoxelShape {
	VoxelShape() {}
}
