// Plain stand-in for Minecraft's FriendlyByteBuf, not that class; nothing is read from it here.
package net.minecraft.network;

public class FriendlyByteBuf {}
