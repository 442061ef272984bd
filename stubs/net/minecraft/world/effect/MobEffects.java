// Plain stand-in for Minecraft's MobEffects, not that class.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19615_ = new MobEffect();
}
