// Plain stand-in for Minecraft's DifficultyInstance, not that class.
package net.minecraft.world;

public class DifficultyInstance {}
