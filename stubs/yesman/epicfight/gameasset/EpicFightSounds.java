// Plain stand-in for Epic Fight's EpicFightSounds, not that class.
package yesman.epicfight.gameasset;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EpicFightSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "epicfight");
	public static final RegistryObject<SoundEvent> BLADE_HIT = sound("entity.hit.blade");
	public static final RegistryObject<SoundEvent> BLADE_RUSH_FINISHER = sound("entity.hit.blade_rush_last");
	public static final RegistryObject<SoundEvent> BLUNT_HIT = sound("entity.hit.blunt");
	public static final RegistryObject<SoundEvent> EVISCERATE = sound("entity.hit.eviscerate");
	public static final RegistryObject<SoundEvent> SWORDMASTER_SWING = sound("entity.weapon.swordmaster_swing");
	public static final RegistryObject<SoundEvent> WHOOSH = sound("entity.weapon.whoosh");
	public static final RegistryObject<SoundEvent> WHOOSH_ROD = sound("entity.weapon.whoosh_rod");
	public static final RegistryObject<SoundEvent> WHOOSH_SMALL = sound("entity.weapon.whoosh_small");

	private static RegistryObject<SoundEvent> sound(String name) {
		return SOUNDS.register(name, () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("epicfight", name)));
	}
}
