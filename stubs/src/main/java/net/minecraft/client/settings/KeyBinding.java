// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.settings;

import org.lwjgl.input.Keyboard;

public class KeyBinding {
	private final int keyCode;

	public KeyBinding(String description, int keyCode, String category) {
		this.keyCode = keyCode;
	}

	public int func_151463_i() {
		return keyCode;
	}

	/**
	 * Polls Keyboard directly, unlike Minecraft's stored pressed flag.
	 */
	public boolean func_151470_d() {
		return Keyboard.isKeyDown(keyCode);
	}
}
