// Plain stand-in for Minecraft's RisingParticle, not that class: friction 0.96 and a random lifetime of 12 to 44 ticks.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class RisingParticle extends TextureSheetParticle {
	protected RisingParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
		super(level, x, y, z, xd, yd, zd);
		f_172258_ = 0.96F;
		f_107225_ = (int)(8.0 / (Math.random() * 0.8 + 0.2)) + 4;
	}
}
