/*
 * Loads the shipped cards.xml and checks that each section becomes its card class, with the
 * copies, links and replacements each card reads.
 */
package rolec;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;
import org.junit.Test;

public class DeckTest{

//	The deck the program ships
	static Deck deck() throws Exception{
		Element root = new SAXBuilder().build(new File("cards.xml")).getRootElement();
		// Six is the number of card elements in cards.xml, IDs 0 to 5.
		return new Deck(6, root);
	}

	@Test
	public void readsEachSectionIntoItsCardClass() throws Exception{
		Deck deck = deck();
		// Copies per type add up as 5 + 5 + 5 + 5 + 3 + 1 = 24, which size() and cards() must both
		// match.
		assertEquals(" 5 mouse\n 5 cat\n 5 dog\n 5 wolf\n 3 hunter\n 1 joker\n", deck.toString());
		assertArrayEquals(new int[]{5, 5, 5, 5, 3, 1}, deck.getCards());
		assertEquals(24, deck.size());
		assertEquals(24, deck.cards().size());
		// The type object itself, not a copy, sits at index 5, right after the five mice.
		assertSame(deck.getType(1), deck.cards().elementAt(5));
		assertEquals(NormalCard.class, deck.getType(3).getClass());
		assertEquals(SpecialCard.class, deck.getType(4).getClass());
		assertEquals(JokerCard.class, deck.getType(5).getClass());
		NormalCard cat = (NormalCard) deck.getType(1);
		assertEquals(Arrays.asList(2), cat.getPredators());
		assertEquals(Arrays.asList(0), cat.getPreys());
		assertEquals(4, cat.getReplacement());
		assertEquals(Arrays.asList(0, 1, 2, 3), ((SpecialCard) deck.getType(4)).getReplacing());
	}
}
