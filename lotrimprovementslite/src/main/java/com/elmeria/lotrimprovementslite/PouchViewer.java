/*
 * Handles two client events. After any container screen is drawn, drawPouch finds the hovered
 * slot; if it holds a pouch, the pouch's items are laid out beside the mouse in 18-pixel cells,
 * with optional dyed and previous-owner lines below, over the supplied texture or a
 * backgroundColor box. removeOwner trims previous-owner lines from item tooltips after LOTR has
 * added them.
 */
package com.elmeria.lotrimprovementslite;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import lotr.common.inventory.LOTRInventoryPouch;
import lotr.common.item.LOTRItemOwnership;
import lotr.common.item.LOTRItemPouch;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * Client-only pouch viewer: draws the items of the hovered pouch beside the mouse in any
 * container screen, 9 a row, and can drop LOTR's previous-owner lines from item tooltips.
 */
@SideOnly(Side.CLIENT)
public class PouchViewer
{
	public static PouchViewer instance = new PouchViewer();
	public static Minecraft mc = Minecraft.func_71410_x();
	public static ResourceLocation pouchTexture = new ResourceLocation("lotr:textures/gui/pouch.png");

	@SubscribeEvent
	public void drawPouch(GuiScreenEvent.DrawScreenEvent.Post event)
	{
		if(!Main.pouchViewerEnabled || !(event.gui instanceof GuiContainer) || !(Main.previewAlwaysOn || Keyboard.isKeyDown(Main.showPouchPreview.func_151463_i())))
		{
			return;
		}
		// The hovered slot is a private field of GuiContainer, so it is read by reflection under
		// either listed name. With no slot, or an empty one, nothing is drawn.
		Slot slot = ReflectionHelper.getPrivateValue(GuiContainer.class, (GuiContainer)event.gui, "field_147006_u", "theSlot");
		ItemStack pouch = slot == null ? null : slot.func_75211_c();
		if(pouch == null || !(pouch.func_77973_b() instanceof LOTRItemPouch))
		{
			return;
		}
		List<String> lines = new ArrayList<String>();
		if(Main.showDyed && LOTRItemPouch.isPouchDyed(pouch))
		{
			lines.add(StatCollector.func_74838_a("item.lotr.pouch.dyed"));
		}
		List<String> owners = LOTRItemOwnership.getPreviousOwners(pouch);
		if(Main.showOwnedPouch && !owners.isEmpty())
		{
			// Only the first previous owner is shown. Unless complicatedOwner is set, only the
			// first space-separated word of that owner is shown.
			lines.add(StatCollector.func_74837_a("item.lotr.generic.previousOwner", Main.complicatedOwner ? owners.get(0) : owners.get(0).split(" ")[0]));
		}
		// Each item's cell is its slot when empty slots keep their gaps, else the next free cell.
		LOTRInventoryPouch contents = new LOTRInventoryPouch(pouch);
		List<ItemStack> items = new ArrayList<ItemStack>();
		List<Integer> cells = new ArrayList<Integer>();
		for(int i = 0; i < contents.func_70302_i_(); i++)
		{
			if(contents.func_70301_a(i) != null)
			{
				// With showEmptySlots, a stack in slot 4 sits in cell 4. Without it, the same
				// stack found third sits in cell 2.
				cells.add(Main.showEmptySlots ? i : items.size());
				items.add(contents.func_70301_a(i));
			}
		}
		int count = Main.showEmptySlots ? contents.func_70302_i_() : items.size();
		int x = event.mouseX + 12;
		int y = event.mouseY - 12;
		// Up to 9 cells a row, plus a 3-pixel border on each side, and at least one cell wide: 9
		// cells give 168, 3 give 60, and an empty grid still gives 24.
		int w = Math.max(1, Math.min(9, count)) * 18 + 6;
		// Rows round up: 9 cells give 1 row, 10 give 2, and 0 give none.
		int rows = (count + 8) / 9;
		int h = rows * 18 + 6 + 10 * lines.size();

		// Depth testing is off so the box, items and text draw over the screen beneath; it is
		// turned back on at the end.
		GL11.glDisable(GL11.GL_DEPTH_TEST);
		if(Main.useSuppliedPouchTexture)
		{
			mc.func_110434_K().func_110577_a(pouchTexture);
			HUD.gui.func_73729_b(x, y, 0, 0, w, h);
		}
		else
		{
			Gui.func_73734_a(x, y, x + w, y + h, 0xff000000 | backgroundColor(pouch));
		}
		RenderHelper.func_74520_c();
		for(int i = 0; i < items.size(); i++)
		{
			// Cells fill left to right, 9 a row, inset 4 pixels. Cell 4 of a box at 149,47 puts
			// its item at 225,51.
			int itemX = x + 4 + cells.get(i) % 9 * 18;
			int itemY = y + 4 + cells.get(i) / 9 * 18;
			HUD.itemRenderer.func_82406_b(HUD.fr, mc.func_110434_K(), items.get(i), itemX, itemY);
			HUD.itemRenderer.func_77021_b(HUD.fr, mc.func_110434_K(), items.get(i), itemX, itemY);
		}
		RenderHelper.func_74518_a();
		for(int i = 0; i < lines.size(); i++)
		{
			HUD.fr.func_78261_a(lines.get(i), x + 4, y + 4 + rows * 18 + 10 * i, 0xffffff);
		}
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	}

	/**
	 * The pouch's own colour, or defaultBackgroundColor read as "#rrggbb", white when it is not in
	 * that form.
	 */
	public static int backgroundColor(ItemStack pouch)
	{
		if(Main.usePouchColor)
		{
			return LOTRItemPouch.getPouchColor(pouch);
		}
		// The whole option must be # followed by exactly six hex digits, in either case. So
		// #a0B0c0 reads as a0b0c0, and #a0b0cg falls back to white.
		return Main.defaultBackgroundColor.matches("#[0-9a-fA-F]{6}") ? Integer.parseInt(Main.defaultBackgroundColor.substring(1), 16) : 0xffffff;
	}

	/**
	 * Runs after LOTR's own tooltip handler and, unless showOwned is set, removes the
	 * previous-owner lines it added, with the blank line before them.
	 */
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void removeOwner(ItemTooltipEvent event)
	{
		List<String> owners = LOTRItemOwnership.getPreviousOwners(event.itemStack);
		if(Main.showOwned || owners.isEmpty())
		{
			return;
		}
		String single = StatCollector.func_74837_a("item.lotr.generic.previousOwner", owners.get(0));
		String list = StatCollector.func_74838_a("item.lotr.generic.previousOwnerList");
		for(int i = 0; i < event.toolTip.size(); i++)
		{
			String line = event.toolTip.get(i);
			// endsWith lets a line match even with formatting codes in front of it, as LOTR's
			// italic owner line has.
			if(line.endsWith(single) || line.endsWith(list))
			{
				// The blank line LOTR puts before the owner lines goes too, so a pouch owned by
				// Boromir keeps only its name line.
				int start = i > 0 && event.toolTip.get(i - 1).isEmpty() ? i - 1 : i;
				// A single owner takes one line, while the list form takes its header plus one
				// line per owner. Only the first match is removed.
				event.toolTip.subList(start, line.endsWith(single) ? i + 1 : i + 1 + owners.size()).clear();
				return;
			}
		}
	}
}
