/*
 * Plays the small empty map through its phases: walls drawn and refused in the wall phase,
 * buildings placed and charged in the tower phase, enemies walking and being shot in the attack
 * phase, game over at the core, refunds on removal, the speed button and the reset on going back
 * to the menu. Time only moves through tick(), so every test drives the shared timer by hand and
 * can count ticks exactly.
 */
package Walls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Buildings.Core;

import Enemies.EnemyPath;
import Enemies.Fase;

import HighScore.HighScorePlayer;
import HighScore.HighScore;

import java.awt.Color;
import java.awt.HeadlessException;
import java.util.List;

import org.junit.jupiter.api.Test;

import panels.GameOverPanel;
import panels.MapPanel;
import panels.MenuPanel;

/** Play on EmpthySmall: 46 by 46, the core on rows and columns 21 to 24. */
class PlayTest extends GameTest {

	/**
	 * A cell's index is row * 46 + column, so 2 * SIDE + 2 is row 2, column 2.
	 */
	static final int SIDE = 46;

	static long count(char c) {
		// Counts the map's objects with this char: the tests use 'c' for core cells, 'w' for
		// walls, 't' for towers and 'f' for farms, and AdvancedTower's char is 's'.
		return Walls.CurrentMap.getData().stream().filter(w -> w.getOwnChar() == c).count();
	}

	/** Play, then Build Towers: the paths are found and the tower phase begins. */
	static List<EnemyPath> towerPhase() {
		// Build Towers ends the wall phase, and the paths returned here are the ones the round's
		// enemies will walk.
		play("EmpthySmall");
		click("Build Towers");
		return MapPanel.getRound().getEnemyPathList();
	}

	@Test
	void wallPhaseDrawsAChargedLineAndRefusesOneThatCutsThePathToTheCore() throws Throwable {
		game(() -> {
			play("EmpthySmall");
			click("Wall");
			wall(5 * SIDE + 5, 5 * SIDE + 15);
			// Row 5 from column 5 to 15 is 11 cells at 20 each, so the score drops from 1000 to
			// 780.
			assertEquals(11, count('w'));
			assertEquals(1000 - 11 * 20, Walls.getScore());
			// The line from row 3 to column 3 closes cell 0, where the path check starts, off.
			assertThrows(HeadlessException.class, () -> wall(3 * SIDE, 3));
			// The refused line charges nothing.
			assertEquals(1000 - 11 * 20, Walls.getScore());
		});
	}

	@Test
	void towerPhaseShowsThePathsAndChargesEachBuilding() throws Throwable {
		game(() -> {
			List<EnemyPath> paths = towerPhase();
			tick(1);
			for (EnemyPath path : paths) {
				assertFalse(path.getIntPath().isEmpty());
				// After one tick the first cell of every path is painted pink.
				assertEquals(Color.PINK, MapPanel.getPanels()[path.getIntPath().get(0)].getBackground());
			}
			place("Tower", 2 * SIDE + 2);
			place("Farm", 2 * SIDE + 4);
			assertEquals('t', MyGetButtons.myGetObject(2 * SIDE + 2).getOwnChar());
			assertEquals('f', MyGetButtons.myGetObject(2 * SIDE + 4).getOwnChar());
			// A tower costs 300 and a farm 500, leaving 200, which is less than the advanced
			// tower's 800, so that one is refused and no object is placed.
			assertEquals(1000 - 300 - 500, Walls.getScore());
			assertThrows(HeadlessException.class, () -> place("AdvancedTower", 2 * SIDE + 6));
			assertNull(MyGetButtons.myGetObject(2 * SIDE + 6));
			assertEquals(200, Walls.getScore());
		});
	}

	@Test
	void attackPhaseEnemiesWalkTheirPathAndATowerKillsThemUntilTheRoundEnds() throws Throwable {
		game(() -> {
			EnemyPath path = towerPhase().get(0);
			List<Integer> cells = path.getIntPath();
			// Beside the start, three towers kill each enemy before the next one comes; only the
			// hit that kills it pays.
			for (int i = 2; i <= 4; i++) {
				// Towers on path cells 2 to 4 stand beside the cells the enemies walk first.
				place("Tower", cells.get(i));
			}
			click("Start Attack");
			while (path.getEnemyList().isEmpty()) {
				tick(1);
			}
			// A new enemy appears on the first cell of its path and moves one cell on each tick.
			assertEquals(cells.get(0), path.getEnemyList().get(0).getIndex());
			tick(1);
			assertEquals(cells.get(1), path.getEnemyList().get(0).getIndex());
			// The 1000-tick bound makes a round that never ends fail the assertion below rather
			// than hang.
			for (int t = 0; t < 1000 && MapPanel.getRound().getFase() != Fase.EndFase; t++) {
				tick(1);
			}
			assertEquals(Fase.EndFase, MapPanel.getRound().getFase());
			// No enemy reached the core, so its health is still 10.
			assertEquals(10, Core.CoreHealth);
			// The three towers cost 900 and the kill rewards add 200, so 1000 falls to 300.
			assertEquals(1000 - 3 * 300 + 20 * 10, Walls.getScore());
			click("next round");
			assertEquals(1, Walls.CurrentMap.getRoundsPassed());
			// The next round goes back to the wall phase with one round counted as passed.
			assertEquals(Fase.WallFase, MapPanel.getRound().getFase());
			// Difficulty 2 gives two or three paths, difficulty 1 one.
			assertTrue(MapPanel.getRound().getEnemyPathList().size() >= 2);
		});
	}

	@Test
	void removeRefundsHalfAndTakesTheJoinedWallsAlong() throws Throwable {
		game(() -> {
			play("EmpthySmall");
			click("Wall");
			wall(5 * SIDE + 5, 5 * SIDE + 9);
			place("Remove", 5 * SIDE + 7);
			assertEquals(0, count('w'));
			// The five joined wall cells cost 100, and removing them refunds half, 50, leaving
			// 950.
			assertEquals(1000 - 5 * 20 + 5 * 10, Walls.getScore());
			// A wall in the first column is not joined to one in the last column of the row above.
			click("Wall");
			wall(6 * SIDE, 6 * SIDE);
			// Cells 6 * SIDE and 6 * SIDE - 1 have neighbouring indexes, but one is the start of
			// row 6 and the other is the end of row 5.
			wall(6 * SIDE - 1, 6 * SIDE - 1);
			place("Remove", 6 * SIDE);
			assertEquals(1, count('w'));
			click("Build Towers");
			place("Tower", 2 * SIDE + 2);
			place("Remove", 2 * SIDE + 2);
			assertNull(MyGetButtons.myGetObject(2 * SIDE + 2));
			// Two single walls cost 40, one is refunded 10, the tower costs 300 and refunds 150,
			// so 950 becomes 770.
			assertEquals(950 - 40 + 10 - 300 + 150, Walls.getScore());
		});
	}

	@Test
	void speedButtonStepsTheTimer() throws Throwable {
		game(() -> {
			play("EmpthySmall");
			assertEquals(150, Walls.spelTimer.getDelay());
			// Each click changes the button's text, so the next click must use the new label.
			click(">");
			assertEquals(100, Walls.spelTimer.getDelay());
			click(">>");
			assertEquals(50, Walls.spelTimer.getDelay());
			click(">>>");
			assertEquals(150, Walls.spelTimer.getDelay());
		});
	}

	@Test
	void enemiesAtTheCoreEndTheGameAndTheScoreIsKept() throws Throwable {
		game(() -> {
			towerPhase();
			click("Start Attack");
			// With no towers the first enemy to reach the core lowers its health from 10 to 9.
			while (Core.CoreHealth == 10) {
				tick(1);
			}
			assertEquals(9, Core.CoreHealth);
			// The bound stops a game that never ends from looping forever; the assertion below
			// then fails instead.
			for (int t = 0; t < 1000 && !(venster.getComponent(0) instanceof GameOverPanel); t++) {
				tick(1);
			}
			assertTrue(venster.getComponent(0) instanceof GameOverPanel);
			assertEquals(0, Core.CoreHealth);
			// The name is asked for in a dialog, which headless Swing refuses.
			assertThrows(HeadlessException.class, () -> click("submit score"));
			for (int i = 1; i <= 3; i++) {
				HighScore.newScore(i, "Ann" + i);
			}
			List<HighScorePlayer> list = HighScore.getHighScoreList();
			assertEquals(10, list.size());
			// Sorting puts the highest score first, so Ann3 leads, Ann1 comes third, and the list
			// keeps its ten entries.
			assertEquals("Ann3", list.get(0).getName());
			assertEquals(3, list.get(0).getScore());
			assertEquals("Ann1", list.get(2).getName());
			click("Menu");
			assertTrue(venster.getComponent(0) instanceof MenuPanel);
		});
	}

	@Test
	void menuFromPlayResetsScorePlayingAndMap() throws Throwable {
		game(() -> {
			play("EmpthySmall");
			click("Wall");
			wall(5 * SIDE + 5, 5 * SIDE + 9);
			click("Menu");
			assertTrue(venster.getComponent(0) instanceof MenuPanel);
			assertEquals(1000, Walls.getScore());
			assertFalse(Walls.isPlaying());
			// After the reset the menu's current map is EmpthyLarge again, not the map that was
			// just played.
			assertEquals("EmpthyLarge", Walls.CurrentMap.getMapName());
			play("EmpthySmall");
			assertEquals(0, count('w'));
			// Playing the map again loads it fresh, without the earlier walls and with its full
			// 16-cell core.
			assertEquals(16, count('c'));
		});
	}
}
