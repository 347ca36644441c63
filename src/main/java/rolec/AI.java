/*
 * Contract through which a pluggable strategy picks each move and learns when a game ends.
 */
package rolec;

public interface AI{
	Move selectMove(Move move, Player player, Deck deck, GameHistory history, boolean simulation);
	void endGame(Player player, Deck deck, GameHistory history, boolean simulation);
}
