// Plain stand-in for Epic Fight's SkillSlots, not that enum.
package yesman.epicfight.skill;

public enum SkillSlots { BASIC_ATTACK, WEAPON_INNATE, PASSIVE1 }
