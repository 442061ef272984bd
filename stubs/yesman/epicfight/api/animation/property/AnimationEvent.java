// Plain stand-in for Epic Fight's AnimationEvent, not that class: a handler, the side it runs on,
// and when it is due: at a time, over a period, or at the begin or end of the animation.
package yesman.epicfight.api.animation.property;

import yesman.epicfight.api.animation.types.StaticAnimation;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public abstract class AnimationEvent {
	protected final Event event;
	protected final Side side;
	protected Object[] params = new Object[0];

	protected AnimationEvent(Event event, Side side) { this.event = event; this.side = side; }

	/** Whether the event is due in the tick that moved the elapsed time from prev to now. */
	public abstract boolean isDue(float prev, float now);
	/** The latest finite time the event names, for the animation's length. */
	public abstract float lastTime();

	public void fire(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends StaticAnimation> self) {
		boolean client = entitypatch.isLogicalClient();
		if (side == Side.BOTH || (side == Side.CLIENT) == client) event.fire(entitypatch, self, params);
	}

	@FunctionalInterface
	public interface Event {
		void fire(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends StaticAnimation> self, Object[] params);
	}

	public enum Side { CLIENT, SERVER, BOTH }

	public static class InTimeEvent extends AnimationEvent {
		private final float time;

		private InTimeEvent(float time, Event event, Side side) { super(event, side); this.time = time; }
		public static InTimeEvent create(float time, Event event, Side side) { return new InTimeEvent(time, event, side); }
		public boolean isDue(float prev, float now) { return prev < time && time <= now; }
		public float lastTime() { return time; }
	}

	public static class InPeriodEvent extends AnimationEvent {
		private final float start, end;

		private InPeriodEvent(float start, float end, Event event, Side side) { super(event, side); this.start = start; this.end = end; }
		public static InPeriodEvent create(float start, float end, Event event, Side side) { return new InPeriodEvent(start, end, event, side); }
		public boolean isDue(float prev, float now) { return start <= now && now <= end; }
		public float lastTime() { return end == Float.MAX_VALUE ? start : end; }
	}

	public static class SimpleEvent extends AnimationEvent {
		private SimpleEvent(Event event, Side side) { super(event, side); }
		public static SimpleEvent create(Event event, Side side) { return new SimpleEvent(event, side); }
		public SimpleEvent params(Object... params) { this.params = params; return this; }
		public boolean isDue(float prev, float now) { return false; }
		public float lastTime() { return 0.0F; }
	}
}
