// Plain stand-in for Epic Fight's MobPatch, not that class.
package yesman.epicfight.world.capabilities.entitypatch;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import yesman.epicfight.api.animation.LivingMotions;

public abstract class MobPatch<T extends Mob> extends LivingEntityPatch<T> {
	public MobPatch(Factions faction) {}

	/** On the server the patch also sets up its goals. */
	@Override
	public void onJoinWorld(T entity, EntityJoinLevelEvent event) {
		super.onJoinWorld(entity, event);
		if (!entity.m_9236_().m_5776_()) initAI();
	}
	/** Adds the patch's goals; a plain patch adds none. */
	protected void initAI() {}
	@Override
	public LivingEntity getTarget() { return original.m_5448_(); }
	/** Dead, walking when moving, else idle. */
	protected void commonMobUpdateMotion(boolean considerInaction) {
		if (original.m_21224_()) currentLivingMotion = LivingMotions.DEATH;
		else currentLivingMotion = original.m_20184_().m_165924_() > 0.01 ? LivingMotions.WALK : LivingMotions.IDLE;
	}
	/** As the common motion, but walking toward a target is chasing. */
	protected void commonAggressiveRangedMobUpdateMotion(boolean considerInaction) {
		commonMobUpdateMotion(considerInaction);
		if (currentLivingMotion == LivingMotions.WALK && original.m_5448_() != null) currentLivingMotion = LivingMotions.CHASE;
	}
}
