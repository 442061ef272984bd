/*
 * Epic Fight renderer for the Lycanth that picks its mesh for each entity: LYCANTH normally, and
 * UNHOLY_LYCANTH when the wrapped entity reports itself unholy. No held-item layer is added.
 */
package renvitia.wom.client.renderer.entity.patched.mob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.mesh.LycanthMesh;
import renvitia.wom.client.mesh.WOMMeshes;
import renvitia.wom.client.model.mob.LycanthModel;
import renvitia.wom.client.renderer.entity.vanilla.LycanthRenderer;
import renvitia.wom.world.entity.mob.Lycanth;
import renvitia.wom.world.entity.mobpatch.LycanthPatch;

import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.client.model.Meshes;
import yesman.epicfight.client.renderer.patched.entity.PatchedLivingEntityRenderer;

@OnlyIn(Dist.CLIENT)
public class PLycanthRenderer extends PatchedLivingEntityRenderer<Lycanth, LycanthPatch, LycanthModel, LycanthRenderer, LycanthMesh> {

	public PLycanthRenderer(EntityRendererProvider.Context context, EntityType<?> entityType) {
		super(context, (EntityType) entityType);
	}
	
	@Override
	public Meshes.MeshAccessor<LycanthMesh> getDefaultMesh() {
		return WOMMeshes.LYCANTH;
	}

	@Override
	public AssetAccessor<LycanthMesh> getMeshProvider(LycanthPatch lycanthPatch) {
		// Checked on every call, so a Lycanth whose unholy state changes switches mesh the next
		// time this runs. For example, isUnholy true gives UNHOLY_LYCANTH, while false falls
		// through to getDefaultMesh.
		if (lycanthPatch.getOriginal().isUnholy())
		{
			return WOMMeshes.UNHOLY_LYCANTH;
		}
		return getDefaultMesh();
	}
}
