// Stand-in for the host: the stock handler of smart card commands; it logs each smartCardMsg and sends nothing.
package com.radblue.g2s.smarthost.v1.algorithms.smartcard;

import com.radblue.gsa.common.smartcard.services.SmartCardServiceApi;
import com.radblue.gsa.common.smartcard.types.*;
import com.radblue.gsa.g2s.commands.smartcard.SmartCardSmartCardMsg;
import com.radblue.gsa.g2s.core.enums.ScDirection;
import com.radblue.gsa.g2s.core.types.G2sAmount;
import com.radblue.gsa.g2s.devices.SmartCardDevice;
import com.radblue.gsa.g2s.transport.commsmanager.G2sCommsManager;

import uber.prime.logger.ModernLogger;

public class SmartCardAlgorithmCommandHandler implements ModernLogger {
	private final SmartCardAlgorithm algorithm;
	private final SmartCardServiceApi api;
	private long logNumber;

	public SmartCardAlgorithmCommandHandler(SmartCardAlgorithm theAlgorithm, SmartCardServiceApi theApi) {
		algorithm = theAlgorithm;
		api = theApi;
	}

	public SmartCardServiceApi getSmartCardServiceApi() {
		return api;
	}

	public void smartCardSmartCardMsg(SmartCardDevice theDevice, G2sCommsManager theCommsManager,
			SmartCardSmartCardMsg theRequest) {
		ScSmartCard card = api.getSmartCard(theRequest.getIdNumber());
		infof("Logged %s", createLogEntry(card, ++logNumber, ScDirection.TO_HOST, theDevice.toString(), null, null, null));
	}

	protected ScLogEntry createLogEntry(ScSmartCard theSmartCard, long theNumber, ScDirection theDirection,
			String theEntity, G2sAmount theReqAmt, G2sAmount theTransAmt, ScLogEntry.Exception theException) {
		return new ScLogEntry() {
			@Override
			public String toString() {
				return "ScLogEntry(" + theNumber + ", " + theDirection + ", " + theSmartCard + ")";
			}
		};
	}

	protected void sendNotification(Object theCommand) {
		algorithm.getEgm().getCommsManager().send(theCommand);
	}
}
