// Stand-in for the host: the old school startup commands that a vendor extends.
package com.radblue.g2s.scope.gui.main.engine;

import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

public class OldSchoolGsaStartupCommands {
	public OldSchoolGsaStartupCommands(G2SSchemaVersion theSchemaVersion) {
	}
}
