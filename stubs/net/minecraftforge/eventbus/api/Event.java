// Plain stand-in for Forge's Event, not that class.
package net.minecraftforge.eventbus.api;

public class Event {
	private boolean canceled;

	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean cancel) { this.canceled = cancel; }
}
