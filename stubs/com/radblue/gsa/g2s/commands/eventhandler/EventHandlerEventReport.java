// Stand-in for the host: the eventReport command that an EGM sends.
package com.radblue.gsa.g2s.commands.eventhandler;

public record EventHandlerEventReport(String eventCode) {
	public String getEventCode() {
		return eventCode;
	}
}
