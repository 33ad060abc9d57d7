/*
 * Four grid move directions, with a cached array of all values.
 */
package ASter;

public enum Direction {

    UP, DOWN, LEFT, RIGHT;

    public static Direction values[] = values();

}
