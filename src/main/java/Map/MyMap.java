/*
 * Holds one game map: its size, name, round count and buildings. The live buildings in data are
 * not serialized, so saving goes through dataChar. prepareForSafe writes each building's char at
 * its cell index. reloadAfterLoad rebuilds the objects from those chars and attaches them to
 * Walls.spelTimer.
 */
package Map;

import Buildings.AdvancedTower;
import Buildings.Core;
import Buildings.Farm;
import Buildings.Tower;
import Buildings.Wall;
import Buildings.WallsObject;

import Walls.Walls;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class MyMap implements Serializable {

	private MapSize size;
	private char[] dataChar;
	/**
	 * Transient, so after deserialization it is null until reloadAfterLoad runs.
	 */
	private transient List<WallsObject> data = new ArrayList<>();
	private int mapSideSize;
	private String mapName;
	private int roundsPassed = 0;

	public MyMap(String mapName, MapSize size) {
		this.size = size;
		this.mapName = mapName;

		// Side length per size is LARGE 70, NORMAL 50 and SMALL 46, and there are side squared
		// cells, for example 2500 for NORMAL.
		switch (size) {
		case LARGE:
			mapSideSize = 70;
			break;
		case NORMAL:
			mapSideSize = 50;
			break;
		case SMALL:
			mapSideSize = 46;
			break;
		}

		dataChar = new char[mapSideSize * mapSideSize];
		for (int i = 0; i < dataChar.length; i++) {
			dataChar[i] = '_';
		}

		// The map becomes Walls.CurrentMap before the core is built at the centre cell, for
		// example (25, 25) on a side of 50.
		Walls.CurrentMap = this;
		Core core = new Core(mapSideSize / 2, mapSideSize / 2);
		core.build(new JPanel());
	}

	public void setRoundsPassed(int roundsPassed) {
		this.roundsPassed = roundsPassed;
	}

	public int getRoundsPassed() {
		return roundsPassed;
	}

	public void newRoundPasses() {
		roundsPassed++;
	}

	public void resetData() {
		data = new ArrayList<>();
	}

	public void prepareForSafe() {
		dataChar = new char[mapSideSize * mapSideSize];
		for (WallsObject i : data) {
			dataChar[i.getIndex()] = i.getOwnChar();
			Walls.spelTimer.removeActionListener(i);
		}
	}

	public void reloadAfterLoad() {
		data = new ArrayList<>();
		for (int i = 0; i < dataChar.length; i++) {
			switch (dataChar[i]) {
			case 'c':
				data.add(new Core(i));
				break;
			case 'f':
				data.add(new Farm(i));
				break;
			case 's':
				data.add(new AdvancedTower(i));
				break;
			case 't':
				data.add(new Tower(i));
				break;
			case 'w':
				data.add(new Wall(i));
				break;
			}
		}
		for (WallsObject i : data) {
			Walls.spelTimer.addActionListener(i);
		}
	}

	public MapSize getSize() {
		return size;
	}

	public String getMapName() {
		return mapName;
	}

	public void setMapName(String mapName) {
		this.mapName = mapName;
	}

	public char[] getDataChar() {
		return dataChar;
	}

	public List<WallsObject> getData() {
		return data;
	}

	public int getMapSideSize() {
		return mapSideSize;
	}

	public void newBuilding(WallsObject building) {
		data.add(building);
	}

	public void removeBuilding(WallsObject building) {
		data.remove(building);
	}

	/**
	 * Removes by position in the list, not by map cell index.
	 */
	public void removeBuilding(int index) {
		data.remove(index);
	}

	public boolean containsBuilding(WallsObject building) {
		return data.contains(building);
	}

}
