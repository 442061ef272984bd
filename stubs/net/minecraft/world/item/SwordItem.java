// Plain stand-in for Minecraft's SwordItem, not that class.
package net.minecraft.world.item;

public class SwordItem extends Item {}
