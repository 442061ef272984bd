// Plain stand-in for Minecraft's Component, not that interface.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
