// Plain stand-in for Minecraft's EntityDataSerializer, not that interface: values are held, not serialised.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {}
