// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.util;

public interface IChatComponent {
	String func_150260_c();
}
