// Stand-in for the host: the G2S event manager that a vendor extends.
package com.radblue.g2s.scope.engine.events;

import com.radblue.gsa.g2s.core.types.G2SSchemaVersion;

public class G2sEventManagerImpl {
	public G2sEventManagerImpl(G2SSchemaVersion theVersion) {
	}
}
