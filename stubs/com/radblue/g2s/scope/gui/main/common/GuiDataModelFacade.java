// Stand-in for the host: the GUI's view of the running host: its schema version.
package com.radblue.g2s.scope.gui.main.common;

import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

public final class GuiDataModelFacade {
	private static G2SSchemaVersion schemaVersion;

	public static G2SSchemaVersion getSchemaVersion() {
		return schemaVersion;
	}

	public static void setSchemaVersion(G2SSchemaVersion theSchemaVersion) {
		schemaVersion = theSchemaVersion;
	}
}
