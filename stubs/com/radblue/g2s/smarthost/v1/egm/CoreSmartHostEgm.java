// Stand-in for the host: an EGM as the host sees it: its devices and its comms manager.
package com.radblue.g2s.smarthost.v1.egm;

import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;
import com.radblue.gsa.g2s.devices.AbstractDevice;
import com.radblue.gsa.g2s.dispatch.G2sCommandDispatcher;
import com.radblue.gsa.g2s.transport.commsmanager.G2sCommsManager;

import java.util.*;
import java.util.stream.Collectors;

public class CoreSmartHostEgm implements G2sCommandDispatcher.DispatcherDeviceSource {
	private final SmartHostEgmConfig config;
	private final G2sCommsManager commsManager;
	private final Map<G2sDeviceIdentifier, AbstractDevice> devices = new LinkedHashMap<>();

	public CoreSmartHostEgm(SmartHostEgmConfig theConfig, String theRemoteUrl) {
		config = theConfig;
		commsManager = new G2sCommsManager(theRemoteUrl);
	}

	public G2sCommsManager getCommsManager() {
		return commsManager;
	}

	public void addDevice(AbstractDevice theDevice) {
		devices.put(theDevice.getIdentifier(), theDevice);
	}

	public Collection<AbstractDevice> getAllDevices(G2sDeviceIdentifier theFilter) {
		return devices.values().stream().filter(device -> theFilter == null
			|| theFilter.deviceClass().equals(device.getIdentifier().deviceClass())).collect(Collectors.toList());
	}

	public AbstractDevice getDevice(G2sDeviceIdentifier theIdentifier) {
		return getDevice(theIdentifier, false);
	}

	public AbstractDevice getDevice(G2sDeviceIdentifier theIdentifier, boolean isNullOk) {
		if (!isNullOk && !isDeviceKnown(theIdentifier)) {
			throw new IllegalArgumentException("Unknown device " + theIdentifier);
		}
		return devices.get(theIdentifier);
	}

	public boolean isDeviceKnown(G2sDeviceIdentifier theIdentifier) {
		return devices.containsKey(theIdentifier);
	}

	@Override
	public String toString() {
		return "EGM " + config.getEgmId() + " at " + commsManager;
	}
}
