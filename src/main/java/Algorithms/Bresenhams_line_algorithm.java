package Algorithms;

import java.util.ArrayList;
import java.util.List;

/**
 * -> static class: Bresenham's lijn tussen twee cellen van een vierkant rooster, o.a. voor het
 * trekken van muren en de stralen van de torens
 */
public class Bresenhams_line_algorithm {

	/**
	 * Cells are row-major (index = y * sideSize + x). The result runs from fromIndex to toIndex,
	 * both included, and each cell touches the previous one.
	 */
	public static List<Integer> calculate(int fromIndex, int toIndex, int sideSize) {
		List<Integer> lijst = new ArrayList<>();
		int x = fromIndex % sideSize;
		int y = fromIndex / sideSize;
		int x1 = toIndex % sideSize;
		int y1 = toIndex / sideSize;
		int dx = Math.abs(x1 - x);
		int dy = -Math.abs(y1 - y);
		int sx = x < x1 ? 1 : -1;
		int sy = y < y1 ? 1 : -1;
		int err = dx + dy;
		while (true) {
			lijst.add(y * sideSize + x);
			if (x == x1 && y == y1) {
				return lijst;
			}
			int e2 = 2 * err;
			if (e2 >= dy) {
				err += dy;
				x += sx;
			}
			if (e2 <= dx) {
				err += dx;
				y += sy;
			}
		}
	}

}
