/*
 * Defines the client model for Hollow. Its layer holds a single part named root, placed at a fixed
 * offset and with no cubes, so rendering draws no geometry. The constructor takes that part out of
 * the baked layer, and both the render override and the held-item override work from it. No
 * animation is applied, and held items are placed by applying the root part's transform and then a
 * small offset for each side.
 */
package renvitia.wom.client.model.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;

import renvitia.wom.world.entity.mob.Hollow;

public class HollowModel extends HierarchicalModel<Hollow> implements ArmedModel {
    private final ModelPart root;

    public HollowModel(ModelPart root) {
        // The lookup name must match the part name used in createBodyLayer, because the baked
        // layer is searched by that string.
        this.root = root.m_171324_("root");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0208F, 2.4927F, 4.0228F));

        // The texture size is 64 by 32 texels; since the part has no cubes, nothing reads from it
        // yet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        root.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    @Override
    public void m_6973_(Hollow entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
        boolean isRight = arm == HumanoidArm.RIGHT;
        // The root transform is applied first, so the offset below is measured in the root part's
        // local space.
        this.root.m_104299_(poseStack);
        float scaleFactor = 1.0F;
        poseStack.m_85841_(scaleFactor, scaleFactor, scaleFactor);
        // The offset comes after the scale call, so a scaleFactor other than 1.0 would scale it as
        // well; 2.0 would turn the 0.08 depth offset into 0.16.
        offsetStackPosition(poseStack, isRight);
    }

    private void offsetStackPosition(PoseStack poseStack, boolean isRight) {
        // The two sides differ only in the sign of x, so the item sits 0.025 to the right or left,
        // with the same height and depth.
        if (isRight) {
            poseStack.m_85837_(0.025, -0.155, 0.08);
        } else {
            poseStack.m_85837_(-0.025, -0.155, 0.08);
        }
    }
}
