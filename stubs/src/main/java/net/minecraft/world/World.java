// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.world;

public abstract class World {
	public final WorldProvider field_73011_w;
	/** Stand-in state: the world's age in ticks. */
	public long totalWorldTime;

	public World(WorldProvider provider) {
		field_73011_w = provider;
	}

	/**
	 * Set directly here, while Minecraft reads it from the world info.
	 */
	public long func_82737_E() {
		return totalWorldTime;
	}
}
