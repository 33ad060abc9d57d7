/*
 * Checks single rules of the game outside the normal flow of phases: the A* path lengths from two
 * corners to the core and no path once a ring of walls closes the core in, a farm paying only
 * during the attack phase, and the cells of Bresenham's line on a 10 by 10 grid.
 */
package Walls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ASter.Astar;

import Algorithms.Bresenhams_line_algorithm;

import Buildings.Wall;

import Enemies.Enemy;

import java.util.List;

import org.junit.jupiter.api.Test;

class RulesTest extends GameTest {

	static final int SIDE = PlayTest.SIDE;

	/**
	 * Solves for a new enemy standing on cell from; the result is the path to the core, or null
	 * when none exists.
	 */
	static List<?> path(int from) {
		return new Astar<Enemy>().solve(new Enemy(from, Walls.spelTimer));
	}

	@Test
	void aStarTakesTheShortestWayToTheCoreAndNoneThroughAClosedRing() throws Throwable {
		game(() -> {
			play("EmpthySmall");
			// The goal is a cell within 2 of the core's centre (22, 22), outside the core.
			assertEquals(41, path(0).size());
			assertEquals(47, path(SIDE * SIDE - 1).size());
			// Walls on rows 20 and 25 and on columns 20 and 25, each from 20 to 25, form a closed
			// square around the core on rows and columns 21 to 24.
			for (int i = 20; i <= 25; i++) {
				for (int j : new int[] { 20, 25 }) {
					Walls.CurrentMap.newBuilding(new Wall(i * SIDE + j));
					Walls.CurrentMap.newBuilding(new Wall(j * SIDE + i));
				}
			}
			assertNull(path(0));
		});
	}

	@Test
	void aFarmPays50Every18TicksOfTheAttackPhaseOnly() throws Throwable {
		game(() -> {
			PlayTest.towerPhase();
			place("Farm", 2 * SIDE + 4);
			// In the tower phase the farm pays nothing, so after its cost of 500 the score stays
			// at 500.
			tick(18);
			assertEquals(500, Walls.getScore());
			click("Start Attack");
			tick(17);
			assertEquals(500, Walls.getScore());
			tick(1);
			// The 18th tick of the attack phase brings the first 50.
			assertEquals(550, Walls.getScore());
		});
	}

	@Test
	void bresenhamsLineRunsFromEndToEndThroughTouchingCells() {
		// Each row holds x0, y0, x1, y1, and each line is also given in reverse, along with a
		// single point.
		int[][] lines = { { 0, 0, 5, 2 }, { 5, 2, 0, 0 }, { 1, 7, 3, 0 }, { 3, 0, 1, 7 }, { 4, 4, 4, 4 } };
		for (int[] l : lines) {
			List<Integer> cells = Bresenhams_line_algorithm.calculate(l[1] * 10 + l[0], l[3] * 10 + l[2], 10);
			assertEquals(l[1] * 10 + l[0], cells.get(0));
			assertEquals(l[3] * 10 + l[2], cells.get(cells.size() - 1));
			// The line has one cell per step along its longer side plus one, so (0,0) to (5,2) has
			// 6 cells.
			assertEquals(Math.max(Math.abs(l[2] - l[0]), Math.abs(l[3] - l[1])) + 1, cells.size());
			for (int i = 1; i < cells.size(); i++) {
				int a = cells.get(i - 1);
				int b = cells.get(i);
				// Cells next to each other in the result differ by at most one in both column and
				// row.
				assertTrue(Math.abs(a % 10 - b % 10) <= 1 && Math.abs(a / 10 - b / 10) <= 1, cells.toString());
			}
		}
	}
}
