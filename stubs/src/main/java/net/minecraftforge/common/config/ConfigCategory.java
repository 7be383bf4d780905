// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;

// One block of the file: its properties by key, in the order added.
public class ConfigCategory extends LinkedHashMap<String, Property> {
	private final String name;
	String comment;
	private String languageKey;

	public ConfigCategory(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public ConfigCategory setLanguageKey(String languageKey) {
		this.languageKey = languageKey;
		return this;
	}
}
