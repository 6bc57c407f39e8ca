package com.talrolin.g2s.scope.engine.events;

import com.radblue.g2s.scope.engine.events.G2sEventManagerImpl;
import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

/**
 * Event manager for the IGT vendor.
 */
public class IgtEventManagerImpl extends G2sEventManagerImpl {

	/**
	 * @param theVersion the schema version we're using.
	 */
	public IgtEventManagerImpl(final G2SSchemaVersion theVersion) {
		super(theVersion);
	}


}
