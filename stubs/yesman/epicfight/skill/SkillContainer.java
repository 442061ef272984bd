// Plain stand-in for Epic Fight's SkillContainer, not that class: a skill in a player's slot, its
// data, stack and activation.
package yesman.epicfight.skill;

import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;

public class SkillContainer {
	private final PlayerPatch<?> executor;
	private final SkillDataManager dataManager = new SkillDataManager();
	private Skill skill;
	private int stack;
	private boolean activated;

	public SkillContainer(PlayerPatch<?> executor) { this.executor = executor; }
	public PlayerPatch<?> getExecutor() { return executor; }
	public SkillDataManager getDataManager() { return dataManager; }
	public Skill getSkill() { return skill; }
	public boolean setSkill(Skill skill) { this.skill = skill; return true; }
	public int getStack() { return stack; }
	public void setStack(int stack) { this.stack = stack; }
	public void activate() { activated = true; }
	public boolean isActivated() { return activated; }
}
