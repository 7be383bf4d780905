// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.util;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.Map;
import java.util.Set;

// Reads assets/<domain>/lang/en_US.lang from the classpath for minecraft and each loaded mod; a missing key stays as it is.
public class StatCollector {
	private static final Map<String, String> translations = new HashMap<String, String>();
	private static final Set<String> domainsRead = new HashSet<String>();

	public static String func_74838_a(String key) {
		Set<String> domains = new HashSet<String>(Loader.mods);
		domains.add("minecraft");
		for (String domain : domains) {
			if (domainsRead.add(domain)) {
				read(StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang"));
			}
		}
		return translations.containsKey(key) ? translations.get(key) : key;
	}

	public static String func_74837_a(String key, Object... args) {
		String format = func_74838_a(key);
		try {
			return String.format(format, args);
		} catch (IllegalFormatException e) {
			return "Format error: " + format;
		}
	}

	private static void read(InputStream in) {
		if (in == null) {
			return;
		}
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
			for (String line = reader.readLine(); line != null; line = reader.readLine()) {
				int eq = line.indexOf('=');
				if (eq > 0 && !line.startsWith("#")) {
					// Values are kept as written, while Minecraft also rewrites numeric format
					// codes such as %d to %s.
					translations.put(line.substring(0, eq), line.substring(eq + 1));
				}
			}
			reader.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
