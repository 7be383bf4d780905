// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.util;

public enum EnumChatFormatting {
	BLUE('9'), GOLD('6'), AQUA('b'), RED('c'), YELLOW('e'), BOLD('l'), ITALIC('o');

	private final String controlString;

	private EnumChatFormatting(char code) {
		controlString = "\u00a7" + code;
	}

	@Override
	public String toString() {
		return controlString;
	}
}
