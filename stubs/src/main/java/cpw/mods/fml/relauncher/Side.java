package cpw.mods.fml.relauncher;

// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
public enum Side {
	CLIENT, SERVER
}
