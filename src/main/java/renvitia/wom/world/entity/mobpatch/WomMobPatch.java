package renvitia.wom.world.entity.mobpatch;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.utils.AttackResult;
import yesman.epicfight.world.capabilities.entitypatch.Factions;
import yesman.epicfight.world.capabilities.entitypatch.MobPatch;
import yesman.epicfight.world.damagesource.EpicFightDamageSource;

/**
 * The patch the mod's mobs share: the animations for dashing and for being knocked out, the state
 * the dash and circling goals set, and the result of the playing animation's attack for combo
 * follow-ups.
 */
public abstract class WomMobPatch<T extends PathfinderMob> extends MobPatch<T> {
	public AssetAccessor<? extends StaticAnimation> dashAttackAnimation;
	public AssetAccessor<? extends StaticAnimation> blackoutAnimation;
	/** Set by DashAttackGoal while the mob dashes at a target out of reach. */
	public boolean canDashAtack;
	public AttackResult.ResultType lastAttackResultType;
	/** Keeps RunAroundTargetGoal from starting. */
	public boolean dissableRunAroundTarget;
	/** Cleared by RunAroundTargetGoal while the mob circles its target. */
	public boolean canAttack = true;

	public WomMobPatch(Factions faction) {
		super(faction);
	}

	@Override
	public void updateMotion(boolean considerInaction) {
		this.commonMobUpdateMotion(considerInaction);
	}

	public boolean isTurningLock() {
		return this.getEntityState().turningLocked();
	}

	public AssetAccessor<? extends StaticAnimation> currentAnimation() {
		return this.getAnimator().getPlayerFor(null).getAnimation();
	}

	/** A new animation starts with no attack result of its own yet. */
	@Override
	public void playAnimationSynchronized(AssetAccessor<? extends StaticAnimation> animation, float convertTimeModifier) {
		this.lastAttackResultType = null;
		super.playAnimationSynchronized(animation, convertTimeModifier);
	}

	@Override
	public AttackResult attack(EpicFightDamageSource damageSource, Entity target, InteractionHand hand) {
		AttackResult result = super.attack(damageSource, target, hand);
		this.lastAttackResultType = result.resultType;
		return result;
	}
}
