// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	private final String field_74751_a;

	public NBTTagString(String data) {
		field_74751_a = data;
	}

	public String func_150285_a_() {
		return field_74751_a;
	}
}
