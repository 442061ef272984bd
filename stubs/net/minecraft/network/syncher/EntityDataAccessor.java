// Plain stand-in for Minecraft's EntityDataAccessor, not that class.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {}
