package renvitia.wom.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The ender bullet, drawn by EnderBulletRenderer.
 */
public class EnderBullet extends Entity {
	public EnderBullet(EntityType<? extends EnderBullet> type, Level level) {
		super(type, level);
	}
}
