/*
 * Runs Main end to end in two ways. First it runs in-process with -s, capturing System.out to
 * check that only one result line per player appears. Then it runs as a separate JVM in a
 * temporary folder whose ai.conf seats an AI that plays illegally, and checks the log it prints.
 */
package rolec;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest{

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test(timeout = 60000)
	public void simulationPrintsOnlyTheResults() throws Exception{
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// System.out is swapped before the run and restored in finally, so a failing game cannot
		// leave later tests writing into the buffer.
		System.setOut(new PrintStream(bytes));
		try{
			Main.main(new String[]{"3", "4", "2", "-s"});
		}
		finally{
			System.setOut(out);
		}
		String[] lines = bytes.toString().trim().split("\n");
		// One result line per player, in seat order 0 to 2.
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

	@Test
	public void illegalMoveBecomesAPassAndKeepsTheCards() throws Exception{
		// Game reads ai.conf from the working directory, so the program runs in a folder of its own
		File dir = folder.getRoot();
		Files.copy(new File("cards.xml").toPath(), new File(dir, "cards.xml").toPath());
		// Player 0 gets CheatAI and player 1 RandomAI, one class name per line.
		Files.write(new File(dir, "ai.conf").toPath(), "rolec.MainTest$CheatAI\nrolec.RandomAI\n".getBytes());
		File output = new File(dir, "output");
		Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "rolec.Main", "2", "1", "1").directory(dir)
				.redirectErrorStream(true).redirectOutput(output).start();
		// If the child is still running after 60 seconds it is killed, and the asserts then check
		// whatever it wrote.
		if (!process.waitFor(60, TimeUnit.SECONDS)) process.destroyForcibly();
		String printed = new String(Files.readAllBytes(output.toPath()));
		assertTrue(printed, printed.startsWith("GAME 1\nORDER "));
		// With 2 players each holds 12 of the 24 cards, so CheatAI claims 12 mice, and the game
		// reports that as an illegal move.
		assertTrue(printed, printed.contains("Illegal move: rolec.MainTest$CheatAI (0): 12 mouse (12 mouse)"));
		// The illegal play becomes a pass, so RandomAI finishes first and takes the win and score
		// 2 of the one scored game.
		assertTrue(printed, printed.endsWith("rolec.RandomAI (1) FINISHES!\n\n"
				+ "rolec.MainTest$CheatAI (0) WINS 0 SCORE 0\nrolec.RandomAI (1) WINS 1 SCORE 2\n"));
	}

	/**
	 * Plays its whole hand as mouse cards every turn.
	 */
	public static class CheatAI implements AI{

		public Move selectMove(Move move, Player player, Deck deck, GameHistory history, boolean simulation){
			// Claims as many mice as the hand holds, whatever the hand holds.
			return new Move(player, (NormalCard) deck.getType(0), null, null, player.numberOfCards());
		}

		public void endGame(Player player, Deck deck, GameHistory history, boolean simulation){}
	}
}
