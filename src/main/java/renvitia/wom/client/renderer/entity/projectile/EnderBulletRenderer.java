/*
 * Draws the ender bullet by rendering one model twice in a single pose. The first pass uses the
 * opaque texture through the model's own render type, and the second uses the transparent texture
 * through RenderType.m_110473_. Light is fixed at 15 for every bullet and position.
 */
package renvitia.wom.client.renderer.entity.projectile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.projectile.EnderBulletModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.projectile.EnderBullet;

import yesman.epicfight.api.utils.math.QuaternionUtils;

@OnlyIn(Dist.CLIENT)
public class EnderBulletRenderer extends EntityRenderer<EnderBullet> {
    
	private final ResourceLocation TEXTURE_LOCATION = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/enderbullet_texture.png");
    private final ResourceLocation TRANSPARANT_TEXTURE_LOCATION = ResourceLocation.fromNamespaceAndPath("wom", "textures/entity/enderbullet_transparent_texture.png");
    private final Model model;

	public EnderBulletRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.model = new EnderBulletModel(context.m_174023_(ModModelLayers.ENDERBULLET));
		
	}
	
    @Override
    protected int m_6086_(EnderBullet entity, BlockPos pos) {
        return 15;
     }

    @Override
    public void m_7392_(EnderBullet enderBullet, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85836_();
        // The (-1, -1, 1) call comes before the (0, 0.1, 0) call, so the shift is applied in the
        // frame the first call produced.
        poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
        poseStack.m_252880_(0.0F, 0.1F, 0.0F);

        // Yaw is interpolated with m_14189_ between the negated previous and current values, while
        // pitch uses m_14179_ without negation. The Y rotation is applied before the X rotation.
        float yRot = Mth.m_14189_(partialTicks, -enderBullet.f_19859_, -enderBullet.m_146908_());
        float xRot = Mth.m_14179_(partialTicks, enderBullet.f_19860_, enderBullet.m_146909_());
        poseStack.m_252781_(QuaternionUtils.YP.rotationDegrees(yRot));
        poseStack.m_252781_(QuaternionUtils.XP.rotationDegrees(xRot));

        VertexConsumer vertexConsumer = buffer.m_6299_(this.model.m_103119_(TEXTURE_LOCATION));
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F,  1.0F);
        // Reuses the pose and light of the first pass, so the two textures share one shape.
        VertexConsumer transparentVertexConsumer = buffer.m_6299_(RenderType.m_110473_(this.getTrasnparantTextureLocation(enderBullet)));
        this.model.m_7695_(poseStack, transparentVertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // The transforms end here, so super.m_7392_ runs in the unmodified frame.
        poseStack.m_85849_();
        super.m_7392_(enderBullet, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

	/**
	 * Returns the opaque texture, although m_7392_ reads TEXTURE_LOCATION directly rather than
	 * calling this method.
	 */
	@Override
	public ResourceLocation m_5478_(EnderBullet entity) {
		return TEXTURE_LOCATION;
	}
	
	
    /**
     * Ignores its argument and returns the same location for every bullet.
     */
    public ResourceLocation getTrasnparantTextureLocation(EnderBullet pEntity) {
        return this.TRANSPARANT_TEXTURE_LOCATION;
     }
	
	
}
