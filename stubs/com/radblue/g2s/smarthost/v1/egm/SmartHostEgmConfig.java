// Stand-in for the host: an EGM's id and schema version.
package com.radblue.g2s.smarthost.v1.egm;

import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

public class SmartHostEgmConfig {
	private final String egmId;
	private final G2SSchemaVersion schemaVersion;

	public SmartHostEgmConfig(String theEgmId, G2SSchemaVersion theSchemaVersion) {
		egmId = theEgmId;
		schemaVersion = theSchemaVersion;
	}

	public String getEgmId() {
		return egmId;
	}

	public G2SSchemaVersion getSchemaVersion() {
		return schemaVersion;
	}
}
