// Stand-in for the host: sends G2S commands to an EGM; it prints each and keeps what it sent.
package com.radblue.gsa.g2s.transport.commsmanager;

import java.util.*;

public class G2sCommsManager {
	private final String egmUrl;
	private final List<Object> sent = new ArrayList<>();

	public G2sCommsManager(String theEgmUrl) {
		egmUrl = theEgmUrl;
	}

	public void send(Object theCommand) {
		sent.add(theCommand);
		System.out.println("SEND to " + egmUrl + ": " + theCommand);
	}

	public List<Object> getSent() {
		return sent;
	}

	@Override
	public String toString() {
		return egmUrl;
	}
}
