// Stand-in for the host: the config of a platform service; the services manager starts the service it creates.
package com.radblue.gsa.common.services;

public abstract class PlatformServiceConfig {
	public abstract Object createService();
}
