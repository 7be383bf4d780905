// Stand-in for LWJGL 2's keyboard: a key is down once the caller sets it so.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

public class Keyboard {
	private static final Set<Integer> keysDown = new HashSet<Integer>();

	public static boolean isKeyDown(int key) {
		return keysDown.contains(key);
	}

	/**
	 * LWJGL's Keyboard has no such method.
	 */
	public static void setKeyDown(int key, boolean down) {
		if (down) {
			keysDown.add(key);
		} else {
			keysDown.remove(key);
		}
	}
}
