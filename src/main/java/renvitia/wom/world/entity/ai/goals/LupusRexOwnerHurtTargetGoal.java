package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

import renvitia.wom.world.entity.mob.LupusRex;

/**
 * A tamed lupus targets whatever its owner last hurt, when LupusRex.wantsToAttack allows it.
 */
public class LupusRexOwnerHurtTargetGoal extends TargetGoal {
	private final LupusRex lupus;
	private LivingEntity ownerLastHurt;
	private int timestamp;

	public LupusRexOwnerHurtTargetGoal(LupusRex lupus) {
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
		this.ownerLastHurt = owner.m_21214_();
		return owner.m_21215_() != this.timestamp && this.m_26150_(this.ownerLastHurt, TargetingConditions.m_148352_()) && this.lupus.wantsToAttack(this.ownerLastHurt, owner);
	}

	@Override
	public void m_8056_() {
		this.f_26135_.m_6710_(this.ownerLastHurt);
		this.timestamp = this.lupus.m_269323_().m_21215_();
		super.m_8056_();
	}
}
