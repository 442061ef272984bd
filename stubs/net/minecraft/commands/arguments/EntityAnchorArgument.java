// Plain stand-in for Minecraft's EntityAnchorArgument, not that class.
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor { FEET }
}
