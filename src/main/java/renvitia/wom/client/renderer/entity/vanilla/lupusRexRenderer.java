/*
 * Vanilla renderer for LupusRex. Its model is built from the part the context supplies for
 * ModModelLayers.LUPUS_REX, and every entity gets the same texture.
 */
package renvitia.wom.client.renderer.entity.vanilla;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.mob.LupusRexModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.mob.LupusRex;

@OnlyIn(Dist.CLIENT)
public class lupusRexRenderer extends MobRenderer<LupusRex, LupusRexModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/lupus_rex.png");

	public lupusRexRenderer(EntityRendererProvider.Context context) {
		// Passes 1.0F, the largest value among the mob renderers, and no ItemInHandLayer is added.
		super(context, new LupusRexModel(context.m_174023_(ModModelLayers.LUPUS_REX)), 1.0F);
	}

	@Override
	public ResourceLocation m_5478_(LupusRex entity) {
		return TEXTURE;
	}
}
