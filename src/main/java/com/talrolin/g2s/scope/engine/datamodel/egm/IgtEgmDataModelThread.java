/*
 * Supplies a data model thread for a virtual EGM that keeps all of the parent's behaviour except
 * the device factory, which it builds itself from the thread's schema version, an empty string and
 * the thread.
 */
package com.talrolin.g2s.scope.engine.datamodel.egm;

import com.talrolin.g2s.scope.engine.devices.G2sScopeIgtDeviceFactoryImpl;
import com.radblue.g2s.scope.engine.datamodel.egm.RgsEgmDataModelThread;
import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.g2s.smarthost.v1.egm.SmartHostEgmConfig;
import com.radblue.gsa.g2s.devices.G2sDeviceFactory;

public final class IgtEgmDataModelThread extends RgsEgmDataModelThread {
	
	/**
	 * Passes the virtual EGM and its configuration straight through to the parent.
	 */
	public IgtEgmDataModelThread(final CoreSmartHostEgm theVirtualEgm, final SmartHostEgmConfig theConfig) {
		super(theVirtualEgm, theConfig);
	}

	public G2sDeviceFactory getDeviceFactory() {
		// Builds a new factory on each call and passes this thread as its third argument.
		return new G2sScopeIgtDeviceFactoryImpl(getSchemaVersion(), "", this);
	}

}
