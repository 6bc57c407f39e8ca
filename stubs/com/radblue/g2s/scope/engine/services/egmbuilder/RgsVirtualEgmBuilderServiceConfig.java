// Stand-in for the host: the config of the stock virtual EGM builder.
package com.radblue.g2s.scope.engine.services.egmbuilder;

import com.radblue.g2s.smarthost.v1.services.egmbuilder.*;
import com.radblue.gsa.g2s.core.types.*;

public class RgsVirtualEgmBuilderServiceConfig extends EgmBuilderServiceConfig {
	public RgsVirtualEgmBuilderServiceConfig(G2SSchemaVersion theSchemaVersion, HostId theHostId, long theSyncTime,
			long theTimeToLive) {
		super(theSchemaVersion, EgmBuilderService.class, "EGM Builder", "egm-builder", theHostId, theSyncTime, theTimeToLive);
	}
}
