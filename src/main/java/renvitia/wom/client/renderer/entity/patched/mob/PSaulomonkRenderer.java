/*
 * Epic Fight renderer for the Saulomonk that draws the SAULOMONK mesh by default. It registers a
 * HindablePatchedItemInHandLayer instead of the plain PatchedItemInHandLayer used by the Hollow
 * and evil skeleton renderers.
 */
package renvitia.wom.client.renderer.entity.patched.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.mesh.SaulomonkMesh;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.SaulomonkModel;
import renvitia.wom.client.renderer.entity.vanilla.SaulomonkRenderer;
import renvitia.wom.world.entity.client.HindablePatchedItemInHandLayer;
import renvitia.wom.world.entity.mob.Saulomonk;
import renvitia.wom.world.entity.mobpatch.SaulomonkPatch;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class PSaulomonkRenderer extends PatchedLivingEntityRenderer<Saulomonk, SaulomonkPatch, SaulomonkModel, SaulomonkRenderer, SaulomonkMesh> {

	public PSaulomonkRenderer(EntityRendererProvider.Context context, EntityType<?> entityType)
	{
		// The raw cast feeds the unchecked EntityType to the generic superclass, and the layer
		// below is added only after super has run.
		super(context, (EntityType) entityType);
        // Keyed by ItemInHandLayer.class like the other patched renderers, so only the layer
        // object itself differs.
        this.addPatchedLayer(ItemInHandLayer.class, new HindablePatchedItemInHandLayer<>());
	}

	@Override
	public Meshes.MeshAccessor<SaulomonkMesh> getDefaultMesh()
	{
		return WOMMeshes.SAULOMONK;
	}
}
