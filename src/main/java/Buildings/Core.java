/*
 * The core building the player defends; its static health is shared by all cores and reset to 10
 * whenever one is created. coreCheck ends the game once that health drops to zero or below,
 * showing the game-over panel with the rounds passed and ending the current round.
 */
package Buildings;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import panels.GameOverPanel;
import panels.MapPanel;

public class Core extends WallsObject {

    public static int CoreHealth = 10;

    public Core(int X, int Y) {
        super(X, Y, 0, 'c', Buildings.Core);
        this.CoreHealth = 10;
    }

    public Core(int index) {
        super(index, 0, 'c', Buildings.Core);
        this.CoreHealth = 10;
    }

    @Override
    public void paintObject(Graphics g, JPanel[] panels) {
        panels[this.index].setBackground(Color.BLACK);

    }

    /**
     * Refuses a second core: if any building on the current map already is a Core, only a message
     * is shown.
     */
    @Override
    public WallsObject build(JPanel panel) {
        boolean possible = true;
        if (Walls.CurrentMap.getData().stream().anyMatch((u) -> (u.getBuilding() == Buildings.Core))) {
            possible = false;
        }
        if (possible) {
            MyGetButtons.getSquare(index, 4, Color.BLACK, new Core(index), panel);
        }
        if (possible == false) {
            JOptionPane.showMessageDialog(panel, "There may only be one core");
        }
        return this;
    }

    /**
     * The new core, not this one, is added to the map; with cost 0 it is affordable whenever the
     * score is non-negative or play has not started.
     */
    public WallsObject buildAt(JPanel panel, int index) {
        Core core = new Core(index);
        if (this.buyable() == true) {
            this.buy(panel);
            Walls.CurrentMap.newBuilding(core);
        }
        return core;
    }

    /**
     * Cores can be removed only outside play; removal then also removes each object that
     * surroundingObjects returns for this core.
     */
    @Override
    public void remove() {
        if (!Walls.isPlaying()) {
            this.sell();
            Walls.CurrentMap.removeBuilding(this);
            List<WallsObject> lijst = MyGetButtons.surroundingObjects(this.getIndex(), this);
            for (WallsObject i : lijst) {
                i.remove();
            }
        }
    }

    public static boolean coreCheck(Walls mainVenster) {
        if (CoreHealth <= 0) {
            mainVenster.switchPanel(new GameOverPanel(Walls.CurrentMap.getRoundsPassed(), mainVenster));
            MapPanel.getRound().roundover();
            return true;
        }
        return false;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

}
