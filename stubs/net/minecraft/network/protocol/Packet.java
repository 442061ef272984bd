// Plain stand-in for Minecraft's Packet, not that class: a message for the listener type T.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
