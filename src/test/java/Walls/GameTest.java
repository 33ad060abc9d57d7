package Walls;

import Map.MyMap;

import Serialize.Serialize;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.List;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.function.Executable;

import panels.MapPanel;

/**
 * Helpers for the tests: each test runs on the event thread, as the game does, from a first start
 * (no Maps.ser, no HighScores.ser), and the shared timer only ticks when tick() sends its event.
 */
abstract class GameTest {

	static Walls venster;

	/** Runs body on the event thread from a first start, and stops the timer when it ends. */
	static void game(Executable body) throws Throwable {
		Throwable[] fout = new Throwable[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				if (Walls.CurrentMap != null) {
					Walls.resetMap();
				}
				new File("Maps.ser").delete();
				new File("HighScores.ser").delete();
				venster = new Walls();
				body.execute();
			} catch (Throwable t) {
				fout[0] = t;
			} finally {
				Walls.spelTimer.stop();
			}
		});
		if (fout[0] != null) {
			throw fout[0];
		}
	}

	static Component find(Container c, Predicate<Component> p) {
		for (Component k : c.getComponents()) {
			Component t = p.test(k) ? k : k instanceof Container ? find((Container) k, p) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	static <T> T find(Container c, Class<T> type) {
		return type.cast(find(c, type::isInstance));
	}

	/** Clicks the button with this text on the screen that is shown now. */
	static void click(String text) {
		((AbstractButton) find(venster, k -> k instanceof AbstractButton && text.equals(((AbstractButton) k).getText())))
				.doClick();
	}

	/** Chooses the map in the menu's list and presses Play. */
	static void play(String map) {
		find(venster, JComboBox.class).setSelectedItem(map);
		click("Play");
	}

	/** Sends a mouse event of this id to the map's cell at index. */
	static void cell(int index, int id) {
		Component c = MapPanel.getPanels()[index];
		c.dispatchEvent(new MouseEvent(c, id, 0, 0, 0, 0, 1, false));
	}

	/** Selects the building's button and clicks the cell. */
	static void place(String button, int index) {
		click(button);
		cell(index, MouseEvent.MOUSE_CLICKED);
	}

	static List<MyMap> savedMaps() throws Exception {
		return (List<MyMap>) Serialize.deserialize("Maps.ser");
	}

	/** Two clicks with Wall selected: from one cell, over the other, and click there. */
	static void wall(int from, int to) {
		cell(from, MouseEvent.MOUSE_CLICKED);
		cell(to, MouseEvent.MOUSE_ENTERED);
		cell(to, MouseEvent.MOUSE_CLICKED);
	}

	/** n ticks of the shared timer, its listeners called in the order the Timer calls them. */
	static void tick(int n) {
		for (int t = 0; t < n; t++) {
			ActionEvent e = new ActionEvent(Walls.spelTimer, ActionEvent.ACTION_PERFORMED, null);
			ActionListener[] l = Walls.spelTimer.getActionListeners();
			for (int i = l.length - 1; i >= 0; i--) {
				l[i].actionPerformed(e);
			}
		}
	}
}
