/*
 * Declares the mod's particle types on a DeferredRegister under WOM.MODID; each RegistryObject
 * resolves only after PARTICLES has been registered and registration has run.
 */
package renvitia.wom.particle;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renvitia.wom.WOM;

import yesman.epicfight.particle.HitParticleType;

public class WOMParticles {
	public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, WOM.MODID);

	/**
	 * Both sharpcut slashes are HitParticleTypes built with the same true flag; soul protection is
	 * a plain SimpleParticleType.
	 */
	public static final RegistryObject<HitParticleType> SHARPCUT_SLASH = PARTICLES.register("sharpcut_slash", () -> new HitParticleType(true));
	public static final RegistryObject<HitParticleType> SHARPCUT_ANGLED_UP_RIGHT_SLASH = PARTICLES.register("sharpcut_angled_up_right_slash", () -> new HitParticleType(true));
	public static final RegistryObject<SimpleParticleType> SOUL_PROTECTION = PARTICLES.register("soul_protection", () -> new SimpleParticleType(true));
}
