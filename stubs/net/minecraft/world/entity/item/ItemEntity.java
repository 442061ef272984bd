// Plain stand-in for Minecraft's ItemEntity, not that class: a dropped stack; picking up is not rebuilt.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.f_20461_, level);
		this.item = item;
		m_6034_(x, y, z);
	}
	public ItemStack m_32055_() { return item; }
	public void m_32060_() {}

	@Override
	protected void m_8097_() {}
	/**
	 * Nothing is saved or loaded here, unlike Minecraft's ItemEntity, which stores its stack and
	 * age.
	 */
	@Override
	protected void m_7380_(CompoundTag tag) {}
	@Override
	protected void m_7378_(CompoundTag tag) {}
	@Override
	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
}
