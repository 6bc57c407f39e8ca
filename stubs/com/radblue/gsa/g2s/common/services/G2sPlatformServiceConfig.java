// Stand-in for the host: the config of a G2S platform service, created from it with ClassUtil.newInstance.
package com.radblue.gsa.g2s.common.services;

import com.radblue.gsa.common.services.PlatformServiceConfig;
import com.radblue.gsa.g2s.core.types.HostId;

import uber.prime.utils.ClassUtil;

public class G2sPlatformServiceConfig extends PlatformServiceConfig {
	private final HostId hostId;
	private final G2sPlatformServiceDefinition definition;

	public G2sPlatformServiceConfig(Class<?> theServiceClass, String theTitle, String theKey, HostId theHostId) {
		this(theHostId, new G2sPlatformServiceDefinition(theServiceClass, theTitle, theKey));
	}

	public G2sPlatformServiceConfig(HostId theHostId, G2sPlatformServiceDefinition theDefinition) {
		hostId = theHostId;
		definition = theDefinition;
	}

	public G2sPlatformServiceConfig(G2sPlatformServiceConfig theTemplate) {
		this(theTemplate.hostId, theTemplate.definition);
	}

	@Override
	public Object createService() {
		return ClassUtil.newInstance(definition.serviceClass(), this);
	}

	@Override
	public String toString() {
		return definition + " for " + hostId;
	}
}
