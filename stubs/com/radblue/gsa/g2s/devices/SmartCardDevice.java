// Stand-in for the host: the smart card device and its profile.
package com.radblue.gsa.g2s.devices;

import com.radblue.gsa.g2s.core.types.G2sDeviceIdentifier;

public class SmartCardDevice extends AbstractDevice {
	public static final String DEVICE_CLASS = "G2S_smartCard";

	private final Profile profile = new Profile();

	public SmartCardDevice(G2sDeviceIdentifier theIdentifier) {
		super(theIdentifier);
	}

	public Profile getProfile() {
		return profile;
	}

	public static final class Profile {
		private String smartCardAppProtocol;

		public String getSmartCardAppProtocol() {
			return smartCardAppProtocol;
		}

		public void setSmartCardAppProtocol(String theProtocol) {
			smartCardAppProtocol = theProtocol;
		}
	}
}
