/*
 * One spawn point on the map edge that plans a single route to the core and releases a wave of
 * enemies along it. getPath must run first to compute the route; startAttack then hooks the path
 * onto the shared timer, which spawns one enemy every few ticks until twenty have gone, each
 * walking its own copy of the route. Every tick drops solved enemies, and done reports when the
 * wave is spent.
 */
package Enemies;

import ASter.Astar;
import ASter.Direction;

import Walls.Walls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

//een path is een startIndex. enemyHealth wordt ingesteld op basis van difficulty.



public class EnemyPath implements ActionListener {
    private int startIndex;

    private int size= Walls.CurrentMap.getMapSideSize();
    private Timer timer;
    private List<Direction> solution;

    private List<Enemy> enemyList=new ArrayList<>();
    private int timerflag=0;
    private int frequentie;
    private int aantalEnemies=20;
    private boolean started=false;

    /**
     * Count of enemies already spawned, checked against aantalEnemies.
     */
    private int Enemyflag=0;
    private int enemyHealth;

    public EnemyPath(int startIndex, Timer timer) {
        this.timer=timer;
        this.startIndex=startIndex;
    }

    public List<Enemy> getEnemyList() {
        return enemyList;
    }

    public List<Direction> getPath(){
        Astar<Enemy> astar=new Astar<>();
        // Plans from a fresh enemy at the start cell; the stored result feeds getIntPath and every
        // enemy spawned later.
        solution=astar.solve(new Enemy(startIndex,timer));
        return solution;
    }

    public List<Integer> getIntPath(){
        List<Integer> res=new ArrayList<>();
        // Each cell is added before stepping from it, so the list holds the start but not the
        // final cell: side 10, start 0, [RIGHT, DOWN] gives [0, 1]. Empty if getPath has not run.
        int resIndex=startIndex;
        if(solution!=null){
            for(Direction dir:solution){
                res.add(resIndex);
                switch(dir){
                    case UP:resIndex-=size;break;
                    case DOWN: resIndex+=size;break;
                    case LEFT: resIndex--;break;
                    case RIGHT: resIndex++;break;
                }
            }
        }
        return res;
    }


    public void startAttack(int difficulty){
        timer.addActionListener(this);

        // Higher difficulty gives slower spawning and tougher enemies: difficulty 1 gives
        // frequentie 5 and health 4.
        frequentie=difficulty+4;
        enemyHealth=3+difficulty;
    }

    public void roundOver(){
        timer.removeActionListener(this);
    }

    public boolean done(){
        // Never true before the last spawn, so a path with enemies still to come cannot end the round.
        if(started&&Enemyflag>=aantalEnemies&&enemyList.size()<1){
            return true;
        }else return false;
    }

    public void actionPerformed(ActionEvent e){
        if(Enemyflag<aantalEnemies){
            // The counter climbs to frequentie and then resets on a spawn, so one enemy appears
            // every frequentie+1 ticks, e.g. every sixth tick at difficulty 1.
            if (timerflag < frequentie) {
                timerflag++;
            } else {
                timerflag=0;
                Enemy enemy = new Enemy(startIndex, timer);
                enemy.setHealth(enemyHealth);
                enemy.startAttack(solution);
                enemyList.add(enemy);
                Enemyflag++;
                started=true;
            }
        }
        // Runs on every tick, also after the last spawn, so finished enemies leave the list and
        // done can turn true.
        enemyList.removeIf(u->u.solve==true);
    }

}
