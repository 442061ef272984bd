// Plain stand-in for Minecraft's TextureSheetParticle, not that class: it keeps its sprite and quad size.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
	protected TextureAtlasSprite f_108321_;
	protected float f_107663_ = 0.2F;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }

	public Particle m_6569_(float scale) { f_107663_ *= scale; return this; }
	public void m_108339_(SpriteSet sprites) { if (!f_107220_) f_108321_ = sprites.m_5819_(f_107224_, f_107225_); }
}
