/*
 * Vanilla renderer for Saulomonk. Its model is built from the part the context supplies for
 * ModModelLayers.SAULOMONK, which WOMClient.registerLayers fills with SaulomonkModel's layer, and
 * every entity gets the same texture.
 */
package renvitia.wom.client.renderer.entity.vanilla;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.mob.SaulomonkModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.mob.Saulomonk;

@OnlyIn(Dist.CLIENT)
public class SaulomonkRenderer extends MobRenderer<Saulomonk, SaulomonkModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/saulomonk.png");

	public SaulomonkRenderer(EntityRendererProvider.Context context) {
		super(context, new SaulomonkModel(context.m_174023_(ModModelLayers.SAULOMONK)), 0.5F);
		// Like EvilSkeletonRenderer and HollowRenderer, this renderer passes an ItemInHandLayer
		// built from itself and the context's m_234598_() to m_115326_.
		this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
	}

	@Override
	public ResourceLocation m_5478_(Saulomonk entity) {
		return TEXTURE;
	}
}
