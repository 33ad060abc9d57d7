/*
 * A farm that, during the attack phase of play, pays 50 score every 18 timer events and tints its
 * radius-5 area to show its state.
 */
package Buildings;

import Enemies.Fase;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

import panels.MapPanel;
import panels.PlayPanel;

public class Farm extends WallsObject {

    private Color areaColor = Color.LIGHT_GRAY;
    /**
     * Set once a growth cycle is done; the next attack-phase event pays out and clears it.
     */
    private boolean farmland = false;
    private int farmFlag = 0;

    public Farm(int X, int Y) {
        super(X, Y, 500, 'f', Buildings.Farm);

    }

    public Farm(int index) {
        super(index, 500, 'f', Buildings.Farm);
    }

    @Override
    public void paintObject(Graphics g, JPanel[] panels) {
        panels[this.index].setBackground(Color.ORANGE);
        MyGetButtons.getListRadius(this.index, 5, this.areaColor);

    }

    @Override
    public WallsObject build(JPanel panel) {
        if (this.buyable() == true) {
            Walls.CurrentMap.newBuilding(this);
        }
        this.buy(panel);
        return this;
    }

    @Override
    public void remove() {
        this.sell();
        Walls.CurrentMap.removeBuilding(this);
    }

    /**
     * Events 1 to 16 raise farmFlag; the 17th passes 16, resets it and sets farmland; the 18th
     * adds 50 score, refreshes the score display and turns the area orange for one event.
     */
    @Override
    public void actionPerformed(ActionEvent arg0) {
        if (Walls.isPlaying() && MapPanel.getRound().getFase() == Fase.AttackFase) {
            if (farmland) {
                areaColor = Color.orange;
                farmland = false;
                Walls.setScore(Walls.getScore() + 50);
                PlayPanel.reloadScore();
            } else {
                farmFlag += 1;
                areaColor = Color.LIGHT_GRAY;
                if (farmFlag > 16) {
                    farmFlag = 0;
                    farmland = true;
                }
            }
        }
    }

}
