// Plain stand-in for Epic Fight's AnimationProperty, not that class: typed keys for the values an
// animation, or one of its attack phases, carries.
package yesman.epicfight.api.animation.property;

import java.util.List;
import java.util.Set;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraftforge.registries.RegistryObject;
import yesman.epicfight.api.utils.math.ValueModifier;
import yesman.epicfight.particle.HitParticleType;
import yesman.epicfight.world.damagesource.StunType;

public abstract class AnimationProperty<T> {
	public static class StaticAnimationProperty<T> extends AnimationProperty<T> {
		/** Changes the pose each frame; null leaves it as the keyframes give it. */
		public static final StaticAnimationProperty<Object> POSE_MODIFIER = new StaticAnimationProperty<>();
		public static final StaticAnimationProperty<List<AnimationEvent.SimpleEvent>> ON_END_EVENTS = new StaticAnimationProperty<>();
	}

	public static class ActionAnimationProperty<T> extends AnimationProperty<T> {
		public static final ActionAnimationProperty<Boolean> AFFECT_SPEED = new ActionAnimationProperty<>();
	}

	public static class AttackAnimationProperty<T> extends AnimationProperty<T> {
		public static final AttackAnimationProperty<Boolean> FIXED_MOVE_DISTANCE = new AttackAnimationProperty<>();
	}

	public static class AttackPhaseProperty<T> extends AnimationProperty<T> {
		public static final AttackPhaseProperty<ValueModifier> DAMAGE_MODIFIER = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<ValueModifier> IMPACT_MODIFIER = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<ValueModifier> MAX_STRIKES_MODIFIER = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<StunType> STUN_TYPE = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<RegistryObject<HitParticleType>> PARTICLE = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<SoundEvent> SWING_SOUND = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<SoundEvent> HIT_SOUND = new AttackPhaseProperty<>();
		public static final AttackPhaseProperty<Set<TagKey<DamageType>>> SOURCE_TAG = new AttackPhaseProperty<>();
	}
}
