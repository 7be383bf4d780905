// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

// The chat lines that reach the player's chat are kept in order.
public class EntityClientPlayerMP extends EntityPlayer {
	public final List<IChatComponent> chat = new ArrayList<IChatComponent>();

	public EntityClientPlayerMP(World world) {
		super(world);
	}

	/**
	 * Minecraft shows the line in the chat GUI, and this stub only keeps it in the list.
	 */
	public void func_145747_a(IChatComponent component) {
		chat.add(component);
	}
}
