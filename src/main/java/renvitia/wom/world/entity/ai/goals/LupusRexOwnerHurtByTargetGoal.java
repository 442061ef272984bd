package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import renvitia.wom.world.entity.mob.LupusRex;

/**
 * A tamed lupus targets whatever last hurt its owner, when LupusRex.wantsToAttack allows it.
 */
public class LupusRexOwnerHurtByTargetGoal extends TargetGoal {
	private final LupusRex lupus;
	private LivingEntity ownerLastHurtBy;
	private int timestamp;

	public LupusRexOwnerHurtByTargetGoal(LupusRex lupus) {
		super(lupus, false);
		this.lupus = lupus;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity owner = this.lupus.m_30614_() ? this.lupus.m_269323_() : null;
		if (owner == null) {
			return false;
		}
		this.ownerLastHurtBy = owner.m_21188_();
		return owner.m_21213_() != this.timestamp && this.m_26150_(this.ownerLastHurtBy, TargetingConditions.m_148352_()) && this.lupus.wantsToAttack(this.ownerLastHurtBy, owner);
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.ownerLastHurtBy);
		this.timestamp = this.lupus.m_269323_().m_21213_();
		super.m_8056_();
	}
}
