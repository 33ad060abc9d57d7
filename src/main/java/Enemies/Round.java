/*
 * One round of play: it takes its difficulty from the rounds passed, places a random number of
 * enemy paths at free edge cells, and steps through the wall, build, attack and end phases. Button
 * clicks drive the phases: leaving the wall phase plans every path, the build phase starts the
 * waves, and the end phase builds and installs the next Round. Timer ticks end the round once
 * every path reports done. The constructor registers the Round on the timer, and the end phase
 * moves the button listener to its successor.
 */
package Enemies;

import Walls.MyGetButtons;
import Walls.Walls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.swing.JButton;
import javax.swing.Timer;

import panels.MapPanel;

public class Round implements ActionListener {
    private List<EnemyPath> enemyPathList=new ArrayList<>();
    private int difficulty;
    private JButton button;
    private Timer timer;
    private Random random=new Random();
    private Fase fase=Fase.WallFase;

    public Round(Timer timer){
        fase=Fase.WallFase;
        this.timer=timer;
        // Rounds passed plus one, so difficulty is 1 when no round has passed.
        difficulty=Walls.CurrentMap.getRoundsPassed()+1;
        enemyPathList=getPaths();
        this.timer.addActionListener(this);
    }

    public Round(Timer timer,Fase fase){
        this.fase=fase;
        this.timer=timer;
        difficulty=Walls.CurrentMap.getRoundsPassed()+1;
        enemyPathList=getPaths();
        this.timer.addActionListener(this);
    }

    public List<EnemyPath> getEnemyPathList(){
        return enemyPathList;
    }

    public Fase getFase(){
        return fase;
    }

    //besluiten hoeveel je maakt. in ronde 1 altijd 1 enemy path
    private List<EnemyPath> getPaths(){
        // Grows slowly with difficulty plus a random extra: difficulty 1 gives (int)1.5 = 1 with
        // no extra, difficulty 4 gives 3 plus 0 to 2.
        int numberOfPaths=(int)(Math.sqrt(difficulty)*1.5)+random.nextInt(difficulty/2+1);

        for(int i=0;i<numberOfPaths;i++){
            enemyPathList.add(new EnemyPath(findStartIndex(),timer));
        }
        return enemyPathList;
    }

    private int findStartIndex(){
        int size=Walls.CurrentMap.getMapSideSize();
        List<Integer> indexList=new ArrayList<>();
        // Collects the four edges, side-1 cells each; cell 0 is listed under both top and left and
        // so is drawn twice as often, while the bottom-right corner is in no list.
        for(int i=0;i<4;i++){
            switch (i){
                case 0:for(int j=0;j<size-1;j++){
                    indexList.add(j);
                }
                    break;//deze gaat de bovenkant
                case 1:for(int j=0;j<size-1;j++){
                    indexList.add(j*size);
                }
                    break;//deze gaat de linkerkant
                case 2:for(int j=0;j<size-1;j++){
                    indexList.add(j+(size-1)*size);//onderkant
        }
                    break;
                case 3:for(int j=0;j<size-1;j++){
                    indexList.add(j*size +(size-1));
                }
                    break;
            }
        }
        boolean possible=false;
        int temp=0;
        // Draws at random until it hits an edge cell with no placed object.
        while(!possible){
            temp=random.nextInt(indexList.size());
            if(MyGetButtons.myGetObject(indexList.get(temp))==null) possible=true;
        }
        return indexList.get(temp);
    }


    public void roundover(){
        timer.removeActionListener(this);
        Walls.CurrentMap.newRoundPasses();

        for(EnemyPath i:enemyPathList) i.roundOver();

        fase=Fase.EndFase;
        // Uses the button stored by an earlier click; the attack that ends here could only start
        // through one.
        button.setVisible(true);
        button.setText("next round");
    }

    public void startRound(){
        fase=Fase.AttackFase;
        for(EnemyPath i:enemyPathList){
            i.startAttack(difficulty);
        }

    }

    public void actionPerformed(ActionEvent e){
        // Timer ticks and button clicks both arrive here; any event not from the timer is taken to
        // come from the phase button.
        if(e.getSource()==timer){
            boolean stop=true;
            for(EnemyPath i:enemyPathList){
                // done stays false for a path until its first enemy has spawned, so the round
                // cannot end before the attack begins.
                if(!i.done()) stop=false;
            }
            if(stop) roundover();
        }else{
            button=(JButton)e.getSource();

            switch (fase){
                case BuildFase: startRound();
                                button.setText("Attacking !!");break;

                case EndFase:    fase=Fase.WallFase;
                                button.setText("Build Towers");
                                button.removeActionListener(this);
                                // The new Round registers itself on the timer in its constructor
                                // and starts in the wall phase.
                                Round nextRound=new Round(timer);
                                MapPanel.setRound(nextRound);
                                button.addActionListener(nextRound);
                break;
                // Plans every path's route now, before startRound can spawn enemies that copy it.
                case WallFase: for(EnemyPath i:enemyPathList){
                    i.getPath();
                }button.setText("Start Attack");
                                fase=Fase.BuildFase;break;

            }
        }
    }

}
