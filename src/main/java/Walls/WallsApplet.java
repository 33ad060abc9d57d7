package Walls;

import javax.swing.JApplet;

public class WallsApplet extends JApplet {

	@Override
	public void init() {
		// The applet shows the same main panel that main puts in a window.
		Walls_2 hoofdpaneel = new Walls_2();
		setContentPane(hoofdpaneel);
	}

}
