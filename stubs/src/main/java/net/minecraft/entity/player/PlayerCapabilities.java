package net.minecraft.entity.player;

// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
public class PlayerCapabilities {
	public boolean field_75100_b;
}
