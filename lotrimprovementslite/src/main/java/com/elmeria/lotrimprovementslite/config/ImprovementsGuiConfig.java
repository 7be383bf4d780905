/*
 * Forge config screen that lists the mod's config elements under a fixed gold title, with the
 * config file's absolute path shown as the second title line.
 */
package com.elmeria.lotrimprovementslite.config;

import com.elmeria.lotrimprovementslite.Main;

import cpw.mods.fml.client.config.GuiConfig;

import net.minecraft.client.gui.GuiScreen;

public class ImprovementsGuiConfig extends GuiConfig {
  public ImprovementsGuiConfig(GuiScreen parentScreen) {
    // The two false flags mean changes made here require neither a world restart nor a game
    // restart.
    super(parentScreen, Main.getConfigElements(), Main.MODID, false, false, "§6LOTR Improvements Lite");
    this.titleLine2 = Main.config.getConfigFile().getAbsolutePath();
  }

  @Override
  public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    // Reassigned on every draw, before the parent renders, so any other value placed in title is
    // overwritten.
    this.title = "§6LOTR Improvements Lite";
    super.func_73863_a(mouseX, mouseY, partialTicks);
  }
}
