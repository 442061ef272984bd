// Plain stand-in for Minecraft's ItemInHandRenderer, not that class: held items are not drawn here.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {}
