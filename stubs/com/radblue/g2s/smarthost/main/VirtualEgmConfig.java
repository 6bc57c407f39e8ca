// Stand-in for the host: the config of a virtual EGM.
package com.radblue.g2s.smarthost.main;

import com.radblue.g2s.smarthost.v1.egm.SmartHostEgmConfig;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;
import com.radblue.gsa.g2s.transport.soap.CommsManagerEgmFactory;

public class VirtualEgmConfig extends SmartHostEgmConfig implements CommsManagerEgmFactory.CommsManagerEGMConfig {
	public VirtualEgmConfig(String theEgmId, G2SSchemaVersion theSchemaVersion) {
		super(theEgmId, theSchemaVersion);
	}
}
