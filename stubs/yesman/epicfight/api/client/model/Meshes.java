// Plain stand-in for Epic Fight's Meshes, not that class: an accessor stands for a mesh and makes it
// when asked.
package yesman.epicfight.api.client.model;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.asset.AssetAccessor;

public class Meshes {
	public static class MeshAccessor<M extends SkinnedMesh> implements AssetAccessor<M> {
		private final Supplier<M> loader;

		public MeshAccessor(ResourceLocation registryName, Supplier<M> loader) { this.loader = loader; }
		public M get() { return loader.get(); }
	}
}
