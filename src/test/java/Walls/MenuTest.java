package Walls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Map.MyMap;

import Serialize.Serialize_2;

import java.util.List;

import org.junit.jupiter.api.Test;

import panels.MenuPanel;

class MenuTest extends GameTest {

	@Test
	void firstStartShowsTheMenuAndWritesTheThreeEmptyMaps() throws Throwable {
		game(() -> {
			assertTrue(venster.getComponent(0) instanceof MenuPanel);
			List<MyMap> maps = (List<MyMap>) Serialize_2.deserialize("Maps.ser");
			assertEquals(List.of("EmpthyLarge", "EmpthyNormal", "EmpthySmall"),
					maps.stream().map(MyMap::getMapName).toList());
			for (MyMap map : maps) {
				assertEquals(16, new String(map.getDataChar()).chars().filter(c -> c == 'c').count());
			}
		});
	}
}
