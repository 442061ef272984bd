// Plain stand-in for Epic Fight's EpicFightAttributes, not that class.
package yesman.epicfight.world.entity.ai.attribute;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EpicFightAttributes {
	public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "epicfight");
	public static final RegistryObject<Attribute> MAX_STRIKES = ATTRIBUTES.register("max_strikes", () -> new Attribute("max_strikes", 1.0));
	public static final RegistryObject<Attribute> IMPACT = ATTRIBUTES.register("impact", () -> new Attribute("impact", 0.5));
	public static final RegistryObject<Attribute> STUN_ARMOR = ATTRIBUTES.register("stun_armor", () -> new Attribute("stun_armor", 0.0));
}
