// Plain stand-in for Minecraft's ParticleOptions, not that interface.
package net.minecraft.core.particles;

public interface ParticleOptions {}
