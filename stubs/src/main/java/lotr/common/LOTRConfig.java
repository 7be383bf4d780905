// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common;

public class LOTRConfig {
	public static int alignmentXOffset;
	public static int alignmentYOffset;
	public static boolean alwaysShowAlignment;
	public static boolean meleeAttackMeter = true;
}
