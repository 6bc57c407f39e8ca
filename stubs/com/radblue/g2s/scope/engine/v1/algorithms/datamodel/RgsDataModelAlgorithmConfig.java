// Stand-in for the host: the config of the data model algorithm.
package com.radblue.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.smarthost.v1.algorithms.HostAlgorithmConfig;
import com.radblue.gsa.g2s.core.types.*;

public class RgsDataModelAlgorithmConfig extends HostAlgorithmConfig {
	public RgsDataModelAlgorithmConfig(G2SSchemaVersion theSchemaVersion, HostId theHostId) {
		this(theSchemaVersion, RgsDataModelAlgorithm.class, "RGS Data Model", "rgs-data-model", theHostId);
	}

	public RgsDataModelAlgorithmConfig(G2SSchemaVersion theSchemaVersion, Class<?> theAlgorithmClass, String theTitle,
			String theKey, HostId theHostId) {
		super(theSchemaVersion, theAlgorithmClass, theTitle, theKey, theHostId);
	}

	public RgsDataModelAlgorithmConfig(HostAlgorithmConfig theConfig) throws HostAlgorithmConfigException {
		super(theConfig);
	}
}
