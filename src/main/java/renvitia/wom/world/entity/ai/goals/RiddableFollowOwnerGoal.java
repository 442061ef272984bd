/*
 * Moves a LupusRex toward its owner by pathfinding, teleporting it near the owner when it falls
 * far behind. m_8036_ picks the owner and decides when to start, based on the command value,
 * orders and squared distance, and m_8045_ keeps the goal running. m_8037_ repaths on a countdown
 * and chooses between path and teleport. The owner field is set only when m_8036_ returns true and
 * is cleared in m_8041_, so the tick code relies on start coming first. While the goal is active,
 * the WATER path cost is held at 0.
 */
package renvitia.wom.world.entity.ai.goals;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

import renvitia.wom.world.entity.mob.LupusRex;

public class RiddableFollowOwnerGoal extends Goal {
    public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
    private final LupusRex lupus;
    private LivingEntity owner;
    private final LevelReader level;
    private final double speedModifier;
    private final PathNavigation navigation;
    private int timeToRecalcPath;
    /**
     * Both distances are in blocks and are compared squared against m_20280_; e.g. startDist 10
     * means starting beyond a squared distance of 100.
     */
    private final float stopDistance;
    private final float startDistance;
    private float oldWaterCost;
    /**
     * When true, a teleport spot above leaves is allowed.
     */
    private final boolean canFly;

    public RiddableFollowOwnerGoal(LupusRex entity, double speed, float startDist, float stopDist, boolean flying) {
        this.lupus = entity;
        this.level = entity.m_9236_();
        this.speedModifier = speed;
        this.navigation = entity.m_21573_();
        this.startDistance = startDist;
        this.stopDistance = stopDist;
        this.canFly = flying;
        // An unsupported navigation type throws here, so such a goal is never built.
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Flag.LOOK));
        if (!(entity.m_21573_() instanceof GroundPathNavigation) && !(entity.m_21573_() instanceof FlyingPathNavigation)) {
            throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
        }
    }

    public boolean m_8036_() {
        LivingEntity livingentity = this.lupus.m_269323_();
        // COMMAND value 3 is close follow, which starts once more than 3 blocks away (squared 9)
        // instead of using startDistance.
        boolean closefollow = this.lupus.m_20088_().m_135370_(LupusRex.COMMAND) == 3;
        if (livingentity == null) {
            return false;
        }
        if (this.lupus.m_21224_()) {
            return false;
        } else if (this.lupus.m_5803_()) {
            return false;
        } else if (lupus.m_5448_() != null) {
            return false;
        } else if (livingentity.m_5833_()) {
            return false;
        } else if (this.lupus.isOrderedToCome()) {
            // owner is assigned only on the true branches; m_8045_ and m_8037_ read it without a
            // null check.
            this.owner = livingentity;
            return true;
        } else if (this.unableToMove()) {
            return false;
        } else if (closefollow && this.lupus.m_20280_(livingentity) > 9) {
            this.owner = livingentity;
            return true;
        } else if (this.lupus.m_20280_(livingentity) < this.startDistance * this.startDistance) {
            return false;
        } else {
            this.owner = livingentity;
            return true;
        }
    }

    public boolean m_8045_() {
        boolean closefollow = this.lupus.m_20088_().m_135370_(LupusRex.COMMAND) == 3;
        // Ends as soon as m_26571_ reports true on the navigation, even in close follow or under a
        // come order.
        if (this.navigation.m_26571_()) {
            return false;
        } else if (this.lupus.m_5448_() != null) {
            return false;
        } else if (this.lupus.isOrderedToCome()) {
            return true;
        } else if (this.unableToMove()) {
            return false;
        } else if (closefollow) {
            return true;
        } else {
            // The default mode stops once the lupus is within stopDistance, compared squared.
            return !(this.lupus.m_20280_(this.owner) <= this.stopDistance * this.stopDistance);
        }
    }

    private boolean unableToMove() {
        // Any of these blocks following, except under a come order, which is tested first.
        return this.lupus.m_20159_() || this.lupus.m_21523_() || this.lupus.isOrderedToStay();
    }

    public void m_8056_() {
        this.timeToRecalcPath = 0;
        this.oldWaterCost = this.lupus.m_21439_(BlockPathTypes.WATER);
        // Stores what m_21439_ returns for WATER and sets that cost to 0 while the goal runs.
        this.lupus.m_21441_(BlockPathTypes.WATER, 0.0F);
    }

    public void m_8041_() {
        this.owner = null;
        // Clears the path and writes the saved WATER cost back, so the change does not outlive the
        // goal.
        this.navigation.m_26573_();
        this.lupus.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
    }

    public void m_8037_() {
        if (!this.lupus.isOrderedToFollow()) {
            // Outside follow mode the look controller tracks the owner; in follow mode the look is
            // not set here.
            this.lupus.m_21563_().m_24960_(this.owner, 10.0F, this.lupus.m_8132_());
        }
        --this.timeToRecalcPath;
        // Work below runs only when the countdown reaches zero, then waits m_183277_(10) ticks, so
        // the path is not rebuilt every tick.
        if (this.timeToRecalcPath <= 0) {
            this.timeToRecalcPath = this.m_183277_(10);
            // A squared distance of 2500 is 50 blocks; beyond that the lupus teleports whatever
            // the mode.
            if (this.lupus.m_20280_(this.owner) >= 2500.0) {
                this.teleportToOwner();
            } else if (this.lupus.isOrderedToFollow()) {
                // In follow mode nothing happens within 12 blocks (squared 144). Beyond that, if
                // the owner rides something other than this lupus it teleports, otherwise it paths
                // to the owner.
                if (this.lupus.m_20280_(this.owner) > 144.0) {
                    if (this.owner.m_20159_() && this.owner.m_20202_() != this.lupus) {
                        this.teleportToOwner();
                    } else {
                        this.navigation.m_5624_(this.owner, this.speedModifier);
                    }
                }
            } else {
                // Other modes path to the owner on every recalculation, regardless of distance.
                this.navigation.m_5624_(this.owner, this.speedModifier);
            }
        }
    }

    private void teleportToOwner() {
        BlockPos blockpos = this.owner.m_20183_();
        // Makes up to 10 tries at random spots within 3 blocks horizontally and 1 vertically of
        // the owner's block, stopping at the first success; if none works, the lupus stays where
        // it is.
        for (int i = 0; i < 10; i++) {
            int dx = this.randomIntInclusive(-3, 3);
            int dy = this.randomIntInclusive(-1, 1);
            int dz = this.randomIntInclusive(-3, 3);
            boolean teleported = this.maybeTeleportTo(blockpos.m_123341_() + dx, blockpos.m_123342_() + dy, blockpos.m_123343_() + dz);
            if (teleported) {
                break;
            }
        }
    }

    private boolean maybeTeleportTo(int x, int y, int z) {
        // Rejects spots within 2 blocks of the owner on both x and z; e.g. owner at x 10.4 and
        // candidate x 12 differ by 1.6, which is too close if z is close too.
        if (Math.abs(x - this.owner.m_20185_()) < 2.0 && Math.abs(z - this.owner.m_20189_()) < 2.0) {
            return false;
        } else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
            return false;
        } else {
            // Lands at the block centre keeping its current rotation; stopping navigation drops
            // the path toward the old position.
            this.lupus.m_7678_(x + 0.5, y, z + 0.5, this.lupus.m_146908_(), this.lupus.m_146909_());
            this.navigation.m_26573_();
            return true;
        }
    }

    private boolean canTeleportTo(BlockPos pos) {
        BlockPathTypes pathType = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
        // The spot itself must evaluate as WALKABLE before the block below is looked at.
        if (pathType != BlockPathTypes.WALKABLE) {
            return false;
        } else {
            BlockState state = this.level.m_8055_(pos.m_7495_());
            if (!this.canFly && state.m_60734_() instanceof LeavesBlock) {
                return false;
            } else {
                // relPos is the offset from the lupus's current block to the candidate, so moving
                // its bounding box by it gives the box it would occupy there, which m_45756_ then
                // checks.
                BlockPos relPos = pos.m_121996_(this.lupus.m_20183_());
                return this.level.m_45756_(this.lupus, this.lupus.m_20191_().m_82338_(relPos));
            }
        }
    }

    private int randomIntInclusive(int min, int max) {
        // Adds min to m_188503_(max - min + 1); for -3 and 3 that is m_188503_(7) - 3.
        return this.lupus.m_217043_().m_188503_(max - min + 1) + min;
    }
}
