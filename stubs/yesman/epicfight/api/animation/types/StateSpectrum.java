// Plain stand-in for Epic Fight's StateSpectrum, not that class: time windows, each setting some
// state factors; at a moment every window that holds it applies, later windows last.
package yesman.epicfight.api.animation.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StateSpectrum {
	public static class Blueprint {
		private record TimePair(float start, float end, Map<EntityState.StateFactor<?>, Object> states) {}
		private final List<TimePair> timePairs = new ArrayList<>();

		public Blueprint clear() { timePairs.clear(); return this; }
		public Blueprint newTimePair(float start, float end) { timePairs.add(new TimePair(start, end, new HashMap<>())); return this; }
		public <T> Blueprint addState(EntityState.StateFactor<T> factor, T value) { timePairs.get(timePairs.size() - 1).states().put(factor, value); return this; }

		public EntityState getState(float time) {
			Map<EntityState.StateFactor<?>, Object> states = new HashMap<>();
			for (TimePair pair : timePairs) if (pair.start() <= time && time < pair.end()) states.putAll(pair.states());
			return new EntityState(states);
		}
		/** The latest finite bound of the windows, 0 when none is finite. */
		public float lastTime() {
			float last = 0.0F;
			for (TimePair pair : timePairs) last = Math.max(last, pair.end() == Float.MAX_VALUE ? pair.start() : pair.end());
			return last;
		}
	}
}
