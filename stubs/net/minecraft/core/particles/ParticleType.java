// Plain stand-in for Minecraft's ParticleType, not that class.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {}
