// Plain stand-in for Minecraft's DamageType, not that record.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {}
