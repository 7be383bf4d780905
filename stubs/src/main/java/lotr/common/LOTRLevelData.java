// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;

public class LOTRLevelData {
	private static final Map<EntityPlayer, LOTRPlayerData> playerDataMap = new HashMap<EntityPlayer, LOTRPlayerData>();

	public static LOTRPlayerData getData(EntityPlayer player) {
		if (!playerDataMap.containsKey(player)) {
			playerDataMap.put(player, new LOTRPlayerData());
		}
		return playerDataMap.get(player);
	}
}
