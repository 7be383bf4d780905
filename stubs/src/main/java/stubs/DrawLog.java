// Stand-in renderer's record: each draw call of the stand-in renderer adds one readable line here.
package stubs;

import java.util.ArrayList;
import java.util.List;

public class DrawLog {
	public static final List<String> lines = new ArrayList<String>();

	public static void add(String what, int x, int y, int colour) {
		lines.add(what + " at " + x + "," + y + " colour " + Integer.toHexString(colour));
	}
}
