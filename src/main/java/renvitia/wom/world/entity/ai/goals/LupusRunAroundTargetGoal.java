/*
 * Makes a LupusRex circle its attack target and then close in, as a repeating cycle held in timer,
 * cooldown and side. While timer is positive, the mob steers itself by setting its own velocity
 * sideways around the target. At zero it paths straight to the target at speed 1.4. It then counts
 * down through negative values until timer meets cooldown, when the path is dropped and a new
 * cycle is rolled. m_8036_ and m_8045_ gate the goal on checkTargetValid, the m_21224_ check and
 * the come order.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.Random;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

import renvitia.wom.gameasset.animations.entitys.AnimsLupus;
import renvitia.wom.world.entity.mob.LupusRex;
import renvitia.wom.world.entity.mobpatch.WomMobPatch;

import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;

public class LupusRunAroundTargetGoal<T extends WomMobPatch<?>> extends Goal
{
    /**
     * The wrapped entity must be a LupusRex: m_8036_, m_8045_ and m_8037_ cast getOriginal() to
     * it, and any other type throws ClassCastException.
     */
    protected final T mobpatch;
    /**
     * Positive values are the circling phase, zero is the tick that starts pathing to the target,
     * and negative values down to cooldown are the approach window.
     */
    public int timer;
    /**
     * Negative once set; it is the floor timer counts down to, and reaching it exactly ends the
     * cycle.
     */
    public int cooldown;
    public boolean side;

    public LupusRunAroundTargetGoal(T mobpatch) {
        this.mobpatch = mobpatch;
    }



    @Override
    public boolean m_6767_(){
        return true;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }
    @Override
    public void m_8056_() {
        super.m_8056_();
        // Gives timer 0 and cooldown in [-119, -40], since nextInt's upper bound is exclusive, so
        // the first cycle begins with the approach rather than circling.
        this.timer = 0;
        this.cooldown = - new Random().nextInt(40,120);
        this.side = new Random().nextBoolean();
    }
    @Override
    public void m_8041_() {
        super.m_8041_();
        // Same reset as on start, so a restarted goal does not resume a half-finished cycle.
        this.timer = 0;
        this.cooldown = - new Random().nextInt(40,120);
        this.side = new Random().nextBoolean();
    }
    @Override
    public boolean m_8036_() {
        LupusRex lupusRex = (LupusRex) this.mobpatch.getOriginal();
        return this.checkTargetValid() && !(mobpatch.getOriginal().m_21224_()) && !lupusRex.isOrderedToCome();
    }

    @Override
    public boolean m_8045_() {
        LupusRex lupusRex = (LupusRex) this.mobpatch.getOriginal();
        return this.checkTargetValid() && !(mobpatch.getOriginal().m_21224_()) && !lupusRex.isOrderedToCome();
    }


    @Override
    public void m_8037_() {
        // Reverse circling direction when nearly stopped
        if (mobpatch.getOriginal().m_20184_().m_165924_() < 0.1) {
            // The flip repeats on every tick the speed stays under 0.1, so side alternates until
            // the mob picks up speed.
            this.side = !side;
        }
        LupusRex lupusRex = (LupusRex) this.mobpatch.getOriginal();
        // Tested before the update below, so on the tick timer equals cooldown the path is stopped
        // and the else branch rolls a new cycle in the same tick.
        if (this.timer == this.cooldown){
            mobpatch.getOriginal().m_21573_().m_26573_();
        } else if (this.timer == 0 && lupusRex.m_5448_() != null){
            mobpatch.getOriginal().m_21573_().m_5624_(lupusRex.m_5448_(), 1.4);
        }

        if (this.timer > this.cooldown){
            // While circling, an idle mob that can basic-attack is put into LUPUS_REX_RUN instead
            // of counting down; if it is idle but canBasicAttack is false, timer stays unchanged.
            if (this.timer > 0 && this.mobpatch.getEntityState().inaction()){
                if (this.mobpatch.getEntityState().canBasicAttack()){
                    this.mobpatch.playAnimationSynchronized(AnimsLupus.LUPUS_REX_RUN, 0);
                }
            } else if (this.mobpatch.getEntityState().inaction() && !this.mobpatch.getServerAnimator().animationPlayer.getAnimation().equals(AnimsLupus.LUPUS_REX_DODGE) || this.timer > 0){
                this.timer--;
            }
        } else {
            // New cycle: timer in [20, 99] ticks of circling, cooldown in [-199, -100], and a
            // random side.
            this.timer = new Random().nextInt(20,100);
            this.cooldown = - new Random().nextInt(100,200);
            this.side = new Random().nextBoolean();
        }



        LivingEntity targetEntity = this.mobpatch.getTarget();
        if (this.timer > 0){
            if (!this.mobpatch.getEntityState().inaction() && targetEntity != null) {
                // This value goes through Math.sqrt before the 10 and 11 comparisons, so it is
                // used as a squared distance.
                double distanceToTarget = mobpatch.getOriginal().m_20275_(targetEntity.m_20185_(), targetEntity.m_20186_(), targetEntity.m_20189_());
                float angle = (float) (mobpatch.getOriginal().m_21051_(Attributes.f_22279_).m_22135_() * 8.1F);
                // Stops navigation so a path does not fight the velocity set below.
                mobpatch.getOriginal().m_21573_().m_26573_();
                // Holds the mob on a ring 10 to 11 blocks out: inside 10 the heading ends up 100
                // degrees off the target so it drifts outward, and beyond 11 it is 80 degrees off
                // so it drifts inward. In between, the attribute-based angle applies, e.g. 0.3 *
                // 8.1 = 2.43 degrees.
                if (Math.sqrt(distanceToTarget) < 10) {
                    angle = -10;
                } else if (Math.sqrt(distanceToTarget) > 11) {
                    angle = 10;
                }
                // The first call faces the target; the second offsets that heading by 90 degrees
                // adjusted by angle, mirrored by side so both directions keep the same ring.
                this.mobpatch.rotateTo(targetEntity, 360, true);
                if (this.side)
                    this.mobpatch.rotateTo(this.mobpatch.getYRot() - 90 + angle, 360, true);
                else
                    this.mobpatch.rotateTo(this.mobpatch.getYRot() + 90 - angle, 360, true);
                mobpatch.getOriginal().m_21563_().m_148051_(targetEntity);
                Vec3 forwardHorizontal = Vec3.m_82503_(new Vec2(0, mobpatch.getOriginal().m_6080_()));
                Vec3 jumpDir = OpenMatrix4f.transform(OpenMatrix4f.createRotatorDeg(0, Vec3f.Y_AXIS), forwardHorizontal.m_82490_(mobpatch.getOriginal().m_21051_(Attributes.f_22279_).m_22135_() * 2.5));
                // Only the horizontal velocity is replaced, scaled by the Attributes.f_22279_
                // value times 2.5; the current vertical component is kept.
                mobpatch.getOriginal().m_20334_(jumpDir.f_82479_, mobpatch.getOriginal().m_20184_().f_82480_, jumpDir.f_82481_);
            }
        }
    }

    /**
     * Rejects a missing target, one failing m_6084_, and a player for whom m_5833_ or m_7500_
     * holds.
     */
    private boolean checkTargetValid() {
        LivingEntity target = mobpatch.getOriginal().m_5448_();
        if (target == null)
            return false;

        if (!target.m_6084_())
            return false;

        if (target instanceof Player player && (target.m_5833_() || player.m_7500_()))
            return false;

        return true;
    }
}
