// Plain stand-in for Minecraft's BlockPos, not that class.
package net.minecraft.core;

public class BlockPos {
	protected int x, y, z;

	public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
	public static BlockPos m_274561_(double x, double y, double z) { return new BlockPos((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }
	public int m_123341_() { return x; }
	public int m_123342_() { return y; }
	public int m_123343_() { return z; }
	public BlockPos m_7494_() { return new BlockPos(x, y + 1, z); }
	public BlockPos m_7495_() { return new BlockPos(x, y - 1, z); }
	public BlockPos m_121996_(BlockPos other) { return new BlockPos(x - other.x, y - other.y, z - other.z); }
	public MutableBlockPos m_122032_() { return new MutableBlockPos(x, y, z); }
	@Override public boolean equals(Object o) { return o instanceof BlockPos p && p.x == x && p.y == y && p.z == z; }
	@Override public int hashCode() { return (y * 31 + z) * 31 + x; }
	@Override public String toString() { return "BlockPos(" + x + ", " + y + ", " + z + ")"; }

	/**
	 * No setters here, unlike Minecraft's MutableBlockPos, which can be set and moved.
	 */
	public static class MutableBlockPos extends BlockPos {
		public MutableBlockPos(int x, int y, int z) { super(x, y, z); }
		public MutableBlockPos(double x, double y, double z) { super((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z)); }
	}
}
