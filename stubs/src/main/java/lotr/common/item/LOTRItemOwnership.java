// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

// Previous owners are the NBT string list LOTRPrevOwnerList.
public class LOTRItemOwnership {
	public static List<String> getPreviousOwners(ItemStack stack) {
		List<String> owners = new ArrayList<String>();
		if (stack.func_77942_o()) {
			NBTTagList list = stack.func_77978_p().func_150295_c("LOTRPrevOwnerList", 8);
			for (int i = 0; i < list.func_74745_c(); i++) {
				owners.add(list.func_150307_f(i));
			}
		}
		return owners;
	}

	public static void addPreviousOwner(ItemStack stack, String name) {
		if (!stack.func_77942_o()) {
			stack.func_77982_d(new NBTTagCompound());
		}
		NBTTagList list = stack.func_77978_p().func_150295_c("LOTRPrevOwnerList", 8);
		list.func_74742_a(new NBTTagString(name));
		stack.func_77978_p().func_74782_a("LOTRPrevOwnerList", list);
	}
}
