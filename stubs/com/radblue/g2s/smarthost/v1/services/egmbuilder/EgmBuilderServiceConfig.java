// Stand-in for the host: the config of an EGM builder service.
package com.radblue.g2s.smarthost.v1.services.egmbuilder;

import com.radblue.gsa.g2s.common.services.*;
import com.radblue.gsa.g2s.core.types.*;

public class EgmBuilderServiceConfig extends G2sPlatformServiceConfig {
	public EgmBuilderServiceConfig(G2sPlatformServiceConfig theConfig) {
		super(theConfig);
	}

	public EgmBuilderServiceConfig(G2SSchemaVersion theSchemaVersion, Class<?> theServiceClass, String theTitle,
			String theKey, HostId theHostId, long theSyncTime, long theTimeToLive) {
		super(theServiceClass, theTitle, theKey, theHostId);
	}

	public EgmBuilderServiceConfig(HostId theHostId, G2sPlatformServiceDefinition theDefinition) {
		super(theHostId, theDefinition);
	}
}
