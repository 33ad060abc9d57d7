package panels;

import Map.MapSize;
import Map.MyMap;

import Serialize.Serialize;

import Walls.MyButton;
import Walls.Walls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

// Dit is het huidige menu dat gebruikt wordt in het hoofdvenster.
public class MenuPanel extends JPanel implements ActionListener {

	// De paden voor de image.
	private final String BACKGROUND_PATH = "/images/comic.png";

	// De instantivariabelen voor de knoppen.
	private JButton playKnop, highScoreKnop, quitKnop, buildKnop, instructionsKnop;

	// De keuzelijst voor de map.
	private JComboBox<String> list;

	// De instantvariabele voor de lijst van maps.
	private List<MyMap> maps;

	private String[] mapNames;

	// De achtergrondafbeelding van het menupanel.
	private Image img;

	// Het hoofdvenster van dit menupanel.
	private Walls mainVenster;

	// De constructor van dit menupanel.
	public MenuPanel(Walls mainVenster) {

		// Bewaar referentie naar het hoofdvenster.
		this.mainVenster = mainVenster;

		// Verticale layout voor de knoppen.
		this.setLayout(new BoxLayout(this, BoxLayout.PAGE_AXIS));

		JPanel panel = new JPanel();

		// Maak en configureer de vijf knoppen
		playKnop = new MyButton("Play", this);
		buildKnop = new MyButton("Build", this);
		quitKnop = new MyButton("Quit", this);
		highScoreKnop = new MyButton("High Scores", this);
		instructionsKnop = new MyButton("Instructions", this);

		try {
			// Maps are read from "Maps.ser" on start.
			maps = (List<MyMap>) (Serialize.deserialize("Maps.ser"));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// On an IOException, such as a missing file, three empty maps are created and written
			// back.
			maps = new ArrayList<>();
			MyMap map1 = new MyMap("EmpthyLarge", MapSize.LARGE);
			MyMap map2 = new MyMap("EmpthyNormal", MapSize.NORMAL);
			MyMap map3 = new MyMap("EmpthySmall", MapSize.SMALL);

			map1.prepareForSafe();
			map2.prepareForSafe();
			map3.prepareForSafe();

			maps.add(map1);
			maps.add(map2);
			maps.add(map3);

			try {
				Serialize.serialize(maps, "Maps.ser");
			} catch (IOException e1) {
				e1.printStackTrace();
			}

		}

		// The first map is selected by default, so the list must hold at least one map.
		Walls.CurrentMap = maps.get(0);
		mapNames = new String[maps.size()];

		for (int i = 0; i < mapNames.length; i++) {
			mapNames[i] = maps.get(i).getMapName();
		}
		list = new JComboBox<>(mapNames);
		list.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				JComboBox<String> cb = (JComboBox<String>) arg0.getSource();
				String mapName = (String) cb.getSelectedItem();
				// Maps are matched by name; with duplicate names the first one wins.
				List<MyMap> temp = maps.stream().filter(w -> w.getMapName().equals(mapName)).collect(Collectors.toList());
				Walls.CurrentMap = temp.get(0);
			}
		});
		panel.setOpaque(false);

		// Min, preferred and max are equal so BoxLayout keeps the list at 300 by 40 pixels and
		// does not stretch it.
		list.setMinimumSize(new Dimension(300, 2 * 20));
		list.setPreferredSize(new Dimension(300, 2 * 20));
		list.setMaximumSize(new Dimension(300, 2 * 20));
		list.setAlignmentX(Component.CENTER_ALIGNMENT);

		Font font = new Font("Calibri", Font.BOLD, 30);
		list.setFont(font);
		list.setForeground(Color.WHITE);
		list.setBackground(Color.DARK_GRAY);

		panel.add(list);

		// Voeg de knoppen toe aan de layout.
		this.add(playKnop);
		this.add(buildKnop);
		this.add(highScoreKnop);
		this.add(instructionsKnop);
		this.add(quitKnop);
		this.add(panel);

		this.setBorder(BorderFactory.createEmptyBorder(40, 0, 0, 0));
		// The image is loaded from the classpath, not from the file system.
		img = new ImageIcon(getClass().getResource(BACKGROUND_PATH)).getImage();
		Walls.CurrentMap.reloadAfterLoad();
	}

	@Override
	public void paintComponent(Graphics g) {
		super.paintComponent(g);

		// Teken de achtergrondafbeelding over het hele menupanel.
		g.drawImage(img, 0, 0, this.getWidth(), this.getHeight(), this);
	}

	// Hier zal een actie uitgevoerd moeten worden in functie van de geklikte knop.
	@Override
	public void actionPerformed(ActionEvent ae) {

		// Dispatch is on button text, so the cases must match the labels given to MyButton.
		switch (((JButton) ae.getSource()).getText()) {
		case "Play":

			Walls.setPlaying(true);

			// Reloaded here because the selection may have changed since construction.
			Walls.CurrentMap.reloadAfterLoad();

			mainVenster.switchPanel(new PlayPanel(mainVenster));
			break;
		case "Build":
			Walls.CurrentMap.reloadAfterLoad();

			mainVenster.switchPanel(new BuildPanel(mainVenster));
			break;
		case "High Scores":
			mainVenster.switchPanel(new HighScorePanel(mainVenster));
			break;
		case "Instructions":
			mainVenster.switchPanel(new InstructionsPanel(mainVenster));
			break;

		case "Quit":
			System.exit(0);
			break;

		default:
			System.err.println("De andere knoppen zijn nog niet geimplementeerd");
		}

	}
}
