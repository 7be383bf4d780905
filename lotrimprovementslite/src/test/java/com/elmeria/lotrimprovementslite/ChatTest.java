/*
 * Sends incoming lines through the chat handler and checks the rewritten text that reaches the
 * player. Invasion lines colour the faction by the player's alignment and the other words
 * uniformly, and hired-unit lines give the unit's name its own colour.
 */
package com.elmeria.lotrimprovementslite;

import static org.junit.Assert.assertEquals;

import lotr.common.LOTRLevelData;
import lotr.common.fac.LOTRFaction;

import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.Before;
import org.junit.Test;

public class ChatTest
{
	@Before
	public void setUp() throws Exception
	{
		Game.start();
		// The player and its chat list are shared across tests, so the list is emptied first.
		Game.player.chat.clear();
	}

	/** Posts the incoming line as the game does and returns the last line that reached the chat. */
	private static String receive(String text)
	{
		ClientChatReceivedEvent event = new ClientChatReceivedEvent(new ChatComponentText(text));
		if(!MinecraftForge.EVENT_BUS.post(event))
		{
			Game.player.func_145747_a(event.message);
		}
		return Game.player.chat.get(Game.player.chat.size() - 1).func_150260_c();
	}

	@Test
	public void invasionLineColouredByAlignment()
	{
		LOTRLevelData.getData(Game.player).setAlignment(LOTRFaction.MORDOR, -250F);
		// Mordor below zero and High Elves above it must give the two faction names different
		// codes.
		LOTRLevelData.getData(Game.player).setAlignment(LOTRFaction.HIGH_ELF, 40F);
		assertEquals("\u00a7cMordor \u00a7bhas \u00a7blaunched \u00a7ban \u00a7binvasion \u00a7bnearby!", receive("Mordor has launched an invasion nearby!"));
		// Found by the faction's display name when it is no enum name.
		assertEquals("\u00a79High Elves \u00a7bhas", receive("High Elves has launched an invasion nearby!").substring(0, 18));
	}

	@Test
	public void unknownInvasionFactionIsYellow()
	{
		// Dragons is no LOTR faction, so only its name takes a different code from the rest of the
		// line.
		assertEquals("\u00a7eDragons \u00a7bhas \u00a7blaunched \u00a7ban \u00a7binvasion \u00a7bnearby!", receive("Dragons has launched an invasion nearby!"));
	}

	@Test
	public void hiredUnitLinesHighlightTheName()
	{
		// The unit's name has its own code, and the line's code resumes right after it. The level
		// number carries two codes.
		assertEquals("\u00a76Your \u00a76unit \u00a7eBeregond\u00a76 \u00a76has \u00a76reached \u00a76combat \u00a76level \u00a79\u00a7l5\u00a76", receive("Your unit Beregond has reached combat level 5"));
		assertEquals("\u00a7cYour \u00a7cunit \u00a7eBeregond\u00a7c \u00a7cwas \u00a7cslain \u00a7cby \u00a7cOrc", receive("Your unit Beregond was slain by Orc"));
	}
}
