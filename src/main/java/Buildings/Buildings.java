/*
 * Kinds of building that placed objects report through getBuilding.
 */
package Buildings;

public enum Buildings {
    Tower, Wall, Farm, Open, Core, AdvancedTower
}
