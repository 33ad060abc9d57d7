/*
 * Shows the game-over screen: a background image stretched to the panel, plus a menu button and a
 * score-submission button. Button handling dispatches on the button text, so the case labels must
 * match the labels given in the constructor.
 */
package panels;

import HighScore.HighScore;

import Walls.Walls;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GameOverPanel extends JPanel implements ActionListener {

	private final String BACKGROUND_PATH = "/images/GameOver.jpg";
	private Image img;

	private int roundsSurvived;
	private String name;
	private JButton menuKnop;
	private JButton highScoreKnop;
	private Walls mainVenster;

	public GameOverPanel(int roundsSurvived,Walls mainVenster) {
		this.mainVenster=mainVenster;
		img = new ImageIcon(getClass().getResource(BACKGROUND_PATH)).getImage();
		this.roundsSurvived = roundsSurvived;
		menuKnop = new JButton("Menu");
		menuKnop.addActionListener(this);
		highScoreKnop = new JButton("submit score");
		highScoreKnop.addActionListener(this);
		add(highScoreKnop);
		add(menuKnop);
	}

	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		// Drawing at the component's current size scales the image to fill the panel on every
		// repaint.
		g.drawImage(img, 0, 0, getWidth(), getHeight(), this);
	}

	public void actionPerformed(ActionEvent e) {
		switch (((JButton) e.getSource()).getText()) {
		case "Menu":
			Walls.CurrentMap.reloadAfterLoad();
			mainVenster.switchPanel(); return;
		case "submit score":
			// The dialog returns null if it is cancelled, and that null is passed on to newScore
			// unchanged.
			name = (String) JOptionPane.showInputDialog(this, "What's your name?", "High Score", JOptionPane.PLAIN_MESSAGE,
					null, null, "<Fill Name>");
			HighScore.newScore(roundsSurvived, name);
			return;
		}
		System.err.println("De andere knoppen zijn nog niet geimplementeerd");
	}

}
