/*
 * Checks the mod's config in three ways. The generated file holds every option with its current
 * value, and values edited in the file are read back. Options set through the config screen take
 * effect and are saved. postinit maps disableDefaultLOTRIndicator onto LOTR's meleeAttackMeter.
 * Each test that changes the shared file or options puts them back in a finally block, so later
 * tests start from the defaults.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cpw.mods.fml.client.IModGuiFactory;
import cpw.mods.fml.client.config.GuiConfig;
import cpw.mods.fml.client.config.IConfigElement;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import lotr.common.LOTRConfig;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Before;
import org.junit.Test;

public class ConfigTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
	}

	static String read() throws Exception
	{
		return new String(Files.readAllBytes(Game.configFile.toPath()), StandardCharsets.UTF_8);
	}

	static void write(String text) throws Exception
	{
		Files.write(Game.configFile.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	@Test
	public void fileHoldsEveryOptionAndItsStoredValueIsRead() throws Exception
	{
		String text = read();
		// Every option is a static boolean, int or String field of Main; the category names are upper case.
		for(Field option : Main.class.getFields())
		{
			Class<?> type = option.getType();
			// A field counts as an option when it is a boolean, int or String that is neither
			// final nor named in all capitals. Its current value must sit on a line ending
			// ":name=value".
			if((type == boolean.class || type == int.class || type == String.class) && !Modifier.isFinal(option.getModifiers()) && !option.getName().equals(option.getName().toUpperCase()))
			{
				assertTrue(option.getName(), text.contains(":" + option.getName() + "=" + option.get(null) + "\n"));
			}
		}
		try
		{
			// Three edits: a new int, a flipped boolean, and a non-integer for scale.
			write(text.replace("I:coinsX=4\n", "I:coinsX=99\n").replace("B:showCoins=true", "B:showCoins=false").replace("I:scale=2", "I:scale=big"));
			// The file is re-read before Main.load so the edited values reach the fields.
			Main.config.load();
			Main.load();
			assertEquals(99, Main.coinsX);
			assertFalse(Main.showCoins);
			// Not an integer: the default.
			assertEquals(2, Main.scale);
		}
		finally
		{
			// Restoring the original text and reloading keeps the edits from leaking into later
			// tests.
			write(text);
			Main.config.load();
			Main.load();
		}
	}

	/** Sets the named option through its element on the screen, then presses Done. */
	static void edit(GuiConfig screen, String name, Object value) throws Exception
	{
		for(IConfigElement<?> category : screen.configElements)
		{
			// The name is matched in every category, so an option sharing its name across
			// categories would be set in each.
			for(IConfigElement element : category.getChildElements())
			{
				if(element.getName().equals(name))
				{
					element.set(value);
				}
			}
		}
		Method actionPerformed = GuiScreen.class.getDeclaredMethod("func_146284_a", GuiButton.class);
		actionPerformed.setAccessible(true);
		// After this press, the change must already be in Main and in the file, as the tests
		// check.
		actionPerformed.invoke(screen, new GuiButton(2000, 0, 0, "Done"));
	}

	@Test
	public void configScreenChangeTakesEffectAndIsSaved() throws Exception
	{
		// The factory is found the way FML finds it, from the guiFactory class name on Main's @Mod
		// annotation, and the screen is built with a null parent.
		IModGuiFactory factory = (IModGuiFactory)Class.forName(Main.class.getAnnotation(Mod.class).guiFactory()).newInstance();
		GuiConfig screen = (GuiConfig)factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance((GuiScreen)null);
		try
		{
			edit(screen, "showCoins", false);
			assertFalse(Main.showCoins);
			assertTrue(read().contains("B:showCoins=false\n"));
			edit(screen, "disableDefaultLOTRIndicator", false);
			assertTrue(LOTRConfig.meleeAttackMeter);
		}
		finally
		{
			edit(screen, "showCoins", true);
			edit(screen, "disableDefaultLOTRIndicator", true);
		}
		// Once the option is restored to true, LOTR's meter is switched back off.
		assertFalse(LOTRConfig.meleeAttackMeter);
	}

	@Test
	public void postinitSwitchesLOTRAttackMeterByTheOption()
	{
		Main.disableDefaultLOTRIndicator = false;
		new Main().postinit(new FMLPostInitializationEvent());
		assertTrue(LOTRConfig.meleeAttackMeter);
		Main.disableDefaultLOTRIndicator = true;
		new Main().postinit(new FMLPostInitializationEvent());
		assertFalse(LOTRConfig.meleeAttackMeter);
	}
}
