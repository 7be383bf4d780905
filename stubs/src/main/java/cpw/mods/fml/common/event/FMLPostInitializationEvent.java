// Stand-in for the real game (Forge/FML 1.7.10), written from the mod's calls.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
