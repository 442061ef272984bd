/*
 * Builds and draws the Lupus Rex model as a fixed hierarchy of posed cube groups: tail, four legs,
 * torso, head with jaw, and ears, all under one part named LupusRex. createBodyLayer supplies the
 * mesh, the constructor keeps both the whole baked root and its LupusRex child, and rendering
 * walks only that child. No animation is applied, so the model always shows its built pose. Almost
 * every cube's pivot works out to the same point, (-5.7551, -13.447, 0), in LupusRex space,
 * because each group offset is cancelled by its children's pivots.
 */
package renvitia.wom.client.model.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

import renvitia.wom.world.entity.mob.LupusRex;

public class LupusRexModel extends HierarchicalModel<LupusRex> {
    private final ModelPart root;
    /**
     * Holds the only child of the mesh root, so drawing this part draws every cube in the model.
     */
    private final ModelPart LupusRex;

    public LupusRexModel(ModelPart root) {
        // The given part is kept as it is, not a child of it, so the root accessor below returns
        // the full tree, one level above the LupusRex part that is rendered.
        this.root = root;
        this.LupusRex = root.m_171324_("LupusRex");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The whole body sits 24 units down and is turned a quarter turn (1.5708 radians) about
        // the vertical axis, so the model's x axis, along which head and tail lie, becomes its
        // depth.
        PartDefinition LupusRex = partdefinition.m_171599_("LupusRex", CubeListBuilder.m_171558_(), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

        // The tail group is itself tilted by 0.3927 radians. That tilt is added to each segment's
        // own tilt below, so changing it swings all four segments together.
        PartDefinition Tail = LupusRex.m_171599_("Tail", CubeListBuilder.m_171558_(), PartPose.m_171423_(-13.7655F, -15.6385F, 0.0F, 0.0F, 0.0F, 0.3927F));

        // All four tail segments share one pivot, and each is tilted more steeply than the last:
        // -0.2618, -0.3054, -0.5672, then -0.7767 radians. The boxes also narrow from 7 to 6 to 4
        // texels across, which gives the tail its curve and taper.
        PartDefinition Tail4_r1 = Tail.m_171599_("Tail4_r1", CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-27.9489F, -12.2421F, -2.0F, 7.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2393F, -1.0408F, 0.0F, 0.0F, 0.0F, -0.7767F));

        PartDefinition Tail3_r1 = Tail.m_171599_("Tail3_r1", CubeListBuilder.m_171558_().m_171514_(34, 39).m_171488_(-23.6414F, -9.6524F, -3.0F, 10.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2393F, -1.0408F, 0.0F, 0.0F, 0.0F, -0.5672F));

        PartDefinition Tail2_r1 = Tail.m_171599_("Tail2_r1", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-17.7366F, -6.4197F, -3.5F, 8.0F, 7.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2393F, -1.0408F, 0.0F, 0.0F, 0.0F, -0.3054F));

        PartDefinition Tail1_r1 = Tail.m_171599_("Tail1_r1", CubeListBuilder.m_171558_().m_171514_(46, 26).m_171488_(-12.3193F, -4.3211F, -2.5F, 8.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(8.2393F, -1.0408F, 0.0F, 0.0F, 0.0F, -0.2618F));

        // The leg groups have zero offsets, so each leg piece is placed only by its own pivot at
        // (-5.7551, -13.447, 0).
        PartDefinition Legs = LupusRex.m_171599_("Legs", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition ForLegleft = Legs.m_171599_("ForLegleft", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // Each left piece is mirrored by its right counterpart only through the z start of its
        // box. For example, this leg spans z -5 to -3 (start -5.0, depth 2), while Leg_r2 spans 3
        // to 5, which keeps the pair symmetric about z = 0.
        PartDefinition Leg_r1 = ForLegleft.m_171599_("Leg_r1", CubeListBuilder.m_171558_().m_171514_(51, 70).m_171488_(8.7086F, 4.2194F, -5.0F, 3.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition shoulder_r1 = ForLegleft.m_171599_("shoulder_r1", CubeListBuilder.m_171558_().m_171514_(19, 65).m_171488_(9.5397F, -8.1462F, -5.5F, 5.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, 0.3054F));

        PartDefinition ForLegright = Legs.m_171599_("ForLegright", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Leg_r2 = ForLegright.m_171599_("Leg_r2", CubeListBuilder.m_171558_().m_171514_(74, 12).m_171488_(8.7086F, 4.2194F, 3.0F, 3.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition shoulder_r2 = ForLegright.m_171599_("shoulder_r2", CubeListBuilder.m_171558_().m_171514_(35, 65).m_171488_(9.5397F, -8.1462F, 2.5F, 5.0F, 10.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, 0.3054F));

        PartDefinition backLegleft = Legs.m_171599_("backLegleft", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The back legs follow the same mirroring. Leg_r3 spans z -5.5 to -2.5 against 2.5 to 5.5
        // for Leg_r5, and shoulder_r3 spans -6 to -2 against 2 to 6 for shoulder_r4.
        PartDefinition Leg_r3 = backLegleft.m_171599_("Leg_r3", CubeListBuilder.m_171558_().m_171514_(0, 67).m_171488_(1.2073F, -1.2245F, -5.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, 0.7069F));

        PartDefinition Leg_r4 = backLegleft.m_171599_("Leg_r4", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-4.56F, 5.879F, -5.0F, 3.0F, 7.8F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition shoulder_r3 = backLegleft.m_171599_("shoulder_r3", CubeListBuilder.m_171558_().m_171514_(30, 51).m_171488_(-5.3467F, -6.5289F, -6.0F, 7.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.8727F));

        PartDefinition backLegright = Legs.m_171599_("backLegright", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition Leg_r5 = backLegright.m_171599_("Leg_r5", CubeListBuilder.m_171558_().m_171514_(68, 67).m_171488_(1.2073F, -1.2245F, 2.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, 0.7069F));

        PartDefinition Leg_r6 = backLegright.m_171599_("Leg_r6", CubeListBuilder.m_171558_().m_171514_(70, 43).m_171488_(-4.56F, 5.879F, 3.0F, 3.0F, 7.8F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.1309F));

        PartDefinition shoulder_r4 = backLegright.m_171599_("shoulder_r4", CubeListBuilder.m_171558_().m_171514_(52, 51).m_171488_(-5.3467F, -6.5289F, 2.0F, 7.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.7551F, -13.447F, 0.0F, 0.0F, 0.0F, -0.8727F));

        // The torso offset plus its children's pivot, (2 - 7.7551, -8 - 5.447), gives (-5.7551,
        // -13.447), the same point the legs pivot on.
        PartDefinition Torso = LupusRex.m_171599_("Torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -8.0F, 0.0F));

        PartDefinition Belly_r1 = Torso.m_171599_("Belly_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-5.321F, -5.5859F, -4.0F, 20.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.7551F, -5.447F, 0.0F, 0.0F, 0.0F, -0.1309F));

        // Unlike the other torso pieces, this one is also turned -0.7854 radians about x, and
        // backfur_r1 is turned +0.7854, so the two fur blocks lean opposite ways.
        PartDefinition mainfur_r1 = Torso.m_171599_("mainfur_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(8.6864F, -8.5626F, -8.5676F, 13.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.7551F, -5.447F, 0.0F, -0.7854F, 0.0F, 0.0436F));

        PartDefinition backfur_r1 = Torso.m_171599_("backfur_r1", CubeListBuilder.m_171558_().m_171514_(0, 80).m_171488_(-1.416F, -4.2326F, -0.8189F, 15.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.7551F, -5.447F, 0.0F, 0.7854F, 0.0F, -0.4102F));

        PartDefinition bellyfur_r1 = Torso.m_171599_("bellyfur_r1", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(-0.5718F, -1.5724F, -2.5F, 14.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-7.7551F, -5.447F, 0.0F, 0.0F, 0.0F, -0.1396F));

        // The head group pivots at its own offset, but its cubes land back on the shared pivot:
        // 19.6356 - 25.3906 = -5.755 and -16.258 + 2.8109 = -13.4471. Rotating this group
        // therefore swings the head around (19.6356, -16.258, 0).
        PartDefinition head = LupusRex.m_171599_("head", CubeListBuilder.m_171558_(), PartPose.m_171419_(19.6356F, -16.258F, 0.0F));

        PartDefinition nosle_r1 = head.m_171599_("nosle_r1", CubeListBuilder.m_171558_().m_171514_(60, 36).m_171488_(18.5242F, -17.2283F, -2.0F, 6.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-25.3906F, 2.8109F, 0.0F, 0.0F, 0.0F, 0.5239F));

        PartDefinition Head_r1 = head.m_171599_("Head_r1", CubeListBuilder.m_171558_().m_171514_(56, 0).m_171488_(18.086F, -14.4176F, -3.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-25.3906F, 2.8109F, 0.0F, 0.0F, 0.0F, 0.2618F));

        // Within the head, the jaw sits at (19.6356 - 2.6356, -16.258 - 2.742) = (17, -19).
        // jaw_r1's pivot of (-17, 19) cancels that, so the jaw's boxes pivot at the LupusRex
        // origin.
        PartDefinition Jaw = head.m_171599_("Jaw", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.6356F, -2.742F, 0.0F));

        // One part holds two jaw boxes with separate texture offsets, and both share the 0.3927
        // radian tilt.
        PartDefinition jaw_r1 = Jaw.m_171599_("jaw_r1", CubeListBuilder.m_171558_().m_171514_(52, 65).m_171488_(9.0F, -22.0F, -1.5F, 6.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(61, 77).m_171488_(9.0F, -25.0F, -1.5F, 2.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-17.0F, 19.0F, 0.0F, 0.0F, 0.0F, 0.3927F));

        // The ears are a sibling of head rather than its child, so moving the head group does not
        // carry them. Their cubes resolve to (16 - 21.7551, -20 + 6.553, 2 - 2) = (-5.7551,
        // -13.447, 0).
        PartDefinition Ears = LupusRex.m_171599_("Ears", CubeListBuilder.m_171558_(), PartPose.m_171419_(16.0F, -20.0F, 2.0F));

        PartDefinition earright = Ears.m_171599_("earright", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // The two ears differ only in the z start of each box (-2.7 against 1.4, and -3.3 against
        // 1.3), so the right and left ears sit on opposite sides of the head.
        PartDefinition cube_r1 = earright.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(19.1223F, -17.2446F, -2.7F, 1.5F, 5.8F, 1.35F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.7551F, 6.553F, -2.0F, 0.0F, 0.0F, 0.2007F));

        PartDefinition cube_r2 = earright.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(19.6222F, -14.0305F, -3.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.7551F, 6.553F, -2.0F, 0.0F, 0.0F, 0.1309F));

        PartDefinition earleft = Ears.m_171599_("earleft", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        PartDefinition cube_r3 = earleft.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(19.1223F, -17.2446F, 1.4F, 1.5F, 5.8F, 1.35F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.7551F, 6.553F, -2.0F, 0.0F, 0.0F, 0.2007F));

        PartDefinition cube_r4 = earleft.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(19.6222F, -14.0305F, 1.3F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-21.7551F, 6.553F, -2.0F, 0.0F, 0.0F, 0.1309F));

        // The texture is 128 by 128 texels, and every texture offset above must fall inside that
        // size.
        return LayerDefinition.m_171565_(meshdefinition, 128, 128);
    }

    @Override
    public void m_6973_(LupusRex entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack pPoseStack, VertexConsumer pBuffer, int pPackedLight, int pPackedOverlay, float pRed, float pGreen, float pBlue, float pAlpha) {
        // Only the LupusRex subtree is drawn. Because it is the mesh root's sole child, this
        // covers the whole model.
        LupusRex.m_104306_(pPoseStack, pBuffer, pPackedLight, pPackedOverlay, pRed, pGreen, pBlue, pAlpha);
    }

    @Override
    public ModelPart m_142109_() {
        return this.root;
    }
}
