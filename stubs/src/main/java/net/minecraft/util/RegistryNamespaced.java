// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
	private final Map<Integer, Object> byId = new LinkedHashMap<Integer, Object>();
	private final Map<Object, Integer> ids = new HashMap<Object, Integer>();

	/**
	 * The name is dropped here, so this stub has no lookup by name.
	 */
	public void func_148756_a(int id, String name, Object object) {
		byId.put(id, object);
		ids.put(object, id);
	}

	public Object func_148754_a(int id) {
		return byId.get(id);
	}

	public int func_148757_b(Object object) {
		return ids.containsKey(object) ? ids.get(object) : -1;
	}

	@Override
	public Iterator<Object> iterator() {
		return byId.values().iterator();
	}
}
