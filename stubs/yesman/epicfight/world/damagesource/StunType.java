// Plain stand-in for Epic Fight's StunType, not that enum.
package yesman.epicfight.world.damagesource;

public enum StunType { NONE, SHORT, LONG, HOLD, KNOCKDOWN, NEUTRALIZE, FALL }
