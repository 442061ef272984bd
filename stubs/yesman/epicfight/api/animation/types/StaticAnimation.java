// Plain stand-in for Epic Fight's StaticAnimation, not that class: its properties, events and state
// windows. Keyframes are blank placeholders, so an animation lasts until the latest finite time its
// events and windows name (one second when they name none).
package yesman.epicfight.api.animation.types;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import yesman.epicfight.api.animation.AnimationManager;
import yesman.epicfight.api.animation.property.AnimationEvent;
import yesman.epicfight.api.animation.property.AnimationProperty;
import yesman.epicfight.api.animation.property.AnimationProperty.StaticAnimationProperty;
import yesman.epicfight.api.asset.AssetAccessor;
import yesman.epicfight.api.model.Armature;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class StaticAnimation extends DynamicAnimation {
	protected final StateSpectrum.Blueprint stateSpectrumBlueprint = new StateSpectrum.Blueprint();
	private final Map<AnimationProperty<?>, Object> properties = new HashMap<>();
	private final List<AnimationEvent> timedEvents = new ArrayList<>();
	private final List<AnimationEvent.SimpleEvent> beginEvents = new ArrayList<>();
	private final AnimationManager.AnimationAccessor<? extends StaticAnimation> accessor;
	private final boolean repeat;

	/**
	 * The transition time and armature are ignored in this stub, whereas Epic Fight's
	 * StaticAnimation keeps both for blending and posing.
	 */
	public StaticAnimation(float convertTime, boolean repeat, AnimationManager.AnimationAccessor<? extends StaticAnimation> accessor, AssetAccessor<? extends Armature> armature) {
		this.repeat = repeat;
		this.accessor = accessor;
	}

	@SuppressWarnings("unchecked")
	protected <A extends StaticAnimation> A putProperty(AnimationProperty<?> key, Object value) { properties.put(key, value); return (A)this; }
	public <V, A extends StaticAnimation> A addProperty(StaticAnimationProperty<V> key, V value) { return putProperty(key, value); }
	@SuppressWarnings("unchecked")
	public <V> Optional<V> getProperty(AnimationProperty<V> key) { return Optional.ofNullable((V)properties.get(key)); }

	/** Begin events are the simple ones; the others are due at their times. */
	@SuppressWarnings("unchecked")
	public <A extends StaticAnimation> A addEvents(AnimationEvent... events) {
		for (AnimationEvent event : events) {
			if (event instanceof AnimationEvent.SimpleEvent simple) beginEvents.add(simple);
			else timedEvents.add(event);
		}
		return (A)this;
	}
	@SuppressWarnings("unchecked")
	public <A extends StaticAnimation> A addEvents(StaticAnimationProperty<List<AnimationEvent.SimpleEvent>> key, AnimationEvent.SimpleEvent... events) {
		List<AnimationEvent.SimpleEvent> list = (List<AnimationEvent.SimpleEvent>)properties.computeIfAbsent(key, k -> new ArrayList<>());
		list.addAll(List.of(events));
		return (A)this;
	}

	public boolean isRepeat() { return repeat; }
	public EntityState getState(float time) { return stateSpectrumBlueprint.getState(time); }
	public float getTotalTime() {
		float last = stateSpectrumBlueprint.lastTime();
		for (AnimationEvent event : timedEvents) last = Math.max(last, event.lastTime());
		return last > 0.0F ? last : 1.0F;
	}

	public void tick(LivingEntityPatch<?> entitypatch, float prevElapsed, float elapsed) {
		for (AnimationEvent event : timedEvents) if (event.isDue(prevElapsed, elapsed)) event.fire(entitypatch, accessor);
	}
	@Override
	public void begin(LivingEntityPatch<?> entitypatch) { beginEvents.forEach(event -> event.fire(entitypatch, accessor)); }
	@Override
	public void end(LivingEntityPatch<?> entitypatch, AssetAccessor<? extends DynamicAnimation> nextAnimation, boolean isEnd) {
		getProperty(StaticAnimationProperty.ON_END_EVENTS).ifPresent(events -> events.forEach(event -> event.fire(entitypatch, accessor)));
	}
}
