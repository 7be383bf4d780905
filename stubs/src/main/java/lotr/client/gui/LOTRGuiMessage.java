// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.client.gui;

import net.minecraft.client.gui.GuiScreen;

public class LOTRGuiMessage extends GuiScreen {
}
