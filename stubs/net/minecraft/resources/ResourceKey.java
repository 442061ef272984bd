// Plain stand-in for Minecraft's ResourceKey, not that class.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
	public static <T> ResourceKey<T> create(String namespace, String path) { return new ResourceKey<>(ResourceLocation.fromNamespaceAndPath(namespace, path)); }
}
