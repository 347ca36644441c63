/*
 * Drives GameHistory through addMove with hand-made moves by player 1, then checks the counts of
 * cards played and left per player and type, the players out, and that a clone counts apart from
 * its source.
 */
package rolec;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/**
 * Three players share the 24 card deck, 8 cards each.
 */
public class GameHistoryTest{

	@Before
	public void setUp() throws Exception{
		deck = DeckTest.deck();
		history = new GameHistory(3, deck, new int[]{0, 1, 2});
		mover = new Player(1, null, history);
	}

	@Test
	public void addMoveCountsNormalCardsAndFillersForTheMoverOnly(){
		// Two mice plus the hunter and joker as fillers make 4 cards, all charged to player 1.
		history.addMove(new Move(mover, card(0), (SpecialCard) deck.getType(4), (JokerCard) deck.getType(5), 2));
		assertEquals(4, history.cardsPlayed());
		assertEquals(4, history.cardsPlayedByPlayer(1));
		assertEquals(0, history.cardsPlayedByPlayer(0));
		assertEquals(2, history.cardsPlayedOfType(0));
		assertEquals(1, history.cardsPlayedOfType(4));
		assertEquals(1, history.cardsPlayedOfType(5));
		// 24 - 4 = 20 cards are left overall, player 1 holds 8 - 4 = 4, the others keep 8, and
		// mice drop to 5 - 2 = 3.
		assertEquals(20, history.cardsLeft());
		assertEquals(4, history.cardsLeftForPlayer(1));
		assertEquals(8, history.cardsLeftForPlayer(0));
		assertEquals(3, history.cardsLeftOfType(0));
		assertEquals(20, history.cards().size());
	}

	@Test
	public void passChangesNoCount(){
		history.addMove(new Move(mover, card(2), null, null, 3));
		// The pass adds nothing, so 3 dogs stay played and player 1 still holds 8 - 3 = 5.
		history.addMove(new Move(mover));
		assertEquals(3, history.cardsPlayed());
		assertEquals(3, history.cardsPlayedOfType(2));
		assertEquals(5, history.cardsLeftForPlayer(1));
	}

	@Test
	public void playersOutRisesWithTheLastCard(){
		history.addMove(new Move(mover, card(2), null, null, 5));
		history.addMove(new Move(mover, card(1), null, null, 2));
		assertEquals(0, history.playersOut());
		// 5 + 2 + 1 = 8 cards is the whole hand, so player 1 is out.
		history.addMove(new Move(mover, card(3), null, null, 1));
		assertEquals(1, history.playersOut());
	}

	@Test
	public void cloneCopiesTheCountsAndStaysApart(){
		history.addMove(new Move(mover, card(0), null, null, 2));
		GameHistory clone = history.clone();
		// The clone carries player 1's two mice over.
		assertEquals(2, clone.cardsPlayed(1, 0));
		// One more mouse on the clone leaves the source's count at 2.
		clone.addMove(new Move(mover, card(0), null, null, 1));
		assertEquals(3, clone.cardsPlayed());
		assertEquals(2, history.cardsPlayed());
	}

	private NormalCard card(int type){
		return (NormalCard) deck.getType(type);
	}

	private Deck deck = null;
	private GameHistory history = null;
	private Player mover = null;
}
