// Plain stand-in for Epic Fight's CPModifyEntityModelYRot packet, not that class.
package yesman.epicfight.network.client;

public record CPModifyEntityModelYRot(float modelYRot) {}
