/*
 * Checks that the mixin config lists the motion packet mixin first. It also checks that the
 * mixin's static epicfight$constructor_injected scales a vector down until no axis exceeds 3.9,
 * keeping its direction.
 */
package renvitia.wom.mixin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;

import org.junit.jupiter.api.Test;

import com.google.gson.*;

import net.minecraft.world.phys.Vec3;

class MotionPacketMixinTest {
	@Test
	void motionIsCappedAt39KeepingDirection() throws Exception {
		JsonObject config = JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/wom.mixins.json"))).getAsJsonObject();
		assertEquals(MixinClientboundSetEntityMotionPacket.class.getName(), config.get("package").getAsString() + "." + config.getAsJsonArray("mixins").get(0).getAsString());
		var m = MixinClientboundSetEntityMotionPacket.class.getDeclaredMethod("epicfight$constructor_injected", Vec3.class);
		m.setAccessible(true);
		// Here 7.8 is the largest axis, so every axis is scaled by 3.9 / 7.8 = 0.5 and 1 becomes
		// 0.5. Vectors with every axis within ±3.9, including exactly 3.9, come back as the same
		// object.
		assertEquals(new Vec3(3.9, .5, 0), m.invoke(null, new Vec3(7.8, 1, 0)));
		assertEquals(new Vec3(0, -1.3, -3.9), m.invoke(null, new Vec3(0, -2.6, -7.8)));
		for (Vec3 v : new Vec3[] {new Vec3(1, 2, 3), new Vec3(-3.9, 3.9, -3.9)}) assertSame(v, m.invoke(null, v));
	}
}
