// Plain stand-in for Epic Fight's Skill, not that class.
package yesman.epicfight.skill;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;

public abstract class Skill {
	protected final ResourceLocation registryName;

	public Skill(SkillBuilder<? extends Skill> builder) { this.registryName = builder.registryName; }
	public abstract void executeOnServer(SkillContainer container, FriendlyByteBuf args);
	/** Runs every tick for the container holding the skill; a plain skill keeps no counters. */
	public void updateContainer(SkillContainer container) {}
	public void setStackSynchronize(SkillContainer container, int amount) { container.setStack(amount); }
	/** Draws the skill's overlay; a plain skill has none. */
	@OnlyIn(Dist.CLIENT)
	public void onScreen(LocalPlayerPatch playerpatch, float resolutionX, float resolutionY) {}
}
