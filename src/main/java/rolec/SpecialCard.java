/*
 * A normal card that also lists, from its replacing children, the card IDs it can stand in for.
 */
package rolec;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Element;

public class SpecialCard extends NormalCard{

	public SpecialCard(Element card){
		super(card);
		
		// The superclass constructor has already read predator, prey and replacement from this
		// element; this pass adds only the replacing entries.
		List children = card.getChildren();
		Iterator it = children.iterator();
		while (it.hasNext()){
			Element child = (Element) it.next();
			if (child.getName().equals("replacing")) addReplacing(Integer.parseInt(child.getText()));
		}
	}

	private void addReplacing(int replacing){
		this.replacing.addElement(new Integer(replacing));
	}
	
	public Vector getReplacing(){
		return replacing;
	}
	
	private Vector replacing = new Vector();
}
