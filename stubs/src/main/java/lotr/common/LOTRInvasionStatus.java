// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common;

import lotr.common.fac.LOTRFaction;

public class LOTRInvasionStatus {
	/** The faction of the watched invasion, null when none is watched. */
	public LOTRFaction invasionType;

	public boolean isActive() {
		return invasionType != null;
	}
}
