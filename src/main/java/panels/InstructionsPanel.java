/*
 * Shows the game's Dutch-language instructions as fixed text over a stretched background image,
 * with a menu button whose events call the main window's switchPanel. Everything is built once in
 * the constructor: a vertical box holds the button above a read-only, line-wrapped text area.
 */
package panels;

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

public class InstructionsPanel extends JPanel implements ActionListener {

	private final String BACKGROUND_PATH="/images/comic.png";
	private Image img;
	private JButton menuKnop;
	private JTextArea text;
	private Walls mainVenster;

	public InstructionsPanel(Walls mainVenster){
		this.mainVenster=mainVenster;
		this.setLayout(new BoxLayout(this,BoxLayout.Y_AXIS));
		text = new JTextArea();
		text.setLineWrap(true); 
		text.setEditable(false);
		text.setVisible(true);
		// The text covers the goal of surviving as many rounds as possible, play mode's wall,
		// tower and attack phases, build mode for making custom maps, and the high-score list;
		// leading tabs indent each line and double newlines separate sections.
		text.setText("	\n\n"
				+"	Handleiding WALLS\n\n"
				+"	Doel van het spel.\n"
				+"	Overleef zoveel mogelijk ronden tegen een onophoudelijke stroom vijanden.\n\n"

				+"	MODI\n"
				+"	Open de applicatie en kies de grootte van de map.\n"
				+"	Selecteer de modus “Play”\n"
				+"	•	Men begint een ronde in de Walls fase.  Hierin kan men muren bouwen\n"
				+"		waar vijanden niet doorheen kunnen. \n"
				+"	•	Muren worden geplaatst door het begin en uiteinde te\n"
				+"		kiezen van de muur. Deze zijn echter duur.  Spring er spaarzaam mee om.\n"
				+"	•	Door op de Build Tower knop te drukken, begint de toren fase. \n" 
				+" 		Hierin zijn de paden van de eerst volgende golf vijanden zichtbaar.		\n"
				+"	•	Nu is dus mogelijk om je torens te plaatsen op zo optimaal mogelijke \n"
				+"		plekken voor de volgende golf.  \n"
				+"		Je bouwt een toren door op de gewenste locatie op de map te klikken.  \n"
				+"	•	Farms om meer geld te verdienen worden op dezelfde wijze gemaakt.\n"
				+"	•	Druk op de Start  knop, en de aanvalsfase begint.  Het is nu niet meer\n"
				+"		mogelijk om torens en muren te bouwen.\n"
				+"	•	Per gedode vijand stijgt je geld.  Dit geld is nu inzetbaar voor\n"
				+"		de volgende golven.\n\n"
				+"	Selecteer de modus \"Build\"\n"
				+"	•	bouw een eigen map op zonder geldlimiet.  Gebruik deze daarna \n"
				+"		in play modus.\n\n"
				+"	Highscores\n"
				+"	•	Hierin worden de beste resultaten van de verschillende rondjes \n"
				+"		play onthouden.");
		Font font = new Font("Calibri", Font.BOLD, 11);
		text.setFont(font);
		text.setForeground(Color.WHITE);
		text.setBackground(Color.DARK_GRAY);

		menuKnop=new MyButton("Menu",this);
		this.add(menuKnop);
		this.add(text);

		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// throws, so construction depends on the resource being packaged.
		img=new ImageIcon(getClass().getResource(BACKGROUND_PATH)).getImage();
		this.setVisible(true);
		this.validate();
	}

	public void paintComponent(Graphics g){
		super.paintComponent(g);
		g.drawImage(img, 0, 0,this.getWidth(),this.getHeight(), this);
	}


	@Override
	public void actionPerformed(ActionEvent e) {
		// Every action event, from any source, leads to the main window's switchPanel.
		mainVenster.switchPanel();

	}

}
