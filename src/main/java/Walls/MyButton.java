/*
 * Builds a menu-style button with a fixed 300 by 40 size, centred in a box layout. It has bold
 * 30-point white text on dark grey and fires the given listener.
 */
package Walls;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class MyButton extends JButton {
	public MyButton(String text, ActionListener actie) {
		super(text);
		setMinimumSize(new Dimension(300, 40));
		setPreferredSize(new Dimension(300, 40));
		setMaximumSize(new Dimension(300, 40));
		setAlignmentX(Component.CENTER_ALIGNMENT);
		Font font = new Font("Calibri", Font.BOLD, 30);
		setFont(font);
		setForeground(Color.WHITE);
		setBackground(Color.DARK_GRAY);
		addActionListener(actie);
	}
}
