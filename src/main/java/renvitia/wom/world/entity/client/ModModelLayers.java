/*
 * Holds the client-side model layer locations for the mod's entity models, one per mob or bullet,
 * all in the wom namespace with the main layer name. The paths match the entity ids in WOMEntities
 * except ENDERBULLET, whose path is enderbullet while the entity id is ender_bullet.
 */
package renvitia.wom.world.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only, so it is kept off a dedicated server.
 */
@OnlyIn(Dist.CLIENT)
public class ModModelLayers {
	public static final ModelLayerLocation ENDERBULLET = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "enderbullet"), "main");
	public static final ModelLayerLocation NAPOLEON_BULLET = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "napoleon_bullet"), "main");
	public static final ModelLayerLocation EVIL_SKELETON = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "evil_skeleton"), "main");
	public static final ModelLayerLocation HOLLOW = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "hollow"), "main");
	public static final ModelLayerLocation LUPUS_REX = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "lupus_rex"), "main");
	public static final ModelLayerLocation LYCANTH = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "lycanth"), "main");
	public static final ModelLayerLocation SAULOMONK = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wom", "saulomonk"), "main");
}
