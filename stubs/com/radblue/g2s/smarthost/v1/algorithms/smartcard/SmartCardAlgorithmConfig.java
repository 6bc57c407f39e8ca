// Stand-in for the host: the config of a smart card algorithm; it keeps the smart card strategy.
package com.radblue.g2s.smarthost.v1.algorithms.smartcard;

import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.g2s.core.types.*;

public class SmartCardAlgorithmConfig extends HostAlgorithmConfig {
	private final SmartCardServiceApi strategy;

	public SmartCardAlgorithmConfig(HostAlgorithmConfig theConfig) throws HostAlgorithmConfigException {
		super(theConfig);
		strategy = theConfig instanceof SmartCardAlgorithmConfig ? ((SmartCardAlgorithmConfig) theConfig).strategy : null;
	}

	public SmartCardAlgorithmConfig(G2SSchemaVersion theSchemaVersion, Class<?> theAlgorithmClass, String theTitle,
			String theLoggerTitle, HostId theHostId, SmartCardServiceApi theStrategy) {
		super(theSchemaVersion, theAlgorithmClass, theTitle, theLoggerTitle, theHostId);
		strategy = theStrategy;
	}

	public SmartCardServiceApi getStrategy() {
		return strategy;
	}
}
