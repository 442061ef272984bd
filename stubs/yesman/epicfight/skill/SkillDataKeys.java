// Plain stand-in for Epic Fight's SkillDataKeys, not that class, with the registry of skill data keys.
package yesman.epicfight.skill;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public class SkillDataKeys {
	public static final IForgeRegistry<SkillDataKey<?>> REGISTRY = new IForgeRegistry<>();
	public static final DeferredRegister<SkillDataKey<?>> DATA_KEYS = DeferredRegister.create(REGISTRY, "epicfight");
	public static final RegistryObject<SkillDataKey<Integer>> COMBO_COUNTER = DATA_KEYS.register("combo_counter", () -> SkillDataKey.createIntKey(0, false));
}
