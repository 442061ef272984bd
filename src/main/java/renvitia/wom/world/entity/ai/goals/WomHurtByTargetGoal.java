/*
 * Retaliation targeting that expects a LupusRex. m_8036_ fires on a new m_21213_() value with
 * m_21188_() set, unless the attacker is an EntityType.f_20532_ under game rule f_46127_ or
 * matches toIgnoreDamage. m_8056_ targets the attacker, records the timestamp, sets f_26138_ to
 * 300 and, after setAlertOthers, alerts nearby mobs of the same class. m_8045_ drops the target on
 * a come order, a lupus of its own as target, or when the target is the owner.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.phys.AABB;

import renvitia.wom.world.entity.mob.LupusRex;

public class WomHurtByTargetGoal extends TargetGoal {
    private static final TargetingConditions HURT_BY_TARGETING = TargetingConditions.m_148352_().m_148355_().m_26893_();
    private static final int ALERT_RANGE_Y = 10;
    private boolean alertSameType;
    /**
     * Holds the m_21213_() value taken at start; an unchanged value in m_8036_ means no new hit,
     * so one hit cannot restart the goal.
     */
    private int timestamp;
    /**
     * These classes are matched with isAssignableFrom, so subclasses are ignored too, while
     * toIgnoreAlert needs an exact class match.
     */
    private final Class<?>[] toIgnoreDamage;
    @Nullable
    private Class<?>[] toIgnoreAlert;

    public WomHurtByTargetGoal(PathfinderMob pathfinder, Class<?>... ignoreDamage) {
        super(pathfinder, true);
        this.toIgnoreDamage = ignoreDamage;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean m_8036_() {
        int currentTimestamp = this.f_26135_.m_21213_();
        LivingEntity hurtBy = this.f_26135_.m_21188_();

        if (currentTimestamp != this.timestamp && hurtBy != null) {
            if (hurtBy.m_6095_() == EntityType.f_20532_ && this.f_26135_.m_9236_().m_46469_().m_46207_(GameRules.f_46127_)) {
                return false;
            } else {
                for(Class<?> ignored : this.toIgnoreDamage) {
                    if (ignored.isAssignableFrom(hurtBy.getClass()))
                        return false;
                }
                return m_26150_(hurtBy, HURT_BY_TARGETING);
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean m_8045_() {
        // The cast throws ClassCastException if this goal was given a mob that is not a LupusRex.
        LupusRex lupusRex = (LupusRex) this.f_26135_;
        boolean orderedToCome = lupusRex.isOrderedToCome();
        // This is true when the lupus has an m_269323_() owner, m_30614_() holds and its target is
        // another LupusRex whose m_269323_() is this lupus.
        boolean isMyLupusAsTarget = lupusRex.m_269323_() != null &&
                lupusRex.m_30614_() &&
                lupusRex.m_5448_() instanceof LupusRex targetlupus &&
                lupusRex.equals(targetlupus.m_269323_());

        // The last check guards against targeting the owner
        if (orderedToCome || isMyLupusAsTarget || this.f_26137_.m_20148_().equals(lupusRex.m_21805_())) {
            this.f_26137_ = null;
            return false;
        }

        return super.m_8045_() && !lupusRex.isOrderedToCome();
    }

    /**
     * Returns this so the call can be chained after the constructor; only setAlertOthers turns on
     * alertSameType.
     */
    public WomHurtByTargetGoal setAlertOthers(Class<?>... classes) {
        this.alertSameType = true;
        this.toIgnoreAlert = classes;
        return this;
    }

    public void m_8056_() {
        // f_26137_ takes what m_5448_() returns after the set, and that is the value m_8045_ later
        // compares with m_21805_().
        this.f_26135_.m_6710_(this.f_26135_.m_21188_());
        this.f_26137_ = this.f_26135_.m_5448_();
        this.timestamp = this.f_26135_.m_21213_();
        this.f_26138_ = 300;
        if (this.alertSameType) {
            this.alertOthers();
        }
        super.m_8056_();
    }

    protected void alertOthers() {
        double range = this.m_7623_();
        AABB searchBox = AABB.m_82333_(this.f_26135_.m_20182_()).m_82377_(range, ALERT_RANGE_Y, range);
        // The lookup uses this mob's runtime class, in a box built from m_7623_() on both
        // horizontal axes and ALERT_RANGE_Y vertically.
        List<? extends Mob> nearby = this.f_26135_.m_9236_().m_6443_(this.f_26135_.getClass(), searchBox, EntitySelector.f_20408_);
        for (Mob other : nearby) {
            // For owned mobs only others sharing the same owner are alerted; the cast assumes
            // the found mob is ownable as well.
            if (this.f_26135_ == other || other.m_5448_() != null || this.f_26135_ instanceof OwnableEntity tamable && tamable.m_269323_() != ((OwnableEntity) other).m_269323_())
                continue;
            if (other.m_7307_(this.f_26135_.m_21188_()))
                continue;
            if (this.toIgnoreAlert != null) {
                boolean ignored = false;
                for (Class<?> ignore : this.toIgnoreAlert) {
                    if (other.getClass() == ignore)
                        ignored = true;
                }
                if (ignored)
                    continue;
            }
            // Each remaining mob gets the attacker through alertOther, which a subclass can
            // override to change how the alert is applied.
            this.alertOther(other, this.f_26135_.m_21188_());
        }
    }

    protected void alertOther(Mob other, LivingEntity attacker) {
        other.m_6710_(attacker);
    }
}
