// Stand-in for the host: creates the device for an identifier.
package com.radblue.gsa.g2s.devices;

import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;

public interface G2sDeviceFactory {
	AbstractDevice createDevice(G2sDeviceIdentifier theIdentifier);
}
