/*
 * Registers five mob types and two bullet types on a DeferredRegister under WOM.MODID. Each
 * supplier builds its type from the entity constructor and a MobCategory, passes two floats to
 * m_20699_, and ends with m_20712_ given the same id string the entry is registered under.
 */
package renvitia.wom.world.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import renvitia.wom.WOM;
import renvitia.wom.world.entity.mob.EvilSkeleton;
import renvitia.wom.world.entity.mob.Hollow;
import renvitia.wom.world.entity.mob.LupusRex;
import renvitia.wom.world.entity.mob.Lycanth;
import renvitia.wom.world.entity.mob.Saulomonk;
import renvitia.wom.world.entity.projectile.EnderBullet;
import renvitia.wom.world.entity.projectile.NapoleonBullet;

public class WOMEntities {
	public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, WOM.MODID);

	/**
	 * Lupus rex alone is a CREATURE; the other mobs are MONSTER and the bullets MISC.
	 */
	public static final RegistryObject<EntityType<LupusRex>> LUPUS_REX = ENTITIES.register("lupus_rex", () ->
			EntityType.Builder.m_20704_(LupusRex::new, MobCategory.CREATURE).m_20699_(2.0F, 2.2F).m_20712_("lupus_rex"));
	public static final RegistryObject<EntityType<EvilSkeleton>> EVIL_SKELETON = ENTITIES.register("evil_skeleton", () ->
			EntityType.Builder.m_20704_(EvilSkeleton::new, MobCategory.MONSTER).m_20699_(1.2F, 3.6F).m_20712_("evil_skeleton"));
	public static final RegistryObject<EntityType<Lycanth>> LYCANTH = ENTITIES.register("lycanth", () ->
			EntityType.Builder.m_20704_(Lycanth::new, MobCategory.MONSTER).m_20699_(1.4F, 3.2F).m_20712_("lycanth"));
	/**
	 * Hollow and saulomonk share the same 0.6 by 1.95 pair, the smallest among the mobs.
	 */
	public static final RegistryObject<EntityType<Hollow>> HOLLOW = ENTITIES.register("hollow", () ->
			EntityType.Builder.m_20704_(Hollow::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("hollow"));
	public static final RegistryObject<EntityType<Saulomonk>> SAULOMONK = ENTITIES.register("saulomonk", () ->
			EntityType.Builder.m_20704_(Saulomonk::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("saulomonk"));
	/**
	 * The explicit type witness pins the builder's generic type for the constructor reference;
	 * both bullets use 0.25 by 0.25.
	 */
	public static final RegistryObject<EntityType<NapoleonBullet>> NAPOLEON_BULLET = ENTITIES.register("napoleon_bullet", () ->
			EntityType.Builder.<NapoleonBullet>m_20704_(NapoleonBullet::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("napoleon_bullet"));
	public static final RegistryObject<EntityType<EnderBullet>> ENDER_BULLET = ENTITIES.register("ender_bullet", () ->
			EntityType.Builder.<EnderBullet>m_20704_(EnderBullet::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("ender_bullet"));
}
