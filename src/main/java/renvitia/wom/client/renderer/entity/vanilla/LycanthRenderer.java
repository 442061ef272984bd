/*
 * Vanilla renderer for Lycanth. Its model is built from the part the context supplies for
 * ModModelLayers.LYCANTH, and every entity gets the same texture.
 */
package renvitia.wom.client.renderer.entity.vanilla;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.mob.LycanthModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.mob.Lycanth;

@OnlyIn(Dist.CLIENT)
public class LycanthRenderer extends MobRenderer<Lycanth, LycanthModel> {
	private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/lycanth.png");

	public LycanthRenderer(EntityRendererProvider.Context context) {
		// Passes 0.7F where the other mob renderers pass 0.5F or 1.0F, and no ItemInHandLayer is
		// added.
		super(context, new LycanthModel(context.m_174023_(ModModelLayers.LYCANTH)), 0.7F);
	}

	@Override
	public ResourceLocation m_5478_(Lycanth entity) {
		return TEXTURE;
	}
}
