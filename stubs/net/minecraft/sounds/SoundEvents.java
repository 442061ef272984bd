// Plain stand-in for Minecraft's SoundEvents, not that class; each sound is named after its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Nothing here is registered, unlike Minecraft, which adds each sound event to its registry.
 */
public class SoundEvents {
	public static final SoundEvent f_11859_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_11859_"));
	public static final SoundEvent f_11912_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_11912_"));
	public static final SoundEvent f_11973_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_11973_"));
	public static final SoundEvent f_11977_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_11977_"));
	public static final SoundEvent f_12554_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12554_"));
	public static final SoundEvent f_12617_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12617_"));
	public static final SoundEvent f_12618_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12618_"));
	public static final SoundEvent f_12619_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12619_"));
	public static final SoundEvent f_12621_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12621_"));
	public static final SoundEvent f_12622_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12622_"));
	public static final SoundEvent f_12624_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12624_"));
	public static final SoundEvent f_12625_ = SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", "f_12625_"));
}
