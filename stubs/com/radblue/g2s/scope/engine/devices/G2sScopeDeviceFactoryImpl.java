// Stand-in for the host: the stock device factory; it makes smart card devices.
package com.radblue.g2s.scope.engine.devices;

import com.radblue.gsa.g2s.core.types.*;
import com.radblue.gsa.g2s.devices.*;

import uber.prime.logger.ModernLogger;

public class G2sScopeDeviceFactoryImpl implements G2sDeviceFactory {
	private final ModernLogger logger;

	public G2sScopeDeviceFactoryImpl(G2SSchemaVersion theSchemaVersion, String theEgmUrl, ModernLogger theLogger) {
		logger = theLogger;
	}

	public AbstractDevice createDevice(G2sDeviceIdentifier theIdentifier) {
		if (!SmartCardDevice.DEVICE_CLASS.equals(theIdentifier.deviceClass())) {
			throw new IllegalArgumentException("No device class " + theIdentifier.deviceClass());
		}
		logger.infof("Created device %s", theIdentifier);
		return new SmartCardDevice(theIdentifier);
	}
}
