/*
 * Base for every placeable map object. It holds the grid position both as X, Y and as a flat index
 * kept in step by the setters, along with the price, the type and the score rules for buying and
 * selling. Subclasses call buyable, buy and sell from their build and remove methods.
 */
package Buildings;

import Walls.Walls;

import java.awt.Graphics;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class WallsObject implements ActionListener {

    protected int X;
    protected int Y;
    protected int index;
    /**
     * Read from the current map when the object is made, so a map must exist first; it is the row
     * width in every index calculation.
     */
    protected int wallSize = Walls.CurrentMap.getMapSideSize();
    protected char ownChar = '_';
    protected int cost = 0;
    protected Buildings buildingThis;

    public WallsObject(int X, int Y, int cost, char c, Buildings building) {
        this.X = X;
        this.Y = Y;
        this.setCost(cost);
        // Flat row-major index: with wallSize 20, X 3 and Y 2 give 43.
        index = (Y * wallSize) + X;
        ownChar = c;
        buildingThis = building;

    }

    public WallsObject(int index, int cost, char c, Buildings building) {
        this.index = index;
        X = index % wallSize;
        Y = index / wallSize;
        this.setCost(cost);
        ownChar = c;
        buildingThis = building;

    }

    public abstract void paintObject(Graphics g, JPanel[] panels);

    public boolean buyable() {
        // Outside play everything counts as affordable, so buildings are placed for free.
        return (Walls.getScore() >= this.getCost() | !Walls.isPlaying());
    }

    public void buy(JPanel panel) {
        if (this.buyable() && Walls.isPlaying()) {
            Walls.setScore(Walls.getScore() - this.getCost());
        } else if (Walls.isPlaying()) {
            JOptionPane.showMessageDialog(panel, "Too Expensive");
        }
    }

    public void sell() {
        if (Walls.isPlaying()) {
            // Refunds half the cost with integer division, e.g. 300 gives 150.
            Walls.setScore(Walls.getScore() + (this.getCost() / 2));
        }
    }

    public char getOwnChar() {
        return ownChar;
    }

    public int getY() {
        return Y;
    }

    public int getX() {
        return X;
    }

    public int getIndex() {
        return index;
    }

    public void setX(int x) {
        this.X = x;
        index = (Y * wallSize) + X;
    }

    public void setY(int y) {
        this.Y = y;
        index = (Y * wallSize) + X;
    }

    public Buildings getBuilding() {
        return this.buildingThis;
    }

    public void setIndex(int index) {
        this.index = index;
        X = index % wallSize;
        Y = index / wallSize;
    }

    public abstract WallsObject build(JPanel panel);

    public abstract void remove();

    public int getCost() {
        return cost;
    }

    public void setCost(int cost) {
        this.cost = cost;
    }

}
