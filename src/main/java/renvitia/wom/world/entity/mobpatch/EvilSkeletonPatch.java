/*
 * Adds an Epic Fight behaviour layer to the EvilSkeleton mob. It sets the mob's faction, extra
 * goals, living-motion animations and a uniform 1.8 model scale, then drives the mob each tick.
 * The tick hook hops the mob over a qualifying block 1.5 units ahead, and when the level's
 * m_5776_() is true it sprays ParticleTypes.f_123762_ particles from the torso, tail tip and
 * right-hand tool joints. When that flag is false and a target is set, AttackPatern picks the next
 * attack by reading the animation now playing, so attacks chain into combos. The attack override
 * stacks MobEffects.f_19615_ on living targets it hits.
 */
package renvitia.wom.world.entity.mobpatch;

import java.util.Random;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import renvitia.wom.gameasset.WOMArmatures;
import renvitia.wom.gameasset.animations.entitys.AnimsEvilSkeleton;
import renvitia.wom.world.entity.ai.goals.DashAttackGoal;
import renvitia.wom.world.entity.ai.goals.WOMRandomLookAroundGoal;
import renvitia.wom.world.entity.mob.EvilSkeleton;

import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.Joint;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.api.utils.math.MathUtils;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;
import yesman.epicfight.world.effect.EpicFightMobEffects;
import yesman.epicfight.world.entity.ai.attribute.EpicFightAttributes;
import yesman.epicfight.world.entity.ai.goal.TargetChasingGoal;

public class EvilSkeletonPatch extends WomMobPatch<EvilSkeleton> {
	public EvilSkeletonPatch() {
		super(Factions.WITHER);
		// dashAttackAnimation and blackoutAnimation are fields of WomMobPatch; the dash reuses the
		// walk cycle instead of a dedicated clip.
		this.dashAttackAnimation = AnimsEvilSkeleton.EVIL_SKELETON_WALK;
		this.blackoutAnimation = AnimsEvilSkeleton.EVIL_SKELETON_BLACKOUT;
	}
	/**
	 * Called with a Forge attribute-modification event, it adds the STUN_ARMOR attribute with a
	 * default of 12.0 to EntityType.f_20497_.
	 */
	public static void initAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20497_, EpicFightAttributes.STUN_ARMOR.get(), 12.0D);
	}

	@Override
	protected void initAI() {
		// The superclass goals stay in place; the three below are added to the mob's f_21345_
		// selector with priorities 1, 2 and 6.
		super.initAI();
		this.original.f_21345_.m_25352_(1, new DashAttackGoal(this,this.original, 1.8D, false,3.0d,false));
		this.original.f_21345_.m_25352_(2, new TargetChasingGoal(this, this.original, 1.2, true));
		this.original.f_21345_.m_25352_(6, new WOMRandomLookAroundGoal(this));
	}

	@Override
	public void initAnimator(Animator animator) {
		super.initAnimator(animator);
		// Only three distinct clips are used: CHASE and RUN reuse the walk cycle, and SNEAK,
		// SPECTATE and JUMP reuse idle, so every listed motion still resolves to an animation.
		animator.addLivingAnimation(LivingMotions.IDLE, AnimsEvilSkeleton.EVIL_SKELETON_IDLE);
		animator.addLivingAnimation(LivingMotions.WALK, AnimsEvilSkeleton.EVIL_SKELETON_WALK);
		animator.addLivingAnimation(LivingMotions.CHASE, AnimsEvilSkeleton.EVIL_SKELETON_WALK);
		animator.addLivingAnimation(LivingMotions.RUN, AnimsEvilSkeleton.EVIL_SKELETON_WALK);
		animator.addLivingAnimation(LivingMotions.SNEAK, AnimsEvilSkeleton.EVIL_SKELETON_IDLE);
		animator.addLivingAnimation(LivingMotions.SPECTATE, AnimsEvilSkeleton.EVIL_SKELETON_IDLE);
		animator.addLivingAnimation(LivingMotions.JUMP, AnimsEvilSkeleton.EVIL_SKELETON_IDLE);
		animator.addLivingAnimation(LivingMotions.DEATH, AnimsEvilSkeleton.EVIL_SKELETON_DEATH);
	}
	@Override
	public void updateMotion(boolean considerInaction) {
		// Motion state comes from the superclass's shared aggressive-ranged routine rather than
		// from logic specific to this mob.
		super.commonAggressiveRangedMobUpdateMotion(considerInaction);
	}
	@Override
	public OpenMatrix4f getModelMatrix(float partialTicks) {
		// The superclass matrix is scaled in place by 1.8 on every axis. The particle passes below
		// call this with their interpolation value, so emitted positions follow the enlarged
		// model.
		OpenMatrix4f mat = super.getModelMatrix(partialTicks);
		return OpenMatrix4f.scale(new Vec3f(1.8f,1.8f,1.8f),mat,mat);
	}
	/**
	 * Holds twelve wing joints of the EVIL_SKELETON armature in left and right pairs; the array is
	 * built once when the class is initialized, so the armature supplier is read at that moment.
	 */
	public static  Joint[] wings = {WOMArmatures.EVIL_SKELETON.get().wing_base_L,
			WOMArmatures.EVIL_SKELETON.get().wing_base_R,

			WOMArmatures.EVIL_SKELETON.get().wing_elbow_L,
			WOMArmatures.EVIL_SKELETON.get().wing_elbow_R,

			WOMArmatures.EVIL_SKELETON.get().wing_middle_L,
			WOMArmatures.EVIL_SKELETON.get().wing_middle_R,
			WOMArmatures.EVIL_SKELETON.get().wing_index_L,
			WOMArmatures.EVIL_SKELETON.get().wing_index_R,
			WOMArmatures.EVIL_SKELETON.get().wing_major_L,
			WOMArmatures.EVIL_SKELETON.get().wing_major_R,
			WOMArmatures.EVIL_SKELETON.get().wing_thumb_L,
			WOMArmatures.EVIL_SKELETON.get().wing_thumb_R
	};
	@Override
	public void tick(LivingEvent.LivingTickEvent event) {
		super.tick(event);
		// Checks the block in front of the mob and hops over it when the space above is free
		Vec3f offeset = new Vec3f(0, 0, 1.5f);
		// The offset (0, 0, 1.5) is turned about the Y axis by the negated angle from
		// m_5675_(1.0F) and then added to the mob's coordinates, giving a probe point 1.5 units
		// along the facing; at angle 0 it stays at +1.5 on z.
		OpenMatrix4f posrotation = new OpenMatrix4f().rotate(-(float)Math.toRadians(this.getOriginal().m_5675_(1.0F)), Vec3f.Y_AXIS);
		OpenMatrix4f.transform3v(posrotation, offeset, offeset);
		BlockPos pos = new BlockPos.MutableBlockPos(offeset.x +this.getOriginal().m_20185_(), offeset.y +this.getOriginal().m_20186_(), offeset.z +this.getOriginal().m_20189_());
		BlockState block = this.getOriginal().m_9236_().m_8055_(pos);
		BlockState blockAbove = this.getOriginal().m_9236_().m_8055_(pos.m_7494_());
		// The hop fires only when all of these hold: the block is neither Blocks.f_50016_ nor
		// Blocks.f_49990_; its m_60812_ shape is not Shapes.m_83040_(); it either has the
		// Shapes.m_83144_() shape or one of the tags BlockTags.f_13031_ and f_13030_; it lacks tag
		// f_13047_; it is not Blocks.f_50375_; and the block above fails m_60634_ for this mob.
		if (!(block.m_60713_(Blocks.f_50016_) || block.m_60713_(Blocks.f_49990_))
				&& block.m_60812_(this.getOriginal().m_9236_(),pos) != Shapes.m_83040_()
				&& (block.m_60812_(this.getOriginal().m_9236_(),pos) == Shapes.m_83144_()
				|| block.m_204336_(BlockTags.f_13031_) || block.m_204336_(BlockTags.f_13030_))
				&& !block.m_204336_(BlockTags.f_13047_)
				&& !block.m_60713_(Blocks.f_50375_)
				&& !blockAbove.m_60634_(this.getOriginal().m_9236_(),pos.m_7494_(),this.original)) {
			Vec3 forwardHorizontal = Vec3.m_82503_(new Vec2(this.getOriginal().m_5686_(1.0F), this.getOriginal().m_5675_(1.0F)));
			Vec3 jumpDir = OpenMatrix4f.transform(OpenMatrix4f.createRotatorDeg(0, Vec3f.Y_AXIS), forwardHorizontal.m_82490_(0.4));
			// Only the x and z of the 0.4-scaled direction are used, and the vertical part is a
			// fixed 0.2 whatever the vector's own y.
			this.getOriginal().m_20334_(jumpDir.f_82479_, 0.2f, jumpDir.f_82481_);
		}
			
		// The three particle passes run only while m_5776_() is true, and the attack logic further
		// down requires it to be false, so a given level runs one or the other.
		if (this.original.m_9236_().m_5776_()) {
			int numberOf = 6; // The number of particles to spawn per tick across the entire motion
			float partialScale = 1F/(numberOf-1F); // The partial timestamp for slicing the parcout
			float interpolation = 0.0F; // The start point of interpolation, will be increased in the loop for slicing
			float spread = 0.4F;
			
			// With 6 samples, partialScale is 1/5 = 0.2, so interpolation takes 0, 0.2, 0.4, 0.6,
			// 0.8 and 1.0, covering both ends of the span. Each end point is the current
			// m_20185_/m_20186_/m_20189_ value plus 1.75 times the matching m_20184_() component.
			for (int i = 0; i < numberOf; i++) {
				// Gets a transformation matrix for the a body part, the matrix will be interpolated between the past frame and the current frame
				OpenMatrix4f transformMatrix = this.getArmature().getBoundTransformFor(this.getAnimator().getPose(interpolation), WOMArmatures.EVIL_SKELETON.get().torso);
				
				// Moves the joint matrix to the interpolated entity position, turned and scaled like the model
				transformMatrix.mulFront(OpenMatrix4f.createTranslation(
						MathUtils.lerpBetween((float)(this.original.f_19790_), (float)(this.original.m_20185_()+this.original.m_20184_().f_82479_*1.75), interpolation),
						MathUtils.lerpBetween((float)(this.original.f_19791_), (float)(this.original.m_20186_()+this.original.m_20184_().f_82480_*1.75), interpolation),
						MathUtils.lerpBetween((float)(this.original.f_19792_), (float)(this.original.m_20189_()+this.original.m_20184_().f_82481_*1.75), interpolation)
				).mulBack(OpenMatrix4f.createRotatorDeg(180, Vec3f.Y_AXIS).mulBack(this.getModelMatrix(interpolation))));
				// The offset is applied after the world transform is built, so it is measured
				// along the torso joint's own axes before the position is read back.
				transformMatrix.translate(new Vec3f(0, 0.1f, -0.05f));
				// Each coordinate gets its own Gaussian jitter scaled by spread (0.4 here); the
				// last three arguments, (0, -0.01, 0), are what differ from the tail pass.
				this.original.m_9236_().m_7106_(ParticleTypes.f_123762_,transformMatrix.toTranslationVector().x + new Random().nextGaussian() * spread,
						transformMatrix.toTranslationVector().y +  new Random().nextGaussian() * spread,
						transformMatrix.toTranslationVector().z +  new Random().nextGaussian() * spread,0,-0.01D,0);
				// Increment the interpolation value to make the entire particle motion even in the player perspective, with the animation whatever its speed and length
				interpolation += partialScale;
			}
			// The tail_end pass samples twice as densely: 12 samples give partialScale 1/11, about
			// 0.091, with a tighter 0.1 spread and a 0.2 local lift.
			numberOf = 12;
			partialScale = 1F/(numberOf-1F);
			interpolation = 0.0F;
			spread = 0.1F;
			for (int i = 0; i < numberOf; i++) {
				// Gets a transformation matrix for the a body part, the matrix will be interpolated between the past frame and the current frame
				OpenMatrix4f transformMatrix = this.getArmature().getBoundTransformFor(this.getAnimator().getPose(interpolation), WOMArmatures.EVIL_SKELETON.get().tail_end);
				
				// Moves the joint matrix to the interpolated entity position, turned and scaled like the model
				transformMatrix.mulFront(OpenMatrix4f.createTranslation(
						MathUtils.lerpBetween((float)(this.original.f_19790_), (float)(this.original.m_20185_()+this.original.m_20184_().f_82479_*1.75), interpolation),
						MathUtils.lerpBetween((float)(this.original.f_19791_), (float)(this.original.m_20186_()+this.original.m_20184_().f_82480_*1.75), interpolation),
						MathUtils.lerpBetween((float)(this.original.f_19792_), (float)(this.original.m_20189_()+this.original.m_20184_().f_82481_*1.75), interpolation)
				).mulBack(OpenMatrix4f.createRotatorDeg(180, Vec3f.Y_AXIS).mulBack(this.getModelMatrix(interpolation))));
				transformMatrix.translate(new Vec3f(0, 0.2f, 0));
				this.original.m_9236_().m_7106_(ParticleTypes.f_123762_,transformMatrix.toTranslationVector().x + new Random().nextGaussian() * spread,
						transformMatrix.toTranslationVector().y +  new Random().nextGaussian() * spread,
						transformMatrix.toTranslationVector().z +  new Random().nextGaussian() * spread,0,0.02D,0);
				// Increment the interpolation value to make the entire particle motion even in the player perspective, with the animation whatever its speed and length
				interpolation += partialScale;
			}
			
			// Thirty samples are used while attacking, or while turning is locked, basic attacks
			// are not ready and the mob is not hurt; otherwise 3. Thirty samples give partialScale
			// 1/29, and three give 0.5.
			numberOf = ((this.getEntityState().turningLocked() && !this.getEntityState().canBasicAttack() && !this.getEntityState().hurt()) || this.getEntityState().attacking())? 30:3; // The number of particles to spawn per tick across the entire motion
			if (this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_DEATH)){
				numberOf = 0;
			}
			// When the death animation sets 0 samples, partialScale becomes 1/(0-1) = -1, but the
			// loop body never runs, so no tool particles are emitted.
			partialScale = 1F/(numberOf-1F); // The partial timestamp for slicing the parcout
			interpolation = 0.0F; // The start point of interpolation, will be increased in the loop for slicing
			for (int i = 0; i < numberOf; i++) {
				// Gets a transformation matrix for the a body part, the matrix will be interpolated between the past frame and the current frame
				OpenMatrix4f transformMatrix = this.getArmature().getBoundTransformFor(this.getAnimator().getPose(interpolation), WOMArmatures.EVIL_SKELETON.get().tool_R)
												.mulFront(OpenMatrix4f.createTranslation(
														MathUtils.lerpBetween((float)(this.original.f_19790_), (float)(this.original.m_20185_()+this.original.m_20184_().f_82479_*1.75), interpolation),
														MathUtils.lerpBetween((float)(this.original.f_19791_), (float)(this.original.m_20186_()+this.original.m_20184_().f_82480_*1.75), interpolation),
														MathUtils.lerpBetween((float)(this.original.f_19792_), (float)(this.original.m_20189_()+this.original.m_20184_().f_82481_*1.75), interpolation)
												)
												.mulBack(OpenMatrix4f.createRotatorDeg(180, Vec3f.Y_AXIS).mulBack(this.getModelMatrix(interpolation))));
			
				// Add translation to the x, y, z axis of the matrix for the particle's start position, it is relative to
				// the position and orientation of the joint
				transformMatrix.translate(new Vec3f(0.0F, 0.0F, -0.6f-((new Random().nextFloat()*2.4f))));
				// Each particle sits 0.6 up to just under 3.0 units back along the joint's z axis,
				// that is 0.6 plus up to 2.4. Jitter of 0.2 is added only when the joint's x scale
				// is below 1; otherwise particles lie exactly on that line.
				float spread1 =transformMatrix.toScaleVector().x < 1?0.2f:0f;
				// The y argument here is random, between -0.05 and 0, unlike the fixed values in
				// the first two passes.
				this.getOriginal().m_9236_().m_7106_(ParticleTypes.f_123762_,
						transformMatrix.toTranslationVector().x + new Random().nextGaussian() * spread1,
						transformMatrix.toTranslationVector().y +  new Random().nextGaussian() * spread1,
						transformMatrix.toTranslationVector().z +  new Random().nextGaussian() * spread1,
						0,
						(new Random().nextFloat()*-0.05f),
						0);
				
				// Increment the interpolation value to make the entire particle motion even in the player perspective, with the animation whatever its speed and length
				interpolation += partialScale;
			}
			

			
		}
		// Attack selection needs m_6084_() true, a non-null target that passes m_6779_, and
		// m_5776_() false. AttackPatern depends on this null check because it dereferences the
		// target without its own check.
		if (this.original.m_6084_() && this.getTarget() != null && this.original.m_6779_(this.getTarget())  && !this.original.m_9236_().m_5776_()) {
			AttackPatern();
			// While the death animation plays, the mob is still turned toward the target and aimed
			// at its m_20182_() position each tick.
			if (this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_DEATH)) {
				rotateTo(getTarget(),360,false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
			}
		}
	}
	/**
	 * Picks the next attack through an else-if chain. It first tries a fresh opener at close
	 * range, then follow-ups keyed on currentAnimation(), so combos form one tick at a time.
	 * Distances come from the target's m_20270_ against this mob, with thresholds of 5 for
	 * openers, 6 after the battojutsu and 10 for slash follow-ups. If no branch matches, nothing
	 * is played.
	 */
	public void AttackPatern(){
		if (this.getTarget().m_20270_(this.original) < 5 && this.getEntityState().canBasicAttack() && !canDashAtack && !this.original.m_9236_().m_5776_()){
			// nextInt(1, 4) returns 1, 2 or 3, one per case. Each case avoids replaying the
			// animation already running and picks another instead; in cases 1 and 2 that fallback
			// is a double slash half the time and each upward swing a quarter of the time.
			switch (new Random().nextInt(1,4)){
				case 1->{
					if (!this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT)) {
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT, 0);
					}else{
						if (new Random().nextBoolean()) {
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH, 0.3f);
						} else {
							if (new Random().nextBoolean()) {
								this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING, 0f);
							}else{
								this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG, 0f);
							}
						}
					}
				}
				case 2->{
					if (!this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH)) {
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH, 0.3f);
					}else{
						if (new Random().nextBoolean()) {
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT, 0);
						} else {
							if (new Random().nextBoolean()) {
								this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING, 0f);
							}else{
								this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG, 0f);
							}
						}
					}


				}case 3->{
					if (!this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING) && !this.currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG)) {
						if (new Random().nextBoolean()) {
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING, 0f);
						}else{
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG, 0f);
						}
					}else{
						if (new Random().nextBoolean()) {
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH, 0.3f);
						} else {
							this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT, 0);
						}
					}
				}
			}
		}else if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT) && this.getEntityState().canUseSkill()  && lastAttackResultType == AttackResult.ResultType.SUCCESS){
			// Reached only when the opener branch did not fire. A pommel hit whose last result was
			// SUCCESS, with skill use allowed, chains into one of the two upward swings at even
			// odds.
			if (new Random().nextBoolean()) {
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING, 0.3f);
			}else{
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG, 0.3f);
			}
		}else if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING) && this.getEntityState().canBasicAttack() ){
			// Only the plain UPWARD_SWING is matched here, not the strong one. A close target gets
			// a spinning slash half the time. Otherwise the mob faces the target and uses the beam
			// if the target is higher and passes m_20096_(); if not, it picks beam or battojutsu
			// at even odds.
			if (this.getTarget().m_20270_(this.original) < 5 && new Random().nextBoolean() ) {
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_SPINNING_SLASH, 0.5f);
			}else{
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				if (getTarget().m_20186_() > this.original.m_20186_() && getTarget().m_20096_()){
					if (getTarget() != null && getTarget().m_6084_()) {
						// The target's m_19879_() is stored through setBeamTarget before the beam
						// animation is started; the null and m_6084_() check guards only this
						// store, not the animation call.
						this.getOriginal().setBeamTarget(this.getTarget().m_19879_());
					}
					this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM, 0);
				}else{
					if (new Random().nextBoolean()) {
						if (getTarget() != null && getTarget().m_6084_()) {
							this.getOriginal().setBeamTarget(this.getTarget().m_19879_());
						}
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM, 0);
					}else{
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_EVIL_BATTOJUSTSU, 0);
					}
				}
			}
		}else if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_EVIL_BATTOJUSTSU) && this.getEntityState().canUseSkill()){
			// After a battojutsu, a target within 6 is faced and gets an upward swing if under 3
			// away or holding STUN_IMMUNITY, or else a double slash. A farther target goes through
			// the same height test as the upward-swing branch, so the battojutsu can repeat.
			if (this.getTarget().m_20270_(this.original) < 6) {
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				if (this.getTarget().m_20270_(this.original) < 3 || this.getTarget().m_21023_(EpicFightMobEffects.STUN_IMMUNITY.get())) {
					if (new Random().nextBoolean()){
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING, 0.3f);
					}else{
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_UPWARD_SWING_STRONG, 0.3f);
					}
				}else{
					this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH, 0.3f);
				}
			}else{
				if (getTarget().m_20186_() > this.original.m_20186_() && getTarget().m_20096_()){
					rotateTo(getTarget(), 360, false);
					this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
					if (getTarget() != null && getTarget().m_6084_()) {
						this.getOriginal().setBeamTarget(this.getTarget().m_19879_());
					}
					this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM, 0);
				}else{
					rotateTo(getTarget(), 360, false);
					this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
					if (new Random().nextBoolean()) {
						if (getTarget() != null && getTarget().m_6084_()) {
							this.getOriginal().setBeamTarget(this.getTarget().m_19879_());
						}
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM, 0);
					}else{
						this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_EVIL_BATTOJUSTSU, 0);
					}
				}
			}
		}else if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM) && this.getEntityState().canBasicAttack()){
			// After the beam, a target under 5 away gets a pommel hit. Otherwise a battojutsu
			// follows, unless the target is higher and passes m_20096_(), in which case nothing is
			// chosen.
			if (this.getTarget().m_20270_(this.original) < 5) {
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_POMMEL_HIT, 0);
			}else if (!(getTarget().m_20186_() > this.original.m_20186_() && getTarget().m_20096_())){
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_EVIL_BATTOJUSTSU, 0.6f);
			}
		}else if (this.getTarget().m_20270_(this.original) <= 10){
			// Within 10 units, a double slash is followed by a spinning slash or a battojutsu at
			// even odds, and a spinning slash by the overhead division.
			if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_DOUBLE_SLASH) && this.getEntityState().canBasicAttack()){
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				if (new Random().nextBoolean()) {
					this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_SPINNING_SLASH, 0);
				}else
				{
					this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_EVIL_BATTOJUSTSU, 0.3f);
				}
			}else if(currentAnimation().equals(AnimsEvilSkeleton.EVIL_SKELETON_SPINNING_SLASH) && this.getEntityState().canBasicAttack()){
				rotateTo(getTarget(), 360, false);
				this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET,getTarget().m_20182_());
				this.getOriginal().m_21573_().m_26573_();
				this.original.m_20334_(0,0,0);
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_OVERHEAD_DIVISION, 0.2f);
			}
		}else if (this.canDashAtack && this.getTarget().m_20184_().m_165924_() > 0 && this.getEntityState().canBasicAttack()) {
					// Beyond 10 units, with canDashAtack set and a positive m_165924_() on the
					// target's m_20184_(), the mob faces the target and fires the beam.
					rotateTo(getTarget(), 360, false);
					this.getOriginal().m_7618_(EntityAnchorArgument.Anchor.FEET, getTarget().m_20182_());
				if (getTarget() != null && getTarget().m_6084_()) {
					this.getOriginal().setBeamTarget(this.getTarget().m_19879_());
				}
				this.playAnimationSynchronized(AnimsEvilSkeleton.EVIL_SKELETON_DEMONIC_BEAM, 0);
		}
	}

	/**
	 * On SUCCESS against a living target that already has MobEffects.f_19615_, a 75% roll plays
	 * SoundEvents.f_12554_, calls m_5634_(4 + amplifier) on this mob, and reapplies the effect one
	 * amplifier higher and 20 ticks shorter. On the other 25% the effect is reapplied unchanged.
	 * For example, amplifier 0 at 100 ticks gives m_5634_(4) and amplifier 1 for 80 ticks. The
	 * superclass result is returned as is.
	 */
	@Override
	public AttackResult attack(EpicFightDamageSource damageSource, Entity target, InteractionHand hand) {
		AttackResult attack_success = super.attack(damageSource,target,hand);
		if (attack_success.resultType == AttackResult.ResultType.SUCCESS) {
			if(target instanceof LivingEntity livingtarget){
				if (livingtarget.m_21023_(MobEffects.f_19615_)) {
					// Amplifier and duration are copied into locals so that the replacement
					// instance can be built from them after m_21195_ runs below.
					int power = livingtarget.m_21124_(MobEffects.f_19615_).m_19564_();
					int duration =livingtarget.m_21124_(MobEffects.f_19615_).m_19557_();
					// nextInt(0, 100) yields 0 to 99, so values below 75 give exactly a 75%
					// chance.
					if (new Random().nextInt(0,100) < 75) {
						this.original.m_9236_().m_6263_(null,this.original.m_20185_(),this.original.m_20186_(),this.original.m_20189_(), SoundEvents.f_12554_,this.original.m_5720_(), 0.3f, 1.25f);
						this.original.m_5634_(4+power);
						power+=1;
						duration-=20;
						// Ten ParticleTypes.f_123755_ particles are scattered around the target's
						// mid-height, with Gaussian offsets of half its m_20205_() across and half
						// its m_20206_() up; the ServerLevel cast requires the level to be one.
						for (int i = 0; i < 10; i++) {
							((ServerLevel)this.original.m_9236_()).m_8767_(ParticleTypes.f_123755_,livingtarget.m_20185_() + new Random().nextGaussian() * (livingtarget.m_20205_() / 2f),
									livingtarget.m_20186_()+livingtarget.m_20206_()/2f + new Random().nextGaussian() * (livingtarget.m_20206_() / 2f),
									livingtarget.m_20189_()+ new Random().nextGaussian()* (livingtarget.m_20205_() / 2f),
									1,0D,0D,0D,0.01D);
						}
					}
					livingtarget.m_21195_(MobEffects.f_19615_);
					// A duration of 20 ticks or less drops to 0 or below on the 75% branch, so the
					// effect stays removed; 20 becomes 0 and is not reapplied. The new instance is
					// non-ambient and visible.
					if (duration >0) {
						livingtarget.m_7292_(new MobEffectInstance(MobEffects.f_19615_,duration ,power,false,true));
					}

				} else {
					// A target without the effect gets it at amplifier 0 for 180 ticks on a 75%
					// roll.
					if (new Random().nextInt(0,100) < 75) {
						livingtarget.m_7292_(new MobEffectInstance(MobEffects.f_19615_,180 ,0,false,true));
					}
				}
			}
		}
		return attack_success;
	}


}
