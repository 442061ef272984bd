/*
 * Vanilla renderer for EvilSkeleton. Its model is built from the part the context supplies for
 * ModModelLayers.EVIL_SKELETON, the key WOMClient.registerLayers fills with EvilSkeletonModel's
 * layer, and every entity gets the same texture.
 */
package renvitia.wom.client.renderer.entity.vanilla;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.mob.EvilSkeletonModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.mob.EvilSkeleton;

@OnlyIn(Dist.CLIENT)
public class EvilSkeletonRenderer extends MobRenderer<EvilSkeleton, EvilSkeletonModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/evil_skeleton.png");

	public EvilSkeletonRenderer(EntityRendererProvider.Context context) {
		super(context, new EvilSkeletonModel(context.m_174023_(ModModelLayers.EVIL_SKELETON)), 0.5F);
		// An ItemInHandLayer built from this renderer and the context's m_234598_() is passed to
		// m_115326_; LycanthRenderer and lupusRexRenderer add no such layer.
		this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(EvilSkeleton entity) {
		return TEXTURE;
	}
}
