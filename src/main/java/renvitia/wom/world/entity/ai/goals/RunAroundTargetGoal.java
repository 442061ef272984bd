/*
 * Makes a mob patch circle its target on a ring 10 to 11 blocks out, then path in and attack,
 * repeating with timer and cooldown rolled from ranges given to the constructor. Each tick first
 * gives the mob a short hop when the block 1.5 blocks ahead passes a set of block and tag tests.
 * It then advances the timer cycle, writes the attack window to mobpatch.canAttack, and while
 * circling sets the mob's horizontal velocity itself. m_8036_ checks dissableRunAroundTarget but
 * m_8045_ does not, so setting that flag stops new starts but not a running goal.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;

import renvitia.wom.world.entity.mobpatch.WomMobPatch;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.types.MovementAnimation;
import yesman.epicfight.api.utils.math.OpenMatrix4f;
import yesman.epicfight.api.utils.math.Vec3f;

public class RunAroundTargetGoal<T extends WomMobPatch<?>> extends Goal
{
    /**
     * Played through playAnimationSynchronized when an idle mob that can basic-attack is in the
     * circling phase, in place of counting down.
     */
    private AnimationManager.AnimationAccessor<MovementAnimation> cancel_anim;
    protected final T mobpatch;
    /**
     * Positive while circling, zero on the tick pathing starts, and negative during the attack
     * window down to cooldown. It starts at 0 like cooldown, so the first tick finds them equal,
     * stops navigation and rolls a cycle.
     */
    public int timer;
    public int cooldown;
    /**
     * These bounds feed Random.nextInt(origin, bound): each max is exclusive, and each min must be
     * below its max or the roll throws IllegalArgumentException.
     */
    public int max_cooldown;
    public int min_cooldown;
    public int max_timer;
    public int min_timer;
    public boolean side;

    public RunAroundTargetGoal(T mobpatch, int min_timer, int max_timer, int min_cooldown, int max_cooldown, AnimationManager.AnimationAccessor<MovementAnimation> cancel_anim) {
        this.mobpatch = mobpatch;
        this.min_timer = min_timer;
        this.max_timer = max_timer;
        this.max_cooldown = max_cooldown;
        this.min_cooldown = min_cooldown;
        this.cancel_anim = cancel_anim;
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
        // Neither start nor stop resets timer, cooldown or side, so a restarted goal resumes its
        // cycle where it left off.
        super.m_8056_();

    }
    @Override
    public void m_8041_() {
        super.m_8041_();

    }
    @Override
    public boolean m_8036_() {
        if (this.mobpatch.dissableRunAroundTarget) {
            return false;
        }
        return this.checkTargetValid() && !(mobpatch.getOriginal().m_21224_());
    }

    @Override
    public boolean m_8045_() {
        return this.checkTargetValid() && !(mobpatch.getOriginal().m_21224_());
    }


    @Override
    public void m_8037_() {
        //прыжок
        Vec3f offeset = new Vec3f(0, 0, 1.5F);
        // Rotating (0, 0, 1.5) about Y by minus the m_5675_(1.0F) angle, in radians, gives the
        // point 1.5 blocks along that angle; it is added to the mob's position to find the block
        // to test.
        OpenMatrix4f posrotation = new OpenMatrix4f().rotate(-(float)Math.toRadians(mobpatch.getOriginal().m_5675_(1.0F)), Vec3f.Y_AXIS);
        OpenMatrix4f.transform3v(posrotation, offeset, offeset);
        BlockPos pos = new BlockPos.MutableBlockPos(offeset.x + mobpatch.getOriginal().m_20185_(), offeset.y + mobpatch.getOriginal().m_20186_(), offeset.z + mobpatch.getOriginal().m_20189_());
        BlockState block = mobpatch.getOriginal().m_9236_().m_8055_(pos);
        BlockState blockAbove = mobpatch.getOriginal().m_9236_().m_8055_(pos.m_7494_());
        // The push fires only if this block passes every test in the condition and blockAbove
        // fails m_60634_. It then replaces the whole velocity with 0.4 times the forward vector
        // horizontally and 0.2 upward.
        if (!block.m_60713_(Blocks.f_50016_) && !block.m_60713_(Blocks.f_49990_) && block.m_60812_(mobpatch.getOriginal().m_9236_(), pos) != Shapes.m_83040_() && (block.m_60812_(mobpatch.getOriginal().m_9236_(), pos) == Shapes.m_83144_() || block.m_204336_(BlockTags.f_13031_) || block.m_204336_(BlockTags.f_13030_)) && !block.m_204336_(BlockTags.f_13047_) && !block.m_60713_(Blocks.f_50375_) && !blockAbove.m_60634_(mobpatch.getOriginal().m_9236_(), pos.m_7494_(), mobpatch.getOriginal())) {
            Vec3 forwardHorizontal = Vec3.m_82503_(new Vec2(mobpatch.getOriginal().m_5686_(1.0F), mobpatch.getOriginal().m_5675_(1.0F)));
            Vec3 jumpDir = OpenMatrix4f.transform(OpenMatrix4f.createRotatorDeg(0, Vec3f.Y_AXIS), forwardHorizontal.m_82490_(0.40));
            mobpatch.getOriginal().m_20334_(jumpDir.f_82479_, 0.2F, jumpDir.f_82481_);
        }

        // Reverse circling direction when nearly stopped
        if (mobpatch.getOriginal().m_20184_().m_165924_() < 0.1) {
            this.side = !side;
        }

        // Tested before the update below, so the path is stopped and a new cycle rolled on the
        // same tick.
        if (this.timer == this.cooldown){
            mobpatch.getOriginal().m_21573_().m_26573_();
        } else if (this.timer == 0 && mobpatch.getOriginal().m_5448_() != null){
            // At zero the mob starts pathing to its m_5448_ target at speed 1.8; later ticks of
            // the window do not repath.
            mobpatch.getOriginal().m_21573_().m_5624_(mobpatch.getOriginal().m_5448_(), 1.8);
        }

        if (this.timer > this.cooldown){
            if (this.timer > 0 && this.mobpatch.getEntityState().inaction()){
                if (this.mobpatch.getEntityState().canBasicAttack()){
                    this.mobpatch.playAnimationSynchronized(cancel_anim, 0);
                }
            } else if (this.mobpatch.getEntityState().inaction() || this.timer > 0){
                this.timer--;
            }
        } else {
            // E.g. ranges 20 to 60 and 100 to 200 give timer 20 to 59 and cooldown -199 to -100.
            this.timer = new Random().nextInt(min_timer,max_timer);
            this.cooldown = - new Random().nextInt(min_cooldown,max_cooldown);
            this.side = new Random().nextBoolean();
        }

        // canAttack is true from the tick timer reaches zero through the attack window, and false
        // while circling; it is rewritten on every tick.
        if (this.timer <= 0){
            this.mobpatch.canAttack=true;
        } else {
            this.mobpatch.canAttack=false;
        }

        LivingEntity targetEntity = this.mobpatch.getTarget();
        if (this.timer > 0){
            if (!this.mobpatch.getEntityState().inaction() && targetEntity != null) {
                // Passed through Math.sqrt before the comparisons, so this is used as a squared
                // distance.
                double distanceToTarget = mobpatch.getOriginal().m_20275_(targetEntity.m_20185_(), targetEntity.m_20186_(), targetEntity.m_20189_());
                float angle = (float) (mobpatch.getOriginal().m_21051_(Attributes.f_22279_).m_22135_() * 8.1F);
                // Stops navigation so a path does not fight the velocity set below.
                mobpatch.getOriginal().m_21573_().m_26573_();
                // Inside 10 blocks the heading ends 100 degrees from the target and beyond 11 it
                // ends 80, so the mob drifts back to the 10 to 11 ring. Between those, angle stays
                // the Attributes.f_22279_ value times 8.1.
                if (Math.sqrt(distanceToTarget) < 10) {
                    angle = -10;
                } else if (Math.sqrt(distanceToTarget) > 11) {
                    angle = 10;
                }
                this.mobpatch.rotateTo(targetEntity, 360, true);
                if (this.side)
                    this.mobpatch.rotateTo(this.mobpatch.getYRot() - 90 + angle, 360, true);
                else
                    this.mobpatch.rotateTo(this.mobpatch.getYRot() + 90 - angle, 360, true);
                mobpatch.getOriginal().m_21563_().m_148051_(targetEntity);
                Vec3 forwardHorizontal = Vec3.m_82503_(new Vec2(0, mobpatch.getOriginal().m_6080_()));
                Vec3 jumpDir = OpenMatrix4f.transform(OpenMatrix4f.createRotatorDeg(0, Vec3f.Y_AXIS), forwardHorizontal.m_82490_(mobpatch.getOriginal().m_21051_(Attributes.f_22279_).m_22135_() * 2.5));
                // Only x and z are replaced, at the Attributes.f_22279_ value times 2.5; the
                // current vertical velocity is kept.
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
