/*
 * Shared helpers for the tests. load() runs the mod loader for the client side with Epic Fight and
 * this mod. spawn and player build an entity, place it at a point and add it to a level. goal
 * finds a goal by class, and tick advances an entity.
 */
package renvitia.wom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import yesman.epicfight.main.EpicFightMod;

/** Does the host's part for the tests: loads the mod once and places entities the way the game does. */
public final class TestHost {
	public static void load() {
		try {
			// A reflection failure becomes an unchecked exception, so callers such as static
			// initialisers need no throws clause.
			ModLoader.load(Dist.CLIENT, EpicFightMod.class, WOM.class);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public static <T extends Entity> T spawn(EntityType<T> type, Level level, double x, double y, double z) {
		// Every spawn calls load() first, so a test may spawn without loading the mod itself.
		load();
		T entity = type.m_20615_(level);
		// The entity gets the given coordinates and 0 for both angles, and is then handed to the
		// level so that the level's entity queries find it.
		entity.m_7678_(x, y, z, 0.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}

	public static ServerPlayer player(ServerLevel level, double x, double y, double z) {
		load();
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(x, y, z, 0.0F, 0.0F);
		level.m_7967_(player);
		return player;
	}

	public static <G extends Goal> G goal(GoalSelector selector, Class<G> type) {
		// Each wrapped entry from m_148105_ is unwrapped with m_26015_, and the first goal of the
		// requested class is returned. orElseThrow fails the test with NoSuchElementException when
		// the selector holds none.
		return selector.m_148105_().stream().map(wrapped -> wrapped.m_26015_()).filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
	}

	public static void tick(Entity entity, int ticks) {
		// Calls m_8119_ once per tick. A count of zero or less does nothing.
		for (int i = 0; i < ticks; i++) entity.m_8119_();
	}
}
