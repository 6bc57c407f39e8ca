// Stand-in for the host: layout helpers of the GUI.
package com.radblue.common.gui.layout;

import com.jidesoft.dialog.ButtonPanel;

import java.awt.*;

import javax.swing.*;

public final class LayoutHelper {
	public static ButtonPanel makeButtonPanel(Component[] theComponents) {
		ButtonPanel panel = new ButtonPanel();
		for (Component component : theComponents) {
			panel.add(component);
		}
		return panel;
	}

	public static JComponent addTitledBorderTo(String theTitle, JComponent theComponent) {
		theComponent.setBorder(BorderFactory.createTitledBorder(theTitle));
		return theComponent;
	}

	public static JComponent pinToTheWestAndCenter(Component theWest, Component theCenter) {
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(theWest, BorderLayout.WEST);
		panel.add(theCenter);
		return panel;
	}
}
