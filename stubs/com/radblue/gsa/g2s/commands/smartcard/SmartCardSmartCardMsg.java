// Stand-in for the host: the smartCardMsg command that an EGM sends.
package com.radblue.gsa.g2s.commands.smartcard;

import com.radblue.gsa.g2s.devices.SmartCardDevice;

public record SmartCardSmartCardMsg(SmartCardDevice device, String idNumber, String hint, byte[] messageData) {
	public String getIdNumber() {
		return idNumber;
	}

	public String getHint() {
		return hint;
	}

	public byte[] getMessageData() {
		return messageData;
	}
}
