/*
 * Exercises the map editor on the large empty map: placing and removing a core, the rules that
 * refuse a second core or a badly placed one, saving a named map and playing it from the menu, and
 * Save when Maps.ser is missing, holds an unknown class or is a directory. Wherever the game would
 * show a dialog, headless Swing throws HeadlessException, so these tests treat that exception as
 * the sign that an action was refused.
 */
package Walls;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Map.MapSize;
import Map.MyMap;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

/** Build mode on EmpthyLarge: 70 by 70, the core on rows and columns 33 to 36. */
class BuildTest extends GameTest {

	/**
	 * Cells are indexed row by row, so 35 * SIDE + 35 is the cell at row 35, column 35, inside the
	 * core.
	 */
	static final int SIDE = 70;

	@Test
	void aMapWithOneCoreIsBuiltFreeSavedAndPlayed() throws Throwable {
		game(() -> {
			click("Build");
			// A map already has its core, so a second one is refused and the core count stays at
			// 16, a 4 by 4 block.
			assertThrows(HeadlessException.class, () -> place("Core", 10 * SIDE + 10));
			assertEquals(16, PlayTest.count('c'));
			// Removing a single core cell takes away all 16 of its cells.
			place("Remove", 35 * SIDE + 35);
			assertEquals(0, PlayTest.count('c'));
			find(venster, JTextField.class).setText("Mine");
			// A map without a core is not saved, so the file still holds only the three empty
			// maps.
			assertThrows(HeadlessException.class, () -> click("Save"));
			assertEquals(3, savedMaps().size());

			place("Tower", 10 * SIDE + 10);
			// A core must keep off the border and off other buildings.
			assertThrows(HeadlessException.class, () -> place("Core", 1));
			// Cell 1 is row 0, column 1, on the border; cell 11 * SIDE + 11 sits next to the tower
			// at 10 * SIDE + 10.
			assertThrows(HeadlessException.class, () -> place("Core", 11 * SIDE + 11));
			assertEquals(0, PlayTest.count('c'));
			place("Core", 20 * SIDE + 20);
			assertEquals(16, PlayTest.count('c'));
			click("Wall");
			// Row 5 from column 40 to 49 gives the 10 wall cells counted after reloading.
			wall(5 * SIDE + 40, 5 * SIDE + 49);
			place("Farm", 40 * SIDE + 40);
			place("AdvancedTower", 50 * SIDE + 50);
			// Building in the editor charges nothing, so the score stays at 1000.
			assertEquals(1000, Walls.getScore());

			click("Save");
			// The new map is appended after the three empty maps, at index 3.
			assertEquals("Mine", savedMaps().get(3).getMapName());
			click("Menu");
			play("Mine");
			assertEquals("Mine", Walls.CurrentMap.getMapName());
			assertEquals(List.of(16L, 10L, 1L, 1L, 1L), List.of(PlayTest.count('c'), PlayTest.count('w'),
					PlayTest.count('t'), PlayTest.count('f'), PlayTest.count('s')));
		});
	}

	/**
	 * Gone1 is only written out so that its name can be rewritten in the bytes to a class that
	 * cannot be loaded.
	 */
	static class Gone1 implements Serializable {
	}

	@Test
	void saveWithAMissingForeignOrUnwritableMapsFile() throws Throwable {
		game(() -> {
			click("Build");
			JTextField naam = find(venster, JTextField.class);
			// With no Maps.ser, the empty maps are saved and then the edited one.
			Files.delete(Path.of("Maps.ser"));
			naam.setText("Mine");
			click("Save");
			List<MyMap> maps = savedMaps();
			// The edited map keeps the large size of EmpthyLarge, which it was built on.
			assertEquals(List.of("EmpthyLarge", "EmpthyNormal", "EmpthySmall", "Mine"),
					maps.stream().map(MyMap::getMapName).toList());
			assertEquals(MapSize.LARGE, maps.get(3).getSize());
			naam.setText("Mine");
			// A Maps.ser from elsewhere, holding a class that the game does not have.
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			try (ObjectOutputStream o = new ObjectOutputStream(b)) {
				o.writeObject(new ArrayList<>(List.of(new Gone1())));
			}
			// ISO_8859_1 turns each byte into one char and back, and both names have the same
			// length, so only the class name changes and the stream stays well formed.
			byte[] vreemd = new String(b.toByteArray(), ISO_8859_1).replace("Gone1", "Gone2").getBytes(ISO_8859_1);
			Files.write(Path.of("Maps.ser"), vreemd);
			assertThrows(HeadlessException.class, () -> click("Save"));
			// The refused save leaves the unreadable file exactly as it was.
			assertArrayEquals(vreemd, Files.readAllBytes(Path.of("Maps.ser")));
			// A Maps.ser that cannot be written.
			Files.delete(Path.of("Maps.ser"));
			// A directory at that path cannot be opened for writing, so writing the file fails.
			Files.createDirectory(Path.of("Maps.ser"));
			assertThrows(HeadlessException.class, () -> click("Save"));
			assertEquals("Mine", naam.getText());
		});
	}
}
