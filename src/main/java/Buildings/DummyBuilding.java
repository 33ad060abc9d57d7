/*
 * A free placeholder with no building type that draws nothing and ignores timer events; build adds
 * it to the current map without any price check, and remove takes it off again.
 */
package Buildings;

import Walls.Walls;

import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class DummyBuilding extends WallsObject {

    public DummyBuilding(int index) {
        super(index, 0, 'd', null);
    }

    public DummyBuilding(int X, int Y) {
        super(X, Y, 0, 'd', null);
    }

    @Override
    public void paintObject(Graphics g, JPanel[] panels) {

    }

    @Override
    public WallsObject build(JPanel panel) {
        Walls.CurrentMap.newBuilding(this);
        return this;
    }

    @Override
    public void remove() {
        Walls.CurrentMap.removeBuilding(this);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

}
