// Stand-in for the host: the config of the stock smart card algorithm.
package com.radblue.g2s.scope.engine.v1.algorithms.smartcard;

import com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithm;
import com.radblue.gsa.g2s.core.types.*;

public class SmartCardAlgorithmConfig extends com.radblue.g2s.smarthost.v1.algorithms.smartcard.SmartCardAlgorithmConfig {
	public SmartCardAlgorithmConfig(G2SSchemaVersion theSchemaVersion, HostId theHostId) {
		super(theSchemaVersion, SmartCardAlgorithm.class, "Smart Card", "smart-card", theHostId, null);
	}
}
