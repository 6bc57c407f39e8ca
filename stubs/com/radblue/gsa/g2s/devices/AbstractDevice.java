// Stand-in for the host: a G2S device of an EGM.
package com.radblue.gsa.g2s.devices;

import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;

public abstract class AbstractDevice {
	private final G2sDeviceIdentifier identifier;

	protected AbstractDevice(G2sDeviceIdentifier theIdentifier) {
		identifier = theIdentifier;
	}

	public G2sDeviceIdentifier getIdentifier() {
		return identifier;
	}

	@Override
	public String toString() {
		return identifier.deviceClass() + "/" + identifier.deviceId();
	}
}
