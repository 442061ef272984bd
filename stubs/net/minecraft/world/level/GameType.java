// Plain stand-in for Minecraft's GameType, not that enum.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
