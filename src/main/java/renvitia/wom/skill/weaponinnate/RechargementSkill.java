/*
 * Napoleon weapon's innate skill. On the server it starts an overload or reload animation chosen
 * from the player's state, the Napoleon passive's bullet data and the basic-attack combo counter,
 * then clears its stack. On the client, updateContainer counts down a "wom_serius_focus:" entity
 * tag and the SERIUS_FOCUS_COOLDOWN data value, and clears the SERIUS_FOCUS flag when the cooldown
 * reaches zero. onScreen reads that same flag to decide whether to draw a full-screen overlay
 * texture, so the flag ties the tick logic to the rendering.
 */
package renvitia.wom.skill.weaponinnate;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.Tesselator;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.List;
import java.util.UUID;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import renvitia.wom.gameasset.WOMSkills;
import renvitia.wom.gameasset.animations.weapons.AnimsNapoleon;
import renvitia.wom.skill.WOMSkillDataKeys;

import yesman.epicfight.client.world.capabilites.entitypatch.player.LocalPlayerPatch;
import yesman.epicfight.skill.SkillBuilder;
import yesman.epicfight.skill.SkillContainer;
import yesman.epicfight.skill.SkillDataKeys;
import yesman.epicfight.skill.SkillSlots;
import yesman.epicfight.skill.weaponinnate.WeaponInnateSkill;
import yesman.epicfight.world.capabilities.entitypatch.player.PlayerPatch;
import yesman.epicfight.world.capabilities.entitypatch.player.ServerPlayerPatch;
import yesman.epicfight.world.capabilities.item.CapabilityItem;

public class RechargementSkill extends WeaponInnateSkill {
    private static final UUID EVENT_UUID = UUID.fromString("c7a0ee46-56b3-4008-9fba-d2594b1e2676");

    public RechargementSkill(SkillBuilder<? extends WeaponInnateSkill> builder) {
        super(builder);
    }

    @Override
    public void executeOnServer(SkillContainer container, FriendlyByteBuf args) {
        // The stack is set to 1 first and reset to 0 only inside a branch that starts an
        // animation, so an attempt that matches no branch leaves it at 1.
        this.setStackSynchronize(container, 1);
        ServerPlayerPatch executor = (ServerPlayerPatch)container.getExecutor();

        // Overload path: requires m_6144_ and m_20096_, plus either m_7500_ or a Napoleon passive
        // with BULLET_LOADED and BULLET_OVERLOADED both exactly 6 and ACTIVE false. The null check
        // on the passive comes first, so the later getSkill lookups are skipped when it is absent.
        if (executor.getOriginal().m_6144_() && executor.getOriginal().m_20096_()
                && ((executor.getSkill(WOMSkills.NAPOLEON_PASSIVE) != null && executor.getSkill(WOMSkills.NAPOLEON_PASSIVE).getDataManager().getDataValue(WOMSkillDataKeys.BULLET_LOADED.get()) == 6
                        && executor.getSkill(WOMSkills.NAPOLEON_PASSIVE).getDataManager().getDataValue(WOMSkillDataKeys.BULLET_OVERLOADED.get()) == 6
                        && !executor.getSkill(WOMSkills.NAPOLEON_PASSIVE).getDataManager().getDataValue(WOMSkillDataKeys.ACTIVE.get())) || executor.getOriginal().m_7500_())) {
            executor.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_OVERLOAD, 0.0F);
            this.setStackSynchronize(container, 0);
            container.activate();
        } else if (executor.getOriginal().m_20096_()) {
            int current_basic_attack = executor.getSkill(SkillSlots.BASIC_ATTACK).getDataManager().getDataValue(SkillDataKeys.COMBO_COUNTER.get());

            // Each branch is skipped if its own reload or shoot animation is already playing, so
            // activating again does not restart it. The ifs are not chained with else, but the
            // counter holds a single value, so at most one of them can fire.
            if (current_basic_attack == 0 && executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_AUSTERLITZ) && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_RELOAD_1) && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_SHOOT_1)) {
                executor.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_RELOAD_1, 0.0F);
                this.setStackSynchronize(container, 0);
                container.activate();
            }if (current_basic_attack == 1 && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_RELOAD_1) && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_SHOOT_1)) {
                executor.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_RELOAD_1, 0.0F);
                this.setStackSynchronize(container, 0);
                container.activate();
            }if (current_basic_attack == 2 && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_RELOAD_2) && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_SHOOT_2)) {
                executor.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_RELOAD_2, 0.0F);
                this.setStackSynchronize(container, 0);
                container.activate();
            }if (current_basic_attack == 3 && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_RELOAD_3) && !executor.getServerAnimator().animationPlayer.getAnimation().equals(AnimsNapoleon.NAPOLEON_SHOOT_3)) {
                executor.playAnimationSynchronized(AnimsNapoleon.NAPOLEON_RELOAD_3, 0.0F);
                this.setStackSynchronize(container, 0);
                container.activate();
            }
        }
    }

    @Override
    public List<Component> getTooltipOnItem(ItemStack itemStack, CapabilityItem cap, PlayerPatch<?> playerCap) {
        return super.getTooltipOnItem(itemStack, cap, playerCap);
    }

    /**
     * Draws serius_focus.png stretched over the whole screen as one textured quad while this
     * skill's SERIUS_FOCUS flag is set. Depth testing is turned off so earlier drawing does not
     * hide the overlay, and blending is enabled for the texture's transparency.
     */
    @OnlyIn(Dist.CLIENT)
    public void onScreen(LocalPlayerPatch playerpatch, float resolutionX, float resolutionY) {
        if (playerpatch.getSkill(this).getDataManager().getDataValue(WOMSkillDataKeys.SERIUS_FOCUS.get())) {
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.setShaderTexture(0, ResourceLocation.fromNamespaceAndPath("wom", "textures/gui/overlay/serius_focus.png"));
            GlStateManager._enableBlend();
            GlStateManager._disableDepthTest();
            GlStateManager._blendFunc(770, 771);

            Tesselator tessellator = Tesselator.m_85913_();
            BufferBuilder bufferbuilder = tessellator.m_85915_();
            bufferbuilder.m_166779_(VertexFormat.Mode.QUADS, DefaultVertexFormat.f_85817_);
            // The vertices go top-left, bottom-left, bottom-right, top-right, each paired with the
            // matching texture corner, so the full image maps onto the resolutionX by resolutionY
            // rectangle.
            bufferbuilder.m_5483_(0.0D, 0.0D, 1.0D).m_7421_(0.0F, 0.0F).m_5752_();
            bufferbuilder.m_5483_(0.0D, resolutionY, 1.0D).m_7421_(0.0F, 1.0F).m_5752_();
            bufferbuilder.m_5483_(resolutionX, resolutionY, 1.0D).m_7421_(1.0F, 1.0F).m_5752_();
            bufferbuilder.m_5483_(resolutionX, 0.0D, 1.0D).m_7421_(1.0F, 0.0F).m_5752_();
            tessellator.m_85914_();
        }
    }

    @Override
    public void updateContainer(SkillContainer container) {
        super.updateContainer(container);

        // Both countdowns run only on the logical client, once per updateContainer call, after the
        // parent update.
        if (container.getExecutor().isLogicalClient()) {
            LocalPlayer player = (LocalPlayer)container.getExecutor().getOriginal();

            // Count down the serius focus tag, dropping it once it runs out
            for (String tag : player.m_19880_()) {
                if (tag.contains("wom_serius_focus:")) {
                    // The tag has the form prefix:count:float; the count is decremented and the
                    // float part is appended again unchanged. Example: "wom_serius_focus:3:0.5"
                    // becomes "wom_serius_focus:2:0.5", and since 2 - 1 >= 0 it is re-added; from
                    // count 1 the new count is 0, which gives -1, so the tag is dropped.
                    String newtag = "wom_serius_focus:" + (Integer.valueOf(tag.split(":")[1]) - 1) + ":" + Float.valueOf(tag.split(":")[2]);
                    player.m_19880_().remove(tag);
                    if (Integer.valueOf(newtag.split(":")[1]) - 1 >= 0) {
                        player.m_19880_().add(newtag);
                    }
                    // Leaves the loop right after the tag collection changes, so each call handles
                    // only the first matching tag.
                    break;
                }
            }

            // Cooldown example: from 2 it becomes 1 on one tick and 0 on the next, when
            // SERIUS_FOCUS is also set false, which stops onScreen drawing the overlay. At zero
            // nothing changes.
            if (container.getDataManager().getDataValue(WOMSkillDataKeys.SERIUS_FOCUS_COOLDOWN.get()) > 0) {
                container.getDataManager().setDataSync(WOMSkillDataKeys.SERIUS_FOCUS_COOLDOWN.get(), container.getDataManager().getDataValue(WOMSkillDataKeys.SERIUS_FOCUS_COOLDOWN.get()) - 1);
                if (container.getDataManager().getDataValue(WOMSkillDataKeys.SERIUS_FOCUS_COOLDOWN.get()) == 0) container.getDataManager().setDataSync(WOMSkillDataKeys.SERIUS_FOCUS.get(), false);
            }
        }
    }
}
