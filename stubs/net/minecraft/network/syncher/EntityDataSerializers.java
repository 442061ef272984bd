// Plain stand-in for Minecraft's EntityDataSerializers, not that class.
package net.minecraft.network.syncher;

import org.joml.Vector3f;

/**
 * None is registered with an id here, unlike Minecraft's, which registers each.
 */
public class EntityDataSerializers {
	public static final EntityDataSerializer<Byte> f_135027_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {};
	public static final EntityDataSerializer<Vector3f> f_268676_ = new EntityDataSerializer<>() {};
}
