// Plain stand-in for Minecraft's MobSpawnType, not that enum.
package net.minecraft.world.entity;

public enum MobSpawnType { NATURAL, CHUNK_GENERATION, SPAWN_EGG, BREEDING }
