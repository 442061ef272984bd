/*
 * Restricts the base random stroll for a LupusRex. m_8036_ defers to the parent only when no
 * blocking state holds: m_21224_, a set m_5448_, a stay or follow order, a turning or movement
 * lock, m_5803_, or playingMode. m_8045_ continues while navigation's m_26571_ is false and no
 * order or m_5803_ applies, and m_7037_ picks the destination.
 */
package renvitia.wom.world.entity.ai.goals;

import javax.annotation.Nullable;

import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

import renvitia.wom.world.entity.mob.LupusRex;

public class WOMWaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    /**
     * This is the default used by the two-argument constructor. A draw below it makes m_7037_ use
     * the parent's destination; any other draw uses a land position, which may be null.
     */
    public static final float PROBABILITY = 0.001F;
    protected final float probability;

    private final LupusRex lupus;

    public WOMWaterAvoidingRandomStrollGoal(LupusRex lupus, double speedModifier) {
        this(lupus, speedModifier, PROBABILITY);
    }

    public WOMWaterAvoidingRandomStrollGoal(LupusRex lupus, double speedModifier, float probability) {
        super(lupus, speedModifier);
        this.probability = probability;
        this.lupus = lupus;
    }

    @Override
    public boolean m_8036_() {

        if (!lupus.m_21224_() && this.f_25725_.m_5448_() == null
                && !lupus.isOrderedToStay()
                && !lupus.isOrderedToFollow() && !lupus.isTurningLock() && !lupus.isMovementLock() && !lupus.m_5803_() && !lupus.playingMode) {
            return super.m_8036_();
        } else {
            return false;
        }
    }

    @Override
    public boolean m_8045_() {
        return !lupus.m_21224_() && !this.f_25725_.m_21573_().m_26571_() && !this.f_25725_.m_20160_() &&  !lupus.isOrderedToStay() &&  !lupus.m_5803_() && !lupus.isOrderedToFollow();

    }

    @Nullable
    protected Vec3 m_7037_() {
        if (this.f_25725_.m_20072_()) {
            // When m_20072_() is true, a wider land search (15, 7) runs first, and the parent's
            // choice is used only when that search returns null.
            Vec3 vec3 = LandRandomPos.m_148488_(this.f_25725_, 15, 7);
            return vec3 == null ? super.m_7037_() : vec3;
        } else {
            return this.f_25725_.m_217043_().m_188501_() >= this.probability ? LandRandomPos.m_148488_(this.f_25725_, 10, 7) : super.m_7037_();
        }
    }
}
