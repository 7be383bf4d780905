// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.client;

// After a melee attack attackTime counts down from fullAttackTime to 0; fullAttackTime is 0 when idle.
public class LOTRAttackTiming {
	public static int attackTime;
	public static int prevAttackTime;
	public static int fullAttackTime;
}
