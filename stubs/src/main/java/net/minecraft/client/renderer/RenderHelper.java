// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.renderer;

public class RenderHelper {
	/**
	 * Both methods do nothing here, while Minecraft changes the lighting state.
	 */
	public static void func_74518_a() {
	}

	public static void func_74520_c() {
	}
}
