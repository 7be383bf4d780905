// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

// A coin is worth 1, 10 or 100 by its damage.
public class LOTRItemCoin extends Item {
	public static final int[] coinValues = {1, 10, 100};

	public static int getInventoryValue(EntityPlayer player, boolean allowStolen) {
		return getContainerValue(player.field_71071_by, allowStolen);
	}

	public static int getContainerValue(IInventory inv, boolean allowStolen) {
		int value = 0;
		for (int i = 0; i < inv.func_70302_i_(); i++) {
			ItemStack stack = inv.func_70301_a(i);
			if (stack != null && stack.func_77973_b() instanceof LOTRItemCoin) {
				value += coinValues[Math.min(stack.func_77960_j(), coinValues.length - 1)] * stack.field_77994_a;
			}
		}
		return value;
	}
}
