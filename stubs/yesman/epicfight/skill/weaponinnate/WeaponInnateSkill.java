// Plain stand-in for Epic Fight's WeaponInnateSkill, not that class.
package yesman.epicfight.skill.weaponinnate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import yesman.epicfight.skill.Skill;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public abstract class WeaponInnateSkill extends Skill {
	public WeaponInnateSkill(SkillBuilder<? extends WeaponInnateSkill> builder) { super(builder); }

	public static SkillBuilder<WeaponInnateSkill> createWeaponInnateBuilder() { return new SkillBuilder<>(); }
	/** The skill's name, as the first tooltip line of the weapon. */
	public List<Component> getTooltipOnItem(ItemStack itemStack, CapabilityItem cap, PlayerPatch<?> playerCap) {
		return new ArrayList<>(List.of(Component.m_237113_(registryName.toString())));
	}
}
