/*
 * Armature accessors keyed by MODID and an entity path; WOM's common-setup listener binds each one
 * to its entity type.
 */
package renvitia.wom.gameasset;

import renvitia.wom.WOM;
import renvitia.wom.armature.EvilSkeletonArmature;
import renvitia.wom.armature.LycanthArmature;

import yesman.epicfight.api.model.Armature;
import yesman.epicfight.gameasset.Armatures;

public class WOMArmatures {
	public static final Armatures.ArmatureAccessor<EvilSkeletonArmature> EVIL_SKELETON = Armatures.ArmatureAccessor.create(WOM.MODID, "entity/evil_skeleton", EvilSkeletonArmature::new);
	public static final Armatures.ArmatureAccessor<LycanthArmature> LYCANTH = Armatures.ArmatureAccessor.create(WOM.MODID, "entity/lycanth", LycanthArmature::new);
	/**
	 * Lupus Rex uses the plain Armature constructor, so unlike the other two it exposes no named
	 * joint fields.
	 */
	public static final Armatures.ArmatureAccessor<Armature> LUPUS_REX = Armatures.ArmatureAccessor.create(WOM.MODID, "entity/lupus_rex", Armature::new);
}
