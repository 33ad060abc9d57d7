/*
 * A cheap blue wall block costing 20 that does nothing on timer events.
 */
package Buildings;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JPanel;

public class Wall extends WallsObject {

    private static int price = 20;

    @Override
    public void paintObject(Graphics g, JPanel[] panels) {
        panels[this.index].setBackground(Color.BLUE);
    }

    public Wall(int index) {
        super(index, price, 'w', Buildings.Wall);
    }

    public Wall(int X, int Y) {
        super(X, Y, price, 'w', Buildings.Wall);
    }

    /**
     * Outside play it is built for free; during play it is added only if the score covers 20.
     */
    @Override
    public WallsObject build(JPanel panel) {
        if (this.buyable() == true) {
            Walls.CurrentMap.newBuilding(this);
        }
        this.buy(panel);
        return this;
    }

    /**
     * Removing a wall refunds half its price, then calls remove on every object surroundingObjects
     * returns for it, so one removal can cascade into further removals.
     */
    @Override
    public void remove() {
        this.sell();
        Walls.CurrentMap.removeBuilding(this);
        List<WallsObject> lijst = MyGetButtons.surroundingObjects(this.getIndex(), this);
        for (WallsObject i : lijst) {
            i.remove();
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

}
