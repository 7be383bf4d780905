// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<Slot>();
}
