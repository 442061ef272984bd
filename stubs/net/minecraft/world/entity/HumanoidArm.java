// Plain stand-in for Minecraft's HumanoidArm, not that enum.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
