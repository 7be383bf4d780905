// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

// Numbers and strings are kept as plain values; a missing or mistyped key reads as 0, "" or an empty tag.
public class NBTTagCompound extends NBTBase {
	private final Map<String, Object> tagMap = new HashMap<String, Object>();

	public void func_74782_a(String key, NBTBase tag) {
		tagMap.put(key, tag);
	}

	public void func_74768_a(String key, int value) {
		tagMap.put(key, value);
	}

	public void func_74777_a(String key, short value) {
		tagMap.put(key, value);
	}

	public void func_74774_a(String key, byte value) {
		tagMap.put(key, value);
	}

	public boolean func_74764_b(String key) {
		return tagMap.containsKey(key);
	}

	private Number number(String key) {
		return tagMap.get(key) instanceof Number ? (Number)tagMap.get(key) : 0;
	}

	public int func_74762_e(String key) {
		return number(key).intValue();
	}

	public short func_74765_d(String key) {
		return number(key).shortValue();
	}

	public byte func_74771_c(String key) {
		return number(key).byteValue();
	}

	public NBTTagCompound func_74775_l(String key) {
		return tagMap.get(key) instanceof NBTTagCompound ? (NBTTagCompound)tagMap.get(key) : new NBTTagCompound();
	}

	/**
	 * Ignores the type argument, while Minecraft returns an empty list when the stored list holds
	 * another tag type.
	 */
	public NBTTagList func_150295_c(String key, int type) {
		return tagMap.get(key) instanceof NBTTagList ? (NBTTagList)tagMap.get(key) : new NBTTagList();
	}
}
