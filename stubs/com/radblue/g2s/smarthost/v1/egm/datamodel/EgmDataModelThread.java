// Stand-in for the host: an EGM's data model thread; it hands out the EGM's device factory.
package com.radblue.g2s.smarthost.v1.egm.datamodel;

import com.radblue.gsa.g2s.devices.G2sDeviceFactory;

public interface EgmDataModelThread {
	G2sDeviceFactory getDeviceFactory();
}
