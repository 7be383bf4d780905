// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common;

import lotr.common.fac.LOTRFaction;

public class LOTRPlayerData {
	private final float[] alignments = new float[LOTRFaction.values().length];
	private LOTRFaction viewingFaction;

	public float getAlignment(LOTRFaction faction) {
		return alignments[faction.ordinal()];
	}

	public void setAlignment(LOTRFaction faction, float alignment) {
		alignments[faction.ordinal()] = alignment;
	}

	public LOTRFaction getViewingFaction() {
		return viewingFaction;
	}

	public void setViewingFaction(LOTRFaction faction) {
		viewingFaction = faction;
	}
}
