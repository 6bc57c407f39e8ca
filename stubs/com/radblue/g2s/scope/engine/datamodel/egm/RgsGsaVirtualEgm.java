// Stand-in for the host: a virtual EGM with its data model thread.
package com.radblue.g2s.scope.engine.datamodel.egm;

import com.radblue.g2s.smarthost.v1.egm.*;
import com.radblue.g2s.smarthost.v1.egm.datamodel.EgmDataModelThread;

public class RgsGsaVirtualEgm extends CoreSmartHostEgm {
	private final EgmDataModelThread dataModelThread;

	public RgsGsaVirtualEgm(SmartHostEgmConfig theConfig, String theRemoteUrl) {
		super(theConfig, theRemoteUrl);
		dataModelThread = createDataModelThread(this, theConfig);
	}

	public EgmDataModelThread getDataModelThread() {
		return dataModelThread;
	}

	protected EgmDataModelThread createDataModelThread(CoreSmartHostEgm theEgm, SmartHostEgmConfig theConfig) {
		return new RgsEgmDataModelThread(theEgm, theConfig);
	}
}
