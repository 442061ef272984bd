/*
 * Registers the skill data keys through a DeferredRegister on Epic Fight's SkillDataKeys.REGISTRY
 * under WOM.MODID. Each key has a default of false or 0 and a second flag, which is true for
 * active and both bullet counts and false for the two serius focus keys.
 */
package renvitia.wom.skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import renvitia.wom.WOM;

import yesman.epicfight.skill.SkillDataKey;
import yesman.epicfight.skill.SkillDataKeys;

public class WOMSkillDataKeys {
	public static final DeferredRegister<SkillDataKey<?>> DATA_KEYS = DeferredRegister.create(SkillDataKeys.REGISTRY, WOM.MODID);

	public static final RegistryObject<SkillDataKey<Boolean>> ACTIVE = DATA_KEYS.register("active", () -> SkillDataKey.createBooleanKey(false, true));
	/**
	 * Both bullet counts start at 0, and nothing here bounds them.
	 */
	public static final RegistryObject<SkillDataKey<Integer>> BULLET_LOADED = DATA_KEYS.register("bullet_loaded", () -> SkillDataKey.createIntKey(0, true));
	public static final RegistryObject<SkillDataKey<Integer>> BULLET_OVERLOADED = DATA_KEYS.register("bullet_overloaded", () -> SkillDataKey.createIntKey(0, true));
	public static final RegistryObject<SkillDataKey<Boolean>> SERIUS_FOCUS = DATA_KEYS.register("serius_focus", () -> SkillDataKey.createBooleanKey(false, false));
	public static final RegistryObject<SkillDataKey<Integer>> SERIUS_FOCUS_COOLDOWN = DATA_KEYS.register("serius_focus_cooldown", () -> SkillDataKey.createIntKey(0, false));
}
