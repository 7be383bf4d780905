// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
	public static enum ElementType {
		/**
		 * Only three of Forge's element types.
		 */
		ALL, CROSSHAIRS, TEXT
	}

	public final float partialTicks;
	public final ScaledResolution resolution;
	public final ElementType type;

	public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution) {
		this.partialTicks = partialTicks;
		this.resolution = resolution;
		this.type = ElementType.ALL;
	}

	private RenderGameOverlayEvent(RenderGameOverlayEvent parent, ElementType type) {
		this.partialTicks = parent.partialTicks;
		this.resolution = parent.resolution;
		this.type = type;
	}

	/**
	 * Not cancelable here, while Forge lets a Pre handler skip drawing that element.
	 */
	public static class Pre extends RenderGameOverlayEvent {
		public Pre(RenderGameOverlayEvent parent, ElementType type) {
			super(parent, type);
		}
	}

	public static class Post extends RenderGameOverlayEvent {
		public Post(RenderGameOverlayEvent parent, ElementType type) {
			super(parent, type);
		}
	}
}
