package renvitia.wom.world.entity.ai.goals;

import net.minecraft.world.entity.LivingEntity;

import renvitia.wom.world.entity.mob.LupusRex;

/**
 * A tamed lupus targets whatever its owner last hurt, when LupusRex.wantsToAttack allows it.
 */
public class LupusRexOwnerHurtTargetGoal extends LupusRexOwnerHurtByTargetGoal {
	public LupusRexOwnerHurtTargetGoal(LupusRex lupus) {
		super(lupus);
	}

	@Override
	protected LivingEntity ownerEnemy(LivingEntity owner) {
		return owner.m_21214_();
	}

	@Override
	protected int enemyTimestamp(LivingEntity owner) {
		return owner.m_21215_();
	}
}
