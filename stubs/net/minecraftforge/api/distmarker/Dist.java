// Plain stand-in for Forge's Dist, not that enum.
package net.minecraftforge.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
