// Stand-in for the host: told of each change to the smart card database.
package com.radblue.gsa.common.smartcard.services;

import com.radblue.gsa.common.smartcard.types.*;

public interface SmartCardStrategyListener {
	void postLogEntry(ScSmartCard theSmartCard, ScLogEntry theEntry);

	void postSmartCard(String theIdNumber, ScSmartCard theSmartCard);

	void postTransferResult(ScSmartCard theSmartCard, ScSmartCard.ScTransferResult theResult);

	void postVariable(ScSmartCard theSmartCard, String theVarName, String theVarValue);
}
