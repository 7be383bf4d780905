// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tagList = new ArrayList<NBTBase>();

	/**
	 * Accepts any tag type, while Minecraft skips a tag whose type differs from the first one
	 * added.
	 */
	public void func_74742_a(NBTBase tag) {
		tagList.add(tag);
	}

	public int func_74745_c() {
		return tagList.size();
	}

	/** An empty compound past the end of the list. */
	public NBTTagCompound func_150305_b(int index) {
		return index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagCompound ? (NBTTagCompound)tagList.get(index) : new NBTTagCompound();
	}

	public String func_150307_f(int index) {
		return index >= 0 && index < tagList.size() && tagList.get(index) instanceof NBTTagString ? ((NBTTagString)tagList.get(index)).func_150285_a_() : "";
	}
}
