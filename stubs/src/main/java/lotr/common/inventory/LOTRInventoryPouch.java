// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.inventory;

import lotr.common.item.LOTRItemPouch;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

// The pouch's slots, read from and written back to its NBT: compound LOTRPouchData, list Items, each with byte Slot.
public class LOTRInventoryPouch extends InventoryBasic {
	private ItemStack thePouchItem;

	public LOTRInventoryPouch(ItemStack pouch) {
		super("pouch", true, LOTRItemPouch.getCapacity(pouch));
		if (pouch.func_77942_o()) {
			NBTTagList items = pouch.func_77978_p().func_74775_l("LOTRPouchData").func_150295_c("Items", 10);
			for (int i = 0; i < items.func_74745_c(); i++) {
				int slot = items.func_150305_b(i).func_74771_c("Slot") & 255;
				if (slot < func_70302_i_()) {
					func_70299_a(slot, ItemStack.func_77949_a(items.func_150305_b(i)));
				}
			}
		}
		// Set only once loaded, so that reading the pouch does not write it back.
		thePouchItem = pouch;
	}

	@Override
	public void func_70296_d() {
		if (thePouchItem == null) {
			return;
		}
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < func_70302_i_(); i++) {
			if (func_70301_a(i) != null) {
				NBTTagCompound item = func_70301_a(i).func_77955_b(new NBTTagCompound());
				item.func_74774_a("Slot", (byte)i);
				items.func_74742_a(item);
			}
		}
		NBTTagCompound pouchData = new NBTTagCompound();
		pouchData.func_74782_a("Items", items);
		if (!thePouchItem.func_77942_o()) {
			thePouchItem.func_77982_d(new NBTTagCompound());
		}
		thePouchItem.func_77978_p().func_74782_a("LOTRPouchData", pouchData);
	}
}
