/*
 * A costly tower that, on every second timer event during play, gathers the enemies of all paths
 * in the current round. It damages a chain of ever-closer enemies within range and records the
 * grid cells of each shot line. paintObject then clears the previous shot cells and draws the
 * range ring, the new rays and the tower cell. It relies on enemycheck having swapped the two ray
 * lists first.
 */
package Buildings;

import Algorithms.Bresenhams_line_algorithm;

import Enemies.Enemy;
import Enemies.EnemyPath;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import panels.MapPanel;

public class AdvancedTower extends WallsObject {

    private int range = 5;
    private int damage = 1;
    private static int price = 800;
    private static char myChar = 's';
    public static Color firstColor = Color.BLACK;
    public static Color secondColor = Color.yellow;
    public static Color rayColor = Color.RED;
    /**
     * Counts timer events and is reset once it passes 1, so the tower fires on every second event.
     */
    private int klok = 0;
    private List<Integer> attackList = new ArrayList();
    /**
     * Cells of the last shot, kept so the next paint can reset them to white.
     */
    private List<Integer> previousAttackList = new ArrayList();

    public AdvancedTower(int X, int Y) {
        super(X, Y, price, myChar, Buildings.AdvancedTower);

    }

    public AdvancedTower(int index) {
        super(index, price, myChar, Buildings.AdvancedTower);
    }

    @Override
    public void paintObject(Graphics g, JPanel[] panels) {
        //remvoe previous
        for (int i : previousAttackList) {
            panels[i].setBackground(Color.WHITE);
        }
        //make ringss
        MyGetButtons.getListRadius(this.index, this.range, this.secondColor);
        //paint rays
        for (int i : attackList) {
            panels[i].setBackground(rayColor);
        }
        panels[this.index].setBackground(this.firstColor);
    }

    @Override
    public WallsObject build(JPanel panel) {
        if (this.buyable() == true) {
            Walls.CurrentMap.newBuilding(this);
        }
        this.buy(panel);
        return this;
    }

    public void enemycheck(List<Enemy> enemies) {
        //most priority target
        List<Enemy> enemylistToAttack = new ArrayList<>();
        // Starting one above range lets only enemies at distance range or less pass the check.
        int min = range + 1;

        // An enemy is added only if it is nearer than every earlier pick, so this is not every
        // enemy in range: distances 4, 5, 3 add the first and third, with min going 6 to 4 to 3.
        for (Enemy i : enemies) {
            if (this.distance(i.getIndex(), this.index) < min) {
                min = this.distance(i.getIndex(), this.index);
                enemylistToAttack.add(i);
            }
        }
        previousAttackList = attackList;
        attackList = new ArrayList();
        for (Enemy i : enemylistToAttack) {
            i.damage(damage);
            List<Integer> shootingplace = Bresenhams_line_algorithm.calculate(index, i.getIndex(), wallSize);
            for (int j : shootingplace) {
                attackList.add(j);
            }
        }

    }

    @Override
    public void remove() {
        this.sell();
        Walls.CurrentMap.removeBuilding(this);
    }

    /**
     * Rounds the straight-line distance between two cell indexes; with wallSize 20, cells 0 and 43
     * are (0,0) and (3,2), and sqrt 13 rounds to 4.
     */
    private int distance(int a, int b) {
        int xA = a % this.wallSize;
        int xB = b % this.wallSize;
        int yA = a / this.wallSize;
        int yB = b / this.wallSize;

        return (int) Math.round(Math.sqrt(Math.pow(Math.abs(xA - xB), 2) + Math.pow(Math.abs(yA - yB), 2)));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        if (Walls.isPlaying()) {
            klok += 1;

            if (klok > 1) {
                List<Enemy> enemies = new ArrayList();
                for (EnemyPath i : MapPanel.getRound().getEnemyPathList()) {
                    for (Enemy j : i.getEnemyList()) {
                        enemies.add(j);
                    }
                }
                this.enemycheck(enemies);
                klok = 0;

            }
        }
    }

}
