/*
 * Shared setup for every test. The first start loads LOTR and the mod after deleting the config
 * file, and creates one world and player that all tests reuse; later calls only reset per-test
 * state. post and overlay fire events on the Forge bus and hand back the draw log, while pouch and
 * give build the items the tests need.
 */
package com.elmeria.lotrimprovementslite;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.Event;

import java.io.File;
import java.util.List;

import lotr.common.LOTRLevelData;
import lotr.common.LOTRMod;
import lotr.common.fac.LOTRFaction;
import lotr.common.inventory.LOTRInventoryPouch;
import lotr.common.world.LOTRWorldProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

import stubs.DrawLog;

/**
 * The host's part for the tests: loads LOTR and the mod once as FML does, on a fresh config file,
 * with a player in a LOTR world, and posts the events the game posts.
 */
public class Game
{
	public static final Minecraft mc = Minecraft.func_71410_x();
	public static final File configFile = new File("config/LOTRImprovementsLITE.cfg");
	public static EntityClientPlayerMP player;

	/**
	 * Each test then starts from the stored options, an empty inventory, no screen, no target and
	 * no cooldown.
	 */
	public static void start() throws Exception
	{
		// Loading happens once per run, since player stays set afterwards. Alignments on the
		// shared player and LOTR's attack timing are not reset here, so tests that need them set
		// them.
		if(player == null)
		{
			configFile.delete();
			Loader.loadMods(LOTRMod.class, Main.class);
			mc.field_71441_e = new WorldClient(new LOTRWorldProvider());
			player = new EntityClientPlayerMP(mc.field_71441_e);
			mc.field_71439_g = player;
			LOTRLevelData.getData(player).setViewingFaction(LOTRFaction.GONDOR);
		}
		// Reloading the stored options undoes any option a previous test changed.
		Main.load();
		player.field_71071_by.field_70462_a = new ItemStack[36];
		player.field_71075_bZ.field_75100_b = false;
		mc.field_71462_r = null;
		mc.field_71476_x = null;
		DrawLog.lines.clear();
	}

	/** Posts the event and returns what was drawn meanwhile. */
	public static List<String> post(Event event)
	{
		DrawLog.lines.clear();
		MinecraftForge.EVENT_BUS.post(event);
		// The log list itself is returned, not a copy, so it holds this event's drawing only until
		// the next clear.
		return DrawLog.lines;
	}

	public static List<String> overlay(RenderGameOverlayEvent.ElementType type, boolean pre)
	{
		// The resolution is built from the window size, and the tests' positions assume a 427 by
		// 240 result.
		RenderGameOverlayEvent parent = new RenderGameOverlayEvent(0F, new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d));
		return post(pre ? new RenderGameOverlayEvent.Pre(parent, type) : new RenderGameOverlayEvent.Post(parent, type));
	}

	/** A pouch holding the stacks in their slots, a null leaving its slot empty. */
	public static ItemStack pouch(ItemStack... contents)
	{
		ItemStack pouch = new ItemStack(LOTRMod.pouch);
		LOTRInventoryPouch inv = new LOTRInventoryPouch(pouch);
		for(int i = 0; i < contents.length; i++)
		{
			if(contents[i] != null)
			{
				inv.func_70299_a(i, contents[i]);
			}
		}
		return pouch;
	}

	public static void give(ItemStack... stacks)
	{
		for(int i = 0; i < stacks.length; i++)
		{
			// Stacks fill slots from 0 in argument order, and at most 36 fit.
			player.field_71071_by.field_70462_a[i] = stacks[i];
		}
	}
}
