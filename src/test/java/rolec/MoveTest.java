/*
 * Checks Move.equals: a pass equals only a pass, and a play equals another only with the same card
 * type, count and fillers.
 */
package rolec;

import static org.junit.Assert.*;

import org.junit.Test;

public class MoveTest{

	@Test
	public void passMatchesAPassAndNoPlay() throws Exception{
		Move play = new Move(null, (NormalCard) DeckTest.deck().getType(0), null, null, 2);
		assertTrue(new Move(null).equals(new Move(null)));
		assertFalse(new Move(null).equals(play));
		assertFalse(play.equals(new Move(null)));
	}

	@Test
	public void playMatchesTheSameCardNumberAndTotal() throws Exception{
		Deck deck = DeckTest.deck();
		NormalCard mouse = (NormalCard) deck.getType(0);
		Move play = new Move(null, mouse, null, null, 2);
		assertTrue(play.equals(new Move(null, mouse, null, null, 2)));
		assertFalse(play.equals(new Move(null, (NormalCard) deck.getType(1), null, null, 2)));
		assertFalse(play.equals(new Move(null, mouse, null, null, 3)));
		// One mouse plus the joker also totals 2, yet it differs from two plain mice.
		assertFalse(play.equals(new Move(null, mouse, null, (JokerCard) deck.getType(5), 1)));
	}
}
