// Plain stand-in for Epic Fight's SkillDataKey, not that class: a key with its default value.
package yesman.epicfight.skill;

public class SkillDataKey<T> {
	final T defaultValue;

	private SkillDataKey(T defaultValue) { this.defaultValue = defaultValue; }
	public static SkillDataKey<Integer> createIntKey(int defaultValue, boolean syncronizeTrackingPlayers) { return new SkillDataKey<>(defaultValue); }
	public static SkillDataKey<Boolean> createBooleanKey(boolean defaultValue, boolean syncronizeTrackingPlayers) { return new SkillDataKey<>(defaultValue); }
}
