package rolec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class MainTest{

	@Test(timeout = 60000)
	public void simulationPrintsOnlyTheResults() throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		try{
			Main.main(new String[]{"3", "4", "2", "-s"});
		}
		finally{
			System.setOut(out);
		}
		String[] lines = bytes.toString().trim().split("\n");
		assertEquals(3, lines.length);
		int wins = 0;
		int score = 0;
		for (int i = 0; i < lines.length; i++){
			Matcher matcher = Pattern.compile("rolec.RandomAI \\(" + i + "\\) WINS (\\d+) SCORE (\\d+)").matcher(lines[i]);
			assertTrue(lines[i], matcher.matches());
			wins += Integer.parseInt(matcher.group(1));
			score += Integer.parseInt(matcher.group(2));
		}
		// Two scored games, each scoring 3 and 2 for the first two out
		assertEquals(2, wins);
		assertEquals(10, score);
	}
}
