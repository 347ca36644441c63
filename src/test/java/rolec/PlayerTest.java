/*
 * Deals a player the listed type IDs, then compares each move Player.getMoves returns, in its
 * printed form, with the expected list.
 */
package rolec;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

/**
 * The move rules of Player.getMoves on the shipped deck: 0 mouse, 1 cat (mouse's predator), 2 dog,
 * 3 wolf, 4 hunter (their replacement), 5 joker.
 */
public class PlayerTest{

	@Test
	public void leadOffersEverySizeWithFillersOneOrTwoShort() throws Exception{
		// Three mice, a hunter and a joker, so a lead can reach five cards.
		Player player = player(0, 0, 0, 4, 5);
		// Each mouse size needs at least one real mouse; for example, size 4 is 3 mice plus either
		// filler, or 2 mice plus both.
		assertEquals(Arrays.asList("1 mouse (1 mouse)", "2 mouse (2 mouse)", "2 mouse (1 mouse hunter)",
				"2 mouse (1 mouse joker)", "3 mouse (3 mouse)", "3 mouse (2 mouse hunter)", "3 mouse (2 mouse joker)",
				"3 mouse (1 mouse hunter joker)", "4 mouse (3 mouse hunter)", "4 mouse (3 mouse joker)",
				"4 mouse (2 mouse hunter joker)", "5 mouse (3 mouse hunter joker)", "1 hunter (1 hunter)",
				"2 hunter (1 hunter joker)"), describe(player.getMoves(null)));
	}

	@Test
	public void replyOffersOneMoreOfTheKindThePredatorAtTheTotalAndAPass() throws Exception{
		Player player = player(0, 0, 0, 1, 1, 2, 2);
		Deck deck = player.getHistory().getDeck();
		// Total 2 from one mouse and the joker
		Move move = new Move(null, (NormalCard) deck.getType(0), null, (JokerCard) deck.getType(5), 1);
		// Three mice beat the total of 2 by one more of the kind, two cats beat it as predator at
		// the same total, and the dogs offer nothing.
		assertEquals(Arrays.asList("3 mouse (3 mouse)", "2 cat (2 cat)", "PASS"), describe(player.getMoves(move)));
	}

	@Test
	public void handWithNothingToPlayOffersOnlyAPass() throws Exception{
		// A lone joker cannot be played by itself, so only PASS is offered.
		assertEquals(Arrays.asList("PASS"), describe(player(5).getMoves(null)));
	}

	private Player player(int... cards) throws Exception{
		Deck deck = DeckTest.deck();
		// Player 0 in a two-player history over the shipped deck, with RandomAI as its AI.
		Player player = new Player(0, new RandomAI(), new GameHistory(2, deck, new int[]{0, 1}));
		for (int i = 0; i < cards.length; i++) player.dealCard(deck.getType(cards[i]));
		return player;
	}

//	Each move as printed, without the player
	private List describe(Vector moves){
		Vector strings = new Vector();
		for (int i = 0; i < moves.size(); i++){
			String string = moves.elementAt(i).toString();
			// Drops everything up to and including the first ": ", which names the player.
			strings.addElement(string.substring(string.indexOf(": ") + 2));
		}
		return strings;
	}
}
