/*
 * Reads a card type's predator, prey and replacement links from its XML children, each given as a
 * card ID.
 */
package rolec;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class NormalCard extends Card{

	public NormalCard(Element card){
		super(card);
		
		// Child text goes through Integer.parseInt, so non-numeric text throws
		// NumberFormatException; children with other names are skipped, and a repeated replacement
		// keeps the last value.
		List children = card.getChildren();
		Iterator it = children.iterator();
		while (it.hasNext()){
			Element child = (Element) it.next();
			if (child.getName().equals("predator")) addPredator(Integer.parseInt(child.getText()));
			else if (child.getName().equals("prey")) addPrey(Integer.parseInt(child.getText()));
			else if (child.getName().equals("replacement")) setReplacement(Integer.parseInt(child.getText()));
		}
	}

	private void addPredator(int predator){
		predators.add(new Integer(predator));
	}
	
	public Vector getPredators(){
		return predators;
	}

	private void addPrey(int prey){
		preys.add(new Integer(prey));
	}
	
	public Vector getPreys(){
		return preys;
	}

	private void setReplacement(int replacement){
		this.replacement = replacement;
	}

	public int getReplacement(){
		return replacement;
	}
	
	private Vector predators = new Vector();
	private Vector preys = new Vector();
	/**
	 * -1 means no replacement; Player checks for it before indexing the hand with this ID.
	 */
	private int replacement = -1;
}
