// Plain stand-in for Minecraft's TextureAtlasSprite, not that class: only the sprite's name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name) {}
