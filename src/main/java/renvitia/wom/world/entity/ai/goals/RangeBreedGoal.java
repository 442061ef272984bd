package renvitia.wom.world.entity.ai.goals;

import java.util.Comparator;
import java.util.EnumSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;

/**
 * Breeding with a partner searched for within the given range instead of close by: the animal in
 * love walks to the nearest partner that can mate with it and, once they have stood within 3 blocks
 * long enough, they breed.
 */
public class RangeBreedGoal extends Goal {
	private final Animal animal;
	private final double speedModifier;
	private final double range;
	private final Class<? extends Animal> partnerClass;
	private Animal partner;
	private int loveTime;

	public RangeBreedGoal(Animal animal, double speedModifier, double range, Class<? extends Animal> partnerClass) {
		this.animal = animal;
		this.speedModifier = speedModifier;
		this.range = range;
		this.partnerClass = partnerClass;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (!this.animal.m_27593_()) {
			return false;
		}
		this.partner = this.animal.m_9236_().m_6443_(this.partnerClass, this.animal.m_20191_().m_82377_(this.range, this.range, this.range), this.animal::m_7848_)
				.stream().min(Comparator.comparingDouble(this.animal::m_20280_)).orElse(null);
		return this.partner != null;
	}

	@Override
	public boolean m_8045_() {
		return this.partner.m_6084_() && this.partner.m_27593_() && this.loveTime < 60;
	}

	@Override
	public void m_8041_() {
		this.partner = null;
		this.loveTime = 0;
	}

	@Override
	public void m_8037_() {
		this.animal.m_21563_().m_24960_(this.partner, 10.0F, (float)this.animal.m_8132_());
		this.animal.m_21573_().m_5624_(this.partner, this.speedModifier);
		if (this.animal.m_20280_(this.partner) < 9.0D && ++this.loveTime >= 60) {
			this.animal.m_27563_((ServerLevel)this.animal.m_9236_(), this.partner);
		}
	}
}
