// Plain stand-in for Epic Fight's PlayerPatch, not that class: a skill container for each slot,
// updated every tick, and the entity the player last attacked as its target.
package yesman.epicfight.world.capabilities.entitypatch.player;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import yesman.epicfight.api.animation.LivingMotions;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

/**
 * In this stub each slot's container is made on first request; Epic Fight's PlayerPatch instead
 * holds a container for every slot from the start.
 */
public abstract class PlayerPatch<T extends Player> extends LivingEntityPatch<T> {
	private final Map<SkillSlots, SkillContainer> skills = new EnumMap<>(SkillSlots.class);
	private LivingEntity target;

	public SkillContainer getSkill(SkillSlots slot) { return skills.computeIfAbsent(slot, s -> new SkillContainer(this)); }
	@Nullable
	public SkillContainer getSkill(Skill skill) {
		return skills.values().stream().filter(container -> container.getSkill() == skill).findFirst().orElse(null);
	}
	@Override
	public LivingEntity getTarget() { return target; }
	public void setAttackTarget(LivingEntity target) { this.target = target; }
	@Override
	public void updateMotion(boolean considerInaction) {
		currentLivingMotion = original.m_20184_().m_165924_() > 0.01 ? LivingMotions.WALK : LivingMotions.IDLE;
	}
	@Override
	public void tick(LivingEvent.LivingTickEvent event) {
		super.tick(event);
		for (SkillContainer container : skills.values()) if (container.getSkill() != null) container.getSkill().updateContainer(container);
	}
}
