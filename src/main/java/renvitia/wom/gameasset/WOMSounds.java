/*
 * Deferred sound registry for the mod, registered on the mod bus by WOM's constructor.
 */
package renvitia.wom.gameasset;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renvitia.wom.WOM;

public class WOMSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, WOM.MODID);

	/**
	 * The registry name and the sound's ResourceLocation path are the same string, so renaming one
	 * without the other splits them.
	 */
	public static final RegistryObject<SoundEvent> LUPUS_AUREUM_HOWL = SOUNDS.register("entity.lupus_aureum.howl",
			() -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath(WOM.MODID, "entity.lupus_aureum.howl")));
}
