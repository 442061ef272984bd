// Plain stand-in for Minecraft's EntitySelector, not that class.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
	public static final Predicate<Entity> f_20408_ = entity -> !entity.m_5833_();
}
