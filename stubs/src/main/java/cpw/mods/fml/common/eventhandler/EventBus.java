// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

// Calls the @SubscribeEvent methods whose parameter takes the event, by priority, then in the order registered.
public class EventBus {
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();

	/**
	 * Registering the same object twice makes its handlers run twice here, while FML's EventBus
	 * ignores a second registration.
	 */
	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				targets.add(target);
				methods.add(method);
			}
		}
	}

	public boolean post(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (int i = 0; i < methods.size(); i++) {
				SubscribeEvent subscribe = methods.get(i).getAnnotation(SubscribeEvent.class);
				if (subscribe.priority() == priority && methods.get(i).getParameterTypes()[0].isInstance(event) && (!event.isCanceled() || subscribe.receiveCanceled())) {
					try {
						methods.get(i).invoke(targets.get(i), event);
					} catch (InvocationTargetException e) {
						throw new RuntimeException(e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
		return event.isCanceled();
	}
}
