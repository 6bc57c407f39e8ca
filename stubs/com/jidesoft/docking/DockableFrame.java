// Stand-in for the host: the docking frame of the commercial JIDE docking framework; a panel that the host docks.
package com.jidesoft.docking;

import java.awt.*;

import javax.swing.JPanel;

public class DockableFrame extends JPanel {
	private final String title;

	public DockableFrame(String theTitle) {
		super(new BorderLayout());
		title = theTitle;
	}

	public String getTitle() {
		return title;
	}

	public void setKey(String theKey) {
		setName(theKey);
	}

	public Container getContentPane() {
		return this;
	}
}
