// Stand-in for the host: the config of a host algorithm; the host creates the algorithm class from it.
package com.radblue.g2s.smarthost.v1.algorithms;

import com.radblue.gsa.g2s.core.types.*;

public class HostAlgorithmConfig {
	private final G2SSchemaVersion schemaVersion;
	private final Class<?> algorithmClass;
	private final String title;
	private final String key;
	private final HostId hostId;

	public HostAlgorithmConfig(G2SSchemaVersion theSchemaVersion, Class<?> theAlgorithmClass, String theTitle,
			String theKey, HostId theHostId) {
		schemaVersion = theSchemaVersion;
		algorithmClass = theAlgorithmClass;
		title = theTitle;
		key = theKey;
		hostId = theHostId;
	}

	public HostAlgorithmConfig(HostAlgorithmConfig theConfig) throws HostAlgorithmConfigException {
		this(theConfig.schemaVersion, theConfig.algorithmClass, theConfig.title, theConfig.key, theConfig.hostId);
	}

	public Class<?> getAlgorithmClass() {
		return algorithmClass;
	}

	@Override
	public String toString() {
		return title + " [" + key + "] " + algorithmClass.getSimpleName() + " for " + hostId;
	}

	public static class HostAlgorithmConfigException extends Exception {
	}
}
