// Plain stand-in for Epic Fight's LivingEntityPatch, not that class: the patch Epic Fight attaches
// to a living entity, with its animator, living motion, state, turning and attacks.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.api.animation.Animator;
import yesman.epicfight.api.animation.LivingMotion;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.api.animation.ServerAnimator;
import yesman.epicfight.api.animation.types.EntityState;
import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;
import yesman.epicfight.client.animation.ClientAnimator;
import yesman.epicfight.gameasset.Armatures;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

public abstract class LivingEntityPatch<T extends LivingEntity> {
	protected T original;
	protected Animator animator;
	protected LivingMotion currentLivingMotion = LivingMotions.IDLE;

	/** Called when the entity joins a level: the animator of its side is made and given the living animations. */
	public void onJoinWorld(T entity, EntityJoinLevelEvent event) {
		this.original = entity;
		this.animator = entity.m_9236_().m_5776_() ? new ClientAnimator(this) : new ServerAnimator(this);
		this.initAnimator(animator);
	}
	/** Adds the patch's living animations; a plain patch has none. */
	public void initAnimator(Animator animator) {}
	public abstract void updateMotion(boolean considerInaction);
	public void tick(LivingEvent.LivingTickEvent event) {
		if (getEntityState().updateLivingMotion()) updateMotion(true);
		animator.tick();
	}

	public T getOriginal() { return original; }
	public Animator getAnimator() { return animator; }
	public ServerAnimator getServerAnimator() { return (ServerAnimator)animator; }
	public EntityState getEntityState() { return animator.getEntityState(); }
	public LivingMotion getCurrentLivingMotion() { return currentLivingMotion; }
	public boolean isLogicalClient() { return original.m_9236_().m_5776_(); }
	public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animation, float convertTimeModifier) { animator.playAnimation(animation, convertTimeModifier); }
	public Armature getArmature() { return Armatures.getArmatureFor(this); }
	/** Turns the model to the entity's interpolated yaw. */
	public OpenMatrix4f getModelMatrix(float partialTicks) {
		return OpenMatrix4f.createRotatorDeg(-Mth.m_14189_(partialTicks, original.f_19859_, original.m_146908_()), Vec3f.Y_AXIS);
	}
	public abstract LivingEntity getTarget();
	public float getYRot() { return original.m_146908_(); }
	/** Turns toward the yaw by at most limit degrees. */
	public void rotateTo(float degree, float limit, boolean syncPrevRot) {
		float diff = Mth.m_14189_(1.0F, original.m_146908_(), degree) - original.m_146908_();
		original.m_146922_(original.m_146908_() + Math.max(-limit, Math.min(limit, diff)));
		if (syncPrevRot) original.f_19859_ = original.m_146908_();
	}
	public void rotateTo(Entity target, float limit, boolean syncPrevRot) {
		double dx = target.m_20185_() - original.m_20185_(), dz = target.m_20189_() - original.m_20189_();
		rotateTo((float)Math.toDegrees(Math.atan2(dz, dx)) - 90.0F, limit, syncPrevRot);
	}
	/** Hurts the target by the entity's attack damage. */
	public AttackResult attack(EpicFightDamageSource damageSource, Entity target, InteractionHand hand) {
		AttributeInstance attackDamage = original.m_21051_(Attributes.f_22281_);
		float damage = attackDamage == null ? 1.0F : (float)attackDamage.m_22135_();
		return new AttackResult(target.m_6469_(damageSource, damage) ? AttackResult.ResultType.SUCCESS : AttackResult.ResultType.MISSED, damage);
	}
}
