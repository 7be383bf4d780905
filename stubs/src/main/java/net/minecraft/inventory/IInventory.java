// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public interface IInventory {
	ItemStack func_70301_a(int slot);

	int func_70302_i_();

	void func_70299_a(int slot, ItemStack stack);
}
