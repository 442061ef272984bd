// Plain stand-in for Minecraft's ChatFormatting, not that enum.
package net.minecraft;

public enum ChatFormatting { GOLD }
