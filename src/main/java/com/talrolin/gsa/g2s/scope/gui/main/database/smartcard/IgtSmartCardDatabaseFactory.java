package com.talrolin.gsa.g2s.scope.gui.main.database.smartcard;

import com.jidesoft.docking.DockableFrame;
import com.radblue.common.gui.floorlists.InterfaceDockableFrameFactory;

import java.io.Serializable;

/**
 * Builds a dockable frame holding the IGT smart card management panel.
 */
public class IgtSmartCardDatabaseFactory implements Serializable, InterfaceDockableFrameFactory {

    /**
     * Version identifier for class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key for the frame when it is docked.
     */
    public static final String FRAME_KEY = "Smart Card";

    /**
     * Build a new docked frame containing the smart card management panel.
     */
    public DockableFrame getInstance() {

        final DockableFrame df = new DockableFrame("Smart Card Management");
        // The frame key lets the docking manager find this frame again by name.
        df.setKey(FRAME_KEY);
        // Each call builds a new panel, which looks up the smart card service when it is
        // constructed.
        df.getContentPane().add(new PnlIgtSmartCardDatabaseManagement());

        return df;
    }
}
