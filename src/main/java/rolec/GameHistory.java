package rolec;

import java.util.Vector;

/**
 * Counts per player and card type how many cards were played, and derives the cards left from
 * those counts.
 */
public class GameHistory implements Cloneable{

	/**
	 * Record the progress of a game.
	 * @param players
	 * @param deck
	 * @param order
	 */
	public GameHistory(int players, Deck deck, int[] order){
		this.deck = deck;

		played = new int[players][this.deck.getTypes().length];
		for (int i = 0; i < players; i++)
			for (int j = 0; j < this.deck.getTypes().length; j++)
				played[i][j] = 0;
		
		this.order = order;
	}

//	Add another move
	public void addMove(Move move){
		moves.addElement(move);
		int player = move.getPlayer();
		NormalCard card = move.getCard();
		SpecialCard special = move.getSpecialCard();
		JokerCard joker = move.getJokerCard();
		int number = move.getNumber();
		// A move counts number normal cards plus one each for its special and joker cards.
		if (card != null) played[player][card.getID()] += number;
		if (special != null) played[player][special.getID()] += 1;
		if (joker != null) played[player][joker.getID()] += 1;
//		Check if player is out
		if (cardsLeftForPlayer(player) == 0){
			playersOut++;
		}
	}

	/**
	 * @return The number of all cards played during the game.
	 */
	public int cardsPlayed(){
		int playedCards = 0;
		for (int i = 0; i < played.length; i++)
			for (int j = 0; j < played[i].length; j++)
				playedCards += played[i][j];
		
		return playedCards;
	}

	/**
	 * @param player Player index
	 * @return The number of all cards played during the game by the player.
	 */
	public int cardsPlayedByPlayer(int player){
		int playedCards = 0;
		for (int j = 0; j < played[player].length; j++)
			playedCards += played[player][j];
		
		return playedCards;
	}

	/**
	 * @param type Type of card
	 * @return The number of cards of a certain type played during the game by all players.
	 */
	public int cardsPlayedOfType(int type){
		int playedCards = 0;
		for (int i = 0; i < played.length; i++)
			playedCards += played[i][type];
		
		return playedCards;
	}

	/**
	 * @param player Player index
	 * @param type Type of card
	 * @return The number of cards of a certain type played during the game by a player.
	 */
	public int cardsPlayed(int player, int type){
		return played[player][type];
	}

	/**
	 * @return The number of cards that have not been played yet.
	 */
	public int cardsLeft(){
		return deck.size() - cardsPlayed();
	}
	
	/**
	 * @return All the cards that have not have been played yet.
	 */
	public Vector cards(){
		Vector vector = new Vector();
		for (int i = 0; i < deck.getTypes().length; i++){
			Card type = deck.getType(i);
			for (int j = 0; j < cardsLeftOfType(i); j++) vector.addElement(type);
		}
		return vector;
	}

	/**
	 * @param player Player index
	 * @return The number of cards left for a player.
	 */
	public int cardsLeftForPlayer(int player){
//		Even distribution of cards
		return (deck.size() / played.length) - cardsPlayedByPlayer(player);
	}
	
	/**
	 * @param type Type of card
	 * @return The number of cards left of a certain type.
	 */
	public int cardsLeftOfType(int type){
		// Uses the card's own copy count, not the Deck array.
		return deck.getType(type).getNumber() - cardsPlayedOfType(type);
	}

	/**
	 * Print the history of the game. 
	 */
	public void print(){
		for (int i = 0; i < moves.size(); i++){
			Move move = (Move) moves.elementAt(i);
			System.out.println(move);
		}
	}

	/**
	 * @return A vector of moves made during the game.
	 */
	public Vector getMoves(){
		return moves;
	}

	/**
	 * @return The numbers of players out, i.e. players that have finished their hands.
	 */
	public int playersOut(){
		return playersOut;
	}

	/**
	 * @return An array with the ordering in which players take their turns.
	 */
	public int[] getOrder(){
		return order;
	}

	/**
	 * @return The deck used in the game.
	 */
	public Deck getDeck(){
		return deck;
	}
	
	/**
	 * Print the order in which players take their turns.
	 */
	public void printOrder(){
		System.out.print("ORDER ");
		for (int i = 0; i < order.length; i++){
			System.out.print(order[i] + " ");
		}
		System.out.println();
	}
	
	/**
	 * @return The number of players in the game.
	 */
	public int playerCount(){
		return order.length;
	}
	
	/**
	 * Copies the counts but starts with an empty move list; the deck is shared.
	 */
	public GameHistory clone(){
		GameHistory clone = new GameHistory(played.length, deck, order.clone());
		clone.setMoves(new Vector());
		int[][] playedCopy = new int[played.length][deck.getTypes().length];
		for (int i = 0; i < played.length; i++)
			for (int j = 0; j < playedCopy[i].length; j++) playedCopy[i][j] = played[i][j];
		clone.setPlayed(playedCopy);
		clone.setOut(playersOut);
		return clone;
	}
	
	private void setMoves(Vector moves){
		this.moves = moves;
	}
	
	private void setPlayed(int[][] played){
		this.played = played;
	}

	private void setOut(int playersOut){
		this.playersOut = playersOut;
	}
	
	private Deck deck = null;
	private Vector moves = new Vector();
	private int[][] played = null;
	private int[] order = null;
	private int playersOut = 0;
}
