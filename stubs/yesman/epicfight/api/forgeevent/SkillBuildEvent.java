// Plain stand-in for Epic Fight's SkillBuildEvent, not that class: each skill is built under
// <modid>:<name> and kept.
package yesman.epicfight.api.forgeevent;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;

public class SkillBuildEvent extends Event {
	public static final Map<ResourceLocation, Skill> SKILLS = new HashMap<>();

	public <T extends Skill, B extends SkillBuilder<?>> T build(String modid, String name, Function<B, T> constructor, B builder) {
		ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
		builder.setRegistryName(id);
		T skill = constructor.apply(builder);
		SKILLS.put(id, skill);
		return skill;
	}
}
