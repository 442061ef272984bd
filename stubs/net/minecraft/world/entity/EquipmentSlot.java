// Plain stand-in for Minecraft's EquipmentSlot, not that enum.
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND, CHEST }
