/*
 * Lifts a mob in fluid: m_8036_ passes for water deeper than three times m_20204_() (only while
 * m_21224_() is false), when m_20077_() holds, or for a swimmable fluid type over the same depth;
 * each m_8037_ then passes an upward 0.2 vector to m_246865_.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class WomFloatGoal extends Goal {
    private final Mob mob;

    public WomFloatGoal(Mob mobIn) {
        this.mob = mobIn;
        this.m_7021_(EnumSet.of(Flag.JUMP));
        // Constructing the goal already sets m_7008_(true) on the mob's navigation, before the
        // goal ever runs.
        mobIn.m_21573_().m_7008_(true);
    }

    public boolean m_8036_() {
        return !this.mob.m_21224_() && this.mob.m_20069_() && this.mob.m_204036_(FluidTags.f_13131_) > this.mob.m_20204_() * 3.0D || this.mob.m_20077_() ||
                this.mob.isInFluidType((fluidType, height) -> this.mob.canSwimInFluidType(fluidType) && height > this.mob.m_20204_() * 3.0D);
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        this.mob.m_246865_(new Vec3(0D, 0.2F, 0D));
    }
}
