// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.fac;

import java.util.Arrays;
import java.util.List;

import net.minecraft.util.StatCollector;

public enum LOTRFaction {
	HOBBIT, HIGH_ELF, GONDOR, ROHAN, MORDOR, ISENGARD;

	public String factionName() {
		return StatCollector.func_74838_a("lotr.faction." + name() + ".name");
	}

	public static LOTRFaction forName(String name) {
		for (LOTRFaction faction : values()) {
			if (faction.name().equals(name)) {
				return faction;
			}
		}
		return null;
	}

	public static List<LOTRFaction> getPlayableAlignmentFactions() {
		return Arrays.asList(values());
	}
}
