// Plain stand-in for Minecraft's SimpleContainer, not that class: slots that tell their listeners of each change.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
	private final ItemStack[] items;
	private final List<ContainerListener> listeners = new ArrayList<>();

	public SimpleContainer(int size) {
		items = new ItemStack[size];
		Arrays.fill(items, ItemStack.f_41583_);
	}
	public void m_19164_(ContainerListener listener) { listeners.add(listener); }
	public ItemStack m_8020_(int slot) { return items[slot]; }
	public void m_6836_(int slot, ItemStack stack) {
		items[slot] = stack;
		listeners.forEach(listener -> listener.m_5757_(this));
	}
}
