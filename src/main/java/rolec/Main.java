package rolec;

import java.io.File;
import java.util.Iterator;

import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Reads the deck from cards.xml and plays a series of games: Main players games scored [-s]
 */
public class Main{

	public static void main(String[] args) throws Exception{
		// With fewer than three arguments only the usage line is printed and cards.xml is never
		// read.
		if (args.length < 3){
			System.out.println("usage: java -jar rolec.jar <players> <games> <scored> [-s]");
			return;
		}
		// The relative path resolves against the working directory.
		Element root = new SAXBuilder().build(new File(CARDS)).getRootElement();
//		Card IDs run 0..n-1, so the deck needs one slot per card element
		int length = 0;
		Iterator it = root.getChildren().iterator();
		while (it.hasNext()) length += ((Element) it.next()).getChildren("card").size();
		// The flag counts only as the fourth argument; anything else there is ignored.
		boolean simulation = (args.length > 3) && args[3].equals("-s");
		Game game = new Game(Integer.parseInt(args[0]), new Deck(length, root), simulation);
		game.play(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
	}

	private static String CARDS = "cards.xml";
}
