// Plain stand-in for Epic Fight's PatchedLivingEntityRenderer, not that class: it keeps its patched layers
// by the vanilla layer class they replace and gives the mesh to draw; drawing is not rebuilt.
package yesman.epicfight.client.renderer.patched.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.api.client.model.SkinnedMesh;
import yesman.epicfight.client.renderer.patched.layer.PatchedLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class PatchedLivingEntityRenderer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E>, R extends LivingEntityRenderer<E, M>, AM extends SkinnedMesh> {
	public final Map<Class<?>, PatchedLayer<E, T, M, ?>> patchedLayers = new HashMap<>();

	public PatchedLivingEntityRenderer(EntityRendererProvider.Context context, EntityType<E> entityType) {}

	public void addPatchedLayer(Class<?> originalLayerClass, PatchedLayer<E, T, M, ? extends RenderLayer<E, M>> patchedLayer) { patchedLayers.put(originalLayerClass, patchedLayer); }
	public abstract Meshes.MeshAccessor<AM> getDefaultMesh();
	public AssetAccessor<AM> getMeshProvider(T entitypatch) { return getDefaultMesh(); }
}
