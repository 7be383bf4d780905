// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

import stubs.DrawLog;

public class TextureManager {
	/**
	 * Records the name instead of binding a texture.
	 */
	public void func_110577_a(ResourceLocation resource) {
		DrawLog.lines.add("bind texture " + resource);
	}
}
