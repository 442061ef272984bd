// Plain stand-in for Minecraft's MutableComponent, not that class: a text with its formatting.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private final String text;
	public final Set<ChatFormatting> style = EnumSet.noneOf(ChatFormatting.class);

	MutableComponent(String text) { this.text = text; }
	public String getString() { return text; }
	public MutableComponent m_130940_(ChatFormatting format) { style.add(format); return this; }
}
