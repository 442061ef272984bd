package renvitia.wom.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * The bullet of the Napoleon weapon, drawn by NapoleonBulletRenderer.
 */
public class NapoleonBullet extends Entity {
	public NapoleonBullet(EntityType<? extends NapoleonBullet> type, Level level) {
		super(type, level);
	}
}
