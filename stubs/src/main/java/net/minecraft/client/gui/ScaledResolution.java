// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

// The automatic GUI scale: the largest that leaves at least 320 by 240 scaled pixels.
public class ScaledResolution {
	private final int scaledWidth;
	private final int scaledHeight;

	/**
	 * The GUI scale setting and the unicode font are ignored here, so only the automatic scale is
	 * computed.
	 */
	public ScaledResolution(Minecraft mc, int width, int height) {
		int scale = 1;
		while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) {
			scale++;
		}
		scaledWidth = (int)Math.ceil((double)width / scale);
		scaledHeight = (int)Math.ceil((double)height / scale);
	}

	public int func_78326_a() {
		return scaledWidth;
	}

	public int func_78328_b() {
		return scaledHeight;
	}
}
