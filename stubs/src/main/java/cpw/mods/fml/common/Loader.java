// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Loader {
	/** The mod ids counted as loaded. */
	public static final Set<String> mods = new HashSet<String>();

	public static boolean isModLoaded(String modname) {
		return mods.contains(modname);
	}

	/** Loads the @Mod classes as FML does: creates each, then calls their preinit, init and postinit handlers in that order. */
	public static void loadMods(Class<?>... modClasses) throws Exception {
		List<Object> instances = new ArrayList<Object>();
		for (Class<?> modClass : modClasses) {
			mods.add(modClass.getAnnotation(Mod.class).modid());
			instances.add(modClass.newInstance());
		}
		// Only these three phases are sent here. FML also sends construction and load-complete
		// events to @Mod.EventHandler methods.
		for (Object event : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
			for (Object mod : instances) {
				for (Method method : mod.getClass().getMethods()) {
					if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
						method.invoke(mod, event);
					}
				}
			}
		}
	}
}
