// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class LOTRItemPouch extends Item {
	public static int getCapacity(ItemStack pouch) {
		return (pouch.func_77960_j() + 1) * 9;
	}

	public static int getPouchColor(ItemStack pouch) {
		return isPouchDyed(pouch) ? pouch.func_77978_p().func_74762_e("PouchColor") : 0xA56E4C;
	}

	public static boolean isPouchDyed(ItemStack pouch) {
		return pouch.func_77942_o() && pouch.func_77978_p().func_74764_b("PouchColor");
	}

	public static void setPouchColor(ItemStack pouch, int color) {
		if (!pouch.func_77942_o()) {
			pouch.func_77982_d(new NBTTagCompound());
		}
		pouch.func_77978_p().func_74768_a("PouchColor", color);
	}
}
