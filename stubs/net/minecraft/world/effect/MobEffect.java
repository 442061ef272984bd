// Plain stand-in for Minecraft's MobEffect, not that class.
package net.minecraft.world.effect;

public class MobEffect {}
