// Stand-in for the host: the service that builds the EGMs the host talks to.
package com.radblue.g2s.smarthost.v1.services.egmbuilder;

import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.g2s.transport.soap.CommsManagerEgmFactory;

public abstract class EgmBuilderService {
	protected EgmBuilderService(EgmBuilderServiceConfig theConfig) {
	}

	public CoreSmartHostEgm buildEgm(CommsManagerEgmFactory.CommsManagerEGMConfig theEgmConfig, String theRemoteUrl) {
		return createEgm(theEgmConfig, theRemoteUrl);
	}

	protected abstract CoreSmartHostEgm createEgm(CommsManagerEgmFactory.CommsManagerEGMConfig theEgmConfig, String theRemoteUrl);
}
