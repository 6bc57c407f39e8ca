// Stand-in for the host: a smart card record.
package com.radblue.gsa.common.smartcard.types;

public interface ScSmartCard {
	String getIdNumber();

	boolean getCardBlocked();

	void setCardBlocked(String theCardBlocked);

	interface ScTransferResult {
	}
}
