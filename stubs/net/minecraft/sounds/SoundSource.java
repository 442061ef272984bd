// Plain stand-in for Minecraft's SoundSource, not that enum.
package net.minecraft.sounds;

public enum SoundSource { NEUTRAL, HOSTILE, PLAYERS }
