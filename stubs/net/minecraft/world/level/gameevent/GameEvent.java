// Plain stand-in for Minecraft's GameEvent, not that class.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
	public static final GameEvent f_157806_ = new GameEvent("eat");
}
