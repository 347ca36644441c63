/*
 * Holds a hand as copy counts per card type, enumerates the moves legal after a previous move, and
 * hands the choice to an AI. The AI and end-of-game callbacks receive clones of this player and of
 * the history, each with its own hand and played-card arrays, so changes the AI makes to those
 * counts leave the live game's counts untouched.
 */
package rolec;

import java.util.Vector;

public class Player implements Cloneable{

	/**
	 * The hand has one slot per card type, with the deck taken from the history.
	 */
	public Player(int id, AI ai, GameHistory history){
		this.id = id;
		this.ai = ai;
		this.history = history;
		this.deck = this.history.getDeck();
		this.hand = new int[deck.getTypes().length];
	}

	public int getID(){
		return id;
	}

	public GameHistory getHistory(){
		return history;
	}
	
	/**
	 * Only the most recently dealt joker type's ID is kept, so hasJoker looks at that one type.
	 */
	public void dealCard(Card card){
		hand[card.getID()]++;
//		Keep track of joker card
		if (card instanceof JokerCard){joker = card.getID();}
	}
	
	public int numberOfCards(){
		int sum = 0;
		for (int i = 0; i < hand.length; i++) sum += hand[i];
		return sum;
	}

	public int[] getCards(){
		return hand;
	}
	
	public boolean out(){
		if (this.numberOfCards() == 0) return true;
		return false;
	}
	
	/**
	 * Subtracts without checking counts; Game calls this only after the move matched one from
	 * getMoves.
	 */
	public void play(Move move){
		discard(move.getCard(), move.getNumber());
		if (move.getSpecialCard() != null) discard(move.getSpecialCard(), 1);
		if (move.getJokerCard() != null) discard(move.getJokerCard(), 1);
	}
	
	private void discard(Card card, int number){
		hand[card.getID()] -= number;
	}
	
	public void printHand(){
		System.out.println(this.toString() + ": ");
		for (int i = 0; i < hand.length; i++){
			Card type = deck.getType(i);
			System.out.println(hand[i] + " " + type);
		}
		System.out.println();
	}
	
	private boolean hasCards(Card card, int number){
		return hand[card.getID()] >= number;
	}
	
	/**
	 * Returns the card's replacement ID only when the hand holds at least one copy of that card,
	 * else -1.
	 */
	private int hasReplacement(NormalCard card){
		if ((card.getReplacement() != -1) && hand[card.getReplacement()] > 0) return card.getReplacement();
		return -1;
	}
	
	public int hasJoker(){
		if ((joker != -1) && hand[joker] > 0) return joker;
		return -1;
	}

	/**
	 * Lists the ways to show a total of number for this card, where a special or joker each stand
	 * in for one normal card and at least one normal card must remain. The three branches cover
	 * holding number, number - 1 or number - 2 copies. For example, with number 3, two copies, a
	 * replacement and a joker, the middle branch gives 2 plus special, 2 plus joker, and 1 plus
	 * special and joker.
	 */
	private Vector getMoves(NormalCard card, int number){
		Vector moves = new Vector();
		if (hasCards(card, number)){
			moves.addElement(new Move(this, card, null, null, number));
			if ((hasReplacement(card) != -1) && (number > 1)){
				moves.addElement(new Move(this, card, (SpecialCard) deck.getType(hasReplacement(card)), null, number - 1));
				if ((hasJoker() != -1) && (number > 1)){
					moves.addElement(new Move(this, card, null, (JokerCard) deck.getType(hasJoker()), number - 1));
					if (number > 2){
						moves.addElement(new Move(this, card, (SpecialCard) deck.getType(hasReplacement(card)), (JokerCard) deck.getType(hasJoker()), number - 2));
					}
				}
			}
			else if ((hasJoker() != -1) && (number > 1)){
				moves.addElement(new Move(this, card, null, (JokerCard) deck.getType(hasJoker()), number - 1));
			}
		}
		else if (hasCards(card, number - 1)){
			if ((hasReplacement(card) != -1) && (number > 1)){
				moves.addElement(new Move(this, card, (SpecialCard) deck.getType(hasReplacement(card)), null, number - 1));
				if ((hasJoker() != -1) && (number > 1)){
					moves.addElement(new Move(this, card, null, (JokerCard) deck.getType(hasJoker()), number - 1));
					if (number > 2){
						moves.addElement(new Move(this, card, (SpecialCard) deck.getType(hasReplacement(card)), (JokerCard) deck.getType(hasJoker()), number - 2));
					}
				}
			}
			else if ((hasJoker() != -1) && (number > 1)){
				moves.addElement(new Move(this, card, null, (JokerCard) deck.getType(hasJoker()), number - 1));
			}
		}
		else if ((hasCards(card, number - 2) && (number > 2) && (hasReplacement(card) != -1) && (hasJoker() != -1))){
			moves.addElement(new Move(this, card, (SpecialCard) deck.getType(hasReplacement(card)), (JokerCard) deck.getType(hasJoker()), number - 2));
		}
		return moves;
	}
	
	/**
	 * After a move, the player may raise the same type to total + 1 or play any predator type at
	 * the same total, and may always pass. So after a total of 2 of type 5, the options are totals
	 * of 3 of type 5 and totals of 2 of each predator.
	 */
	public Vector getMoves(Move move){
		Vector moves = new Vector();
		if (move != null){
			NormalCard normal = move.getCard();
			int total = move.getTotal();
//	Add moves of the same card with one more card than the previous move
			moves.addAll(getMoves(normal, total + 1));
//	Add moves of predator cards with the same total as the previous move
			Vector predators = normal.getPredators();
			for (int i = 0; i < predators.size(); i++)
				moves.addAll(getMoves((NormalCard) deck.getType(((Integer) predators.elementAt(i)).intValue()), total));

			moves.add(new Move(this));
		}
//		No player has selected before
		else{
//	Add all cards with at least one card of a type
			for (int i = 0; i < hand.length; i++){
				Card type = deck.getType(i);
				// Jokers cannot lead. Sizes 1, 2 and upward are tried until one yields nothing,
				// which happens once number exceeds the held copies plus two.
				if ((type instanceof NormalCard) || (type instanceof SpecialCard)){
					NormalCard normal = (NormalCard) deck.getType(i);
					int number = 1;
					boolean keepGoing = true;
					while (keepGoing){
						Vector movesOfSize = getMoves(normal, number);
						if (movesOfSize.size() > 0) moves.addAll(movesOfSize);
						else keepGoing = false;
						number++;
					}
				}
			}
		}
		// Guarantees at least one move, so a player who cannot lead still gets a pass.
		if (moves.size() == 0){
			moves.addElement(new Move(this));
		}
		return moves;
	}

	/**
	 * The AI works on clones and its answer is not checked here; Game compares it against
	 * getMoves.
	 */
	public Move selectMove(Move move, boolean silent){
		Move newMove = ai.selectMove(move, this.clone(), deck, history.clone(), silent);
		if (!silent) System.out.println(newMove.toString());
		return newMove;
	}
	
	/**
	 * The AI's class name followed by the player's ID in parentheses.
	 */
	public String toString(){
		return ai.getClass().getName() + " (" + id + ")";
	}
	
	/**
	 * The copy shares the AI and deck but gets its own history clone, hand array and joker ID.
	 */
	public Player clone(){
		Player player = new Player(id, ai, history.clone());
		player.setHand(hand.clone());
		player.setJoker(joker);
		return player;
	}
	
	public void endGame(boolean silent){
		ai.endGame(this.clone(), deck, history.clone(), silent);
	}
	
	/**
	 * Same copy as clone(), but driven by the given AI instead of this player's.
	 */
	public Player clone(AI ai){
		Player player = new Player(id, ai, history.clone());
		player.setHand(hand.clone());
		player.setJoker(joker);
		return player;
	}

	
	private void setHand(int[] hand){
		this.hand = hand;
	}
	
	private void setJoker(int joker){
		this.joker = joker;
	}
	
	private int id = 0;
	private AI ai = null;
	private GameHistory history = null;
	private Deck deck = null;
	private int[] hand = null;
	private int joker = -1;
}
