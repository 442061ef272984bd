// Plain stand-in for Epic Fight's PassiveSkill, not that class.
package yesman.epicfight.skill.passive;

import net.minecraft.network.FriendlyByteBuf;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;

public class PassiveSkill extends Skill {
	public PassiveSkill(SkillBuilder<? extends PassiveSkill> builder) { super(builder); }

	public static SkillBuilder<PassiveSkill> createPassiveBuilder() { return new SkillBuilder<>(); }
	/** A passive skill is never executed, so this does nothing. */
	public void executeOnServer(SkillContainer container, FriendlyByteBuf args) {}
}
