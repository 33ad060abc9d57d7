/*
 * Builds a vertical column of selection buttons and tracks which one is chosen. The constructor
 * makes one button per building type except Open and Core, adds Core only when not playing, then
 * always appends Remove, so the list is never empty. Clicking a listed button stores it in the
 * shared static currentButton and paints only that one green. Events from any other source, while
 * playing, reset visibility and selection to fit the current round phase.
 */
package panels;

import Buildings.Buildings;

import Walls.Walls;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;

public class ChoicePanel extends JPanel implements ActionListener {

	private List<JButton> buttons=new ArrayList<>();
	public static JButton currentButton;
	private JButton buttonRemove;//Special case for remove!
	public ChoicePanel(){
	setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
	setBackground(Color.DARK_GRAY);
	for(Buildings i:Buildings.values()){
		if(!i.equals(Buildings.Open)&&!i.equals(Buildings.Core)){
		JButton button=myButton(i.name());
		buttons.add(button);
		add(button);
		}
	}
	if(!Walls.isPlaying()){
		JButton button=myButton(Buildings.Core.name());
		buttons.add(button);
		add(button);
	}
	buttonRemove=myButton("Remove");
	add(buttonRemove);
	buttons.add(buttonRemove);
	// Clicking the first button runs the selection path, so currentButton is set as soon as a
	// panel is built.
	buttons.get(0).doClick();
	}
	
	private JButton myButton(String text){
		JButton button=new JButton(text);
		button.addActionListener(this);
		button.setBackground(Color.WHITE);
		button.setSize(new Dimension(60,60));
		return button;
	}
	
	
	public void actionPerformed(ActionEvent e) {
		if(buttons.contains(e.getSource())){
			JButton button=(JButton)e.getSource();
			currentButton=button;
			for(JButton i:buttons){
				i.setBackground(Color.WHITE);
			}
			button.setBackground(Color.green);
		}else{
			if(Walls.isPlaying()){
				switch(MapPanel.getRound().getFase()){
				// Each button is shown and clicked, and Wall is hidden again; Remove is last in
				// the list, so it ends up selected.
				case BuildFase:
					for(JButton i:buttons){
						i.setVisible(true);
						i.doClick();
						if(i.getText().equals(Buildings.Wall.name())){
							i.setVisible(false); continue;
						}
						i.doClick();
					}
					break;
				case AttackFase:
					for(JButton i:buttons){
						i.setVisible(false);
						buttonRemove.doClick();
					}
					break;
				case EndFase:
					for(JButton i:buttons){
						i.setVisible(false);
					}
					break;
				// Only Wall and Remove stay visible; Remove comes after Wall in the list, so it
				// ends up selected.
				case WallFase:
					for(JButton i:buttons){
						i.setVisible(false);
						if(i.getText().equals(Buildings.Wall.name())|i.getText().equals("Remove")){
							i.setVisible(true);
							i.doClick();
						}
					}
					break;
				}
			}
		}
	}
}
