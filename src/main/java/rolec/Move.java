/*
 * Records one turn: a count of normal cards of one type plus an optional special and an optional
 * joker card, or a pass when there is no normal card and the count is zero.
 */
package rolec;

import java.io.Serializable;

public class Move implements Serializable{

	/**
	 * Builds a pass, since the card stays null and number stays 0.
	 */
	public Move(Player player){
		this.player = player;
	}

	/**
	 * Total counts each extra card as one more of the normal type, so 2 normal cards with both a
	 * special and a joker give number 2 and total 4.
	 */
	public Move(Player player, NormalCard normal, SpecialCard special, JokerCard joker, int number){
		this.player = player;
		this.normalCard = normal;
		this.specialCard = special;
		this.jokerCard = joker;
		this.number = number;
		this.total = this.number;
		if (special != null) this.total += 1;
		if (joker != null) this.total += 1;
	}

	public boolean isChoice(){
		return choice;
	}
	
	public int getTotal(){
		return total;
	}

	public int getPlayer(){return player.getID();}

	public int getNumber(){
		return number;
	}

	public NormalCard getCard(){
		return normalCard;
	}

	public SpecialCard getSpecialCard(){
		return specialCard;
	}

	public JokerCard getJokerCard(){
		return jokerCard;
	}

	/**
	 * A pass prints the player followed by PASS; otherwise it prints the total and card name, then
	 * in parentheses the normal count and the names of any extras.
	 */
	public String toString(){
		String string = "";
		if (player != null) string = player.toString();
		if (normalCard == null && number == 0) return string + ": PASS";
		string += ": " + total + " " + normalCard.getName();
		string += " (" + number + " " + normalCard.getName();
		if (specialCard != null) string += " " + specialCard.getName();
		if (jokerCard != null) string += " " + jokerCard.getName();
		string += ")";
		return string;
	}

	public boolean isPass(){
		if (normalCard == null && number == 0) return true;
		return false;
	}
	
	/**
	 * Overloads rather than overrides Object.equals, so it runs only when called directly with a
	 * Move argument. Two passes match; otherwise number, total and normal card ID must agree, and
	 * special and joker IDs are compared only when both moves carry one.
	 */
	public boolean equals(Move move){
		if ((isPass()) && (move.isPass())) return true;
		if (move.getNumber() != number) return false;
		if (move.getTotal() != total) return false;
		if (move.getCard().getID() != normalCard.getID()) return false;
		if ((move.getSpecialCard() != null) && (specialCard != null) && (move.getSpecialCard().getID() != specialCard.getID())) return false;
		if ((move.getJokerCard() != null) && (jokerCard != null) && (move.getJokerCard().getID() != jokerCard.getID())) return false;
		return true;
	}
	
	private Player player = null;

	private int number = 0;
	private int total = 0;

	private NormalCard normalCard = null;
	private SpecialCard specialCard = null;
	private JokerCard jokerCard = null;
	
	private boolean choice = true;
}
