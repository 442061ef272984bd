// Plain stand-in for Minecraft's ParticleRenderType, not that interface.
package net.minecraft.client.particle;

public enum ParticleRenderType { f_107431_ }
