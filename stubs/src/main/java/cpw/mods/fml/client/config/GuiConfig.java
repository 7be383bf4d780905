// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.client.config;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

// The elements write an edit into their property; Done (button 2000) posts the change event.
public class GuiConfig extends GuiScreen {
	public final List<IConfigElement> configElements;
	public final String modID;
	public final boolean allRequireMcRestart;
	public String title;
	public String titleLine2;

	/**
	 * parentScreen and allRequireWorldRestart are dropped here, while FML's GuiConfig keeps both.
	 */
	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		// Done here only posts OnConfigChangedEvent. FML's GuiConfig also saves the entries, posts
		// PostConfigChangedEvent and returns to the parent screen.
		if (button.field_146127_k == 2000 && Loader.isModLoaded(modID)) {
			FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, field_146297_k != null && field_146297_k.field_71441_e != null, allRequireMcRestart));
		}
	}
}
