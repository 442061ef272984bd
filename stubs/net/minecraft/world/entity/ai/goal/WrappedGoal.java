// Plain stand-in for Minecraft's WrappedGoal, not that class.
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int m_26012_, Goal m_26015_) {}
