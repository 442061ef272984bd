// Plain stand-in for Minecraft's ClientboundSetEntityMotionPacket, not that class: an entity id and
// its motion, which is what the mod's mixin targets.
package net.minecraft.network.protocol.game;

import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket {
	private final int id;
	private final Vec3 motion;

	public ClientboundSetEntityMotionPacket(int id, Vec3 motion) { this.id = id; this.motion = motion; }
}
