// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.fac;

import java.text.DecimalFormat;

public class LOTRAlignmentValues {
	/** One decimal, grouped, with a plus sign unless negative. */
	public static String formatAlignForDisplay(float alignment) {
		return (alignment < 0F ? "" : "+") + new DecimalFormat("#,##0.0").format(alignment);
	}
}
