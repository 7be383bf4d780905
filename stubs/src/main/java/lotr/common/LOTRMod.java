// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;

import lotr.client.LOTRTickHandlerClient;
import lotr.common.item.LOTRItemCoin;
import lotr.common.item.LOTRItemPouch;

import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;

@Mod(modid = "lotr", name = "The Lord of the Rings Mod")
public class LOTRMod {
	public static Item silverCoin = register(4001, "silverCoin", new LOTRItemCoin());
	public static Item pouch = register(4002, "pouch", new LOTRItemPouch());
	public static Item arrowPoisoned = register(4003, "arrowPoisoned", new Item());
	public static Item crossbowBolt = register(4004, "crossbowBolt", new Item());
	public static Item crossbowBoltPoisoned = register(4005, "crossbowBoltPoisoned", new Item());
	public static Item tauredainDart = register(4006, "tauredainDart", new Item());
	public static Item tauredainDartPoisoned = register(4007, "tauredainDartPoisoned", new Item());

	private static Item register(int id, String name, Item item) {
		Item.field_150901_e.func_148756_a(id, "lotr:" + name, item.func_77655_b("lotr:" + name));
		return item;
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		MinecraftForge.EVENT_BUS.register(new LOTRTickHandlerClient());
	}
}
