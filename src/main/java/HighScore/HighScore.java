/*
 * Keeps a ten-entry high score table in HighScores.ser with the highest score first. When the file
 * cannot be read, a table of ten zero-score placeholder players is used instead.
 */
package HighScore;

import Serialize.Serialize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HighScore {

	private static int HighScore_lenght = 10;
	private static List<HighScorePlayer> HS_list;

	public static void newScore(int score, String name) {
		HS_list = getHighScoreList();
		HS_list.add(new HighScorePlayer(score, name));
		Collections.sort(HS_list);
		// After the sort the lowest score is last, so removing it keeps the table the same length.
		HS_list.remove(HS_list.size() - 1);
		try {
			Serialize.serialize(HS_list, "HighScores.ser");
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static List<HighScorePlayer> getHighScoreList() {
		try {
			HS_list = ((List<HighScorePlayer>) Serialize.deserialize("HighScores.ser"));
		} catch (ClassNotFoundException | IOException e) {
			HS_list = new ArrayList<>();
			for (int i = 1; i <= HighScore_lenght; i++) {
				HS_list.add(new HighScorePlayer(0, "Player_" + i));
			}
		}
		return HS_list;
	}

}
