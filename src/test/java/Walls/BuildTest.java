package Walls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.HeadlessException;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Build mode on EmpthyLarge: 70 by 70, the core on rows and columns 33 to 36. */
class BuildTest extends GameTest {

	static final int SIDE = 70;

	@Test
	void aMapWithOneCoreIsBuiltFreeSavedAndPlayed() throws Throwable {
		game(() -> {
			click("Build");
			assertThrows(HeadlessException.class, () -> place("Core", 10 * SIDE + 10));
			assertEquals(16, PlayTest.count('c'));
			place("Remove", 35 * SIDE + 35);
			assertEquals(0, PlayTest.count('c'));
			find(venster, JTextField.class).setText("Mine");
			assertThrows(HeadlessException.class, () -> click("Save"));
			assertEquals(3, savedMaps().size());

			place("Tower", 10 * SIDE + 10);
			// A core must keep off the border and off other buildings.
			assertThrows(HeadlessException.class, () -> place("Core", 1));
			assertThrows(HeadlessException.class, () -> place("Core", 11 * SIDE + 11));
			assertEquals(0, PlayTest.count('c'));
			place("Core", 20 * SIDE + 20);
			assertEquals(16, PlayTest.count('c'));
			click("Wall");
			wall(5 * SIDE + 40, 5 * SIDE + 49);
			place("Farm", 40 * SIDE + 40);
			place("AdvancedTower", 50 * SIDE + 50);
			assertEquals(1000, Walls_2.getScore());

			click("Save");
			assertEquals("Mine", savedMaps().get(3).getMapName());
			click("Menu");
			play("Mine");
			assertEquals("Mine", Walls_2.CurrentMap.getMapName());
			assertEquals(List.of(16L, 10L, 1L, 1L, 1L), List.of(PlayTest.count('c'), PlayTest.count('w'),
					PlayTest.count('t'), PlayTest.count('f'), PlayTest.count('s')));
		});
	}
}
