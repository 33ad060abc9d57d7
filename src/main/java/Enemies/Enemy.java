/*
 * An enemy on a square grid of cells, kept as one index (row times side length plus column), that
 * serves both as the search state for the Astar solver through canMove, move, moveset, heuristic
 * and solved, and as a moving unit once startAttack hooks it to the shared Swing timer. Each timer
 * tick takes the next step off its own copy of the path, moves, and checks whether it is within
 * two cells of the core centre. Reaching the core or dropping to zero health sets solve, which
 * EnemyPath uses to drop the enemy.
 */
package Enemies;

import ASter.Astar_interface;
import ASter.Direction;

import Buildings.Core;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

import panels.MapPanel;
import panels.PlayPanel;

public class Enemy implements Astar_interface<Enemy>,ActionListener{

    int X,Y;
    private int index;

    /**
     * Goal cell: the core centre looked up on the map at construction, kept both as an index and
     * as column and row.
     */
    int doelIndex,doelX,doelY;
    int size;
    private int damage=1;
    Timer timer;
    List<Direction> path;
    /**
     * Set when the enemy reaches the core or dies; EnemyPath removes enemies that have it set.
     */
    boolean solve=false;
    private int health=3;

    //X,Y -> index
    public Enemy(int X,int Y,Timer timer){
        size=Walls.CurrentMap.getMapSideSize();
        this.X=X;
        this.Y=Y;
        // Column and row become one index, e.g. side 20, X 5, Y 2 gives 2*20+5 = 45; the other
        // constructor reverses this.
        setIndex(Y*size+X);
        doelIndex=MyGetButtons.findCenterOfCore();
        doelX=doelIndex%size;
        doelY=doelIndex/size;
        this.timer=timer;
    }

    //index -> X,Y
    public Enemy(int index, Timer timer){
        size=Walls.CurrentMap.getMapSideSize();
        setIndex(index);
        X=index%size;
        Y=index/size;
        doelIndex=MyGetButtons.findCenterOfCore();
        doelX=doelIndex%size;
        doelY=doelIndex/size;
        this.timer=timer;
    }

    public void setHealth(int health){
        this.health=health;
    }

    //deze functie kijkt of er ergens al iets gebouwt is
    public boolean canMove(Direction dir) {
        // A move is allowed only when it stays on the grid and the neighbouring cell holds no
        // placed object; an edge cell returns false for its outward direction, and an occupied
        // neighbour falls through to the final false.
        int z_x=getIndex()%size;
        int z_y=getIndex()/size;
        switch(dir){
            case UP: if(z_y!=0){
                if(MyGetButtons.myGetObject(this.getIndex()-size)==null)
                    return true;
            }else return false;
                break;
            case DOWN: if(z_y!=size-1){
                if(MyGetButtons.myGetObject(this.getIndex()+size)==null)
                    return true;
            }else return false;
                break;
            case LEFT:if(z_x!=0){
                if(MyGetButtons.myGetObject(this.getIndex()-1)==null)
                    return true;}
                else return false;
                break;
            case RIGHT:  if(z_x!=size-1){
                if(MyGetButtons.myGetObject(this.getIndex()+1)==null)
                    return true;}
                else return false;
                break;

        }
        return false;
    }


    @Override
    public Enemy copyme() {
        // The copy keeps only position and timer: it looks up the core centre again and starts
        // with default health and no path.
        return new Enemy(this.getIndex(),timer);
    }

    @Override
    public void move(Direction dir) {
        // Does no bounds check; it relies on canMove having allowed the direction.
        switch(dir) {
            case UP:
                this.setIndex(getIndex()-size);
                break;
            case DOWN:
                this.setIndex(getIndex()+size);
                break;
            case LEFT:
                this.setIndex(getIndex()-1);
                break;
            case RIGHT:
                this.setIndex(getIndex()+1);
                break;
        }
    }

    @Override
    public List<Direction> moveset() {
        List<Direction> res = new ArrayList<>();
        for(Direction d:Direction.values()){
            if(canMove(d)) res.add(d);
        }
        return res;
    }

    @Override
    public int heuristic() {
        int extra=0;
        // A cell with a green background looks 20 steps further from the goal than it is.
        if(MapPanel.getPanels()[getIndex()].getBackground().equals(Color.green))
            extra=20;
        return distance(getIndex(),doelIndex)+extra;
    }

    //hier waar je damage doet
    public boolean solved() {
        // Uses the rounded straight-line distance, so nearby cells count: an offset of (2,1) gives
        // about 2.24, rounded to 2, while (2,2) gives about 2.83, rounded to 3.
        if (distance(this.getIndex(), doelIndex) <= 2) {
            // Calls in any other phase still set solve but leave core health alone.
            if(MapPanel.getRound().getFase()==Fase.AttackFase)  Core.CoreHealth-=damage;
            PlayPanel.reloadScore();
            solve=true;
            return true;
        } else {
            return false;
        }
    }

    private int distance(int a, int b) {
        // Splits both indexes into column and row; e.g. side 10, cells 0 and 34 differ by 4
        // columns and 3 rows, giving 5.
        return (int) Math.round(Math.sqrt(Math.pow(Math.abs(a%size - b%size), 2) + Math.pow(Math.abs(a/size - b/size), 2)));

    }

    public void startAttack(List<Direction> path){
        // Each enemy gets its own copy, so removing steps here leaves the list shared by its
        // EnemyPath and the other enemies spawned from it untouched.
        this.path=new ArrayList<>(path);
        timer.addActionListener(this);
    }

    public void actionPerformed(ActionEvent e){
            Direction dir=path.remove(0);
            move(dir);
            solved();
            if(solve){
                // Stops this enemy from reacting to further ticks once it has arrived.
                timer.removeActionListener(this);
                solve=true;
            }
    }

    public void paintObject(Graphics g, JPanel[] panels) {
        panels[this.getIndex()].setBackground(Color.red);
    }

    public void damage(int damage) {
        this.health-=damage;
        // Marking solve makes EnemyPath drop this enemy on its next tick; a hit on an enemy that is
        // already solved pays nothing.
        if(health<1&&!solve){
            Walls.setScore(Walls.getScore()+10);
            PlayPanel.reloadScore();
            solve=true;
        }
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;


    }
}
