package ASter;

import java.util.ArrayList;
import java.util.List;

public class Node<T extends Astar_interface<T>> implements Comparable<Node<T>> {
	T state; // The current state
    int g_score; // cost of shortest known path till branch
    int f_score; // g_score + heuristic
	Direction move; // previous move on the path
    Node<T> previous; // a reference to your previous node

	Node(T state, int g_score) {
        this.state = state;
		this.g_score = g_score;
		// For example, g_score 2 with heuristic 5 gives f_score 7.
		this.f_score = g_score + state.heuristic();
    }

	Node(T state, int g_score, Direction move, Node<T> previous) {
		this(state, g_score);
		this.move = move;
		this.previous = previous;
    }

	@Override
    public int compareTo(Node<T> other) {
		// A lower f_score sorts first, so the PriorityQueue yields the most promising node.
		return this.f_score - other.f_score;
    }
	@Override
	public boolean equals(Object other) {
		return other instanceof Node && this.state.equals(((Node<?>) other).state);
	}

	public List<Node<T>> neighborset() { // returns all NextState nodes.
		List<Node<T>> list = new ArrayList<>();
		for (Direction dir : state.moveset()) {
			T neighbor = this.state.copyme();
			neighbor.move(dir);
            // Every move costs 1, so a neighbour of a node with g_score 3 gets g_score 4.
            list.add(new Node<T>(neighbor, g_score + 1, dir, this));
        }
		return list;
    }

	@Override
	public int hashCode() {
		return state.hashCode();
    }
}
