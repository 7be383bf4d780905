package net.minecraft.client.gui;

// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
public class GuiChat extends GuiScreen {
}
