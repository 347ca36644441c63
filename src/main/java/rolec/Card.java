package rolec;

import org.jdom.Element;

/**
 * A card type read from its XML element: ID, name and how many copies the deck holds.
 */
public class Card{

	/**
	 * A missing or non-numeric id or number child makes parseInt throw NumberFormatException; a
	 * missing name child leaves name null.
	 */
	public Card(Element card){
		id = Integer.parseInt(card.getChildText("id"));
		name = card.getChildText("name");
		number = Integer.parseInt(card.getChildText("number"));
	}

	public int getID(){
		return id;
	}

	public String getName(){
		return name;
	}

	/**
	 * How many copies of this card the deck holds.
	 */
	public int getNumber(){
		return number;
	}

	public String toString(){
		return name;
	}

	private int id = 0;
	private String name = null;
	private int number = 0;
}
