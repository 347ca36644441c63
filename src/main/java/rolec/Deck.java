/*
 * Builds the card types and their copy counts from an XML element, storing both in arrays indexed
 * by each card's ID, and can expand the counts into one entry per physical card.
 */
package rolec;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class Deck{

	public Deck(int length, Element cards){
		types = new Card[length];
		this.cards = new int[length];
		loadCards(cards);
	}

//	Load information about cards
	private void loadCards(Element cards){
		// Each child of the root is a group whose name picks the card class for all its entries,
		// so a group name other than normal, special or joker leaves card null and the later
		// getNumber call throws.
		List children = cards.getChildren();
		Iterator it = children.iterator();
		while (it.hasNext()){
			Element element = (Element) it.next();
			List cardElements = element.getChildren();
			Iterator cardIterator = cardElements.iterator();
			while (cardIterator.hasNext()){
//				Add normal card
				Card card = null;
				Element cardElement = (Element) cardIterator.next();
				if (element.getName().equals(NORMAL)) card = new NormalCard(cardElement);
//				Add special card
				else if (element.getName().equals(SPECIAL)) card = new SpecialCard(cardElement);
//				Add joker card
				else if (element.getName().equals(JOKER)) card = new JokerCard(cardElement);
				addType(card, card.getNumber());
			}
		}
	}

	/**
	 * The card's ID is the slot in both arrays, so IDs must be below the length given to the
	 * constructor, and a repeated ID overwrites the earlier type and count.
	 */
	private void addType(Card card, int number){
		types[card.getID()] = card;
		cards[card.getID()] = number;
	}

	public Card[] getTypes(){
		return types;
	}

	public Card getType(int type){
		return types[type];
	}

	public int[] getCards(){
		return cards;
	}

	/**
	 * Repeats each type once per copy, so counts {2, 1} give [type0, type0, type1]; the result is
	 * a fresh Vector that callers may draw from and shrink.
	 */
	public Vector cards(){
		Vector vector = new Vector();
		for (int i = 0; i < cards.length; i++){
			Card type = getType(i);
			for (int j = 0; j < cards[i]; j++) vector.addElement(type);
		}
		return vector;
	}

	public String toString(){
		String string = "";
		for (int i = 0; i < types.length; i++)
			string += " " + cards[i] + " " + types[i] + "\n";
		return string;
	}

	/**
	 * Total number of physical cards, the sum of the per-type counts.
	 */
	public int size(){
		int sum = 0;
		for (int i = 0; i < cards.length; i++) sum += cards[i];
		return sum;
	}

	public void print(){
		System.out.println(toString());
	}
	
	private Card[] types = null;
	private int[] cards = null;
	private String NORMAL = "normal";
	private String SPECIAL = "special";
	private String JOKER = "joker";
}
