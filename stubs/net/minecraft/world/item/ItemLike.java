// Plain stand-in for Minecraft's ItemLike, not that interface.
package net.minecraft.world.item;

public interface ItemLike {
	Item m_5456_();
}
