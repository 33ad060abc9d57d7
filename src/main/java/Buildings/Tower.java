/*
 * A cheaper, longer-range tower that, on every timer event during play, damages the single nearest
 * enemy across all paths of the current round and stores the cells of the line to it. paintObject
 * clears the previous shot cells, then draws the range ring, the new ray and the tower cell.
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

public class Tower extends WallsObject {

    private int range = 8;
    private int damage = 1;
    private static int price = 300;
    private static char myChar = 't';
    public static Color firstColor = Color.magenta;
    public static Color secondColor = Color.GREEN;
    public static Color rayColor = Color.CYAN;
    private List<Integer> attackList = new ArrayList();
    private List<Integer> previousAttackList = new ArrayList();

    public Tower(int X, int Y) {
        super(X, Y, price, myChar, Buildings.Tower);

    }

    public Tower(int index) {
        super(index, price, myChar, Buildings.Tower);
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

    /**
     * Registers the tower only if it is affordable; buy then deducts the price, or reports that it
     * is too expensive.
     */
    @Override
    public WallsObject build(JPanel panel) {
        if (this.buyable() == true) {
            Walls.CurrentMap.newBuilding(this);
        }
        this.buy(panel);
        return this;
    }

    public void enemycheck(List<Enemy> enemies) {
        // min starts at range + 1, so only enemies at distance 8 or less can be picked; the strict
        // test keeps the first of equally near enemies.
        int min = range + 1;
        Enemy enemyToAttack = null;
        for (Enemy i : enemies) {
            if (this.distance(i.getIndex(), this.index) < min) {
                min = this.distance(i.getIndex(), this.index);
                enemyToAttack = i;
            }
        }
        // The old ray moves to previousAttackList before any early exit, so a turn with no target
        // still clears the last ray on the next paint.
        previousAttackList = attackList;
        attackList = new ArrayList();
        if (enemyToAttack != null) {
            enemyToAttack.damage(damage);
            // The shot cells come from a Bresenham line between tower and target on the
            // wallSize-wide grid.
            List<Integer> shootingplace = Bresenhams_line_algorithm.calculate(index, enemyToAttack.getIndex(), wallSize);
            for (int j : shootingplace) {
                attackList.add(j);
            }
        } else {
            return;
        }
    }

    @Override
    public void remove() {
        this.sell();
        Walls.CurrentMap.removeBuilding(this);
    }

    /**
     * Cell indexes split into column index % wallSize and row index / wallSize, then the
     * straight-line distance is rounded to the nearest integer.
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
            List<Enemy> enemies = new ArrayList();
            for (EnemyPath i : MapPanel.getRound().getEnemyPathList()) {
                for (Enemy j : i.getEnemyList()) {
                    enemies.add(j);
                }
            }
            this.enemycheck(enemies);
        }
    }

}
