/*
 * Builds the play screen: a top bar with health and money labels and speed, menu and phase
 * buttons, a ChoicePanel on the right and a MapPanel in the center, all sharing the game timer. On
 * each timer tick it asks Core.coreCheck and stops the timer once that returns true. The menu
 * button returns to the main window and resets the score to 1000 and the playing flag.
 */
package panels;

import Buildings.Core;

import Walls.Walls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.Timer;

public class PlayPanel extends JPanel implements ActionListener {
	
	//Het actieTimer wordt bijgehouden
	private Timer spelTimer = Walls.spelTimer;
	
	private JButton menuKnop, roundKnop, timeKnop;
	private Walls mainVenster;
	/**
	 * These labels are static so that the static reloadScore, which MapPanel calls while painting,
	 * can update them; each new PlayPanel adds these same label objects again.
	 */
	private static JLabel moneyLabel = new JLabel("");
	private static JLabel healthLabel = new JLabel("");


	public PlayPanel(Walls mainVenster) {
		this.spelTimer.start();
		this.spelTimer.addActionListener(this);
		
		this.mainVenster = mainVenster;
		this.setBackground(Color.ORANGE);
		this.setLayout(new BorderLayout(0, 0));
		
		JPanel panel = new JPanel();

		this.add(panel, BorderLayout.NORTH);
		
		panel.setBackground(Color.DARK_GRAY);
	
		healthLabel.setForeground(Color.WHITE);
		moneyLabel.setForeground(Color.WHITE);

		panel.add(healthLabel);
		panel.add(moneyLabel);
		
		this.timeKnop = new JButton(">>");
		
		panel.add(timeKnop);
		timeKnop.addActionListener(mainVenster);
		
		menuKnop = new JButton("Menu");
		panel.add(menuKnop);
		menuKnop.addActionListener(this);
		
		ChoicePanel choicePanel = new ChoicePanel();
		this.add(choicePanel, BorderLayout.EAST); //Keuze van het gebouw

		
		JPanel mapPanel = new MapPanel(mainVenster, this.spelTimer);
		this.add(mapPanel, BorderLayout.CENTER);
		
		this.roundKnop = new JButton("Next Fase");
		roundKnop.addActionListener(choicePanel);
		// This must run after the MapPanel is created, because its constructor replaces the static
		// Round that getRound returns.
		roundKnop.addActionListener(MapPanel.getRound());
		panel.add(roundKnop);
		// doClick runs each button's listeners right away, so the phase and speed actions each
		// fire once during construction.
		roundKnop.doClick();
		timeKnop.doClick();
	}

	@Override
	public void actionPerformed(ActionEvent ae) {
		
		if (ae.getSource() == menuKnop) {
			this.mainVenster.switchPanel();
			Walls.setScore(1000);
			Walls.setPlaying(false);
		} else if(ae.getSource() == spelTimer) {
			if(Core.coreCheck(mainVenster)) {
				spelTimer.stop();
			}
		}
	}
	

	public Timer getSpelTimer() {
		return spelTimer;
	}
	


	public static void reloadScore() {
		moneyLabel.setText("Money:  " + Walls.getScore());
		healthLabel.setText("CoreHealth:    " + Core.CoreHealth + "   /" );
		
	}
	
}
