// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.entity.player;

public class PlayerCapabilities {
	public boolean field_75100_b;
}
