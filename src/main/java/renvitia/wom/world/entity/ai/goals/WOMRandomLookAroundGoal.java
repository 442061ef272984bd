/*
 * Makes a mob patch glance around while idle. m_8056_ picks a unit direction (relX, relZ) and a
 * countdown lookTime, m_8037_ aims the original entity at a point offset by that direction and
 * counts down, and m_8045_ holds while lookTime is non-negative. Starting and continuing both need
 * m_21224_() false, m_5448_() null and no turning lock.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;

import renvitia.wom.world.entity.mobpatch.WomMobPatch;

public class WOMRandomLookAroundGoal extends Goal {
    private final WomMobPatch<?> mobpatch;
    private double relX;
    private double relZ;
    private int lookTime;

    public WOMRandomLookAroundGoal(WomMobPatch mobpatch) {
        this.mobpatch = mobpatch;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /**
     * Returns whether the Goal should begin execution.
     */
    public boolean m_8036_() {
        return this.mobpatch.getOriginal().m_217043_().m_188501_() < 0.02F && !this.mobpatch.getOriginal().m_21224_() && this.mobpatch.getOriginal().m_5448_() == null && !this.mobpatch.isTurningLock();
    }

    /**
     * Returns whether an in-progress Goal should continue executing
     */
    public boolean m_8045_() {
        return this.lookTime >= 0 && this.mobpatch.getOriginal().m_5448_() == null && !this.mobpatch.getOriginal().m_21224_() && !this.mobpatch.isTurningLock();
    }

    public void m_8056_() {
        // The random draw is scaled to a full turn, so cos and sin give a point on the unit
        // circle; for example, a draw of 0.25 gives angle π/2, relX about 0 and relZ 1.
        double angle = (Math.PI * 2D) * this.mobpatch.getOriginal().m_217043_().m_188500_();
        this.relX = Math.cos(angle);
        this.relZ = Math.sin(angle);
        this.lookTime = 20 + this.mobpatch.getOriginal().m_217043_().m_188503_(20);
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        if (!this.mobpatch.getEntityState().inaction() && this.mobpatch.getOriginal().m_5448_() == null) {
            --this.lookTime;
            this.mobpatch.getOriginal().m_21563_().m_24946_(this.mobpatch.getOriginal().m_20185_() + this.relX, this.mobpatch.getOriginal().m_20188_(), this.mobpatch.getOriginal().m_20189_() + this.relZ);
        } else {
            // Setting lookTime to -1 makes the next m_8045_ check fail, so the goal ends as soon
            // as the entity is in action or m_5448_() is set.
            this.lookTime = -1;
        }

    }
}
