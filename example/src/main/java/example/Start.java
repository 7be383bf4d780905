/*
 * Runs the mod once outside the game: it loads LOTR and the mod, builds a client world and a
 * player, gives the player Gondor and Mordor alignments plus coins, arrows and a filled pouch,
 * then posts one TEXT overlay frame and one incoming chat line through the Forge event bus. What
 * the handlers drew is read back from DrawLog.lines, and what was delivered is read from the
 * player's chat list. The steps are ordered: the mods load before any event is posted, so their
 * handlers are registered, and the world exists before the player built on it.
 */
package example;

import com.elmeria.lotrimprovementslite.Main;

import cpw.mods.fml.common.Loader;

import lotr.common.LOTRLevelData;
import lotr.common.LOTRMod;
import lotr.common.LOTRPlayerData;
import lotr.common.fac.LOTRFaction;
import lotr.common.inventory.LOTRInventoryPouch;
import lotr.common.world.LOTRWorldProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.resources.I18n;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import stubs.DrawLog;

/**
 * The example start. It does the host's part: loads LOTR and the mod as FML does, puts a player
 * with coins, arrows and a pouch into a LOTR world, plays one frame and one incoming invasion chat
 * line, and prints what the mod drew and what reached the chat.
 */
public class Start {
	public static void main(String[] args) throws Exception {
		Loader.loadMods(LOTRMod.class, Main.class);

		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71441_e = new WorldClient(new LOTRWorldProvider());
		EntityClientPlayerMP player = new EntityClientPlayerMP(mc.field_71441_e);
		mc.field_71439_g = player;
		LOTRPlayerData data = LOTRLevelData.getData(player);
		data.setViewingFaction(LOTRFaction.GONDOR);
		data.setAlignment(LOTRFaction.GONDOR, 1234.5F);
		data.setAlignment(LOTRFaction.MORDOR, -250F);

		// 25 coins of 10 and 20 arrows in the inventory; 12 coins of 100 and 16 poisoned arrows in the pouch.
		player.field_71071_by.field_70462_a[0] = new ItemStack(LOTRMod.silverCoin, 25, 1);
		player.field_71071_by.field_70462_a[1] = new ItemStack(Items.field_151032_g, 20);
		ItemStack pouch = new ItemStack(LOTRMod.pouch);
		LOTRInventoryPouch pouchContents = new LOTRInventoryPouch(pouch);
		// Slot 0 of the pouch holds the coins. With the 25 coins of 10 outside it, the coin
		// counter should come to 250 + 1,200 = 1,450, as HUDTest checks.
		pouchContents.func_70299_a(0, new ItemStack(LOTRMod.silverCoin, 12, 2));
		// Poisoned arrows count as arrows, so the arrow counter should read 20 + 16 = 36.
		pouchContents.func_70299_a(3, new ItemStack(LOTRMod.arrowPoisoned, 16));
		player.field_71071_by.field_70462_a[2] = pouch;

		ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new RenderGameOverlayEvent(0F, res), RenderGameOverlayEvent.ElementType.TEXT));
		System.out.println("Drawn in one frame:");
		for (String line : DrawLog.lines) {
			System.out.println("  " + line);
		}

		ClientChatReceivedEvent chat = new ClientChatReceivedEvent(new ChatComponentText(I18n.func_135052_a("chat.lotr.invasion.start", LOTRFaction.MORDOR.factionName())));
		System.out.println("Incoming chat: " + chat.message.func_150260_c());
		// post returns true when a handler cancels the line. Only an uncancelled message is
		// delivered, and it is read after the post because the chat handler rewrites it.
		if (!MinecraftForge.EVENT_BUS.post(chat)) {
			player.func_145747_a(chat.message);
		}
		System.out.println("Reached the chat:");
		for (IChatComponent line : player.chat) {
			System.out.println("  " + line.func_150260_c());
		}
	}
}
