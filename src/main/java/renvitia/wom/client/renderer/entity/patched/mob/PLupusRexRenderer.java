/*
 * Epic Fight renderer for the Lupus Rex that draws the LUPUS_REX mesh by default. Unlike the
 * Hollow, evil skeleton and Saulomonk renderers, it adds no held-item layer.
 */
package renvitia.wom.client.renderer.entity.patched.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.mesh.LupusRexMesh;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.LupusRexModel;
import renvitia.wom.client.renderer.entity.vanilla.lupusRexRenderer;
import renvitia.wom.world.entity.mob.LupusRex;
import renvitia.wom.world.entity.mobpatch.LupusRexPatch;

import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class PLupusRexRenderer extends PatchedLivingEntityRenderer<LupusRex, LupusRexPatch, LupusRexModel, lupusRexRenderer, LupusRexMesh> {

	public PLupusRexRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		// The raw cast hands the unchecked EntityType to the generic superclass, and no layers are
		// added here.
		super(context, (EntityType) entityType);
	}

	@Override
	public Meshes.MeshAccessor<LupusRexMesh> getDefaultMesh() {
		return WOMMeshes.LUPUS_REX;
	}
}
