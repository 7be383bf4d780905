// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

// Entity classes are registered by name in classToStringMapping.
public class EntityList {
	public static final Map<Class<?>, String> field_75626_c = new HashMap<Class<?>, String>();

	public static String func_75621_b(Entity entity) {
		return field_75626_c.get(entity.getClass());
	}
}
