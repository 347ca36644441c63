/*
 * Picks one move uniformly at random from the list Player.getMoves offers in reply to the given
 * move; endGame does nothing.
 */
package rolec;

import java.util.Random;
import java.util.Vector;

/**
 * Plays one of the legal moves at random.
 */
public class RandomAI implements AI{

	public Move selectMove(Move move, Player player, Deck deck, GameHistory history, boolean simulation){
		Vector moves = player.getMoves(move);
		// Each offered move is equally likely, including the pass when it is offered.
		return (Move) moves.elementAt(random.nextInt(moves.size()));
	}

	public void endGame(Player player, Deck deck, GameHistory history, boolean simulation){}

	private Random random = new Random();
}
