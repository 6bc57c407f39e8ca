// Stand-in for the host: the stock data model thread of a virtual EGM.
package com.radblue.g2s.scope.engine.datamodel.egm;

import com.radblue.g2s.scope.engine.devices.G2sScopeDeviceFactoryImpl;
import com.radblue.g2s.smarthost.v1.egm.*;
import com.radblue.g2s.smarthost.v1.egm.datamodel.EgmDataModelThread;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.devices.G2sDeviceFactory;

import uber.prime.logger.ModernLogger;

public class RgsEgmDataModelThread implements EgmDataModelThread, ModernLogger {
	private final SmartHostEgmConfig config;

	public RgsEgmDataModelThread(CoreSmartHostEgm theEgm, SmartHostEgmConfig theConfig) {
		config = theConfig;
	}

	public G2SSchemaVersion getSchemaVersion() {
		return config.getSchemaVersion();
	}

	public G2sDeviceFactory getDeviceFactory() {
		return new G2sScopeDeviceFactoryImpl(getSchemaVersion(), "", this);
	}
}
