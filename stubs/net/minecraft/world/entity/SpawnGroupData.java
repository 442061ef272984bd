// Plain stand-in for Minecraft's SpawnGroupData, not that interface.
package net.minecraft.world.entity;

public interface SpawnGroupData {}
