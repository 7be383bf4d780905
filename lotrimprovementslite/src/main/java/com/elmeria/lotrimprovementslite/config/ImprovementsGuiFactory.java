/*
 * Tells FML which screen edits this mod's options: mainConfigGuiClass returns
 * ImprovementsGuiConfig, which ConfigTest builds by reflection with a parent-screen constructor.
 * initialize does nothing, and both runtime-option methods return null.
 */
package com.elmeria.lotrimprovementslite.config;

import cpw.mods.fml.client.IModGuiFactory;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

/**
 * Named by Main's guiFactory string; FML builds the config screen from mainConfigGuiClass.
 */
public class ImprovementsGuiFactory implements IModGuiFactory {
  @Override
  public void initialize(Minecraft minecraftInstance) {
  }

  @Override
  public Class<? extends GuiScreen> mainConfigGuiClass() {
    return ImprovementsGuiConfig.class;
  }

  @Override
  public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
    return null;
  }

  @Override
  public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element) {
    return null;
  }
}
