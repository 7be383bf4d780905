/*
 * Checks the HUD drawn on the TEXT Pre overlay. This covers the exact alignment value under LOTR's
 * bar, which slides in over several frames, and the coin and ammo counters, which sum inventory
 * and pouch contents and group thousands with commas. It also checks which screens hide which
 * parts, that a counter past the right edge is pulled back, and that the toggle key switches the
 * alignment off.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.InputEvent;

import java.util.List;

import lotr.client.gui.LOTRGuiMessage;
import lotr.common.LOTRLevelData;
import lotr.common.LOTRMod;
import lotr.common.fac.LOTRFaction;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;

import org.junit.Before;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class HUDTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	@Test
	public void exactAlignmentSettlesUnderTheBar()
	{
		LOTRLevelData.getData(Game.player).setAlignment(LOTRFaction.GONDOR, 1234.5F);
		List<String> drawn = null;
		// 25 frames are drawn so the slide-in has ended before the position is checked.
		for(int i = 0; i < 25; i++)
		{
			drawn = Game.overlay(ElementType.TEXT, true);
		}
		// Centred on the 427-pixel screen, 36 + 9 + 2 below the top once the slide-in ends.
		assertTrue(drawn.toString(), drawn.contains("text \"+1,234.5\" at 189,47 colour ffffffff"));
	}

	@Test
	public void chatKeepsTheCountersAndTheMessageScreenTheAlignment()
	{
		LOTRLevelData.getData(Game.player).setAlignment(LOTRFaction.GONDOR, 50F);
		Game.give(new ItemStack(LOTRMod.silverCoin, 25, 1));
		Game.mc.field_71462_r = new GuiChat();
		List<String> drawn = Game.overlay(ElementType.TEXT, true);
		// 25 coins of value 10 make 250. The chat screen keeps the counter but hides the alignment
		// text.
		assertTrue(drawn.toString(), drawn.contains("shadowed text \"250\" at 23,54 colour ffffff"));
		assertFalse(drawn.toString().contains("text \"+"));
		Game.mc.field_71462_r = new LOTRGuiMessage();
		for(int i = 0; i < 25; i++)
		{
			drawn = Game.overlay(ElementType.TEXT, true);
		}
		// The shorter text "+50.0" centres further right than "+1,234.5", at 198 instead of 189.
		assertTrue(drawn.toString(), drawn.contains("text \"+50.0\" at 198,47 colour ffffffff"));
		assertTrue(drawn.contains("shadowed text \"250\" at 23,54 colour ffffff"));
	}

	@Test
	public void coinCounterAddsInventoryAndPouchGrouped()
	{
		Game.give(new ItemStack(LOTRMod.silverCoin, 25, 1), Game.pouch(new ItemStack(LOTRMod.silverCoin, 12, 2)));
		List<String> drawn = Game.overlay(ElementType.TEXT, true);
		// 25 coins of 10 outside plus 12 of 100 in the pouch make 250 + 1,200 = 1,450.
		assertTrue(drawn.toString(), drawn.contains("shadowed text \"1,450\" at 23,54 colour ffffff"));
		assertTrue(drawn.contains("item Silver Coin at 4,50"));
	}

	@Test
	public void ammoCountersAddPoisonedAndPouches()
	{
		Game.give(new ItemStack(Items.field_151032_g, 20), new ItemStack(LOTRMod.crossbowBolt, 3), new ItemStack(LOTRMod.tauredainDart, 5), new ItemStack(LOTRMod.tauredainDartPoisoned, 6),
			Game.pouch(new ItemStack(LOTRMod.arrowPoisoned, 16), null, new ItemStack(LOTRMod.crossbowBoltPoisoned, 4)));
		List<String> drawn = Game.overlay(ElementType.TEXT, true);
		// Arrows 20 + 16 poisoned = 36, bolts 3 + 4 = 7, and darts 5 + 6 = 11. Each counter sits
		// 18 pixels below the one before, starting after the coins at 54.
		assertTrue(drawn.toString(), drawn.contains("shadowed text \"36\" at 23,72 colour ffffff"));
		assertTrue(drawn.contains("shadowed text \"7\" at 23,90 colour ffffff"));
		assertTrue(drawn.contains("shadowed text \"11\" at 23,108 colour ffffff"));
	}

	@Test
	public void textModeCountIsGroupedAndCounterPastTheRightEdgeIsPulledBack()
	{
		Main.coinIcon = false;
		// 12 coins of 100, 3 of 10 and 4 of 1 make 1,234.
		Game.give(new ItemStack(LOTRMod.silverCoin, 12, 2), new ItemStack(LOTRMod.silverCoin, 3, 1), new ItemStack(LOTRMod.silverCoin, 4, 0));
		List<String> drawn = Game.overlay(ElementType.TEXT, true);
		assertTrue(drawn.toString(), drawn.contains("shadowed text \"Coins: 1,234\" at 4,50 colour ffffff"));
		Main.coinIcon = true;
		Main.coinsX = 1000;
		drawn = Game.overlay(ElementType.TEXT, true);
		// 427 - 26 - 30, the text 19 further right.
		assertTrue(drawn.toString(), drawn.contains("shadowed text \"1,234\" at 390,54 colour ffffff"));
	}

	@Test
	public void toggleKeyFlipsTheAlignmentDisplay()
	{
		Keyboard.setKeyDown(Main.toggleExactAlignment.func_151463_i(), true);
		// The key is held only while the input event is posted, so it is not left down for later
		// tests.
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		Keyboard.setKeyDown(Main.toggleExactAlignment.func_151463_i(), false);
		assertFalse(Main.showAlignment);
		assertFalse(Game.overlay(ElementType.TEXT, true).toString().contains("text \"+"));
	}
}
