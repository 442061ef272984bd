/*
 * A client-only render layer that wraps Epic Fight's item-in-hand layer with a public hidden
 * switch. While hidden is true, renderLayer returns without drawing; otherwise it defers to the
 * parent unchanged. The field starts false, so held items show until some holder of the layer sets
 * it.
 */
package renvitia.wom.world.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import yesman.epicfight.client.renderer.patched.layer.PatchedItemInHandLayer;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * The patched item-in-hand layer, drawing nothing while hidden is set.
 */
@OnlyIn(Dist.CLIENT)
public class HindablePatchedItemInHandLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E> & ArmedModel> extends PatchedItemInHandLayer<E, T, M> {
	public boolean hidden;

	@Override
	public void renderLayer(T entitypatch, E entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {
		if (!hidden) super.renderLayer(entitypatch, entity, poseStack, buffer, packedLight, partialTicks);
	}
}
