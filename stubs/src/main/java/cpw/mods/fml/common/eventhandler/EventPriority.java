package cpw.mods.fml.common.eventhandler;

// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
