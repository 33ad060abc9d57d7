/*
 * Checks the menu on a first start: the three empty maps written to Maps.ser each with a 16-cell
 * core, that picking a map in the combo box makes it the current map, that the high score screen
 * lists a stored entry, and that Instructions and Menu swap the shown screen.
 */
package Walls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import HighScore.HighScore;

import Map.MyMap;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

import panels.HighScorePanel;
import panels.InstructionsPanel;
import panels.MenuPanel;

class MenuTest extends GameTest {

	@Test
	void firstStartShowsTheMenuAndWritesTheThreeEmptyMaps() throws Throwable {
		game(() -> {
			// switchPanel keeps a single child in the window, so getComponent(0) is the screen
			// that is shown now.
			assertTrue(venster.getComponent(0) instanceof MenuPanel);
			List<MyMap> maps = savedMaps();
			assertEquals(List.of("EmpthyLarge", "EmpthyNormal", "EmpthySmall"),
					maps.stream().map(MyMap::getMapName).toList());
			for (MyMap map : maps) {
				assertEquals(16, new String(map.getDataChar()).chars().filter(c -> c == 'c').count());
			}
		});
	}

	@Test
	void theChosenMapBecomesTheCurrentMap() throws Throwable {
		game(() -> {
			find(venster, JComboBox.class).setSelectedItem("EmpthySmall");
			assertEquals("EmpthySmall", Walls.CurrentMap.getMapName());
			// EmpthySmall is 46 cells on each side.
			assertEquals(46, Walls.CurrentMap.getMapSideSize());
		});
	}

	@Test
	void highScoresScreenListsTheStoredEntries() throws Throwable {
		game(() -> {
			// On the default list of ten zero-score entries, Ann's 4 sorts to the top and one
			// default entry is dropped.
			HighScore.newScore(4, "Ann");
			click("High Scores");
			assertTrue(venster.getComponent(0) instanceof HighScorePanel);
			String text = find(venster, JTextArea.class).getText();
			assertTrue(text.startsWith("  Player:\tAnn\t\t Survived 4 rounds"), text);
			// Only one default entry is dropped, so Player_9 is still listed.
			assertTrue(text.contains("Player_9"));
		});
	}

	@Test
	void instructionsOpenAndMenuReturns() throws Throwable {
		game(() -> {
			click("Instructions");
			assertTrue(venster.getComponent(0) instanceof InstructionsPanel);
			click("Menu");
			assertTrue(venster.getComponent(0) instanceof MenuPanel);
		});
	}
}
