/*
 * A goal for baby lupus rexes: m_8036_ picks whom to follow and keeps that entity in followed
 * until m_8041_ clears it, and m_8037_ repaths toward it on a timer. Distances are compared
 * against squares, 9.0 being 3 squared, which matches the class comment's 3 blocks.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import renvitia.wom.world.entity.mob.LupusRex;

/**
 * A baby lupus follows the nearest adult lupus within 8 blocks or, when there is none, the nearest
 * player; it stops within 3 blocks.
 */
public class FollowParentOrNearbyPlayerGoal extends Goal {
	private final LupusRex lupus;
	private final double speedModifier;
	private LivingEntity followed;
	private int timeToRecalcPath;

	public FollowParentOrNearbyPlayerGoal(LupusRex lupus, double speedModifier) {
		this.lupus = lupus;
		this.speedModifier = speedModifier;
	}

	@Override
	public boolean m_8036_() {
		if (!this.lupus.m_6162_()) {
			return false;
		}
		// The box grows by 8 horizontally but only by 4 vertically, so an adult 6 blocks above is
		// not found.
		AABB box = this.lupus.m_20191_().m_82377_(8.0D, 4.0D, 8.0D);
		Comparator<LivingEntity> nearest = Comparator.comparingDouble(this.lupus::m_20280_);
		// Adults take priority: players are searched only when no non-baby lupus is in the box.
		this.followed = this.lupus.m_9236_().m_45976_(LupusRex.class, box).stream().filter(other -> !other.m_6162_()).min(nearest).orElse(null);
		if (this.followed == null) {
			this.followed = this.lupus.m_9236_().m_45976_(Player.class, box).stream().min(nearest).orElse(null);
		}
		// A candidate already inside the stop distance still fails, so the goal does not start
		// just to stand still.
		return this.followed != null && this.lupus.m_20280_(this.followed) >= 9.0D;
	}

	@Override
	public boolean m_8045_() {
		double distance = this.lupus.m_20280_(this.followed);
		// Past 256.0 the goal gives up on followed, and m_8036_ has to pick again.
		return this.lupus.m_6162_() && this.followed.m_6084_() && distance >= 9.0D && distance <= 256.0D;
	}

	@Override
	public void m_8056_() {
		this.timeToRecalcPath = 0;
	}

	@Override
	public void m_8041_() {
		this.followed = null;
	}

	@Override
	public void m_8037_() {
		// Repaths only when the counter runs out, every m_183277_(10) ticks, instead of on every
		// tick; m_8056_ zeroes it so the first tick repaths at once.
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = this.m_183277_(10);
			this.lupus.m_21573_().m_5624_(this.followed, this.speedModifier);
		}
	}
}
