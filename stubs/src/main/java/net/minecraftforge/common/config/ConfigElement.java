// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.common.config;

import cpw.mods.fml.client.config.IConfigElement;

import java.util.ArrayList;
import java.util.List;

public class ConfigElement<T> implements IConfigElement<T> {
	private ConfigCategory ctgy;
	private Property prop;

	public ConfigElement(ConfigCategory ctgy) {
		this.ctgy = ctgy;
	}

	public ConfigElement(Property prop) {
		this.prop = prop;
	}

	@Override
	public String getName() {
		return prop != null ? prop.getName() : ctgy.getName();
	}

	@Override
	public List<IConfigElement> getChildElements() {
		List<IConfigElement> children = new ArrayList<IConfigElement>();
		// Only properties become children here; Forge's also adds child categories.
		if (ctgy != null) {
			for (Property child : ctgy.values()) {
				children.add(new ConfigElement<Object>(child));
			}
		}
		return children;
	}

	@Override
	public void set(T value) {
		prop.set(String.valueOf(value));
	}
}
