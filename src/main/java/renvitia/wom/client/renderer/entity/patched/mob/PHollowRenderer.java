/*
 * Epic Fight renderer for the Hollow mob. It draws the HOLLOW mesh by default and hands held items
 * to a PatchedItemInHandLayer.
 */
package renvitia.wom.client.renderer.entity.patched.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.mesh.HollowMesh;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.HollowModel;
import renvitia.wom.client.renderer.entity.vanilla.HollowRenderer;
import renvitia.wom.world.entity.mob.Hollow;
import renvitia.wom.world.entity.mobpatch.HollowPatch;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;

@OnlyIn(Dist.CLIENT)
public class PHollowRenderer extends PatchedLivingEntityRenderer<Hollow, HollowPatch, HollowModel, HollowRenderer, HollowMesh> {

	public PHollowRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The raw cast passes the unchecked EntityType to the generic superclass, so a wrong
		// entity type is not caught at this point.
		super(context, (EntityType) entityType);
		// The layer is keyed by ItemInHandLayer.class, which ties held-item drawing to Epic
		// Fight's patched layer.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
	}

	/**
	 * Returns the same shared HOLLOW accessor for every instance of this renderer.
	 */
	@Override
	public Meshes.MeshAccessor<HollowMesh> getDefaultMesh() {
		return WOMMeshes.HOLLOW;
	}
}
