package com.talrolin.g2s.scope.engine.gui.main.engine;

import com.radblue.g2s.scope.gui.main.engine.OldSchoolGsaStartupCommands;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

/**
 * Startup commands for the IGT vendor.
 */
public class IgtStartupCommands extends OldSchoolGsaStartupCommands {

	/**
	 * Construct the igt specific commands.
	 * @param theSchemaVersion the schema version we're using.
	 */
	public IgtStartupCommands(final G2SSchemaVersion theSchemaVersion) {
		// Adds no commands of its own; the parent's old school startup commands are used as they
		// are.
		super(theSchemaVersion);
	}
}
