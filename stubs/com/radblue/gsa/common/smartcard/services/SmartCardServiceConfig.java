// Stand-in for the host: the config of the smart card service; its strategy is the service.
package com.radblue.gsa.common.smartcard.services;

import com.radblue.gsa.common.services.PlatformServiceConfig;

public class SmartCardServiceConfig extends PlatformServiceConfig {
	private final SmartCardServiceApi strategy;

	public SmartCardServiceConfig(SmartCardServiceApi theStrategy) {
		strategy = theStrategy;
	}

	@Override
	public Object createService() {
		return strategy;
	}

	@Override
	public String toString() {
		return "Smart Card Service " + strategy;
	}
}
