// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.client.gui;

import lotr.common.inventory.LOTRContainerAnvil;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;

public class LOTRGuiAnvil extends GuiContainer {
	public static ResourceLocation anvilTexture = new ResourceLocation("lotr:gui/anvil.png");
	private LOTRContainerAnvil theAnvil;

	public LOTRGuiAnvil(LOTRContainerAnvil container) {
		super(container);
		theAnvil = container;
	}
}
