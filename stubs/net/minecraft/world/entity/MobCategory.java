// Plain stand-in for Minecraft's MobCategory, not that enum.
package net.minecraft.world.entity;

public enum MobCategory { MONSTER, CREATURE, MISC }
