/*
 * Listens for FML's config-changed event. Only when the event comes from this mod's screen does it
 * reload Main's options and then reapply the LOTR override, which then uses the reloaded values.
 */
package com.elmeria.lotrimprovementslite.config;

import com.elmeria.lotrimprovementslite.Main;

import cpw.mods.fml.client.event.ConfigChangedEvent;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

public class ConfigChangedHandler {
  /**
   * Re-reads and saves the options edited on the config screen and applies the LOTR override at
   * once, since the screen requires no restart.
   */
  @SubscribeEvent
  public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
    if (event.modID.equals(Main.MODID)) {
      Main.load();
      Main.LOTROverride();
    }
  }
}
