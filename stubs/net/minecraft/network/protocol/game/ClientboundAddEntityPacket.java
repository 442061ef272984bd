// Plain stand-in for Minecraft's ClientboundAddEntityPacket, not that class: it names the entity that
// clients are to spawn; nothing is sent here.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public record ClientboundAddEntityPacket(Entity entity) implements Packet<ClientGamePacketListener> {
}
