/*
 * Checks that a random order holds each ID once, and that next() walks a fixed order.
 */
package rolec;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

public class PlayersTest{

	@Test
	public void orderIsAPermutationOfTheIDs(){
		// Sorting a clone leaves the Players' own order array as it was.
		int[] order = (int[]) new Players(4).getOrder().clone();
		Arrays.sort(order);
		assertArrayEquals(new int[]{0, 1, 2, 3}, order);
	}

	@Test
	public void nextStartsAtTheFirstAndWrapsFromTheLast() throws Exception{
		Players players = players();
		// Null starts at the first in turn, and after the last, player 1, it wraps back to 2.
		assertSame(players.player(2), players.next(null));
		assertSame(players.player(0), players.next(players.player(2)));
		assertSame(players.player(2), players.next(players.player(1)));
	}

	@Test
	public void nextOfAPlayerOutsideTheOrderIsNull() throws Exception{
		Players players = players();
		// ID 7 is not in the order 2, 0, 1, so there is no next player.
		assertNull(players.next(new Player(7, null, players.player(0).getHistory())));
	}

//	Three players taking turns 2, 0, 1
	private Players players() throws Exception{
		int[] order = new int[]{2, 0, 1};
		Players players = new Players(3, order);
		GameHistory history = new GameHistory(3, DeckTest.deck(), order);
		for (int i = 0; i < 3; i++) players.addPlayer(new Player(i, null, history));
		return players;
	}
}
