// Stand-in for the host: a device class and id, equal by value.
package com.radblue.gsa.g2s.core.types;

public record G2sDeviceIdentifier(String deviceClass, int deviceId) {
}
