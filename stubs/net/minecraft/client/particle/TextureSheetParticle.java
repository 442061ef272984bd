// Plain stand-in for Minecraft's TextureSheetParticle, not that class: sprites and size are not rebuilt.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

	public Particle m_6569_(float scale) { return this; }
	public void m_108339_(SpriteSet sprites) {}
}
