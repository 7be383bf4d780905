/*
 * Hovers a pouch in a one-slot chest screen and compares what the pouch viewer draws. It covers
 * the background box, each stack with its count, gaps kept or closed, the background colour
 * option, the preview key, and the trimming of previous-owner tooltip lines. The shared pouch has
 * stacks in slots 0, 1 and 4.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import lotr.common.LOTRMod;
import lotr.common.item.LOTRItemOwnership;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class PouchViewerTest
{
	ItemStack pouch;

	@Before
	public void setUp() throws Exception
	{
		Game.start();
		pouch = Game.pouch(new ItemStack(LOTRMod.silverCoin, 5), new ItemStack(Items.field_151032_g, 12), null, null, new ItemStack(LOTRMod.crossbowBolt, 30));
	}

	/** Opens a chest screen whose one slot holds the stack and draws it with the mouse on that slot. */
	static List<String> hover(ItemStack stack)
	{
		InventoryBasic chest = new InventoryBasic("chest", false, 1);
		chest.func_70299_a(0, stack);
		Container container = new Container()
		{
		};
		container.field_75151_b.add(new Slot(chest, 0, 8, 18));
		GuiContainer gui = new GuiContainer(container)
		{
		};
		Game.mc.func_147108_a(gui);
		// The 176 by 166 window starts at 125,37 on the 427 by 240 screen.
		gui.func_73863_a(137, 59, 0F);
		// The slot at 8,18 lies at 133,55 on screen, so the mouse at 137,59 is over it. Drawing
		// the screen first records that hovered slot for the viewer, which then draws at 149,47.
		return Game.post(new GuiScreenEvent.DrawScreenEvent.Post(gui, 137, 59, 0F));
	}

	@Test
	public void hoveredPouchShowsItsItemsInTheirSlots()
	{
		// Nine cells make the box 168 wide, and one row makes it 24 high. The crossbow bolt in
		// slot 4 lands at 149 + 4 + 72 = 225.
		assertEquals(Arrays.asList("rect to 317,71 at 149,47 colour ffa56e4c",
			"item Silver Coin at 153,51", "shadowed text \"5\" at 164,60 colour ffffff",
			"item Arrow at 171,51", "shadowed text \"12\" at 176,60 colour ffffff",
			"item Crossbow Bolt at 225,51", "shadowed text \"30\" at 230,60 colour ffffff"), hover(pouch));
	}

	@Test
	public void withoutEmptySlotsTheItemsCloseUp()
	{
		Main.showEmptySlots = false;
		List<String> drawn = hover(pouch);
		// The three stacks close up into a 60-wide box, moving the bolt to cell 2 at 189.
		assertTrue(drawn.toString(), drawn.contains("rect to 209,71 at 149,47 colour ffa56e4c"));
		assertTrue(drawn.contains("item Crossbow Bolt at 189,51"));
	}

	@Test
	public void defaultBackgroundIsReadAsHexElseWhite()
	{
		Main.usePouchColor = false;
		Main.defaultBackgroundColor = "#a0B0c0";
		assertTrue(hover(pouch).contains("rect to 317,71 at 149,47 colour ffa0b0c0"));
		Main.defaultBackgroundColor = "#a0b0cg";
		assertTrue(hover(pouch).contains("rect to 317,71 at 149,47 colour ffffffff"));
	}

	@Test
	public void previewKeyMustBeHeldUnlessAlwaysOn()
	{
		Main.previewAlwaysOn = false;
		assertTrue(hover(pouch).isEmpty());
		Keyboard.setKeyDown(Main.showPouchPreview.func_151463_i(), true);
		List<String> drawn = hover(pouch);
		Keyboard.setKeyDown(Main.showPouchPreview.func_151463_i(), false);
		// Seven lines: one background, three items and three counts.
		assertEquals(7, drawn.size());
	}

	@Test
	public void previousOwnerLinesLeaveTooltipsUnlessShowOwned()
	{
		LOTRItemOwnership.addPreviousOwner(pouch, "Boromir");
		// By default, the blank line and the owner line are both removed.
		assertEquals(Arrays.asList("Pouch"), pouch.func_82840_a(Game.player, false));
		Main.showOwned = true;
		assertEquals(Arrays.asList("Pouch", "", "\u00a7oBelonged to: Boromir"), pouch.func_82840_a(Game.player, false));
	}
}
