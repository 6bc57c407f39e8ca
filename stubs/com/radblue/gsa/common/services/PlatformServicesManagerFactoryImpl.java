// Stand-in for the host: hands out the one platform services manager.
package com.radblue.gsa.common.services;

public final class PlatformServicesManagerFactoryImpl {
	private static final PlatformServicesManager INSTANCE = new PlatformServicesManager();

	public static PlatformServicesManagerFactoryImpl newInstance() {
		return new PlatformServicesManagerFactoryImpl();
	}

	public PlatformServicesManager getInstance() {
		return INSTANCE;
	}
}
