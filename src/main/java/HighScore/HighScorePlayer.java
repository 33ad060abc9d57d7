/*
 * Holds one high score entry. It is serializable for the score file and ordered so that higher
 * scores sort first.
 */
package HighScore;

import java.io.Serializable;

public class HighScorePlayer implements Comparable<HighScorePlayer>, Serializable {
	private int score;
	private String name;

	public HighScorePlayer(int score, String name) {
		this.score = score;
		this.name = name;
	}

	@Override
	public int compareTo(HighScorePlayer o) {
		// For example, this 30 against o 50 gives 20, which places this after o.
		return o.score - this.score;
	}

	public int getScore() {
		return score;
	}

	public String getName() {
		return name;
	}
}
