// Stand-in for the host: an entry of a smart card's log.
package com.radblue.gsa.common.smartcard.types;

public interface ScLogEntry {
	interface Exception {
	}
}
