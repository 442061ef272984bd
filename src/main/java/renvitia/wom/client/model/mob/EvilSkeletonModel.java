/*
 * Builds and draws a cuboid model for EvilSkeleton as a hierarchy under a "root" part: a head
 * carrying two horn groups, and a body carrying torso, two arms, a tail and two legs.
 * createBodyLayer defines every part's cubes, offsets and rotations and a 64 by 32 texture size.
 * The constructor then fetches the baked parts by those same names, so the two must stay in step.
 * Drawing starts at root so all descendants follow, and the held-item transform walks root, body
 * and one arm, then adds a small offset.
 */
package renvitia.wom.client.model.mob;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.ArmedModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.HumanoidArm;

import renvitia.wom.world.entity.mob.EvilSkeleton;

public class EvilSkeletonModel extends HierarchicalModel<EvilSkeleton> implements ArmedModel {
	/**
	 * The child named "root" of the part passed to the constructor, not that part itself;
	 * rendering and m_142109_ both start from it.
	 */
	private final ModelPart root;
	private final ModelPart Head;
	private final ModelPart Lefthorn;
	private final ModelPart Righthorn;
	private final ModelPart body;
	private final ModelPart torso;
	private final ModelPart arm_R;
	private final ModelPart arm_L;
	private final ModelPart Tail;
	private final ModelPart leg_L;
	private final ModelPart leg_R;

	/**
	 * Each lookup uses the exact, case-sensitive names from createBodyLayer and follows the same
	 * parent chain: the horns sit under Head, and torso, arms, Tail and legs sit under body.
	 */
	public EvilSkeletonModel(ModelPart root) {
		this.root = root.m_171324_("root");
		this.Head = this.root.m_171324_("Head");
		this.Lefthorn = Head.m_171324_("Lefthorn");
		this.Righthorn = Head.m_171324_("Righthorn");
		this.body = this.root.m_171324_("body");
		this.torso = body.m_171324_("torso");
		this.arm_R = body.m_171324_("arm_R");
		this.arm_L = body.m_171324_("arm_L");
		this.Tail = body.m_171324_("Tail");
		this.leg_L = body.m_171324_("leg_L");
		this.leg_R = body.m_171324_("leg_R");
	}

	/**
	 * Group parts such as root, Head, body and the limbs get an empty cube list and only a pivot
	 * offset. The cubes sit in "_r1" children whose poses add the rotations, so a group can be
	 * moved without disturbing its pieces' angles.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshDefinition = new MeshDefinition();
		PartDefinition partDefinition = meshDefinition.m_171576_();

		PartDefinition root = partDefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(-1.0208F, 2.4927F, 4.0228F));

		PartDefinition Head = root.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.8143F, -7.7427F, -4.2708F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.7916F, -5.75F, -5.0F));

		// This offset (-0.7916, 5.75, 5.0) is the exact negation of Head's (0.7916, -5.75, -5.0),
		// so the Lefthorn pivot lands back on root's origin and its cube coordinates read in root
		// space; Righthorn's x of 1.25 does not cancel the same way.
		PartDefinition Lefthorn = Head.m_171599_("Lefthorn", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.7916F, 5.75F, 5.0F));

		Lefthorn.m_171599_("lefttiphorn_r1", CubeListBuilder.m_171558_().m_171514_(18, 9).m_171488_(-11.296F, -3.1272F, -20.6927F, 1.7F, 1.7F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.5708F, -1.5708F));

		Lefthorn.m_171599_("leftuppermiddlehorn_r1", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-1.05F, -1.05F, -2.5F, 2.1F, 2.1F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.9772F, -15.1927F, -10.446F, 0.0F, -1.5708F, -0.6109F));

		// Left and right horn pieces mirror each other across x = 0: this cube spans x from
		// -7.2272 to -4.7272, and rightlowermiddlehorn_r1 spans 4.7272 to 7.2272.
		Lefthorn.m_171599_("leftlowermiddlehorn_r1", CubeListBuilder.m_171558_().m_171514_(3, 3).m_171488_(-7.2272F, -6.1801F, -17.2394F, 2.5F, 2.5F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6109F, 0.0F, 0.0F));

		// The base pieces also mirror: x 1.8088 to 4.8088 here with a y rotation of 1.0472,
		// against -4.8088 to -1.8088 with -1.0472 on the right.
		Lefthorn.m_171599_("leftbasehorn_r1", CubeListBuilder.m_171558_().m_171514_(4, 8).m_171480_().m_171488_(1.8088F, -12.4927F, -9.7798F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.0472F, 0.0F));

		PartDefinition Righthorn = Head.m_171599_("Righthorn", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.25F, 5.75F, 5.0F));

		Righthorn.m_171599_("righttiphorn_r1", CubeListBuilder.m_171558_().m_171514_(18, 9).m_171480_().m_171488_(9.596F, -3.1272F, -20.6927F, 1.7F, 1.7F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 1.5708F));

		Righthorn.m_171599_("rightuppermiddlehorn_r1", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171480_().m_171488_(9.396F, -15.7764F, -7.9562F, 2.1F, 2.1F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.6109F));

		Righthorn.m_171599_("rightlowermiddlehorn_r1", CubeListBuilder.m_171558_().m_171514_(3, 3).m_171480_().m_171488_(4.7272F, -6.1801F, -17.2394F, 2.5F, 2.5F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.6109F, 0.0F, 0.0F));

		Righthorn.m_171599_("rightbasehorn_r1", CubeListBuilder.m_171558_().m_171514_(4, 8).m_171480_().m_171488_(-4.8088F, -12.4927F, -9.7798F, 3.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, -1.0472F, 0.0F));

		// body hangs from root, not from Head, so the head and horns move independently of the
		// body.
		PartDefinition body = root.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(1.0F, 6.5F, -5.5F));

		PartDefinition torso = body.m_171599_("torso", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0228F, -0.9927F, 0.2292F));

		// A y rotation of about π/2 (1.5708) turns this 4 by 2 by 8 cube so that its 8-unit side
		// runs along x.
		torso.m_171599_("pelvis_r1", CubeListBuilder.m_171558_().m_171514_(22, 15).m_171480_().m_171488_(-2.0F, -1.0F, -4.0F, 4.0F, 2.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// The two spine pieces and torso_r1 share the pivot (-0.9772, -5.5073, 5.2708) and differ
		// only in their rotations.
		torso.m_171599_("spine_B_r1", CubeListBuilder.m_171558_().m_171514_(35, 20).m_171488_(3.7307F, 1.027F, -0.0228F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9772F, -5.5073F, 5.2708F, 1.5708F, 1.4835F, 1.5708F));

		torso.m_171599_("spine_U_r1", CubeListBuilder.m_171558_().m_171514_(35, 18).m_171488_(3.4182F, -1.0129F, -0.0228F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9772F, -5.5073F, 5.2708F, -1.5708F, 1.4835F, -1.5708F));

		torso.m_171599_("torso_r1", CubeListBuilder.m_171558_().m_171514_(20, 13).m_171480_().m_171488_(3.2708F, -5.4927F, -3.0228F, 4.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-0.9772F, -5.5073F, 5.2708F, 0.0F, 1.5708F, 0.0F));

		// The arms sit near x = ±5 on body; each arm cube is 2 by 12 by 2 and runs from y = -1 to
		// 11 from its pivot, which is the point m_6002_ moves to.
		PartDefinition arm_R = body.m_171599_("arm_R", CubeListBuilder.m_171558_(), PartPose.m_171419_(4.9772F, -10.9927F, 0.2292F));

		arm_R.m_171599_("arm_R_r1", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, -1.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		PartDefinition arm_L = body.m_171599_("arm_L", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, -11.0F, 0.25F));

		arm_L.m_171599_("arm_L_r1", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-0.9792F, -0.9927F, -1.0228F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 1.5708F, 0.0F));

		// All six tail segments share the pivot (-1, -4.75, 4.25). Their middle rotation steps
		// from 1.0036 and 1.1257 at the base down to 0.0087 at the lower tip, while their width
		// narrows from 2.4 to 1.2.
		PartDefinition Tail = body.m_171599_("Tail", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.75F, 1.25F));

		Tail.m_171599_("taillowertip_r1", CubeListBuilder.m_171558_().m_171514_(40, 17).m_171488_(17.5009F, 8.6043F, 0.3772F, 1.2F, 4.0F, 1.2F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 0.0087F, 1.5708F));

		Tail.m_171599_("tailuppertip_r1", CubeListBuilder.m_171558_().m_171514_(40, 17).m_171488_(13.956F, 9.8193F, 0.2772F, 1.4F, 4.0F, 1.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 0.3142F, 1.5708F));

		Tail.m_171599_("taillowermiddle_r1", CubeListBuilder.m_171558_().m_171514_(40, 17).m_171488_(8.8251F, 10.9524F, 0.1772F, 1.6F, 4.0F, 1.6F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 0.7156F, 1.5708F));

		Tail.m_171599_("tailuppermiddle_r1", CubeListBuilder.m_171558_().m_171514_(40, 17).m_171488_(6.5674F, 8.6498F, 0.0772F, 1.8F, 4.0F, 1.8F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 0.8988F, 1.5708F));

		Tail.m_171599_("taillowerbase_r1", CubeListBuilder.m_171558_().m_171514_(40, 18).m_171488_(4.3675F, 6.3677F, -0.0228F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 1.1257F, 1.5708F));

		Tail.m_171599_("tailupperbase_r1", CubeListBuilder.m_171558_().m_171514_(40, 18).m_171488_(4.907F, 1.8313F, -0.2228F, 2.4F, 4.0F, 2.4F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, -4.75F, 4.25F, 1.5708F, 1.0036F, 1.5708F));

		// Each leg has three segments of heights 7.0, 5.75 and 6.65. The right leg repeats the
		// left with its group at x = -2.0 instead of 2.0, pose x 1 instead of -3, and a cube z
		// start of -2.0228 instead of 1.9772.
		PartDefinition leg_L = body.m_171599_("leg_L", CubeListBuilder.m_171558_(), PartPose.m_171419_(2.0F, -0.5F, 0.5F));

		leg_L.m_171599_("leg_LL_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(2.1445F, 12.3832F, 1.9772F, 2.0F, 6.65F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, -3.0F, 6.0F, -1.5708F, 1.4835F, -1.5708F));

		leg_L.m_171599_("leg_ML_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(9.9557F, 4.8843F, 1.9772F, 2.0F, 5.75F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, -4.0F, 6.0F, 1.5708F, 1.0472F, 1.5708F));

		leg_L.m_171599_("leg_UL_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(2.4846F, 5.36F, 1.9772F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-3.0F, -4.5F, 5.0F, -1.5708F, 1.309F, -1.5708F));

		PartDefinition leg_R = body.m_171599_("leg_R", CubeListBuilder.m_171558_(), PartPose.m_171419_(-2.0F, -0.5F, 0.5F));

		leg_R.m_171599_("leg_LR_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(2.1445F, 12.3832F, -2.0228F, 2.0F, 6.65F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -3.0F, 6.0F, -1.5708F, 1.4835F, -1.5708F));

		leg_R.m_171599_("leg_MR_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(9.9557F, 4.8843F, -2.0228F, 2.0F, 5.75F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -4.0F, 6.0F, 1.5708F, 1.0472F, 1.5708F));

		leg_R.m_171599_("leg_UR_r1", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(2.4846F, 5.36F, -2.0228F, 2.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -4.5F, 5.0F, -1.5708F, 1.309F, -1.5708F));
		// 64 by 32 must cover every texture offset; for example the arm at (40, 16) with a 2 by 12
		// by 2 cube takes 2 × (2 + 2) = 8 columns and 2 + 12 = 14 rows, ending at 48 and 30.
		return LayerDefinition.m_171565_(meshDefinition, 64, 32);
	}

	/**
	 * The body is empty, so the parts keep the poses set in createBodyLayer.
	 */
	@Override
	public void m_6973_(EvilSkeleton entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Drawing only root is enough because each part draws its children with its own transform
		// applied.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Override
	public void m_6002_(HumanoidArm arm, PoseStack poseStack) {
		// Any value other than RIGHT picks arm_L.
		boolean isRight = arm == HumanoidArm.RIGHT;
		ModelPart modelPart = isRight ? arm_R : arm_L;
		// Transforms are applied parent first, as root, then body, then arm; skipping body would
		// drop its (1.0, 6.5, -5.5) offset and misplace the held item.
		root.m_104299_(poseStack);
		this.body.m_104299_(poseStack);
		modelPart.m_104299_(poseStack);
		// Scaling by 1 on every axis leaves the pose unchanged.
		poseStack.m_85841_(1.0F, 1.0F, 1.0F);
		offsetStackPosition(poseStack, isRight);
	}

	/**
	 * The two offsets differ only in the sign of x (0.025 for right, -0.025 for left); y of -0.155
	 * and z of 0.08 are shared.
	 */
	private void offsetStackPosition(PoseStack poseStack, boolean isRight) {
		if (isRight) {
			poseStack.m_85837_(0.025, -0.155, 0.08);
		} else {
			poseStack.m_85837_(-0.025, -0.155, 0.08);
		}
	}
}
