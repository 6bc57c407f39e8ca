// Stand-in for the host: makes a frame that the host docks.
package com.radblue.common.gui.floorlists;

import com.jidesoft.docking.DockableFrame;

public interface InterfaceDockableFrameFactory {
	DockableFrame getInstance();
}
