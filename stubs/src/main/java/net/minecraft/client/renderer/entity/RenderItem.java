// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.item.ItemStack;

import stubs.DrawLog;

public class RenderItem {
	/**
	 * Adds a DrawLog line instead of drawing the icon.
	 */
	public void func_77015_a(FontRenderer fr, TextureManager tm, ItemStack stack, int x, int y) {
		DrawLog.lines.add("item " + stack.func_82833_r() + " at " + x + "," + y);
	}

	/**
	 * Draws no enchantment glint here, only the plain icon.
	 */
	public void func_82406_b(FontRenderer fr, TextureManager tm, ItemStack stack, int x, int y) {
		func_77015_a(fr, tm, stack, x, y);
	}

	/** Draws the stack size at the icon's lower right when it is more than one. */
	public void func_77021_b(FontRenderer fr, TextureManager tm, ItemStack stack, int x, int y) {
		// No durability bar is drawn here, unlike Minecraft.
		if (stack != null && stack.field_77994_a > 1) {
			String count = String.valueOf(stack.field_77994_a);
			fr.func_78261_a(count, x + 19 - 2 - fr.func_78256_a(count), y + 6 + 3, 0xffffff);
		}
	}
}
