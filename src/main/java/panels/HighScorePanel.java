/*
 * Shows the stored high-score list over a stretched background image, with a menu button whose
 * events call the main window's switchPanel. The list is read once in the constructor, so scores
 * added later appear only in a newly built panel. Building the panel also calls reloadAfterLoad on
 * the current map.
 */
package panels;

import HighScore.HighScore;
import HighScore.HighScorePlayer;

import Walls.MyButton;
import Walls.Walls;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class HighScorePanel extends JPanel implements ActionListener{
	
	private final String BACKGROUND_PATH="/images/comic.png";
	private Image img;
	private JButton menuKnop;
	private JTextArea text;
	private Walls mainVenster;
	
	public HighScorePanel(Walls mainVenster)
	{
		this.mainVenster=mainVenster;
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		text = new JTextArea();
		text.setLineWrap(true); 
		text.setEditable(false);
		text.setVisible(true);
		Font font = new Font("Calibri", Font.BOLD, 20);
		text.setFont(font);
		text.setForeground(Color.WHITE);
		text.setBackground(Color.DARK_GRAY);
	
		
		menuKnop=new MyButton("Menu",this);
		this.add(menuKnop);
		this.add(text);
		// Each entry becomes one line with a tab-separated name and round count, followed by a
		// blank line.
		for (HighScorePlayer i : HighScore.getHighScoreList())
		{
			text.append("  Player:\t"+ i.getName()+"\t\t Survived "+i.getScore()+" rounds \n \n");
		}

		img=new ImageIcon(getClass().getResource(BACKGROUND_PATH)).getImage();
		Walls.CurrentMap.reloadAfterLoad();
	}
	
	public void paintComponent(Graphics g){
		super.paintComponent(g);
		g.drawImage(img, 0, 0,this.getWidth(),this.getHeight(), this);
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any action event switches panels, whatever its source.
		mainVenster.switchPanel();
	}

}
