/*
 * Checks what the mod adds to LOTR's anvil screen when a repairable item is in the input slot. The
 * repair material is drawn as an item with its name, the input's tooltip box is drawn beside the
 * anvil, and with several materials the hint cycles through them as world time passes. Test items
 * are registered under fixed ids so their names and repair checks resolve.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertTrue;

import cpw.mods.fml.common.Loader;

import java.util.Arrays;
import java.util.List;

import lotr.client.gui.LOTRGuiAnvil;
import lotr.common.inventory.LOTRContainerAnvil;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class AnvilTest
{
	static final Item ingot = material(9001, "ingot");
	static final Item bronze = material(9002, "bronze");
	static final Item mithril = material(9003, "mithril");
	static final Item sword = tool(9004, "sword", ingot);
	static final Item spear = tool(9005, "spear", ingot, bronze, mithril);

	static Item material(int id, String name)
	{
		Item item = new Item().func_77655_b(name);
		Item.field_150901_e.func_148756_a(id, name, item);
		return item;
	}

	/** A damageable item that the given materials repair. */
	static Item tool(int id, String name, final Item... materials)
	{
		Item item = new Item()
		{
			@Override
			public boolean func_82789_a(ItemStack repaired, ItemStack material)
			{
				// Repair is allowed when the material stack's item is one of the listed materials;
				// for the spear these are, in order, ingot, bronze and mithril.
				return Arrays.asList(materials).contains(material.func_77973_b());
			}
		}.func_77656_e(250).func_77655_b(name);
		Item.field_150901_e.func_148756_a(id, name, item);
		return item;
	}

	LOTRGuiAnvil gui;

	@Before
	public void setUp() throws Exception
	{
		Game.start();
		// The anvil drawing is checked with NotEnoughItems reported as loaded. tearDown removes it
		// so other tests see it absent.
		Loader.mods.add("NotEnoughItems");
	}

	@After
	public void tearDown()
	{
		Loader.mods.remove("NotEnoughItems");
	}

	/** Opens the anvil with the item in its input slot and draws one frame of it. */
	List<String> draw(Item input, long worldTime)
	{
		LOTRContainerAnvil anvil = new LOTRContainerAnvil();
		anvil.invInput.func_70299_a(0, new ItemStack(input));
		gui = new LOTRGuiAnvil(anvil);
		Game.mc.func_147108_a(gui);
		// World time is set after the screen opens, and the material hint is picked from it.
		Game.mc.field_71441_e.totalWorldTime = worldTime;
		// Game.post returns DrawLog.lines itself, so whatever the Post event then draws ends up in
		// the same list.
		List<String> drawn = Game.post(new GuiScreenEvent.DrawScreenEvent.Pre(gui, 0, 0, 0F));
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(gui, 0, 0, 0F));
		return drawn;
	}

	@Test
	public void materialHintAndTooltipBox()
	{
		List<String> drawn = draw(sword, 0);
		assertTrue(drawn.toString(), drawn.contains("item item.ingot.name at 131,79"));
		assertTrue(drawn.contains("shadowed text \"item.ingot.name\" at 125,9 colour ffffff"));
		// The tooltip box beside the anvil, its first line in white.
		assertTrue(drawn.contains("gradient rect to 117,21 from colour f0100010 at 21,20 colour f0100010"));
		assertTrue(drawn.contains("shadowed text \"item.sword.name\" at 24,24 colour ffffffff"));
	}

	@Test
	public void materialsCycleOneASecond()
	{
		assertTrue(draw(spear, 0).contains("item item.ingot.name at 131,79"));
		// Tick 40 is two seconds in at 20 ticks a second, so the hint has moved past bronze to the
		// third material, mithril.
		assertTrue(draw(spear, 40).contains("item item.mithril.name at 131,79"));
	}
}
