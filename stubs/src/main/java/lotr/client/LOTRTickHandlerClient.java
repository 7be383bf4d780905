// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.client;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.List;

import lotr.common.LOTRInvasionStatus;
import lotr.common.item.LOTRItemOwnership;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public class LOTRTickHandlerClient {
	public static LOTRInvasionStatus watchedInvasion = new LOTRInvasionStatus();

	public static void drawAlignmentText(FontRenderer f, int x, int y, String s, float alphaF) {
		f.func_78276_b(s, x, y, Math.round(alphaF * 255F) << 24 | 0xffffff);
	}

	/** Adds a blank line and the previous owners of an owned item. */
	@SubscribeEvent
	public void getItemTooltip(ItemTooltipEvent event) {
		List<String> owners = LOTRItemOwnership.getPreviousOwners(event.itemStack);
		if (owners.size() == 1) {
			event.toolTip.add("");
			event.toolTip.add(EnumChatFormatting.ITALIC + StatCollector.func_74837_a("item.lotr.generic.previousOwner", owners.get(0)));
		} else if (owners.size() > 1) {
			event.toolTip.add("");
			event.toolTip.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("item.lotr.generic.previousOwnerList"));
			for (String owner : owners) {
				event.toolTip.add(EnumChatFormatting.ITALIC + "  " + owner);
			}
		}
	}
}
