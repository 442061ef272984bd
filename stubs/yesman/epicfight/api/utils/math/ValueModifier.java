// Plain stand-in for Epic Fight's ValueModifier, not that class: a multiplier or a fixed value.
package yesman.epicfight.api.utils.math;

public record ValueModifier(float multiplier, Float setter) {
	public static ValueModifier multiplier(float value) { return new ValueModifier(value, null); }
	public static ValueModifier setter(float value) { return new ValueModifier(1.0F, value); }
}
