/*
 * Defines the ender bullet entity. It adds no fields, its three protected overrides do nothing,
 * and its spawn packet comes from Forge's NetworkHooks.
 */
package renvitia.wom.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;

/**
 * The ender bullet, drawn by EnderBulletRenderer.
 */
public class EnderBullet extends Entity {
	public EnderBullet(EntityType<? extends EnderBullet> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
	}

	/**
	 * The CompoundTag passed here is ignored, and so is the one passed to the next override.
	 */
	@Override
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	protected void m_7380_(CompoundTag tag) {
	}

	/**
	 * The packet is built by Forge rather than by this class, so the entity carries no spawn data
	 * of its own.
	 */
	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}
}
