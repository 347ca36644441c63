/*
 * Card subtype that Player tracks as its joker; adds no state.
 */
package rolec;

import org.jdom.Element;

public class JokerCard extends Card{

	public JokerCard(Element card){
		super(card);
	}
}
