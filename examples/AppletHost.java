import javax.swing.JFrame;

import Walls.WallsApplet;

/**
 * Does an applet host's part for WallsApplet, since JDK 17 has no applet viewer. After the build:
 * java -cp target/classes examples/AppletHost.java
 */
public class AppletHost {
	public static void main(String[] args) {
		WallsApplet applet = new WallsApplet();
		applet.init();
		applet.start();
		JFrame window = new JFrame("Walls");
		window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		window.setSize(600, 600);
		window.add(applet);
		window.setVisible(true);
	}
}
