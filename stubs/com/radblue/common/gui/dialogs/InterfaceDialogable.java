// Stand-in for the host: a control that a generic dialog shows.
package com.radblue.common.gui.dialogs;

import javax.swing.JComponent;

public interface InterfaceDialogable {
	JComponent getMainControl();

	String getPositiveButtonText();

	String getTitle();

	boolean validateControl();
}
