package renvitia.wom.example;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.ModLoader;

import renvitia.wom.WOM;
import renvitia.wom.world.entity.WOMEntities;
import renvitia.wom.world.entity.mob.LupusRex;

import yesman.epicfight.main.EpicFightMod;

/**
 * Does the game's part in the stand-in host: loads the mod, spawns a Lupus Rex beside a player,
 * tames it by feeding, orders it to stay in chat, and prints what the mod made of it.
 */
public class LupusExample {
	public static void main(String[] args) throws ReflectiveOperationException {
		ModLoader.load(Dist.CLIENT, EpicFightMod.class, WOM.class);
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.m_7678_(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
		level.m_7967_(player);
		LupusRex lupus = WOMEntities.LUPUS_REX.get().m_20615_(level);
		lupus.m_7678_(2.0D, 64.0D, 0.0D, 0.0F, 0.0F);
		level.m_7967_(lupus);

		// A wild lupus weakened under 30% of its health swears its oath to whoever feeds it f_42437_.
		lupus.m_21153_(lupus.m_21233_() * 0.2F);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42437_));
		System.out.println("Feeding: " + lupus.m_6071_(player, InteractionHand.MAIN_HAND));
		MinecraftForge.EVENT_BUS.post(new ServerChatEvent(player, "lupus mane"));

		System.out.println("Owner: " + (player.m_20148_().equals(lupus.m_21805_()) ? "the player " : "someone else ") + lupus.m_21805_() + ", tamed " + lupus.m_30614_());
		System.out.println("Order (COMMAND): " + lupus.getCommand() + ", sit location " + lupus.getOriginalSitPosition());
		System.out.println("Targeting: " + lupus.getTargeting() + ", strategy: " + lupus.getStrategy());
	}
}
