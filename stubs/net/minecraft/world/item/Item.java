// Plain stand-in for Minecraft's Item, not that class.
package net.minecraft.world.item;

public class Item implements ItemLike {
	public Item m_5456_() { return this; }
	public ItemStack m_7968_() { return new ItemStack(this); }
}
