/*
 * Epic Fight renderer for the evil skeleton. It draws the EVIL_SKELETON mesh by default and sends
 * held items through Epic Fight's patched hand layer.
 */
package renvitia.wom.client.renderer.entity.patched.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.mesh.EvilSkeletonMesh;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.EvilSkeletonModel;
import renvitia.wom.client.renderer.entity.vanilla.EvilSkeletonRenderer;
import renvitia.wom.world.entity.mob.EvilSkeleton;
import renvitia.wom.world.entity.mobpatch.EvilSkeletonPatch;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;
import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;

@OnlyIn(Dist.CLIENT)
public class PEvilSkeletonRenderer extends PatchedLivingEntityRenderer<EvilSkeleton, EvilSkeletonPatch, EvilSkeletonModel, EvilSkeletonRenderer, EvilSkeletonMesh> {

	public PEvilSkeletonRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The raw cast lets an EntityType of unknown type satisfy the superclass's generic
		// parameter, so the caller must pass the evil skeleton's own type.
		super(context, (EntityType) entityType);
		// Registers PatchedItemInHandLayer keyed by ItemInHandLayer.class, so the hand layer is
		// looked up by that class key.
		this.addPatchedLayer(ItemInHandLayer.class, new PatchedItemInHandLayer<>());
	}

	@Override
	public Meshes.MeshAccessor<EvilSkeletonMesh> getDefaultMesh() {
		return WOMMeshes.EVIL_SKELETON;
	}
}
