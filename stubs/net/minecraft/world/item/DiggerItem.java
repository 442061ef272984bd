// Plain stand-in for Minecraft's DiggerItem, not that class.
package net.minecraft.world.item;

public class DiggerItem extends Item {}
