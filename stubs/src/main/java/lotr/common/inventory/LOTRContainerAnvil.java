// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.inventory;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

public class LOTRContainerAnvil extends Container {
	public IInventory invInput = new InventoryBasic("anvil", true, 3);
	public IInventory invOutput = new InventoryBasic("anvilResult", true, 1);

	public boolean isRepairMaterial(ItemStack inputItem, ItemStack material) {
		return inputItem.func_77973_b().func_82789_a(inputItem, material);
	}
}
