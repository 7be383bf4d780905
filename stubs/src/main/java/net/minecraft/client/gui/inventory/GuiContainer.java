// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;

// Drawing the screen finds the slot under the mouse in the 176 by 166 window centred on the screen.
public abstract class GuiContainer extends GuiScreen {
	public Container field_147002_h;
	private Slot field_147006_u;

	public GuiContainer(Container container) {
		field_147002_h = container;
	}

	/**
	 * Unlike Minecraft, this stub draws nothing and uses a fixed 176 by 166 window instead of the
	 * screen's own size.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		int x = mouseX - (field_146294_l - 176) / 2;
		int y = mouseY - (field_146295_m - 166) / 2;
		field_147006_u = null;
		for (Object o : field_147002_h.field_75151_b) {
			Slot slot = (Slot)o;
			if (x >= slot.field_75223_e - 1 && x < slot.field_75223_e + 17 && y >= slot.field_75221_f - 1 && y < slot.field_75221_f + 17) {
				field_147006_u = slot;
			}
		}
	}
}
