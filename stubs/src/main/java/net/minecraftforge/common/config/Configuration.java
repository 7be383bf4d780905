// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

// The file holds one block a category: "name {", comment lines "# ...", entries "B:key=value", "}".
public class Configuration {
	private final File file;
	private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

	/**
	 * Does not read the file; Forge's constructor loads it, so callers here must call load
	 * themselves.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public File getConfigFile() {
		return file;
	}

	public ConfigCategory getCategory(String category) {
		if (!categories.containsKey(category)) {
			categories.put(category, new ConfigCategory(category));
		}
		return categories.get(category);
	}

	public void setCategoryComment(String category, String comment) {
		getCategory(category).comment = comment;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), comment, Property.Type.BOOLEAN);
	}

	public Property get(String category, String key, int defaultValue, String comment) {
		return get(category, key, String.valueOf(defaultValue), comment, Property.Type.INTEGER);
	}

	public Property get(String category, String key, String defaultValue, String comment) {
		return get(category, key, defaultValue, comment, Property.Type.STRING);
	}

	/** Adds a missing key with its default; a stored key keeps its value. */
	public Property get(String category, String key, String defaultValue, String comment, Property.Type type) {
		ConfigCategory cat = getCategory(category);
		if (!cat.containsKey(key)) {
			cat.put(key, new Property(key, defaultValue, type));
		}
		Property prop = cat.get(key);
		prop.defaultValue = defaultValue;
		prop.comment = comment;
		return prop;
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try {
			ConfigCategory cat = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				int eq = line.indexOf('=');
				if (line.startsWith("#")) {
					continue;
				} else if (line.endsWith("{")) {
					cat = getCategory(line.substring(0, line.length() - 1).trim());
				} else if (line.equals("}")) {
					cat = null;
				} else if (cat != null && eq > 2 && line.charAt(1) == ':') {
					String key = line.substring(2, eq);
					if (cat.containsKey(key)) {
						cat.get(key).set(line.substring(eq + 1));
					} else {
						cat.put(key, new Property(key, line.substring(eq + 1), Property.Type.tryParse(line.charAt(0))));
					}
				}
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void save() {
		StringBuilder text = new StringBuilder("# Configuration file\n");
		for (ConfigCategory cat : categories.values()) {
			text.append("\n");
			if (cat.comment != null) {
				text.append("# ").append(cat.comment).append("\n");
			}
			text.append(cat.getName()).append(" {\n");
			for (Property prop : cat.values()) {
				if (prop.comment != null) {
					text.append("    # ").append(prop.comment).append("\n");
				}
				text.append("    ").append(prop.getType().name().charAt(0)).append(':').append(prop.getName()).append('=').append(prop.getString()).append("\n");
			}
			text.append("}\n");
		}
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
