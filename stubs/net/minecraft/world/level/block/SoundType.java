// Plain stand-in for Minecraft's SoundType, not that class.
package net.minecraft.world.level.block;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

public record SoundType(float m_56773_, float m_56774_, SoundEvent m_56779_) {
	public static final SoundType f_56742_ = new SoundType(1.0F, 1.0F, SoundEvents.f_12624_);
}
