// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.gui;

import stubs.DrawLog;

public class Gui {
	protected float field_73735_i;

	/**
	 * This is only logged. Minecraft's drawRect also swaps reversed corners and fills the
	 * rectangle.
	 */
	public static void func_73734_a(int left, int top, int right, int bottom, int colour) {
		DrawLog.add("rect to " + right + "," + bottom, left, top, colour);
	}

	protected void func_73733_a(int left, int top, int right, int bottom, int colour1, int colour2) {
		DrawLog.add("gradient rect to " + right + "," + bottom + " from colour " + Integer.toHexString(colour1), left, top, colour2);
	}

	public void func_73729_b(int x, int y, int u, int v, int width, int height) {
		DrawLog.add("textured rect " + width + "x" + height + " from " + u + "," + v, x, y, 0xffffffff);
	}
}
