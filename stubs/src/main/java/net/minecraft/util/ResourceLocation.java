// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String location) {
		this.location = location.contains(":") ? location : "minecraft:" + location;
	}

	/**
	 * Minecraft's class also overrides equals and hashCode; this one does not.
	 */
	@Override
	public String toString() {
		return location;
	}
}
