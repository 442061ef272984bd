// Plain stand-in for Minecraft's Level, not that class: it keeps its entities and block states (air
// where none was set), finds entities in a box, and keeps the particles and sounds it is asked for
// so a run can read them; game events are not rebuilt. Adding an entity posts Forge's EntityJoinLevelEvent.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelReader {
	public record SpawnedParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz, int count) {}
	public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}

	public final List<SpawnedParticle> particles = new ArrayList<>();
	public final List<PlayedSound> sounds = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private final boolean clientSide;

	protected Level(boolean clientSide) { this.clientSide = clientSide; }

	public boolean m_5776_() { return clientSide; }
	public GameRules m_46469_() { return gameRules; }
	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public boolean m_46597_(BlockPos pos, BlockState state, int flags) { blocks.put(pos, state); return true; }

	/**
	 * The entity is added before the event is posted and stays whether or not a listener cancels
	 * it, unlike Forge's server level, where a cancelled join keeps it out.
	 */
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}
	@Nullable
	public Entity m_6815_(int id) {
		return entities.stream().filter(entity -> entity.m_19879_() == id).findFirst().orElse(null);
	}
	@Nullable
	public Player m_46003_(UUID uuid) {
		return (Player)entities.stream().filter(entity -> entity instanceof Player && entity.m_20148_().equals(uuid)).findFirst().orElse(null);
	}
	/**
	 * Spectators are included here, unlike Minecraft, whose overload without a filter leaves them
	 * out.
	 */
	public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
		return m_6443_(Entity.class, box, entity -> entity != except);
	}
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, entity -> !entity.m_5833_()); }
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
		}
		return found;
	}
	/** Free of every block that has a collision shape. */
	public boolean m_45756_(@Nullable Entity entity, AABB box) {
		for (int x = (int)Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
			for (int y = (int)Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
				for (int z = (int)Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++)
					if (m_8055_(new BlockPos(x, y, z)).m_60734_().f_60443_) return false;
		return true;
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(new SpawnedParticle(particle, x, y, z, dx, dy, dz, 1));
	}
	public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}
	public void m_220400_(@Nullable Entity entity, GameEvent event, Vec3 pos) {}
}
