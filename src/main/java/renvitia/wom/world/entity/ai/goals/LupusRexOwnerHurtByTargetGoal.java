/*
 * A target goal whose two protected hooks supply the owner's enemy and that event's timestamp;
 * LupusRexOwnerHurtTargetGoal overrides just those two hooks. m_8036_ stores the enemy for
 * m_8056_, which makes it the lupus's target and records the timestamp, so the same event is not
 * answered twice.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import renvitia.wom.world.entity.mob.LupusRex;

/**
 * A tamed lupus targets whatever last hurt its owner, when LupusRex.wantsToAttack allows it. Each hurt
 * of the owner, told apart by its timestamp, is answered once.
 */
public class LupusRexOwnerHurtByTargetGoal extends TargetGoal {
	private final LupusRex lupus;
	private LivingEntity ownerEnemy;
	private int timestamp;

	public LupusRexOwnerHurtByTargetGoal(LupusRex lupus) {
		super(lupus, false);
		this.lupus = lupus;
		// Claims only the TARGET flag, so it can run beside movement goals.
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		// An untamed or ownerless lupus never starts this goal.
		LivingEntity owner = this.lupus.m_30614_() ? this.lupus.m_269323_() : null;
		if (owner == null) {
			return false;
		}
		this.ownerEnemy = this.ownerEnemy(owner);
		// The timestamp test comes first, so an event already answered fails before the targeting
		// and wantsToAttack checks run.
		return this.enemyTimestamp(owner) != this.timestamp && this.m_26150_(this.ownerEnemy, TargetingConditions.m_148352_()) && this.lupus.wantsToAttack(this.ownerEnemy, owner);
	}

	protected LivingEntity ownerEnemy(LivingEntity owner) {
		return owner.m_21188_();
	}

	protected int enemyTimestamp(LivingEntity owner) {
		return owner.m_21213_();
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.ownerEnemy);
		// Recorded only when the goal starts, so an event rejected by the checks in m_8036_ is not
		// marked as answered.
		this.timestamp = this.enemyTimestamp(this.lupus.m_269323_());
		super.m_8056_();
	}
}
