package Map;

/**
 * -> enum: heeft maar 3 waardes
 *
 */
public enum MapSize {
	/**
	 * Each value chooses the side length in MyMap; for example, LARGE gives a 70 by 70 grid.
	 */
	LARGE, NORMAL, SMALL
}
