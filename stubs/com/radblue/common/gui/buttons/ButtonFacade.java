// Stand-in for the host: the GUI's stock buttons, known by id.
package com.radblue.common.gui.buttons;

import com.jidesoft.swing.JideButton;

import java.awt.event.ActionListener;

import javax.swing.JComponent;

public final class ButtonFacade {
	public static JideButton getStockJideButtonById(int theId, ActionListener theListener, String theText,
			String theToolTip) {
		JideButton button = new JideButton(theText);
		button.setToolTipText(theToolTip);
		button.putClientProperty(ButtonFacade.class, theId);
		button.addActionListener(theListener);
		return button;
	}

	public static boolean isMatch(Object theSource, int theId) {
		return theSource instanceof JComponent && Integer.valueOf(theId).equals(((JComponent) theSource).getClientProperty(ButtonFacade.class));
	}
}
