// Plain stand-in for Epic Fight's Meshes, not that class: an accessor names a mesh and makes it on first use.
package yesman.epicfight.api.client.model;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

import yesman.epicfight.api.asset.AssetAccessor;

public class Meshes {
	public static class MeshAccessor<M extends SkinnedMesh> implements AssetAccessor<M> {
		private final ResourceLocation registryName;
		private final Supplier<M> loader;
		private M mesh;

		public MeshAccessor(ResourceLocation registryName, Supplier<M> loader) {
			this.registryName = registryName;
			this.loader = loader;
		}

		public M get() { return mesh == null ? mesh = loader.get() : mesh; }
		public ResourceLocation registryName() { return registryName; }
	}
}
