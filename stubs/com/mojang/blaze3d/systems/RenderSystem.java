// Plain stand-in for Minecraft's RenderSystem, not that class: it records the shader textures it is given; shaders do nothing here.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;

import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	public static final ResourceLocation[] shaderTextures = new ResourceLocation[12];

	public static void setShader(Supplier<ShaderInstance> supplier) {}
	public static void setShaderTexture(int unit, ResourceLocation texture) { shaderTextures[unit] = texture; }
}
