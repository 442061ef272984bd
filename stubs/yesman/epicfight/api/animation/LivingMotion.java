// Plain stand-in for Epic Fight's LivingMotion, not that interface.
package yesman.epicfight.api.animation;

public interface LivingMotion {}
