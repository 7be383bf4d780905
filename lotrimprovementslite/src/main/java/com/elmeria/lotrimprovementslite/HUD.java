package com.elmeria.lotrimprovementslite;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Dimension;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lotr.client.LOTRTickHandlerClient;
import lotr.client.gui.LOTRGuiAnvil;
import lotr.client.gui.LOTRGuiMessage;
import lotr.common.LOTRConfig;
import lotr.common.LOTRLevelData;
import lotr.common.LOTRMod;
import lotr.common.LOTRPlayerData;
import lotr.common.fac.LOTRAlignmentValues;
import lotr.common.fac.LOTRFaction;
import lotr.common.inventory.LOTRContainerAnvil;
import lotr.common.inventory.LOTRInventoryPouch;
import lotr.common.item.LOTRItemCoin;
import lotr.common.item.LOTRItemPouch;
import lotr.common.world.LOTRWorldProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class HUD
{
    /**
     * Created when the class initialises. The ticks and msg fields on this object persist from one
     * event to the next, so every handler called on it sees the same counter and the same last
     * chat text.
     */
    public static HUD instance = new HUD();
    /**
     * A single RenderItem reused for every item icon drawn by the overlay and anvil handlers, so
     * no renderer is created per frame.
     */
    public static RenderItem itemRenderer = new RenderItem();
	/**
	 * Read once at class initialisation and reused by every handler to reach the world, the
	 * player, the open screen and the settings.
	 */
	public static Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Holds whatever mc.field_71466_p held when the class was initialised; a later change to that
	 * field would not reach fr, though the alignment drawing reads mc.field_71466_p directly.
	 */
	public static FontRenderer fr = mc.field_71466_p;
	
	/**
	 * Animation counter for the alignment text. It is reset to 0 whenever the text is suppressed,
	 * advanced by one on each TEXT pass while it is 20 or less, and capped at 20 before use, so
	 * any frame that draws the alignment uses a value from 1 to 20.
	 */
	int ticks = 0;
	/**
	 * Text of the chat message currently being processed. Each chat event overwrites it first, and
	 * the rewriting steps then build the replacement in place.
	 */
	String msg = null;
	
	/**
	 * Runs at highest priority before each overlay element, but only the TEXT element does any
	 * work. The alignment block needs Main.showAlignment and the counter block needs at least one
	 * of the show switches in Main. Several early returns in the alignment block also end the
	 * whole method, and in that frame no counters are drawn.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderElements(RenderGameOverlayEvent.Pre event)
	{
		// Nothing below can run without a world and a player, and everything reads lotr classes,
		// so the handler leaves at once if any of these is missing.
		if(mc.field_71441_e==null || mc.field_71439_g==null || !Loader.isModLoaded("lotr"))
		{
            return;
		}
		
		//Show Exact Alignment
		if(Minecraft.func_71382_s() && event.type == RenderGameOverlayEvent.ElementType.TEXT)
		{
			if(Main.showAlignment)
			{
				// The position comes from the scaled resolution, so LOTRConfig's offsets are
				// measured in the same units as the rest of the overlay.
				ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
				int width = resolution.func_78326_a();
				// x is half the scaled width plus LOTRConfig.alignmentXOffset, and y is 4 plus
				// LOTRConfig.alignmentYOffset. With a width of 480 and both offsets at 0, the
				// anchor is 240, 4.
				int x = width / 2 + LOTRConfig.alignmentXOffset;
				int y = 4 + LOTRConfig.alignmentYOffset;
				// Each bar at the top of the screen pushes the text down by 20: an active watched
				// invasion here and a boss bar below. With both present and zero offsets, y
				// becomes 4 + 20 + 20 = 44.
				if (LOTRTickHandlerClient.watchedInvasion.isActive())
				{
					y += 20;
				}
                // bossbar is true only when BossStatus.field_82826_b is positive and field_82827_c
                // is set. The same flag later chooses between the two animation formulas.
                boolean bossbar = BossStatus.field_82826_b > 0 && BossStatus.field_82827_c != null;
                if (bossbar)
                {
                	y += 20;
                }
                
                // The counter is advanced before any check that resets it. On the frame after a
                // reset it is therefore already 1 when the text is placed.
                if(ticks <= 20)
                {
                	ticks++;
                }
                // The alignment appears only in a dimension whose provider is a LOTRWorldProvider,
                // unless LOTRConfig.alwaysShowAlignment is on.
                if ((mc.field_71441_e.field_73011_w instanceof LOTRWorldProvider || LOTRConfig.alwaysShowAlignment) && Minecraft.func_71382_s())
                {
                	// When mc.field_71474_y.field_74321_H is pressed or field_74330_P is set, the
                	// counter restarts and the method returns. That return skips the coin and ammo
                	// counters for the frame as well.
                	if (mc.field_71474_y.field_74321_H.func_151470_d() || mc.field_71474_y.field_74330_P)
                	{
                		ticks = 0;
                		return;
                	}
                	
                	if (FMLClientHandler.instance().isGUIOpen(GuiChat.class))
                	{
                		// Chat hides the alignment text; the counters below are still drawn.
                		ticks = 0;
                	}
                	
                	// Any open screen other than a LOTRGuiMessage resets the counter and skips
                	// drawing; this includes the chat screen handled just above. With no screen,
                	// or with a LOTRGuiMessage, the alignment is drawn.
                	if (mc.field_71462_r != null && !(mc.field_71462_r instanceof LOTRGuiMessage))
                	{
                		ticks = 0;
                	}
                	else
                	{
                        // With no player data or no viewing faction the method returns here, which
                        // also skips the counters for that frame.
                        LOTRPlayerData pd = LOTRLevelData.getData(mc.field_71439_g);
                        if (pd == null || pd.getViewingFaction() == null)
                        {
                            return;
                        }
                        // x and y are already ints, so Math.round hands them back unchanged. textY
                        // starts 2 above y.
                        int textX = Math.round(x);
                        int textY = Math.round(y) - 2;
                        // The increment above can take ticks to 21; capping it at 20 bounds the
                        // multiplier used in both formulas below.
                        if(ticks > 20)
                        {
                        	ticks = 20;
                        }
                        if (bossbar)
                        {
                        	// With a boss bar the text begins moving only after tick 10. Taking
                        	// zero offsets and no invasion, y is 24 and textY starts at 22: tick 9
                        	// gives 22 * -1 * 2 = -44, tick 10 gives 0, tick 11 gives 44, and tick
                        	// 12 gives 88, which is capped at 24 + 32 = 56.
                        	textY = (textY * (ticks-10)) * 2;
                        	if(textY >= Math.round(y) + 32)
                        	{
                        		textY = Math.round(y) + 32;
                        	}
                        }
                        else
                        {
                        	// Without a boss bar, taking zero offsets and no invasion, y is 4 and
                        	// textY starts at 2. Tick 1 gives -4 and tick 2 gives 0, after which
                        	// each tick adds 4 (tick 3 gives 4, tick 4 gives 8) until tick 11
                        	// reaches 36, the cap of 4 + 32.
                        	textY = (textY * (ticks-2)) * 2;
                        	if(textY >= Math.round(y) + 32)
                        	{
                        		textY = Math.round(y) + 32;
                        	}
                        }
                        // The raw alignment for the viewing faction goes through
                        // formatAlignForDisplay, and the resulting string is both what is drawn
                        // and what the horizontal shift below is measured from.
                        String align = LOTRAlignmentValues.formatAlignForDisplay(pd.getAlignment(pd.getViewingFaction()));
                        // The x passed in is textX minus half of func_78256_a(align). The y sits
                        // below textY by the font's field_78288_b plus 2.
                        LOTRTickHandlerClient.drawAlignmentText(mc.field_71466_p, textX - mc.field_71466_p.func_78256_a(align) / 2, textY + mc.field_71466_p.field_78288_b + 2, align, 1.0F);
                	}
                }
			}
	        // This check is repeated for the counters because the earlier one is reached only when
	        // Main.showAlignment is on and the dimension test passes.
	        if (mc.field_71474_y.field_74321_H.func_151470_d() || mc.field_71474_y.field_74330_P)
	        {
	        	return;
	        }
			// Counters are drawn when no screen is open, over a LOTRGuiMessage, or while the chat
			// screen is open.
			if(mc.field_71462_r == null || mc.field_71462_r instanceof LOTRGuiMessage || FMLClientHandler.instance().isGUIOpen(GuiChat.class))
			{
				// The pattern groups thousands and shows no fraction digits. A total of 12345.0
				// appears as 12,345, using the default locale's grouping separator.
				DecimalFormat df = new DecimalFormat("#,###");
				
				// sw and sh, taken from the scaled resolution, are the limits each configured
				// counter position is checked against.
				ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
				int sw = sr.func_78326_a();
				int sh = sr.func_78328_b();
				
				//Show Coins
				if(Main.showCoins)
				{
					// The total is a double and includes the coins held in pouches.
					double coins = getTotalCoins();
					String coinsText = df.format(coins);
					int x = Main.coinsX;
					int y = Main.coinsY;
					
					//boundary checks:
					if(x > sw)
					{
						// A position past the right edge is pulled back so that the icon and the
						// text end 26 before sw. With sw at 320 and a text 30 wide, x becomes 320
						// - 26 - 30 = 264. A negative x becomes 0.
						x = sw - 26 - fr.func_78256_a(coinsText);
					}
					if(x < 0)
					{
						x = 0;
					}
					if(y > sh)
					{
						// A position below the bottom edge becomes sh - 16, and a negative y
						// becomes 0. A position already inside the screen is used as configured.
						y = sh - 16;
					}
					if(y < 0)
					{
						y = 0;
					}
					
					// In icon mode the number is drawn 19 to the right of x and 4 below y, beside
					// the icon drawn at x, y. Without the icon the text starts at x itself.
					if(Main.coinIcon)
					{
						fr.func_78261_a(coinsText, x+19, y+4, 0xffffff);
						// The RenderHelper calls on either side of the icon switch GUI item
						// lighting on for the icon and off again before the next text is drawn.
						RenderHelper.func_74520_c();
						// The icon is a fresh LOTRMod.silverCoin stack with func_77964_b(2)
						// applied, built on every frame.
						ItemStack goldcoin = new ItemStack(LOTRMod.silverCoin);
						goldcoin.func_77964_b(2);
						itemRenderer.func_77015_a(fr, mc.func_110434_K(), goldcoin, x, y);
						RenderHelper.func_74518_a();
					}
					else
					{
						// The label comes from the localized coin-reward text rendered with an
						// empty argument. Its first three characters are dropped and the fourth is
						// upper-cased, so "ab cde" becomes "Cde". That text must be at least four
						// characters long or substring throws out of this handler. The count is
						// grouped as in icon mode.
						fr.func_78261_a((I18n.func_135052_a("lotr.gui.redBook.mq.diary.reward.coins", new Object[] {""})).substring(3, 4).toUpperCase() + (I18n.func_135052_a("lotr.gui.redBook.mq.diary.reward.coins", new Object[] {""})).substring(4) + ": " + coinsText, x, y, 0xffffff);
					}
				}
				//Show Arrows
				if(Main.showArrows)
				{
					// The arrow total adds plain arrows and LOTRMod.arrowPoisoned, counted both
					// loose and inside pouches. Only the plain arrow stack serves as the icon.
					ItemStack arrow = new ItemStack(Items.field_151032_g);
					ItemStack parrow = new ItemStack(LOTRMod.arrowPoisoned);
					// The two counts are added as doubles and formatted with the same grouping, so
					// 1500 arrows in total show as 1,500.
					double arrows = (getTotalItems(arrow) + getTotalItems(parrow));
					String arrowsText = df.format(arrows);
					// Main.arrowsX and Main.arrowsY go through the same bounds as the coin
					// position, measured against the arrow text.
					int x = Main.arrowsX;
					int y = Main.arrowsY;
									
					//boundary checks:
					if(x > sw)
					{
						x = sw - 26 - fr.func_78256_a(arrowsText);
					}
					if(x < 0)
					{
						x = 0;
					}
					if(y > sh)
					{
						y = sh - 16;
					}
					if(y < 0)
					{
						y = 0;
					}
					
					if(Main.arrowIcon)
					{
						fr.func_78261_a(arrowsText, x+19, y+4, 0xffffff);
						RenderHelper.func_74520_c();
						itemRenderer.func_77015_a(fr, mc.func_110434_K(), arrow, x, y);
						RenderHelper.func_74518_a();
					}
					else
					{
						// The label is found by passing the literal string "Arrow" to
						// StatCollector.func_74838_a, rather than an item key as in the bolt and
						// dart labels.
						fr.func_78261_a(StatCollector.func_74838_a("Arrow") + ": " + arrowsText, x, y, 0xffffff);
					}
				}
				//Show Bolts
				if(Main.showBolts)
				{
					// Bolts follow the arrow scheme: plain and poisoned crossbow bolts are summed,
					// and the plain bolt is the icon.
					ItemStack bolt = new ItemStack(LOTRMod.crossbowBolt);
					ItemStack pbolt = new ItemStack(LOTRMod.crossbowBoltPoisoned);
					double bolts = (getTotalItems(bolt) + getTotalItems(pbolt));
					String boltsText = df.format(bolts);
					int x = Main.boltsX;
					int y = Main.boltsY;
									
					//boundary checks:
					if(x > sw)
					{
						x = sw - 26 - fr.func_78256_a(boltsText);
					}
					if(x < 0)
					{
						x = 0;
					}
					if(y > sh)
					{
						y = sh - 16;
					}
					if(y < 0)
					{
						y = 0;
					}
					
					if(Main.boltIcon)
					{
						fr.func_78261_a(boltsText, x+19, y+4, 0xffffff);
						RenderHelper.func_74520_c();
						itemRenderer.func_77015_a(fr, mc.func_110434_K(), bolt, x, y);
						RenderHelper.func_74518_a();
					}
					else
					{
						// The text label uses the localized crossbow bolt item name followed by
						// the grouped count.
						fr.func_78261_a(I18n.func_135052_a("item.lotr:crossbowBolt.name", new Object[0]) + ": " + boltsText, x, y, 0xffffff);
					}
				}
				//Show Darts
				if(Main.showDarts)
				{
					// Darts follow the same scheme with the plain and poisoned tauredain darts,
					// and the plain dart is the icon.
					ItemStack dart = new ItemStack(LOTRMod.tauredainDart);
					ItemStack pdart = new ItemStack(LOTRMod.tauredainDartPoisoned);
					double darts = (getTotalItems(dart) + getTotalItems(pdart));
					String dartsText = df.format(darts);
					int x = Main.dartsX;
					int y = Main.dartsY;
									
					//boundary checks:
					if(x > sw)
					{
						x = sw - 26 - fr.func_78256_a(dartsText);
					}
					if(x < 0)
					{
						x = 0;
					}
					if(y > sh)
					{
						y = sh - 16;
					}
					if(y < 0)
					{
						y = 0;
					}
					
					if(Main.dartIcon)
					{
						fr.func_78261_a(dartsText, x+19, y+4, 0xffffff);
						RenderHelper.func_74520_c();
						itemRenderer.func_77015_a(fr, mc.func_110434_K(), dart, x, y);
						RenderHelper.func_74518_a();
					}
					else
					{
						// The text label uses the localized dart entity name followed by the
						// grouped count.
						fr.func_78261_a(I18n.func_135052_a("entity.lotr.Dart.name", new Object[0]) + ": " + dartsText, x, y, 0xffffff);
					}
				}
			}
		}
	}
	
	/**
	 * Before the anvil screen draws, this draws the material that repairs the input item as an
	 * icon inside the screen, when Main.showMaterial is on. An exception from reading the
	 * container or from rendering is caught and printed, and the screen then draws as usual.
	 */
	@SubscribeEvent
	public void checkContainer(GuiScreenEvent.DrawScreenEvent.Pre event)
	{
		if(mc.field_71441_e==null || mc.field_71439_g==null || !Loader.isModLoaded("lotr"))
		{
            return;
		}
		// Both the screen in the event and mc.field_71462_r must be a LOTRGuiAnvil, because the
		// reflective read below casts mc.field_71462_r to that class.
		if(Minecraft.func_71382_s() && event.gui != null && event.gui instanceof LOTRGuiAnvil && Main.showMaterial)
		{
			if(mc.field_71462_r != null && mc.field_71462_r instanceof LOTRGuiAnvil)
			{
				// The anvil container is read by reflection as field index 1 of LOTRGuiAnvil. The
				// read here and the one in checkContainerPost both depend on that class's declared
				// field order.
				LOTRContainerAnvil anvil = ReflectionHelper.getPrivateValue(LOTRGuiAnvil.class, (LOTRGuiAnvil)mc.field_71462_r, 1);
				// Slot 0 of invInput holds the item being worked on. When it is empty, nothing is
				// drawn.
				ItemStack inputItem = anvil.invInput.func_70301_a(0);
				if(inputItem != null)
				{
					try
					{
						// The world time passed in decides which candidate repairMaterial returns,
						// so the icon can change from one second to the next when several
						// materials fit.
						ItemStack item = repairMaterial(inputItem, anvil, mc.field_71441_e.func_82737_E());
						if(item != null)
						{
							ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
							// x is 82 left of the middle of the scaled width, and y is 41 above
							// half of event.gui.field_146295_m. With a scaled width of 480 and
							// that field at 240, the icon goes at 158, 79.
							int x = (sr.func_78326_a() / 2) - 82;
							int y = (event.gui.field_146295_m / 2) - 41;
							RenderHelper.func_74520_c();
							itemRenderer.func_82406_b(fr, mc.func_110434_K(), item, x, y);
							RenderHelper.func_74518_a();
						}
					}
					catch (Exception ex)
					{
						// Only the exception's text goes to standard error, and the method then
						// returns normally.
						System.err.println("FAILED: " + ex);
					}
				}
			}
		}
	}
	
	/**
	 * After the anvil screen draws, this writes the material's display name and, when
	 * NotEnoughItems is loaded and Main.showAnvilItemTooltip is on, draws a tooltip for the output
	 * item, or for the input item if the output slot is empty.
	 */
	@SubscribeEvent
	public void checkContainerPost(GuiScreenEvent.DrawScreenEvent.Post event)
	{
		if(mc.field_71441_e==null || mc.field_71439_g==null || !Loader.isModLoaded("lotr"))
		{
            return;
		}
		// Unlike the handler before drawing, this gate does not include Main.showMaterial. The
		// tooltip can therefore appear while the material display is off, because that switch is
		// tested only around the name below.
		if(Minecraft.func_71382_s() && event.gui != null && event.gui instanceof LOTRGuiAnvil)
		{
			if(mc.field_71462_r != null && mc.field_71462_r instanceof LOTRGuiAnvil)
			{
				LOTRContainerAnvil anvil = ReflectionHelper.getPrivateValue(LOTRGuiAnvil.class, (LOTRGuiAnvil)mc.field_71462_r, 1);
				ItemStack inputItem = anvil.invInput.func_70301_a(0);
				if(inputItem != null)
				{
					try
					{
						ScaledResolution sr = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
						// The anchor is 116 left and 103 above the centre of the scaled screen.
						// The name goes at x + 28, y - 8, and renderOverlay places its box
						// relative to the same point.
						int x = (sr.func_78326_a() / 2) - 116;
						int y = (sr.func_78328_b() / 2) - 103;
						// repairMaterial is asked again here. When the world time passed in equals
						// the one used before drawing, it picks the same candidate, and the name
						// then matches the icon.
						ItemStack item = repairMaterial(inputItem, anvil, mc.field_71441_e.func_82737_E());
						if(Main.showMaterial && item != null)
						{
							// Lighting is switched off and blending on before the name is drawn,
							// and lighting is switched back on afterwards. Blending stays enabled.
							RenderHelper.func_74518_a();
							GL11.glEnable(GL11.GL_BLEND);
							fr.func_78261_a(item.func_82833_r(), x+28, y-8, 0xffffff);
							RenderHelper.func_74520_c();
						}
						if(Main.showAnvilItemTooltip && Loader.isModLoaded("NotEnoughItems"))
						{
							// The output slot is preferred, so once the anvil shows a result, the
							// tooltip describes the result instead of the input.
							ItemStack outputItem = anvil.invOutput.func_70301_a(0);
							if(outputItem != null)
							{
								renderOverlay(outputItem, x, y);
							}
							else
							{
								renderOverlay(inputItem, x, y);
							}
						}
					}
					catch (Exception ex)
					{
						System.err.println("FAILED: " + ex);
					}
				}
			}
		}
	}
	
	public static void renderOverlay(ItemStack stack, Integer x, Integer y)
	{
		List<String> textData = stack.func_82840_a(mc.field_71439_g, true);
		if((stack != null && stack.func_77973_b()!=null) || !textData.isEmpty())
		{
			int w = 0;
			for(String s : textData)
			{
				w=Math.max(w, fr.func_78256_a(s)+7);
			}
			int h = Math.max(17, 7+ 10*textData.size());
			// x and y are boxed Integers, but reassigning x changes only this local copy; the
			// caller's value stays as it was.
			x = x - w;
			
			// Rescale-normal, lighting and depth testing are switched off so the box and text draw
			// over whatever the screen has already drawn. Rescale-normal and item lighting are
			// switched on again at the end.
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			RenderHelper.func_74518_a();
			GL11.glDisable(GL11.GL_LIGHTING);
			GL11.glDisable(GL11.GL_DEPTH_TEST);
			
			// The box starts 20 to the right of the shifted x and 3 below y, and it is given h - 2
			// as its height.
			drawTooltipBox(x + 20, y + 3, w, h-2);
			
			for(int i = 0; i < textData.size(); i++)
			{
				// The first line is drawn in 0xFFFFFFFF and every later line in 0xFFa0a0a0. Line i
				// sits at y + 10 * i + 7, so three lines land at y + 7, y + 17 and y + 27.
				int color = 0xFFa0a0a0;
				if(i==0)
				{
					color = 0xFFFFFFFF;
				}
				fr.func_85187_a(textData.get(i), x + 24, y + 10*i + 7, color, true);
			}
			
			RenderHelper.func_74520_c();
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		}
	}
	
	/**
	 * Adds the coin value of each tagged pouch in the main inventory to
	 * LOTRItemCoin.getInventoryValue for the player. Each getter is called once to test for a
	 * positive value and again to add it, so zero or negative results add nothing. With pouches
	 * worth 30 and 20 and an inventory value of 100, the total is 150.
	 */
	public double getTotalCoins()
	{
		double coins = 0;
    	// Only the stacks in field_70462_a are scanned, and empty slots are skipped through the
    	// null check.
    	for(final ItemStack item : mc.field_71439_g.field_71071_by.field_70462_a)
    	{
    	    if(item != null && item.func_77973_b() instanceof LOTRItemPouch && item.func_77942_o())
    		{
    	    	// Each pouch stack is wrapped in a new LOTRInventoryPouch so that
    	    	// LOTRItemCoin.getContainerValue can read its contents.
    	    	LOTRInventoryPouch pouchInv = new LOTRInventoryPouch(item);
    	    	if(LOTRItemCoin.getContainerValue(pouchInv, true) > 0)
    	    	{
    	    		coins += LOTRItemCoin.getContainerValue(pouchInv, true);
    	    	}
    		}
    	}
    	if(LOTRItemCoin.getInventoryValue(mc.field_71439_g, true) > 0)
    	{
    		coins += LOTRItemCoin.getInventoryValue(mc.field_71439_g, true);
    	}
    	return coins;
	}
	
	/**
	 * Counts every stack whose Item equals the search item's Item, both loose in field_70462_a and
	 * inside pouches that carry a LOTRPouchData compound. Metadata and tags of the counted stacks
	 * are ignored. With 32 loose arrows and 16 in a pouch, it returns 48.
	 */
	public double getTotalItems(ItemStack searchItem)
	{
		double itemcount = 0;
		Item item = searchItem.func_77973_b();
    	for(ItemStack stack : mc.field_71439_g.field_71071_by.field_70462_a)
    	{
    	    if(stack != null)
    	    {
    	    	if(item.equals(stack.func_77973_b()))
    	    	{
    	    		itemcount = itemcount + stack.field_77994_a;
    	    	}
    	    	// Pouch contents are read straight from the stack's LOTRPouchData compound, taking
    	    	// its Items list with compound entries (tag type 10), rather than through a pouch
    	    	// inventory object.
    	    	if(stack.func_77973_b() instanceof LOTRItemPouch && stack.func_77942_o() && stack.func_77978_p().func_74764_b("LOTRPouchData"))
        		{
        	    	NBTTagCompound nbt = stack.func_77978_p().func_74775_l("LOTRPouchData");
        	    	NBTTagList items = nbt.func_150295_c("Items", 10);
        	    	// Entries are read by position, from 0 up to LOTRItemPouch.getCapacity(stack),
        	    	// and any null stack built from an entry is skipped.
        	    	for(int i = 0; i < LOTRItemPouch.getCapacity(stack); ++i)
        	    	{
            	    	ItemStack pouchStack = ItemStack.func_77949_a(items.func_150305_b(i));
            	    	
            	        if(pouchStack != null)
            	        {
    			    		if(item.equals(pouchStack.func_77973_b()))
    			    		{
    			    			itemcount = itemcount + pouchStack.field_77994_a;
    			    		}
            	        }
        	    	}
        		}
    	    }
    	}
    	return itemcount;
	}
	
	/**
	 * Returns the stack to show as the repair material for inputItem, or null when its Item is not
	 * repairable or no entry passes anvil.isRepairMaterial. Every entry of Item.field_150901_e is
	 * wrapped in a fresh stack and tested, so this scan runs in full on each call, and both anvil
	 * handlers call it on every frame.
	 */
	public ItemStack repairMaterial(ItemStack inputItem, LOTRContainerAnvil anvil, float ticks)
	{
		Item item = inputItem.func_77973_b();
		ItemStack result = null;
		List<ItemStack> materials = new ArrayList<ItemStack>();
		if(item.isRepairable())
		{
			for(Object material : Item.field_150901_e)
			{
				ItemStack materialItem = new ItemStack((Item)material);
				if(anvil.isRepairMaterial(inputItem, materialItem))
				{
					materials.add(materialItem);
				}
			}
			// With a single candidate that candidate is returned regardless of ticks. With
			// several, the loop sets result to the candidate whose position matches the current
			// second.
			if(materials.size() > 1)
			{
				for(ItemStack candidate : materials)
				{
					int index = materials.indexOf(candidate);
					// Cycles through the candidate materials by world time in whole seconds (ticks
					// / 20), one candidate a second. At second 6 with four candidates, index 2 is
					// chosen.
					if(Math.floor(ticks / 20) % materials.size() == index)
					{
						result = candidate;
					}
				}
			}
			else if(!materials.isEmpty())
			{
				// Reached only with exactly one candidate, since an empty list leaves result null.
				result = materials.get(0);
			}
		}
		return result;
	}
	
	//Toggle the exact alignment display when the key is pressed.
	@SubscribeEvent
	public void onKeyPress(InputEvent.KeyInputEvent event) 
	{
		// The key code comes from Main.toggleExactAlignment. The flag flips on any key input event
		// during which that key is down, and renderElements reads it on its next pass.
		if (Keyboard.isKeyDown(Main.toggleExactAlignment.func_151463_i()))
		{
			Main.showAlignment = !Main.showAlignment;
			System.out.println("LOTR Improvements: Setting show exact alignment toggled, new value:" + Main.showAlignment);
		}
	}
	
	//Colored Chat Events:
	@SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onClientChatReceived(ClientChatReceivedEvent event)
	{

		// Each incoming message is compared with a fixed series of templates; on the first match
		// the event is cancelled and a rebuilt copy is sent to the player, and a message matching
		// nothing passes through untouched. Templates come from I18n.func_135052_a with "@" as
		// each argument and are then split on "@" to get the fixed text around the placeholders.
		// msg is stored before the enable check, so it holds the latest text even while colouring
		// is off.
		msg = event.message.func_150260_c();
		// An exception thrown while splitting or rebuilding is caught below and printed. Every
		// setCanceled call comes after msg has been fully rebuilt, so a failure during rebuilding
		// leaves the event uncancelled.
		try
			{	
				if(!Main.coloredChatEventsEnabled)
				{
					return;
				}
				//Colored invasions:
				if(Main.invasionChatEvent && msg.contains(I18n.func_135052_a("chat.lotr.invasion.start", new Object[]{"@"}).split("@")[1]))
				{
					String haslaunchedinvasion = (I18n.func_135052_a("chat.lotr.invasion.start", new Object[]{"@"}).split("@"))[1];
					// The faction name is taken as everything before the fixed text. For a message
					// "AB XY" with fixed text " XY", faction becomes "AB".
					String faction = (msg.split(haslaunchedinvasion))[0];
					// LOTRFaction.forName is tried first on the upper-cased name. If it finds
					// nothing, the first playable alignment faction whose factionName contains the
					// name, or is contained in it, is used, ignoring case, in the order
					// getPlayableAlignmentFactions returns them.
					LOTRFaction lotrfaction = LOTRFaction.forName(faction.toUpperCase());
					if(lotrfaction==null)
					{
						for(LOTRFaction factionOption : LOTRFaction.getPlayableAlignmentFactions())
						{
							if(factionOption.factionName().toUpperCase().contains(faction.toUpperCase()) || faction.toUpperCase().contains(factionOption.factionName().toUpperCase()))
							{
								lotrfaction = factionOption;
								break;
							}
						}
					}
					LOTRPlayerData pd = LOTRLevelData.getData(mc.field_71439_g);
					// The yellow branch is used when the player data or the faction is null.
					// Otherwise the colour follows the sign of the alignment: negative is red,
					// positive is blue and zero is yellow.
					if(pd == null || lotrfaction == null)
					{
						// After the faction, each whitespace character becomes a space followed by
						// AQUA. The faction itself, when it follows " AQUA", is recoloured, with
						// AQUA resuming after it. For "A B rest" with faction "A B", the first
						// step gives "A B AQUA-rest"; the second finds no " AQUA" before the
						// faction, and the YELLOW prefix then colours "A B" while the rest shows
						// in aqua.
						msg = (msg.split(faction)[0].replaceAll("\\s", " " + EnumChatFormatting.AQUA) + faction + msg.split(faction)[1].replaceAll("\\s", " " + EnumChatFormatting.AQUA));
						msg = msg.replaceAll(" " + EnumChatFormatting.AQUA + faction, " " + EnumChatFormatting.YELLOW + faction.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.AQUA);
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.YELLOW + msg));
						return;
					}
					// This branch and the two after it rebuild the message the same way as the
					// yellow branch, changing only the colour code.
					if(pd.getAlignment(lotrfaction)<0)
					{
						msg = (msg.split(faction)[0].replaceAll("\\s", " " + EnumChatFormatting.AQUA) + faction + msg.split(faction)[1].replaceAll("\\s", " " + EnumChatFormatting.AQUA));
						msg = msg.replaceAll(" " + EnumChatFormatting.AQUA + faction, " " + EnumChatFormatting.RED + faction.replaceAll("\\s", EnumChatFormatting.RED + " " + EnumChatFormatting.RED) + EnumChatFormatting.AQUA);
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					if(pd.getAlignment(lotrfaction)>0)
					{
						msg = (msg.split(faction)[0].replaceAll("\\s", " " + EnumChatFormatting.AQUA) + faction + msg.split(faction)[1].replaceAll("\\s", " " + EnumChatFormatting.AQUA));
						msg = msg.replaceAll(" " + EnumChatFormatting.AQUA + faction, " " + EnumChatFormatting.BLUE + faction.replaceAll("\\s", EnumChatFormatting.BLUE + " " + EnumChatFormatting.BLUE) + EnumChatFormatting.AQUA);
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.BLUE + msg));
						return;
					}
					if(pd.getAlignment(lotrfaction)==0)
					{
						msg = (msg.split(faction)[0].replaceAll("\\s", " " + EnumChatFormatting.AQUA) + faction + msg.split(faction)[1].replaceAll("\\s", " " + EnumChatFormatting.AQUA));
						msg = msg.replaceAll(" " + EnumChatFormatting.AQUA + faction, " " + EnumChatFormatting.YELLOW + faction.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.AQUA);
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.YELLOW + msg));
						return;
					}
				}
				//Colored NPC chat events:
				if(Main.npcChatEvent)
				{
					// The level-up template takes two arguments. The message must contain both the
					// text before the first "@" and the text between the two.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.levelUp", new Object[]{"@", "@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("lotr.hiredNPC.levelUp", new Object[]{"@", "@"}).split("@"))[1]))
					{
						// For a template shaped P@M@ and a message P + "Bob" + M + "5",
						// yourhiredunit is P and hasreachedcombatlvl is M (the level argument is
						// empty). lvl is whatever follows M, here "5", and npcname is what lies
						// between P and M + lvl, here "Bob".
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.levelUp", new Object[]{"@","a"}).split("@"))[0];
						String hasreachedcombatlvl = ((I18n.func_135052_a("lotr.hiredNPC.levelUp", new Object[]{"@",""}).split("@"))[1]);
						String lvl = ((msg.split(I18n.func_135052_a("lotr.hiredNPC.levelUp", new Object[]{"@","@"}).split("@")[1])[1]));
						String npcname = (((msg.split(hasreachedcombatlvl + lvl))[0]).split(yourhiredunit)[1]);
						if(Main.highlightNPCName)
						{
							// With highlighting, npcname is recoloured YELLOW and lvl bold BLUE
							// wherever they follow " GOLD", and the rest of the words carry GOLD.
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.GOLD) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.GOLD));
							msg = msg.replaceAll(" " + EnumChatFormatting.GOLD + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.GOLD);
							msg = msg.replaceAll(" " + EnumChatFormatting.GOLD + lvl, " " + EnumChatFormatting.BLUE + EnumChatFormatting.BOLD + lvl + EnumChatFormatting.GOLD);
						}
						else
						{
							// Without highlighting, each whitespace character becomes GOLD
							// followed by a space, and the GOLD prefix added when sending covers
							// the first word.
							msg = msg.replaceAll("\\s", EnumChatFormatting.GOLD + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.GOLD + msg));
						return;
					}
					
					// Death messages pair the hired-NPC death prefix with a vanilla death
					// template. For the .player variants the second argument is left empty to find
					// the fixed text after the victim; killername is what follows that text in
					// msg, and npcname lies between the prefix and the fixed text plus killername.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.inFire.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.inFire.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.inFire.player", new Object[]{"@",""}).split("@")[1])[1]));
						// If the death prefix is not in the first part, split(yourhiredunit)
						// yields a single element and index 1 throws; the catch below then leaves
						// the message as received.
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
		
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
		
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.onFire.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.onFire.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.onFire.player", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
				
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.lava.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.lava.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.lava.player", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.drown.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.drown.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.drown.player", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
		
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.cactus.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.cactus.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.cactus.player", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
			
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.explosion.player", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.explosion.player", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.explosion.player", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.arrow", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.arrow", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.arrow", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.fireball", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.fireball", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.fireball", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.thrown", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.thrown", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.thrown", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.indirectMagic", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.indirectMagic", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.indirectMagic", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.thorns", new Object[]{"@",""}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String died = ((I18n.func_135052_a("death.attack.thorns", new Object[]{"@",""}).split("@"))[1]);
						String killername = ((msg.split(I18n.func_135052_a("death.attack.thorns", new Object[]{"@",""}).split("@")[1])[1]));
						String npcname = (((msg.split(died + killername))[0]).split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// Only the text between the two mob-death placeholders is used here. npcname
					// is what lies between the death prefix and that text; the killer's name after
					// it is not extracted and is coloured RED along with the rest.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.mob", new Object[]{"@","@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String wasslainby = (I18n.func_135052_a("death.attack.mob", new Object[]{"@","@"}).split("@"))[1];
						String npcname = ((msg.split(wasslainby))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// An exact match with the desertion text formatted with no arguments is
					// handled first and coloured wholly RED, with no name extracted. The templated
					// form is tried next.
					if(msg.equals(I18n.func_135052_a("lotr.hiredNPC.desert", new Object[]{})))
					{
						msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// For the templated desertion text, npcname is what lies between the fixed
					// text before "@" and the fixed text after it.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.desert", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("lotr.hiredNPC.desert", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.desert", new Object[]{"@"}).split("@"))[0];
						String hasdeserted = (I18n.func_135052_a("lotr.hiredNPC.desert", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(hasdeserted))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// Dismissal follows the desertion pattern: an exact match with no arguments
					// first, then the templated form that extracts the NPC name.
					if(msg.equals(I18n.func_135052_a("lotr.hiredNPC.dismiss", new Object[]{})))
					{
						msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.dismiss", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("lotr.hiredNPC.dismiss", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.dismiss", new Object[]{"@"}).split("@"))[0];
						String wasrelievedofduty = (I18n.func_135052_a("lotr.hiredNPC.dismiss", new Object[]{"@"}).split("@"))[1];
						System.out.println(wasrelievedofduty);
						String npcname = ((msg.split(wasrelievedofduty))[0].split(yourhiredunit)[1]);
						System.out.println(npcname);
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
							
					
					// npcname is extracted in the same way from the trollStone template, taking
					// the fixed text on each side of "@".
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.trollStone", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("lotr.hiredNPC.trollStone", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.trollStone", new Object[]{"@"}).split("@"))[0];
						String wasturnedtostone = (I18n.func_135052_a("lotr.hiredNPC.trollStone", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(wasturnedtostone))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// From here the one-argument death templates are tried. middle is the text
					// after the victim's placeholder, and npcname lies between the hired-NPC death
					// prefix and middle.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.inFire", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.inFire", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.onFire", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.onFire", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// The lava variant uses the same extraction. Because these one-argument blocks
					// follow the .player blocks for the same causes, a message is checked against
					// the .player text first.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.lava", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.lava", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.inWall", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.inWall", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.drown", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.drown", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.starve", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.starve", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.cactus", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.cactus", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					// The generic death template is tried after the specific causes above it, so
					// it only receives messages that none of them matched.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.generic", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.generic", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.explosion", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.explosion", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.magic", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.magic", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.wither", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.wither", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.anvil", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.anvil", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.fallingBlock", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.fallingBlock", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.fall", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.fall", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
					
					
					// The last template in the series; a message that reaches the end of it
					// unmatched is shown exactly as received.
					if(msg.contains((I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0]) && msg.contains((I18n.func_135052_a("death.attack.outOfWorld", new Object[]{"@"}).split("@"))[1]))
					{
						String yourhiredunit = (I18n.func_135052_a("lotr.hiredNPC.death", new Object[]{"@"}).split("@"))[0];
						String middle = (I18n.func_135052_a("death.attack.outOfWorld", new Object[]{"@"}).split("@"))[1];
						String npcname = ((msg.split(middle))[0].split(yourhiredunit)[1]);
						
						if(Main.highlightNPCName)
						{
							msg = (msg.split(npcname)[0].replaceAll("\\s", " " + EnumChatFormatting.RED) + npcname + msg.split(npcname)[1].replaceAll("\\s", " " + EnumChatFormatting.RED));
							msg = msg.replaceAll(" " + EnumChatFormatting.RED + npcname, " " + EnumChatFormatting.YELLOW + npcname.replaceAll("\\s", EnumChatFormatting.YELLOW + " " + EnumChatFormatting.YELLOW) + EnumChatFormatting.RED);
						}
						else
						{
							msg = msg.replaceAll("\\s", EnumChatFormatting.RED + " ");
						}
						event.setCanceled(true);
						mc.field_71439_g.func_145747_a(new ChatComponentText(EnumChatFormatting.RED + msg));
						return;
					}
				}
			}
			catch(Exception e)
			{
				// Only the exception's text goes to standard error. The handler then returns, and
				// the message is not recoloured.
				System.err.println(e);
			}
	}
	
    /**
     * A Gui subclass that lets the static code here set, read and change field_73735_i and call
     * the gradient method. The single gui instance is shared by every box drawn, so a value set in
     * its field_73735_i applies to all later boxes.
     */
    public static class GuiHook extends Gui
    {
        public void setZLevel(float zLevel)
        {
            this.field_73735_i=zLevel;
        }
        public float getZLevel()
        {
            return this.field_73735_i;
        }
        public void incZLevel(float zLevel)
        {
            this.field_73735_i+=zLevel;
        }
        /**
         * Declared public and delegating to super, so the static drawGradientRect below can call
         * it on gui.
         */
        @Override
        public void func_73733_a(int left, int top, int right, int bottom, int colour1, int colour2)
        {
            super.func_73733_a(left, top, right, bottom, colour1, colour2);
        }
    }
    /**
     * The one GuiHook that every drawGradientRect call draws through.
     */
    public static final GuiHook gui = new GuiHook();
   
    /**
     * Returns the scaled width and height as a Dimension, building a new ScaledResolution on each
     * call, as the handlers do.
     */
    public static Dimension displaySize()
    {
        Minecraft mc = Minecraft.func_71410_x();
        ScaledResolution res = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
        return new Dimension(res.func_78326_a(), res.func_78328_b());
    }

    /**
     * Draws a tooltip-style box spanning x to x + w and y to y + h. The background is laid down
     * first: a top row, a bottom row and a body, each from x + 1 across w - 1, plus columns at x
     * and x + w that skip the first and last rows, leaving the four corners undrawn. The border
     * lines are then drawn one pixel inside.
     */
    public static void drawTooltipBox(int x, int y, int w, int h)
    {
        int bg = 0xf0100010;
        drawGradientRect(x + 1, y, w-1, 1, bg, bg);
        drawGradientRect(x + 1, y + h, w-1, 1, bg, bg);
        drawGradientRect(x + 1, y + 1, w-1, h - 1, bg, bg);
        drawGradientRect(x, y + 1, 1, h - 1, bg, bg);
        drawGradientRect(x + w, y + 1, 1, h - 1, bg, bg);
        int grad1 = 0x505000FF;
        // Masking with 0xfefefe clears the lowest bit of each of the three low bytes, so the shift
        // halves each byte without spilling into the one below, and the top byte is kept. With
        // grad1 at 0x505000FF, grad2 is 0x5028007F.
        int grad2 = (grad1 & 0xfefefe) >> 1 | (grad1 & 0xff000000);
        // The side borders at x + 1 and x + w - 1 fade from grad1 down to grad2. The top border at
        // y + 1 is plain grad1 and the bottom one at y + h - 1 plain grad2, so the borders meet in
        // matching colours.
        drawGradientRect(x + 1, y + 2, 1, h - 3, grad1, grad2);
        drawGradientRect(x + w - 1, y + 2, 1, h - 3, grad1, grad2);
        drawGradientRect(x + 1, y + 1, w-1, 1, grad1, grad1);
        drawGradientRect(x + 1, y + h - 1, w-1, 1, grad2, grad2);
    }

    /**
     * Draws a gradient rectangle given by its position and size.
     */
    public static void drawGradientRect(int x, int y, int w, int h, int colour1, int colour2)
    {
        // Converts position and size into the right and bottom edges that func_73733_a takes, so a
        // box at 10, 20 of size 30 by 5 becomes 10, 20, 40, 25.
        gui.func_73733_a(x, y, x + w, y + h, colour1, colour2);
    }
}
