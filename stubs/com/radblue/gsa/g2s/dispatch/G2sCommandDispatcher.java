// Stand-in for the host: the command dispatcher's source of devices.
package com.radblue.gsa.g2s.dispatch;

import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;
import com.radblue.gsa.g2s.devices.AbstractDevice;

import java.util.Collection;

public final class G2sCommandDispatcher {
	public interface DispatcherDeviceSource {
		Collection<AbstractDevice> getAllDevices(G2sDeviceIdentifier theFilter);

		AbstractDevice getDevice(G2sDeviceIdentifier theIdentifier);

		AbstractDevice getDevice(G2sDeviceIdentifier theIdentifier, boolean isNullOk);

		boolean isDeviceKnown(G2sDeviceIdentifier theIdentifier);
	}

	public abstract static class DispatcherDeviceSourceSkeleton implements DispatcherDeviceSource {
	}
}
