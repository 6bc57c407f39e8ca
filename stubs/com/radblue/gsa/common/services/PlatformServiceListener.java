// Stand-in for the host: told of changes to the platform services.
package com.radblue.gsa.common.services;

public interface PlatformServiceListener {
	void notifyChange();
}
