// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;

public class WorldClient extends World {
	/**
	 * Takes only a provider, unlike Minecraft's client world constructor.
	 */
	public WorldClient(WorldProvider provider) {
		super(provider);
	}
}
