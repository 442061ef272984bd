// Plain stand-in for Epic Fight's PatchedItemInHandLayer, not that class: held items are not drawn here.
package yesman.epicfight.client.renderer.patched.layer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.world.entity.LivingEntity;

import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class PatchedItemInHandLayer<E extends LivingEntity, T extends LivingEntityPatch<E>, M extends EntityModel<E> & ArmedModel> extends PatchedLayer<E, T, M, ItemInHandLayer<E, M>> {
	/**
	 * Draws nothing in this stub, whereas Epic Fight's layer renders the items held in the hands.
	 */
	public void renderLayer(T entitypatch, E entity, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float partialTicks) {}
}
