// Plain stand-in for Minecraft's ClientboundSetEntityMotionPacket, not that class: only the target of
// the mod's mixin.
package net.minecraft.network.protocol.game;

public class ClientboundSetEntityMotionPacket {
}
