package com.talrolin.gsa.g2s.scope.gui.main.database.smartcard;

import com.radblue.g2s.scope.gui.main.common.GuiDataModelFacade;
import com.radblue.gsa.common.services.PlatformServiceListener;
import com.radblue.gsa.common.services.PlatformServicesManagerFactoryImpl;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Define a panel to show the smart card databases.
 */
public final class PnlIgtSmartCardDatabaseManagement extends JPanel implements PlatformServiceListener {
	
	/**
	 * Auto-generated serial version identifier
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Construct us.
	 */
	public PnlIgtSmartCardDatabaseManagement() {
		initComponents();
	}

	/**
	 * Notify a change to the platform services; nothing to do here.
	 */
	public void notifyChange() {
		
	}

	/**
	 * Initialise our components. We just show the smart card information.
	 */
	private void initComponents() {
		this.setLayout(new BorderLayout());
		// The IGT panel is shown only under an IGT vendor schema; any other schema gets an
		// explanatory label.
		if (GuiDataModelFacade.getSchemaVersion().isVendor("IGT")) {
			// waitForServiceApi(...).get() blocks the calling thread, normally the GUI thread,
			// until the service is available.
			final SmartCardServiceApi api =
				(SmartCardServiceApi) PlatformServicesManagerFactoryImpl.newInstance().getInstance().waitForServiceApi(
					SmartCardServiceApi.class).get();
			this.add(new PnlIgtSmartCards(api));
		} else {
			final JLabel label = new JLabel(
				"You are not running with the IGT schema so this panel will not be loaded.");
			this.add(label, BorderLayout.NORTH);
		}
	}
}
