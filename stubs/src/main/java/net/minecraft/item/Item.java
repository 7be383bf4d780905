// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.item;

import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.StatCollector;

public class Item {
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	private int field_77699_b;
	private String field_77774_bZ;

	public static Item func_150899_d(int id) {
		return (Item)field_150901_e.func_148754_a(id);
	}

	public Item func_77655_b(String name) {
		field_77774_bZ = name;
		return this;
	}

	public Item func_77656_e(int maxDurability) {
		field_77699_b = maxDurability;
		return this;
	}

	/** Forge's check: only an item that takes damage can be repaired. */
	public boolean isRepairable() {
		// Ignores the subtype and no-repair flags that Forge also checks.
		return field_77699_b > 0;
	}

	public boolean func_82789_a(ItemStack repaired, ItemStack material) {
		return false;
	}

	public String func_77653_i(ItemStack stack) {
		return StatCollector.func_74838_a("item." + field_77774_bZ + ".name").trim();
	}
}
