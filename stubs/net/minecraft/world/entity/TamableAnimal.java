// Plain stand-in for Minecraft's TamableAnimal, not that class.
package net.minecraft.world.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
	private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	/**
	 * Tame means owned here, not Minecraft's tame flag.
	 */
	public boolean m_21824_() { return owner != null; }
	@Nullable
	public UUID m_21805_() { return owner; }
}
