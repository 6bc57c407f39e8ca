// Stand-in for the host: a G2S schema version and the vendor whose extensions it carries.
package com.radblue.gsa.g2s.core.types;

public record G2SSchemaVersion(String version, String vendor) {
	public boolean isVendor(String theVendor) {
		return vendor.equalsIgnoreCase(theVendor);
	}
}
