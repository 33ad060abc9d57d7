package Walls;

import Buildings.Core;
import Buildings.Tower;
import Buildings.WallsObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import panels.MapPanel;

/**
 * -> static class: Bevat hulpmethodes voor de mappanel, o.a. het zetten van
 * de juiste color, en meer
 * 
 */
public class MyGetButtons {
	/**
	 * distance reads this value, so getListRadius refreshes it before use.
	 */
	private static int size;

	/**
	 * -> hetzelfde als pythagoras: rechthoek getal
	 * 
	 * => cirkel op de JPanels
	 * 
	 *
	 * @param index
	 * @param Radius
	 * @param color
	 */
	public static void getListRadius(int index, int Radius, Color color) {
		size = Walls.CurrentMap.getMapSideSize();
		JPanel[] list = MapPanel.getPanels();

		for (int i = 0; i < list.length; i++) {
			// The centre cell itself is excluded because its distance is 0. A radius of 2 also
			// reaches offset (1, 2), since sqrt(5) is about 2.24 and rounds to 2.
			if (distance(index, i) <= Radius && distance(index, i) > 0) {
				// Cells already painted in a tower colour, or holding an object, keep their
				// colour.
				if (!list[i].getBackground().equals(Tower.secondColor)
						&& !list[i].getBackground().equals(Tower.rayColor)) {
					if (myGetObject(i) == null) {
						list[i].setBackground(color);
					}
				}
			}
		}
	}

	/**
	 * -> kijkt of er vierkant bebouwbaar is, bijv wanneer je randen maakt.
	 * 
	 *
	 * @param index
	 * @param side
	 * @param color
	 * @param type
	 * @param panel
	 * @return
	 */
	public static List<WallsObject> getSquare(int index, int side, Color color, WallsObject type, JPanel panel) {
		List<WallsObject> lijst = new ArrayList<>();
		size = Walls.CurrentMap.getMapSideSize();
		// type must be a Core, otherwise this cast throws.
		Core core = (Core) type;

		boolean possible = true;
		// Columns run from c - side/2 up to, but not including, c + side/2. Side 4 at column 10
		// covers columns 8 to 11.
		for (int i = index % size - side / 2; i < index % size + side / 2; i++) {
			for (int j = index / size - side / 2; j < index / size + side / 2; j++) {
				int q = j;
				int r = i;
				// A square touching the outer border row or column is refused.
				if (q == 0 | q == size - 1 | r == 0 | r == size - 1) {
					possible = false;
					break;
				}
				if (Walls.CurrentMap.getData().stream()
						.anyMatch(u -> u.getIndex() == q * size + r)) {
					possible = false;
					break;
				}
			}
		}
		// Nothing is built unless every cell passed the checks. A refused square adds nothing to
		// the map and returns an empty list.
		if (possible) {
			for (int i = index % size - side / 2; i < index % size + side / 2; i++) {
				for (int j = index / size - side / 2; j < index / size + side / 2; j++) {
					lijst.add(core.buildAt(panel, j * size + i));
				}
			}
		} else {
			JOptionPane.showMessageDialog(panel, "Not Enough Space");
		}
		return lijst;
	}

	/**
	 * - bepaalt een afstand in hoeken(bijv 1 afstand = naast, 2 afstand = naast
	 * naast, 0 afstand = current)
	 *
	 * @param first
	 * @param second
	 * @return
	 */
	private static int distance(int first, int second) {
		// This is the rounded straight-line distance between two cells. Index 0 and index size + 1
		// are sqrt(2) apart, which rounds to 1.
		return (int) Math.round(Math.sqrt(Math.pow(Math.abs((first % size) - (second % size)), 2)
				+ Math.pow(Math.abs((first / size) - (second / size)), 2)));
	}

	/**
	 *  -> centrum, check voor het bouwen van aanliggende hetzelfde object
	 * @param index
	 * @param object
	 * @return
	 */
	public static List<WallsObject> surroundingObjects(int index, WallsObject object) {
		size = Walls.CurrentMap.getMapSideSize();
		List<WallsObject> lijst = new ArrayList<>();
		// The 3 by 3 block includes the centre cell, so a matching object at index itself is
		// returned too. Columns stop at the map's edges, so a cell never wraps to another row.
		for (int i = Math.max(index % size - 1, 0); i <= Math.min(index % size + 1, size - 1); i++) {
			for (int j = index / size - 1; j <= index / size + 1; j++) {
				int q = j;
				int r = i;
				if (Walls.CurrentMap.getData().stream()
						.anyMatch(u -> u.getIndex() == q * size + r && u.getOwnChar() == object.getOwnChar())) {
					lijst.add(myGetObject(q * size + r));
				}
			}
		}
		return lijst;
	}

	/**
	 * - zoekt in de mijn lijst naar specifiek object
	 *
	 * @param index
	 * @return
	 */
	public static WallsObject myGetObject(int index) {
		// Returns the first object found at index, or null when the cell is empty.
		List<WallsObject> temp = Walls.CurrentMap.getData().stream()
				.filter(w -> w.getIndex() == index).collect(Collectors.toList());

		if (temp.size() > 0) {
			return temp.get(0);
		}
		return null;
	}
	/**
	 * -> zoekt naar me eerste object van zo wn soort huis en returned dat
	 * @param myobject
	 * @return
	 */
	public static WallsObject LookForObject(WallsObject myobject) {
		List<WallsObject> temp = Walls.CurrentMap.getData().stream().filter(w -> w.getOwnChar() == myobject.getOwnChar()).collect(Collectors.toList());
		if(temp.size()>0) {
			return temp.get(0);
		}
		return null;
	}

	/**
	 * -> bepaalt het centrum van het core
	 */
	public static int findCenterOfCore() {
		
		size = Walls.CurrentMap.getMapSideSize();

		List<WallsObject> temp = Walls.CurrentMap.getData().stream()
				.filter(w -> w.getOwnChar() == 'c').collect(Collectors.toList());
		if (temp.size() > 0) {
			// The centre is midway between the first and last 'c' entries in list order. For
			// example, x 10 and 13 with y 20 and 23 give x 11 and y 21 under integer division.
			return (temp.get(temp.size() - 1).getX() - temp.get(0).getX()) / 2 + temp.get(0).getX()
					+ ((temp.get(temp.size() - 1).getY() - temp.get(0).getY()) / 2 + temp.get(0).getY()) * size;
		}
		// With no core present this returns 0, which is also a real cell index.
		return 0;
	}
}
