// Plain stand-in for Epic Fight's HitParticleType, not that class.
package yesman.epicfight.particle;

import net.minecraft.core.particles.SimpleParticleType;

public class HitParticleType extends SimpleParticleType {
	public HitParticleType(boolean overrideLimiter) { super(overrideLimiter); }
}
