// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event {
	public final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui) {
		this.gui = gui;
	}

	public static class DrawScreenEvent extends GuiScreenEvent {
		public final int mouseX;
		public final int mouseY;
		public final float renderPartialTicks;

		public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
			super(gui);
			this.mouseX = mouseX;
			this.mouseY = mouseY;
			this.renderPartialTicks = renderPartialTicks;
		}

		/**
		 * Not cancelable here, unlike Forge's Pre, which can stop the screen from drawing.
		 */
		public static class Pre extends DrawScreenEvent {
			public Pre(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}

		public static class Post extends DrawScreenEvent {
			public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
				super(gui, mouseX, mouseY, renderPartialTicks);
			}
		}
	}
}
