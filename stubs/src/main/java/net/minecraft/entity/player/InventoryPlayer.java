// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
	public ItemStack[] field_70462_a = new ItemStack[36];

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot >= 0 && slot < field_70462_a.length ? field_70462_a[slot] : null;
	}

	/**
	 * Counts 36 slots, while Minecraft adds the four armour slots for 40.
	 */
	@Override
	public int func_70302_i_() {
		return field_70462_a.length;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a[slot] = stack;
	}
}
