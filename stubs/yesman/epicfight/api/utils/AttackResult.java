// Plain stand-in for Epic Fight's AttackResult, not that class.
package yesman.epicfight.api.utils;

public class AttackResult {
	public final ResultType resultType;

	public AttackResult(ResultType resultType, float damage) { this.resultType = resultType; }

	public enum ResultType { SUCCESS, MISSED, BLOCKED }
}
