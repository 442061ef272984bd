// Plain stand-in for Minecraft's Player, not that class: its game mode and the chat messages it is shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public final List<Component> messages = new ArrayList<>();
	private GameType gameType = GameType.SURVIVAL;

	protected Player(Level level) { super(EntityType.f_20532_, level); }

	public boolean m_143403_(GameType gameType) { this.gameType = gameType; return true; }
	public boolean m_7500_() { return gameType == GameType.CREATIVE; }
	@Override
	public boolean m_5833_() { return gameType == GameType.SPECTATOR; }
	public boolean m_36341_() { return m_6144_(); }
	/** No teams exist here, so any player may harm another. */
	public boolean m_7099_(Player other) { return true; }
	public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
