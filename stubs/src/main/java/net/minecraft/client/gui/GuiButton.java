// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.gui;

public class GuiButton extends Gui {
	public int field_146127_k;

	/**
	 * x, y and text are dropped here, unlike Minecraft, which keeps them.
	 */
	public GuiButton(int id, int x, int y, String text) {
		field_146127_k = id;
	}
}
