// Plain stand-in for Minecraft's SpriteSet, not that interface: sprites are not rebuilt.
package net.minecraft.client.particle;

public interface SpriteSet {
}
