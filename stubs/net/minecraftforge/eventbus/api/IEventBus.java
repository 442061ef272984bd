// Plain stand-in for Forge's IEventBus, not that interface: listeners are kept in the order they are
// added, and post delivers an event to every listener whose type it is an instance of.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
	<T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer);

	boolean post(Event event);

	static IEventBus create() {
		record Listener(boolean receiveCanceled, Class<?> type, Consumer<Event> consumer) {}
		List<Listener> listeners = new ArrayList<>();
		return new IEventBus() {
			@SuppressWarnings("unchecked")
			public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
				listeners.add(new Listener(receiveCanceled, eventType, (Consumer<Event>)consumer));
			}

			public boolean post(Event event) {
				for (Listener listener : List.copyOf(listeners)) {
					if (listener.type().isInstance(event) && (!event.isCanceled() || listener.receiveCanceled())) {
						listener.consumer().accept(event);
					}
				}
				return event.isCanceled();
			}
		};
	}
}
