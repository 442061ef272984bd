// Plain stand-in for Epic Fight's EntityState, not that class: the state factors an animation sets
// at a moment, each with its default.
package yesman.epicfight.api.animation.types;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.world.damagesource.DamageSource;
import yesman.epicfight.api.utils.AttackResult;

/**
 * Only these nine factors exist in this stub; Epic Fight's EntityState has more, such as KNOCKDOWN
 * and INVULNERABILITY_PREDICATE.
 */
public class EntityState {
	public static final StateFactor<Boolean> TURNING_LOCKED = new StateFactor<>(false);
	public static final StateFactor<Boolean> MOVEMENT_LOCKED = new StateFactor<>(false);
	public static final StateFactor<Boolean> ATTACKING = new StateFactor<>(false);
	public static final StateFactor<Boolean> CAN_BASIC_ATTACK = new StateFactor<>(true);
	public static final StateFactor<Boolean> CAN_SKILL_EXECUTION = new StateFactor<>(true);
	public static final StateFactor<Boolean> INACTION = new StateFactor<>(false);
	public static final StateFactor<Boolean> HURT = new StateFactor<>(false);
	public static final StateFactor<Boolean> UPDATE_LIVING_MOTION = new StateFactor<>(true);
	public static final StateFactor<Function<DamageSource, AttackResult.ResultType>> ATTACK_RESULT = new StateFactor<>(source -> AttackResult.ResultType.SUCCESS);
	private final Map<StateFactor<?>, Object> states;

	public EntityState(Map<StateFactor<?>, Object> states) { this.states = states; }

	@SuppressWarnings("unchecked")
	public <T> T getState(StateFactor<T> factor) { return (T)states.getOrDefault(factor, factor.defaultValue); }
	public boolean turningLocked() { return getState(TURNING_LOCKED); }
	public boolean movementLocked() { return getState(MOVEMENT_LOCKED); }
	public boolean attacking() { return getState(ATTACKING); }
	public boolean canBasicAttack() { return getState(CAN_BASIC_ATTACK); }
	public boolean canUseSkill() { return getState(CAN_SKILL_EXECUTION); }
	public boolean inaction() { return getState(INACTION); }
	public boolean hurt() { return getState(HURT); }
	public boolean updateLivingMotion() { return getState(UPDATE_LIVING_MOTION); }
	public AttackResult.ResultType attackResult(DamageSource source) { return getState(ATTACK_RESULT).apply(source); }

	public static class StateFactor<T> {
		private final T defaultValue;

		public StateFactor(T defaultValue) { this.defaultValue = defaultValue; }
	}
}
