// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74321_H = new KeyBinding("key.playerlist", 15, "key.categories.multiplayer");
	/**
	 * Holds only the player-list binding, not Minecraft's full array.
	 */
	public KeyBinding[] field_74324_K = {field_74321_H};
	public boolean field_74319_N;
	public boolean field_74330_P;
}
