/*
 * Rewrites the velocity passed to the (int, Vec3) constructor of ClientboundSetEntityMotionPacket
 * so that no component's magnitude exceeds 3.9, dividing all three components by one shared factor
 * so the direction is kept.
 */
package renvitia.wom.mixin;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import yesman.epicfight.api.utils.math.MathUtils;

@Mixin(ClientboundSetEntityMotionPacket.class)
public class MixinClientboundSetEntityMotionPacket {
	/**
	 * Runs at the head of the constructor and replaces argument slot 2, which holds the Vec3 after
	 * this and the int, before the body reads it.
	 */
	@ModifyVariable(at=@At(value="HEAD"), method="<init>(ILnet/minecraft/world/phys/Vec3;)V", index=2, ordinal=0)
	private static Vec3 epicfight$constructor_injected(Vec3 deltaMovement) {
		double a = Math.abs(deltaMovement.f_82479_) / 3.9D;
		double b = Math.abs(deltaMovement.f_82480_) / 3.9D;
		double c = Math.abs(deltaMovement.f_82481_) / 3.9D;
		// mag is the largest component as a multiple of 3.9: for (7.8, -1.95, 0), a is 2 and b is
		// 0.5, so mag is 2 and the result is (3.9, -0.975, 0).
		double mag = MathUtils.greatest(a, b, c);
		// At mag 1 or below, including a zero vector, the same Vec3 comes back untouched and no
		// division by zero happens.
		return (mag > 1.0D ? new Vec3(deltaMovement.f_82479_ / mag, deltaMovement.f_82480_ / mag, deltaMovement.f_82481_ / mag) : deltaMovement); 
	}
}
