// Plain stand-in for Epic Fight's SkillBuilder, not that class.
package yesman.epicfight.skill;

import net.minecraft.resources.ResourceLocation;

public class SkillBuilder<T extends Skill> {
	ResourceLocation registryName;

	public SkillBuilder<T> setRegistryName(ResourceLocation registryName) { this.registryName = registryName; return this; }
}
