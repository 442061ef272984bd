// Plain stand-in for Minecraft's ShaderInstance, not that class: only its name.
package net.minecraft.client.renderer;

public record ShaderInstance(String name) {}
