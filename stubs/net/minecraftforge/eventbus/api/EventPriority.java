// Plain stand-in for Forge's EventPriority, not that enum: the one priority the mod uses.
package net.minecraftforge.eventbus.api;

public enum EventPriority { NORMAL }
