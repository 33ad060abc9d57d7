package ASter;

import Enemies.Enemy;

import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

/**
 * A* search over states that can copy and move themselves. Only Enemy states work here, because
 * the closed-set check reads Enemy.getIndex().
 */
public class  Astar <T extends Astar_interface<T>> {

	public List<Direction> solve(final T start) {
		PriorityQueue<Node<T>> openset = new PriorityQueue<>(); // Sorteert zelf als er iets toegevoegd wordt
		List<Node<T>> closedset = new ArrayList<>();
											 
		// The root node has g_score 0, so its f_score is just the heuristic of start.
		openset.add(new Node<T>(start, 0)); // Voeg begin Node toe als eerste
		Node<T> current = openset.peek();

		while (!openset.isEmpty()) { // open set is all node to visit, it's a priority queue
			// The same state can sit in the open set more than once. Extra copies are dropped by
			// the closed-set check below.
			current = openset.remove(); // current = node with lowest f value in the open set

			if (current.state.solved()) { // is the node the end
				List<Direction> result = new ArrayList<>(); // construct the path from start to goal
				// This compares references. Only the root holds start itself, because neighbours
				// are copies, so the walk stops there. If start is already solved, the list is
				// empty.
				while (current.state != start) {
					result.add(0, current.move);
					current = current.previous;
				}
				return result;
			}

			List<Node<Enemy>> closedset2 = new ArrayList<>();
			Node<Enemy> current2 = (Node<Enemy>) (Node) current;

			// ugly work-around for generics... my apologies!
			for (Node<T> i : closedset) {
				closedset2.add((Node<Enemy>) (Node) i);
			}
			// States count as visited by grid index, not by equals().
			if (closedset2.stream().anyMatch(u -> u.state.getIndex() == current2.state.getIndex())) { // checking if curent is in the closed set
				continue;
			}

			closedset.add(current); // adding the current to the closed set.
			for (Node<T> i : current.neighborset()) { // adding the neighbors to the open set
				openset.add(i);
			}

		}

		// Returned when the open set runs dry and no solved state was reached.
		return null;
	}

}
