// Plain stand-in for Minecraft's ParticleTypes, not that class.
package net.minecraft.core.particles;

/**
 * Unregistered and nameless here, unlike Minecraft, which registers each particle type by name.
 */
public class ParticleTypes {
	public static final SimpleParticleType f_123748_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123755_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123762_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_123809_ = new SimpleParticleType(false);
	public static final SimpleParticleType f_175829_ = new SimpleParticleType(false);
}
