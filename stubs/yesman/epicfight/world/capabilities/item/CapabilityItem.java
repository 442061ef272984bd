// Plain stand-in for Epic Fight's CapabilityItem, not that class.
package yesman.epicfight.world.capabilities.item;

public class CapabilityItem {}
