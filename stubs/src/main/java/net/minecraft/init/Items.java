// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
	public static final Item field_151032_g = new Item().func_77655_b("arrow");

	static {
		Item.field_150901_e.func_148756_a(262, "minecraft:arrow", field_151032_g);
	}
}
