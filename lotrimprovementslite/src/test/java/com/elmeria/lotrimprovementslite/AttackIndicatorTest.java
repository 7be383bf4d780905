/*
 * Drives AttackIndicator through CROSSHAIRS Post events with a set cooldown and mouse-over target,
 * then compares the two rectangles drawn. Each test starts with Mordor at -250, no cooldown and no
 * target. Options changed here are reloaded by the next Game.start.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import lotr.client.LOTRAttackTiming;
import lotr.common.LOTRLevelData;
import lotr.common.entity.npc.LOTREntityNPC;
import lotr.common.fac.LOTRFaction;

import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;

import org.junit.Before;
import org.junit.Test;

public class AttackIndicatorTest
{
	static class Orc extends LOTREntityNPC
	{
		Orc()
		{
			super(null);
		}

		@Override
		public LOTRFaction getFaction()
		{
			return LOTRFaction.MORDOR;
		}
	}

	static class Cow extends EntityLivingBase
	{
		Cow()
		{
			super(null);
		}
	}

	@Before
	public void setUp() throws Exception
	{
		Game.start();
		// The orc is registered under this name so that getTarget's name lookup and the blacklist
		// can see it.
		EntityList.field_75626_c.put(Orc.class, "lotr.MordorOrc");
		LOTRLevelData.getData(Game.player).setAlignment(LOTRFaction.MORDOR, -250F);
		// A fullAttackTime of 0 counts as a finished cooldown, so the bar is full whenever it is
		// drawn.
		cooldown(0, 0);
	}

	static void cooldown(int attackTime, int fullAttackTime)
	{
		LOTRAttackTiming.attackTime = attackTime;
		LOTRAttackTiming.fullAttackTime = fullAttackTime;
	}

	/** The bar's background and fill: 16 by 4 at scale 2, 14 below the centre, alpha 8 of 10. */
	static List<String> bar(int fillRight, int colour)
	{
		// Only the fill's right edge and colour change between cases: 213 is half of the 16-pixel
		// bar, and 221 is the full bar.
		return Arrays.asList("rect to 221,138 at 205,134 colour cc202020", "rect to " + fillRight + ",138 at 205,134 colour " + Integer.toHexString(0xcc000000 | colour));
	}

	static List<String> crosshairs()
	{
		return Game.overlay(ElementType.CROSSHAIRS, false);
	}

	@Test
	public void barFillsAsTheCooldownRecovers()
	{
		cooldown(10, 20);
		assertEquals(bar(213, 0xffffff), crosshairs());
	}

	@Test
	public void fullCooldownShowsOnlyWithAnEntityInRange()
	{
		assertTrue(crosshairs().isEmpty());
		Game.mc.field_71476_x = new MovingObjectPosition(new Cow());
		// A living, non-LOTR entity in reach keeps the full bar on screen and colours it PASSIVE.
		assertEquals(bar(221, AttackIndicator.PASSIVE), crosshairs());
		Main.showInrange = false;
		assertTrue(crosshairs().isEmpty());
	}

	@Test
	public void enemyColourByAlignment()
	{
		Game.mc.field_71476_x = new MovingObjectPosition(new Orc());
		// The orc's faction, Mordor, is at -250, which is below zero, so the bar is ENEMY.
		assertEquals(bar(221, AttackIndicator.ENEMY), crosshairs());
	}

	@Test
	public void hiddenWhileFlyingUnlessWanted()
	{
		cooldown(10, 20);
		Game.player.field_71075_bZ.field_75100_b = true;
		Main.whileFlying = false;
		assertTrue(crosshairs().isEmpty());
		Main.whileFlying = true;
		assertEquals(bar(213, 0xffffff), crosshairs());
	}

	@Test
	public void blacklistedTargetCountsAsNone()
	{
		cooldown(10, 20);
		Main.blacklistedEntities = "Cow, LOTR.mordororc ";
		Game.mc.field_71476_x = new MovingObjectPosition(new Orc());
		// The blacklisted orc counts as no target, so the half-filled bar is white instead of
		// ENEMY.
		assertEquals(bar(213, 0xffffff), crosshairs());
	}
}
