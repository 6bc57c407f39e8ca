// Stand-in for the host: builds the old school startup script of a schema version.
package com.radblue.g2s.scope.gui.main.vendor;

import com.radblue.g2s.smarthost.v1.scripting.marlie.MarlieScript;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

import java.util.List;

public class OldSchoolMarlieScriptBuilder {
	private final G2SSchemaVersion schemaVersion;
	private final long ttl;

	public OldSchoolMarlieScriptBuilder(G2SSchemaVersion theSchemaVersion, long theTtl) {
		schemaVersion = theSchemaVersion;
		ttl = theTtl;
	}

	public MarlieScript build() {
		return new MarlieScript(List.of("commsOnLineAck " + schemaVersion, "setCommsState ttl=" + ttl, "getDescriptor ttl=" + ttl));
	}
}
