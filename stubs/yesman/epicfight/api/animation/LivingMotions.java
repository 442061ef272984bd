// Plain stand-in for Epic Fight's LivingMotions, not that enum.
package yesman.epicfight.api.animation;

public enum LivingMotions implements LivingMotion { IDLE, WALK, RUN, CHASE, SNEAK, SPECTATE, JUMP, DEATH }
