// Stand-in for the real game (Minecraft 1.7.10), written from the mod's calls.
package net.minecraft.entity.boss;

public class BossStatus {
	public static int field_82826_b;
	public static String field_82827_c;
}
