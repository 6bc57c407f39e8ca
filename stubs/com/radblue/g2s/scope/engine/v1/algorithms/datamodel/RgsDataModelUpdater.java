// Stand-in for the host: updates an EGM's data model from the devices it sees through its device source.
package com.radblue.g2s.scope.engine.v1.algorithms.datamodel;

import com.radblue.g2s.smarthost.v1.egm.CoreSmartHostEgm;
import com.radblue.gsa.g2s.devices.AbstractDevice;
import com.radblue.gsa.g2s.dispatch.G2sCommandDispatcher;

import java.util.Collection;

public class RgsDataModelUpdater {
	private final G2sCommandDispatcher.DispatcherDeviceSource deviceSource;

	public RgsDataModelUpdater(CoreSmartHostEgm theEgm, G2sCommandDispatcher.DispatcherDeviceSource theDeviceSource) {
		deviceSource = theDeviceSource;
	}

	public Collection<AbstractDevice> getDevices() {
		return deviceSource.getAllDevices(null);
	}
}
