// Stand-in for the host: the smartCard hostMsg command that the host sends to an EGM.
package com.radblue.gsa.g2s.commands.smartcard;

import com.radblue.gsa.g2s.devices.SmartCardDevice;

import java.util.HexFormat;

public record SmartCardHostMsg(SmartCardDevice device, String idNumber, String hint, byte[] messageData) {
	public String getHint() {
		return hint;
	}

	@Override
	public String toString() {
		return "hostMsg(" + device + ", " + idNumber + ", " + hint + ", " + HexFormat.of().formatHex(messageData) + ")";
	}
}
