// Stand-in for the host: the GUI's own kinds of button.
package com.radblue.common.gui.common;

import com.jidesoft.swing.JideButton;

import java.awt.event.*;

import javax.swing.JComponent;

public enum RadBlueButtonFactory {
	DELETE;

	public JideButton getInstance(String theText, ActionListener theListener) {
		JideButton button = new JideButton(theText);
		button.putClientProperty(RadBlueButtonFactory.class, this);
		button.addActionListener(theListener);
		return button;
	}

	public boolean isMatched(ActionEvent theEvent) {
		return theEvent.getSource() instanceof JComponent
			&& ((JComponent) theEvent.getSource()).getClientProperty(RadBlueButtonFactory.class) == this;
	}
}
