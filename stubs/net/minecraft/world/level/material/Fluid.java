// Plain stand-in for Minecraft's Fluid, not that class.
package net.minecraft.world.level.material;

public class Fluid {}
