// Plain stand-in for Minecraft's ContainerListener, not that interface.
package net.minecraft.world;

public interface ContainerListener {
	void m_5757_(Container container);
}
