/*
 * Client-side mesh accessors, each pairing a path under the "wom" namespace with the constructor
 * of the mesh class to build for that path.
 */
package renvitia.wom.client.mesh;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.api.client.model.Meshes;

@OnlyIn(Dist.CLIENT)
public class WOMMeshes {
	/**
	 * The namespace is written as "wom" rather than WOM.MODID, so it must be kept equal to MODID
	 * by hand.
	 */
	public static final Meshes.MeshAccessor<EvilSkeletonMesh> EVIL_SKELETON = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/evil_skeleton"), EvilSkeletonMesh::new);
	public static final Meshes.MeshAccessor<HollowMesh> HOLLOW = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/hollow"), HollowMesh::new);
	public static final Meshes.MeshAccessor<LupusRexMesh> LUPUS_REX = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/lupus_rex"), LupusRexMesh::new);
	public static final Meshes.MeshAccessor<LycanthMesh> LYCANTH = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/lycanth"), LycanthMesh::new);
	/**
	 * Loads its own asset path but builds it as LycanthMesh, so both Lycanth variants share one
	 * mesh class and differ only in the file read.
	 */
	public static final Meshes.MeshAccessor<LycanthMesh> UNHOLY_LYCANTH = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/unholy_lycanth"), LycanthMesh::new);
	public static final Meshes.MeshAccessor<SaulomonkMesh> SAULOMONK = new Meshes.MeshAccessor<>(ResourceLocation.fromNamespaceAndPath("wom", "entity/saulomonk"), SaulomonkMesh::new);
}
