// Stand-in for the LOTR mod (1.7.10), written from the mod's calls.
package lotr.common.entity.npc;

import lotr.common.fac.LOTRFaction;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class LOTREntityNPC extends EntityLivingBase {
	public LOTREntityNPC(World world) {
		super(world);
	}

	public abstract LOTRFaction getFaction();
}
