// Stand-in for the host: the GUI's message and question dialogs.
package com.radblue.common.gui.dialogs;

import java.awt.Component;

import javax.swing.JOptionPane;

public final class DialogFacade {
	public static void showInformational(Component theParent, String theMessage, String theTitle) {
		JOptionPane.showMessageDialog(theParent, theMessage, theTitle, JOptionPane.INFORMATION_MESSAGE);
	}

	public static boolean askQuestion(Component theParent, String theQuestion, String theTitle) {
		return JOptionPane.showConfirmDialog(theParent, theQuestion, theTitle, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
	}
}
