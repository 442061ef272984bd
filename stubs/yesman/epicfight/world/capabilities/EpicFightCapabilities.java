// Plain stand-in for Epic Fight's EpicFightCapabilities, not that class: the patch attached to each entity.
package yesman.epicfight.world.capabilities;

import java.util.Map;
import java.util.WeakHashMap;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import yesman.epicfight.world.capabilities.entitypatch.LivingEntityPatch;

public class EpicFightCapabilities {
	private static final Map<Entity, LivingEntityPatch<?>> PATCHES = new WeakHashMap<>();

	public static void attach(Entity entity, LivingEntityPatch<?> patch) { PATCHES.put(entity, patch); }
	/** The entity's patch when it is of the given type, else null. */
	@Nullable
	public static <T> T getEntityPatch(@Nullable Entity entity, Class<T> type) {
		LivingEntityPatch<?> patch = PATCHES.get(entity);
		return type.isInstance(patch) ? type.cast(patch) : null;
	}
}
