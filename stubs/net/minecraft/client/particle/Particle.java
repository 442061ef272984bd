// Plain stand-in for Minecraft's Particle, not that class: moving adds to the position (no collision);
// ticking, light and render type are the subclass's; alpha is not rebuilt.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
	protected double f_107209_, f_107210_, f_107211_, f_107212_, f_107213_, f_107214_, f_107216_;
	protected int f_107224_, f_107225_;
	protected float f_172258_ = 0.98F;
	protected boolean f_107220_;

	protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		m_107264_(x, y, z);
		f_107216_ = yd;
	}

	public void m_107264_(double x, double y, double z) { f_107212_ = x; f_107213_ = y; f_107214_ = z; }
	public void m_6257_(double dx, double dy, double dz) { m_107264_(f_107212_ + dx, f_107213_ + dy, f_107214_ + dz); }
	public void m_107274_() { f_107220_ = true; }
	protected void m_107271_(float alpha) {}
	public abstract void m_5989_();
	public abstract int m_6355_(float partialTick);
	public abstract ParticleRenderType m_7556_();
}
