package panels;

import Buildings.Buildings;

import Map.MapSize;
import Map.MyMap;

import Serialize.Serialize;

import Walls.Walls;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.Timer;

/**
 * Editor screen: a top bar with Menu, a save-name field and Save, building choices on the east
 * side, and the map in the center.
 */
public class BuildPanel extends JPanel implements ActionListener {

	private Timer spelTimer;
	private JButton menuKnop;
	private JButton saveKnop;
	private JTextField saveNaam;
	private Walls mainVenster;
	

	public BuildPanel(Walls mainVenster) {
		this.mainVenster=mainVenster;
		spelTimer=Walls.spelTimer;
		setLayout(new BorderLayout(0, 0));

		/*
		 * NORTH
		 */
		JPanel panel = new JPanel();
		add(panel, BorderLayout.NORTH);
		panel.setBackground(Color.DARK_GRAY);

		menuKnop = new JButton("Menu");
		menuKnop.addActionListener(this);
		panel.add(menuKnop);

		saveNaam = new JTextField();
		saveNaam.setPreferredSize(new Dimension(100, 20));
		panel.add(saveNaam);

		saveKnop = new JButton("Save");
		saveKnop.addActionListener(this);
		panel.add(saveKnop);

		/* EAST
		 */

		JPanel choicePanel=new ChoicePanel();
		add(choicePanel,BorderLayout.EAST);
		/*
		 * CENTER
		 */

		JPanel mapPanel = new MapPanel(mainVenster, spelTimer);
		add(mapPanel,BorderLayout.CENTER);

	}

	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == menuKnop) {
			mainVenster.switchPanel();
		}
		if (ae.getSource() == saveKnop) {
			//first, check for a core
			boolean possible=false;
			// Saving is refused unless at least one cell of the current map holds a Core.
			if (Walls.CurrentMap.getData().stream().anyMatch(u->u.getBuilding()==Buildings.Core)) possible=true;
			if(possible){
			String naam = saveNaam.getText();
			List<MyMap> maps = new ArrayList<MyMap>();
			try {
				// The whole saved list is read back and rewritten with the current map added. A
				// map saved under an existing name is added again, not replaced.
				maps = (List<MyMap>) Serialize.deserialize("Maps.ser");
			} catch (ClassNotFoundException e) {

				// Saving now would write over the maps that could not be read, so nothing is saved.
				e.printStackTrace();
				JOptionPane.showMessageDialog(this, "The saved maps could not be read");
				return;
			} catch (IOException e) { // no saved maps yet: start with the empty default maps

				// If the file cannot be read, the three empty maps are put in front of the current
				// map. Each new MyMap makes itself the current map, so the edited one is kept aside.
				MyMap huidigeMap=Walls.CurrentMap;
				MyMap map1=new MyMap("EmpthyLarge",MapSize.LARGE);
				MyMap map2=new MyMap("EmpthyNormal",MapSize.NORMAL);
				MyMap map3=new MyMap("EmpthySmall",MapSize.SMALL);
				map1.prepareForSafe();
				map2.prepareForSafe();
				map3.prepareForSafe();
				maps.add(map1);
				maps.add(map2);
				maps.add(map3);
				Walls.CurrentMap=huidigeMap;

			}
			// The name is used exactly as typed, so an empty field still saves.
			Walls.CurrentMap.setMapName(naam);
			Walls.CurrentMap.prepareForSafe();
			maps.add(Walls.CurrentMap);
			try {
				Serialize.serialize(maps, "Maps.ser");
			} catch (IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(this, "The map could not be saved");
				return;
			}
			// The field now reads "Saved!!", so saving again without editing it stores that text
			// as the name.
			saveNaam.setText("Saved!!");}
			else{
				JOptionPane.showMessageDialog(this, "There must be a core");  
				
			}
		}
	}

}
