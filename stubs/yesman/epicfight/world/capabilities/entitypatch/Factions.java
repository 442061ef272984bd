// Plain stand-in for Epic Fight's Factions, not that enum.
package yesman.epicfight.world.capabilities.entitypatch;

public enum Factions { NEUTRAL, UNDEAD, WITHER }
