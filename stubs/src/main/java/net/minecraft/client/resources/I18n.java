// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.resources;

import net.minecraft.util.StatCollector;

public class I18n {
	/**
	 * Uses StatCollector's tables, not Minecraft's resource-pack locale.
	 */
	public static String func_135052_a(String key, Object... args) {
		return StatCollector.func_74837_a(key, args);
	}
}
