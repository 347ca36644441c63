/*
 * Holds players by ID together with a random seating order, and steps through that order in a
 * cycle to pick whose turn is next.
 */
package rolec;

import java.util.Random;

public class Players{

	public Players(int number){
		players = new Player[number];
		order = new int[players.length];
		for (int i = 0; i < order.length; i++) order[i] = -1;
		// Each player i is placed at a random empty slot j, retrying until a free slot is hit, so
		// order becomes a random permutation of 0 to n-1.
		for (int i = 0; i < order.length; i++){
			Random random = new Random();
			boolean added = false;
			int j = 0;
			while (!added){
				j = random.nextInt(this.size());
				if (order[j] == -1){
					order[j] = i;
					added = true;
				}
			}
		}
	}

	/**
	 * Uses the given order array itself, so later changes to it show through.
	 */
	public Players(int number, int[] order){
		players = new Player[number];
		this.order = order;
	}

	public Player player(int id){
		return players[id];
	}

	public void addPlayer(Player player){
		players[player.getID()] = player;
	}
	
	public int size(){
		return players.length;
	}
	
	/**
	 * Searches the seat of the given player and returns the occupant of the next seat, wrapping
	 * after the last. With order {2, 0, 1}, the player after 1 is 2. It returns null when the ID
	 * is not seated.
	 */
	public Player next(Player player){
//		Return first player in ordering
		if (player == null){
			return players[order[0]];
		}
//		Find next player in ordering
		else{
			for (int i = 0; i < order.length - 1; i++){
				if (order[i] == player.getID()){
					return players[order[i + 1]];
				}
			}
//			Special case: last player
			if (order[order.length - 1] == player.getID()){
				return players[order[0]];
			}
		}
//		Not found
		return null;
	}
	
	public Player first(){
		return players[order[0]];
	}
	
	public int[] getOrder(){
		return order;
	}

	private Player[] players = null;
	private int[] order = null;
	private int current = -1;
}
