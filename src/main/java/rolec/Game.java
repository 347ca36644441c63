package rolec;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Random;
import java.util.Vector;

/**
 * Runs a series of games between AIs and keeps wins and scores per player ID.
 */
public class Game{

	public Game(int players, Deck deck, boolean simulation){
		this.playerCount = players;
		this.deck = deck;
		// Column 0 counts wins, column 1 sums finishing scores.
		results = new int[playerCount][2];
		this.simulation = simulation;
	}

	/**
	 * Play the specified number of games. Only the last scoreCount games are scored.
	 * @param playCount
	 * @param scoreCount
	 */
	public void play(int playCount, int scoreCount){
//		Import AIs to be used in this game
		loadAIs();

		for (int i = 0; i < playCount; i++){
			gameCount++;
			if (!simulation) System.out.println("GAME " + gameCount);

//			Initialize players for the game
			loadPlayers(simulation);
			
//			Deal all cards
			dealCards();

			Move previousMove = null;
//			The current player
			Player player = null;
			int previousPlayer = -1;
			
//			Play until only one player is left
			try{
				// The game ends once all players but one are out; the last one is never scored.
				while (playersOut < players.size() - 1){
//					Select next player
					player = players.next(player);
					
//					Everyone else passed since this player's last move, so the round starts over
					if (player.getID() == previousPlayer) {previousMove = null;}
					
//					Only play for players that are in the game
					if (player.out()) continue;

//					Select move
					Vector moves = player.getMoves(previousMove);
					Move move = player.selectMove(previousMove, simulation);
//					Make sure move is legal
					boolean legal = false;
					for (int j = 0; j < moves.size(); j++){
						Move legalMove = (Move) moves.elementAt(j);
						if (legalMove.equals(move)){
							legal = true;
							break;
						}
					}
					if (!legal){
						if (!simulation) System.out.println("Illegal move: " + move.toString());
						move = new Move(player);
					}
//					Only a legal move takes the cards from the hand
					if (!move.isPass()) player.play(move);
					
					history.addMove(move);

//					Check if player is out
					if (player.out()){
//						Score by the number of players that were still in
						if (playCount - gameCount < scoreCount){
							// First out earns playerCount, the next one less, e.g. 4 players score
							// 4, 3, 2.
							results[player.getID()][1] += playerCount - playersOut;
//							Record winner
							if (playersOut == 0) results[player.getID()][0]++;
						}
						playersOut++;
						if (!simulation) System.out.println(player.toString() + " FINISHES!");
					}

//					Only keep track of moves that are not PASSES
					if (!move.isPass()){
						previousMove = move;
						previousPlayer = player.getID();
					}
				}
			}
			catch (Exception ex){
				System.out.println(ex);
			}

//			Inform players that game has ended
			for (int j = 0; j < playerCount; j++){
				Player otherPlayer = players.player(j);
				otherPlayer.endGame(simulation);
			}
		}

		printResults();
	}
	
	private void loadAIs(){
		try (BufferedReader in = new BufferedReader(new FileReader(AI_CONFIG))){
			CustomClassLoader classLoader = new CustomClassLoader();
			AI ai = null;
			String line = null;
			// The inner loop reads every remaining line on the first pass, so later passes read
			// nothing.
			for (int i = 0; i < playerCount; i++){
				line = in.readLine();
				while (line != null){
					if (line.equals("")) {line = in.readLine(); continue;}
//					Add AI
					Class clas = classLoader.findClass(line);
					ai = (AI) clas.newInstance();
					ais.addElement(ai);
					line = in.readLine();
				}
			}
		}
		catch (Exception exc){System.out.println(exc);}
	}
	
	private void loadPlayers(boolean silent){
		try{
			players = new Players(playerCount);
			history = new GameHistory(playerCount, deck, players.getOrder());
			if (!silent) history.printOrder();
			Player player = null;
			for (int i = 0; i < playerCount; i++){
				// AIs are assigned by position: the i-th config line drives player i.
				player = new Player(i, (AI) ais.elementAt(i), history);
				players.addPlayer(player);
			}

			this.playersOut = 0;
		}
		catch (Exception exc){throw new RuntimeException(exc);}
	}
	
	private void dealCards(){
		Vector cards = deck.cards();
		Random random = new Random();
		for (int i = 0; i < players.size(); i++){
			Player player = players.player(i);
			// Hand size is deck size divided evenly among players; any remainder stays undealt.
			for (int j = 0; j < history.cardsLeftForPlayer(player.getID()); j++){
				// Removes a random card, so no card is dealt twice.
				Card card = (Card) cards.remove(random.nextInt(cards.size()));
				player.dealCard(card);
			}
		}
	}
	
	/**
	 * Print out final results.
	 */
	public void printResults(){
		if (!simulation) System.out.println();
		for (int i = 0; i < playerCount; i++){
			System.out.println(players.player(i).toString() + " WINS " + results[i][0] + " SCORE " + results[i][1]);
		}
	}

	private GameHistory history = null;
	private Deck deck = null;
	private Players players = null;
	private Vector ais = new Vector();
	private int playerCount = 0;
	private int playersOut = 0;
	private int gameCount = 0;
	private int[][] results = null;

	private boolean simulation = false;

	private String AI_CONFIG = "ai.conf";
}
