// Plain stand-in for Minecraft's ServerLevelAccessor, not that interface.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelReader {}
