// Plain stand-in for Minecraft's OverlayTexture, not that class.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No overlay: u 0, v 10, packed as u | v << 16. */
	public static final int f_118083_ = 10 << 16;
}
