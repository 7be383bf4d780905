// Stand-in for the real game (Forge 1.7.10), written from the mod's calls.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.util.IChatComponent;

public class ClientChatReceivedEvent extends Event {
	public IChatComponent message;

	public ClientChatReceivedEvent(IChatComponent message) {
		this.message = message;
	}
}
