package ASter;

import java.util.List;

public interface Astar_interface<T> {

	/**
	 * This must return an independent copy, because the copy is moved to make a neighbour.
	 */
	public T copyme();
					// This method creates a copy of the object

	public void move(Direction direction);
					// This method moves a object up, down, left and right

	public List<Direction> moveset();

	/**
	 * This is added to the path cost to give a node's f_score.
	 */
	public int heuristic();
					// This method returns the heuristic for the current object

	boolean solved();
					// This method checks if the current object is solved
	
	
}
