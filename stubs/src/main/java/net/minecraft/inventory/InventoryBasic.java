// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final ItemStack[] field_70482_c;

	public InventoryBasic(String title, boolean customName, int size) {
		field_70482_c = new ItemStack[size];
	}

	@Override
	public ItemStack func_70301_a(int slot) {
		return slot >= 0 && slot < field_70482_c.length ? field_70482_c[slot] : null;
	}

	@Override
	public int func_70302_i_() {
		return field_70482_c.length;
	}

	@Override
	public void func_70299_a(int slot, ItemStack stack) {
		field_70482_c[slot] = stack;
		func_70296_d();
	}

	/**
	 * Does nothing here, while Minecraft's version notifies the inventory's listeners.
	 */
	public void func_70296_d() {
	}
}
