// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.gui;

import stubs.DrawLog;

// Each character is 6 pixels wide; formatting codes take no room.
public class FontRenderer {
	public int field_78288_b = 9;

	public int func_78256_a(String text) {
		return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
	}

	public int func_78261_a(String text, int x, int y, int colour) {
		return func_85187_a(text, x, y, colour, true);
	}

	public int func_78276_b(String text, int x, int y, int colour) {
		return func_85187_a(text, x, y, colour, false);
	}

	public int func_85187_a(String text, int x, int y, int colour, boolean shadow) {
		// Nothing is drawn here, and the call is only recorded in DrawLog.
		DrawLog.add((shadow ? "shadowed text \"" : "text \"") + text + "\"", x, y, colour);
		return x + func_78256_a(text);
	}
}
