// Stand-in for the host: a modal dialog around a dialogable control, with its positive button and Cancel.
package com.radblue.common.gui.dialogs;

import java.awt.*;

import javax.swing.*;

public class DlgGenericDialog {
	private final InterfaceDialogable dialogable;
	private boolean resultPositive;

	public DlgGenericDialog(InterfaceDialogable theDialogable) {
		dialogable = theDialogable;
	}

	public void loadAndGo(Component theParent) {
		Window owner = theParent == null ? null : SwingUtilities.getWindowAncestor(theParent);
		JDialog dialog = new JDialog(owner, dialogable.getTitle(), JDialog.DEFAULT_MODALITY_TYPE);
		JButton positive = new JButton(dialogable.getPositiveButtonText());
		positive.addActionListener(e -> {
			resultPositive = dialogable.validateControl();
			if (resultPositive) {
				dialog.dispose();
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dialog.dispose());
		JPanel buttons = new JPanel();
		buttons.add(positive);
		buttons.add(cancel);
		dialog.add(dialogable.getMainControl());
		dialog.add(buttons, BorderLayout.SOUTH);
		dialog.pack();
		dialog.setLocationRelativeTo(theParent);
		dialog.setVisible(true);
	}

	public boolean isResultPositive() {
		return resultPositive;
	}
}
