package com.talrolin.g2s.scope.engine.datamodel.egm;

import com.radblue.g2s.scope.engine.datamodel.egm.RgsGsaVirtualEgm;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.g2s.smarthost.v1.egm.SmartHostEgmConfig;
import com.radblue.g2s.smarthost.v1.egm.datamodel.EgmDataModelThread;

/**
 * Defines a Virtual IGT EGM
 */
public class IgtVirtualEgm extends RgsGsaVirtualEgm {

	/**
	 * Construct an EGM
	 *
	 * @param theConfig the configuration
	 * @param theRemoteUrl the remote url of this egm
	 */
	public IgtVirtualEgm(final SmartHostEgmConfig theConfig, final String theRemoteUrl) {
		super(theConfig, theRemoteUrl);
	}


	@Override
	public String toString() {
		// Wraps the parent's description so log output shows the IGT subclass.
		return "IgtVirtualEgm( " + super.toString() + " )";
	}

	/**
	 * Create the correct egm data model for this
	 * 
	 * @param theEgm the egm that owns us
	 * @param theConfig the configuration to create with
	 * @return the new thread
	 */
	protected EgmDataModelThread createDataModelThread(
		final CoreSmartHostEgm theEgm, final SmartHostEgmConfig theConfig) {
		// Hooked in so that each IGT virtual EGM runs the IGT data model thread rather than the
		// parent's default.
		return new IgtEgmDataModelThread(theEgm, theConfig);
	}
}
