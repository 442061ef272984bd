// Plain stand-in for Minecraft's InteractionHand, not that enum.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
