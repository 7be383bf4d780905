// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.common.eventhandler;

public class Event {
	private boolean isCanceled;

	public boolean isCanceled() {
		return isCanceled;
	}

	public void setCanceled(boolean cancel) {
		isCanceled = cancel;
	}
}
