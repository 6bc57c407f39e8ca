// Stand-in for the host: starts platform services from their configs and looks them up by API; the latest wins.
package com.radblue.gsa.common.services;

import java.util.LinkedList;
import java.util.function.Supplier;

public final class PlatformServicesManager {
	private final LinkedList<Object> services = new LinkedList<>();

	public synchronized Object startService(PlatformServiceConfig theConfig) {
		services.addFirst(theConfig.createService());
		notifyAll();
		return services.getFirst();
	}

	public synchronized <T> T getServiceApi(Class<T> theApi) {
		return services.stream().filter(theApi::isInstance).map(theApi::cast).findFirst().orElse(null);
	}

	public Supplier<Object> waitForServiceApi(Class<?> theApi) {
		return () -> {
			synchronized (this) {
				while (getServiceApi(theApi) == null) {
					try {
						wait();
					} catch (InterruptedException e) {
						throw new IllegalStateException(e);
					}
				}
				return getServiceApi(theApi);
			}
		};
	}
}
