/*
 * Runs the game window and holds state shared by the game: the current map, score, playing flag
 * and tick timer. The frame shows one panel at a time, starting with the menu, and switchPanel
 * swaps it. resetMap returns the shared state to its start values. As a button listener, it cycles
 * the timer speed.
 */
package Walls;

import Map.MyMap;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

import panels.MenuPanel;

public class Walls extends JPanel implements ActionListener {

	static final int SCHERM_BREEDTE = 600;
	static final int SCHERM_HOOGTE = 600;

	public static MyMap CurrentMap;
	static int score = 1000;
	private static boolean playing = false;
	private static int timeInt = 2;
	public static Timer spelTimer = new Timer(100, null);
	private JPanel activePanel;

	public static void main(String[] args) {
		JFrame window = new JFrame("Walls");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		window.setSize(SCHERM_BREEDTE, SCHERM_HOOGTE);
		Dimension frameSize = window.getSize();
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the window, for example at (660, 240) on a 1920 by 1080 screen.
		window.setLocation(screenSize.width / 2 - frameSize.width / 2, screenSize.height / 2 - frameSize.height / 2);

		Walls hoofdpaneel = new Walls();
		window.setContentPane(hoofdpaneel);
		window.setVisible(true);
	}

	public static void setScore(int score) {
		Walls.score = score;
	}

	public Walls() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		activePanel = new MenuPanel(this);
		add(activePanel);
		validate();
	}

	public static int getScore() {
		return score;
	}

	public void switchPanel(JPanel toActivate) {
		remove(activePanel);
		activePanel = toActivate;
		add(activePanel);
		// validate and repaint make the swapped panel show at once.
		validate();
		repaint();
	}

	public void switchPanel() {
		resetMap();
		switchPanel(new MenuPanel(this));
	}

	public static boolean isPlaying() {
		return playing;
	}

	public static void setPlaying(boolean playing) {
		Walls.playing = playing;
	}

	/**
	 * Needs CurrentMap to be set. The old timer is stopped and replaced, so the listeners it held
	 * are not carried over.
	 */
	public static void resetMap() {
		setPlaying(false);
		score = 1000;
		playing = false;
		timeInt = 2;
		spelTimer.stop();
		spelTimer = new Timer(100, null);
		CurrentMap.prepareForSafe();
		CurrentMap.resetData();
		CurrentMap.setRoundsPassed(0);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JButton button = (JButton) e.getSource();
		// Cycles from 2 to 150 ms '>' (0), then 100 ms '>>' (1), then 50 ms '>>>' (2). The event
		// source must be a JButton.
		switch (timeInt) {
		case 0:
			spelTimer.setDelay(100);
			button.setText(">>");
			timeInt = 1;
			break;
		case 1:
			spelTimer.setDelay(50);
			button.setText(">>>");
			timeInt = 2;
			break;
		case 2:
			spelTimer.setDelay(150);
			button.setText(">");
			timeInt = 0;
			break;
		}
	}
}
