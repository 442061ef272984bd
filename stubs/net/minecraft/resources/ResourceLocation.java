// Plain stand-in for Minecraft's ResourceLocation, not that class.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
	@Override public String toString() { return namespace + ":" + path; }
}
