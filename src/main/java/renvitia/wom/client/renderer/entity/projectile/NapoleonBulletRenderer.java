/*
 * Renders the Napoleon bullet by turning its model to match the entity's interpolated rotations
 * and drawing it once with RESSOURCES_LOCATION. All of this happens inside an m_85836_/m_85849_
 * pair, so the base renderer's m_7392_ runs in the untouched frame.
 */
package renvitia.wom.client.renderer.entity.projectile;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.client.model.projectile.NapoleonBulletModel;
import renvitia.wom.world.entity.client.ModModelLayers;
import renvitia.wom.world.entity.projectile.NapoleonBullet;

@OnlyIn(Dist.CLIENT)
public class NapoleonBulletRenderer extends EntityRenderer<NapoleonBullet> {
   /**
    * Public and static, so a single location is shared by every renderer and can be read from
    * other classes.
    */
   public static final ResourceLocation RESSOURCES_LOCATION = ResourceLocation.fromNamespaceAndPath("wom","textures/entity/napoleon_bullet.png");
   private final NapoleonBulletModel model;

   public NapoleonBulletRenderer(EntityRendererProvider.Context context) {
      super(context);
      this.model = new NapoleonBulletModel(context.m_174023_(ModModelLayers.NAPOLEON_BULLET));
   }

   @Override
   public void m_7392_(NapoleonBullet bullet, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
      poseStack.m_85836_();
      // The two angles are offset by 90 degrees in opposite directions. An interpolated first
      // value of 90 gives a 0-degree turn here, and a second value of 0 gives a 90-degree turn on
      // the next line.
      poseStack.m_252781_(Axis.f_252436_.m_252977_(Mth.m_14179_(partialTicks, bullet.f_19859_, bullet.m_146908_()) - 90.0F));
      poseStack.m_252781_(Axis.f_252403_.m_252977_(Mth.m_14179_(partialTicks, bullet.f_19860_, bullet.m_146909_()) + 90.0F));
  
      // The texture comes through m_5478_, so overriding that method changes what is drawn.
      VertexConsumer vertexconsumer = buffer.m_6299_(this.model.m_103119_(this.m_5478_(bullet)));
      this.model.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F,  1.0F);
      poseStack.m_85849_();
      super.m_7392_(bullet, entityYaw, partialTicks, poseStack, buffer, packedLight);
   }

   

   @Override
   public ResourceLocation m_5478_(NapoleonBullet bullet) {
      return RESSOURCES_LOCATION;
   }
}
