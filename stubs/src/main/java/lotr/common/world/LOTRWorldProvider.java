// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.world;

import net.minecraft.world.WorldProvider;

public class LOTRWorldProvider extends WorldProvider {
}
