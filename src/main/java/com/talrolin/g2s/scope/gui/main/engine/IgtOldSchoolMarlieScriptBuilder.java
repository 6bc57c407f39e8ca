package com.talrolin.g2s.scope.gui.main.engine;

import com.radblue.g2s.scope.gui.main.vendor.OldSchoolMarlieScriptBuilder;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

/**
 * Generate an old school set up set of commands for the Igt environment.
 */
public class IgtOldSchoolMarlieScriptBuilder extends OldSchoolMarlieScriptBuilder {

	/**
	 * Construct.
	 *
	 * @param theSchemaVersion our schema version
	 * @param theTtl the time to live
	 */
	public IgtOldSchoolMarlieScriptBuilder(
			final G2SSchemaVersion theSchemaVersion, final long theTtl) {
		// Adds nothing to the parent; it gives the IGT environment its own builder type.
		super(theSchemaVersion, theTtl);
	}

}
