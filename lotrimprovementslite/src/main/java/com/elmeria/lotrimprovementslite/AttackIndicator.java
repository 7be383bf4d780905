/*
 * Draws a small two-layer bar centred under the crosshair after it is rendered: a dark background,
 * and a fill whose width is the fraction of LOTR's melee cooldown that has passed. getTarget picks
 * the entity under the mouse, filtered by Main's onlyAlive and blacklist options, and getColor
 * turns that entity into the fill colour. Every size and switch is read from Main's static options
 * on each frame, so config changes show at once.
 */
package com.elmeria.lotrimprovementslite;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import lotr.client.LOTRAttackTiming;
import lotr.common.LOTRLevelData;
import lotr.common.entity.npc.LOTREntityNPC;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Client-only attack indicator: a bar below the crosshair that fills as LOTR's melee cooldown
 * recovers, coloured by the alignment of the targeted entity.
 */
@SideOnly(Side.CLIENT)
public class AttackIndicator
{
	public static AttackIndicator instance = new AttackIndicator();
	public static Minecraft mc = Minecraft.func_71410_x();

	public static final int ALLY = 0x55ff55;
	public static final int ENEMY = 0xff5555;
	public static final int NEUTRAL = 0xffff55;
	public static final int PASSIVE = 0x55ffff;

	@SubscribeEvent
	public void renderIndicator(RenderGameOverlayEvent.Post event)
	{
		// Only the CROSSHAIRS Post event draws the bar, so it is drawn once a frame, after the
		// crosshair.
		if(event.type != RenderGameOverlayEvent.ElementType.CROSSHAIRS || !Main.attackIndicatorEnabled || mc.field_71439_g == null)
		{
			return;
		}
		if(mc.field_71439_g.field_71075_bZ.field_75100_b && !Main.whileFlying)
		{
			return;
		}
		Entity target = getTarget();
		// attackTime counts down to 0 from fullAttackTime, which is 0 when nothing is recovering.
		float progress = LOTRAttackTiming.fullAttackTime > 0 ? 1F - (float)LOTRAttackTiming.attackTime / LOTRAttackTiming.fullAttackTime : 1F;
		// Once the cooldown is full, the bar stays only while an entity is in reach.
		if(progress >= 1F && !(Main.showInrange && target != null))
		{
			return;
		}
		// Transparency is clamped to 0..10 and scaled to 0..255. A value of 8 gives 8 * 255 / 10 =
		// 204, the cc alpha the tests expect.
		int alpha = Math.max(0, Math.min(10, Main.transparency)) * 255 / 10;
		// At scale 2 the bar is 16 by 4. On a 427 by 240 screen with height 14, it spans 205..221
		// across and 134..138 down.
		int w = 8 * Main.scale;
		int h = 2 * Main.scale;
		int x = event.resolution.func_78326_a() / 2 - w / 2;
		int y = event.resolution.func_78328_b() / 2 + Main.height;
		Gui.func_73734_a(x, y, x + w, y + h, alpha << 24 | 0x202020);
		// The fill width is rounded from the bar width: progress 0.5 of 16 gives 8, so the fill
		// ends at 213.
		Gui.func_73734_a(x, y, x + Math.round(w * progress), y + h, alpha << 24 | getColor(target));
	}

	/**
	 * The entity under the crosshair, which is in reach. Null when there is none, when it is not
	 * living and onlyAlive is set, or when its name is in blacklistedEntities.
	 */
	public Entity getTarget()
	{
		MovingObjectPosition mop = mc.field_71476_x;
		if(mop == null || mop.field_72313_a != MovingObjectPosition.MovingObjectType.ENTITY)
		{
			return null;
		}
		if(Main.onlyAlive && !(mop.field_72308_g instanceof EntityLivingBase))
		{
			return null;
		}
		String name = EntityList.func_75621_b(mop.field_72308_g);
		// Blacklist entries are split on commas, trimmed and compared ignoring case, so "Cow,
		// LOTR.mordororc " matches an entity named lotr.MordorOrc. An entity with no registered
		// name is never blacklisted.
		for(String blacklisted : Main.blacklistedEntities.split(","))
		{
			if(name != null && blacklisted.trim().equalsIgnoreCase(name))
			{
				return null;
			}
		}
		return mop.field_72308_g;
	}

	/**
	 * Ally, enemy or neutral by the player's alignment with a LOTR NPC's faction, passive for any
	 * other entity, and white with no target or with the option off.
	 */
	public int getColor(Entity target)
	{
		if(!Main.changesColorBasedOnAlignment || target == null)
		{
			return 0xffffff;
		}
		if(!(target instanceof LOTREntityNPC))
		{
			return PASSIVE;
		}
		float alignment = LOTRLevelData.getData(mc.field_71439_g).getAlignment(((LOTREntityNPC)target).getFaction());
		return alignment > 0 ? ALLY : alignment < 0 ? ENEMY : NEUTRAL;
	}
}
