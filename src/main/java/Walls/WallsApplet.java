/*
 * Shows the same Walls panel when run as an applet.
 */
package Walls;

import javax.swing.JApplet;

public class WallsApplet extends JApplet {

	@Override
	public void init() {
		Walls hoofdpaneel = new Walls();
		setContentPane(hoofdpaneel);
	}

}
