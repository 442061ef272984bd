// Plain stand-in for Forge's FluidType, not that class.
package net.minecraftforge.fluids;

public class FluidType {
	public static final FluidType WATER = new FluidType();
}
