// Stand-in for the host: a column of controls, each labelled with its component name.
package com.radblue.common.gui.common;

import java.awt.*;

import javax.swing.*;

public class LabeledControlPanel extends JPanel {
	public LabeledControlPanel(Font theFont, Color theColor, Component[] theControls) {
		super(new GridLayout(theControls.length, 2, 3, 3));
		for (Component control : theControls) {
			JLabel label = new JLabel(control.getName());
			label.setFont(theFont);
			label.setForeground(theColor);
			add(label);
			add(control);
		}
	}
}
