/*
 * Both skills are built under MODID from the SkillBuildEvent to which WOM's constructor subscribes
 * buildSkills.
 */
package renvitia.wom.gameasset;

import renvitia.wom.WOM;
import renvitia.wom.skill.weaponinnate.RechargementSkill;

import yesman.epicfight.api.forgeevent.SkillBuildEvent;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.passive.PassiveSkill;
import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;

/**
 * Set when the skills are built. NAPOLEON_PASSIVE holds the Napoleon bullet counts that
 * RECHARGEMENT reads.
 */
public class WOMSkills {
	public static Skill NAPOLEON_PASSIVE;
	public static Skill RECHARGEMENT;

	/**
	 * Both fields are null until this runs. RECHARGEMENT is built with RechargementSkill and the
	 * weapon-innate builder, NAPOLEON_PASSIVE with the plain passive builder.
	 */
	public static void buildSkills(SkillBuildEvent event) {
		NAPOLEON_PASSIVE = event.build(WOM.MODID, "napoleon_passive", PassiveSkill::new, PassiveSkill.createPassiveBuilder());
		RECHARGEMENT = event.build(WOM.MODID, "rechargement", RechargementSkill::new, WeaponInnateSkill.createWeaponInnateBuilder());
	}
}
