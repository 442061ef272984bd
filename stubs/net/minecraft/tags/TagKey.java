// Plain stand-in for Minecraft's TagKey, not that record.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceLocation location) {
	public static <T> TagKey<T> create(String namespace, String path) { return new TagKey<>(ResourceLocation.fromNamespaceAndPath(namespace, path)); }
}
