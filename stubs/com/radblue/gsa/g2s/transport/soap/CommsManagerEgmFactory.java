// Stand-in for the host: the factory of EGMs that a comms manager talks to.
package com.radblue.gsa.g2s.transport.soap;

public final class CommsManagerEgmFactory {
	public interface CommsManagerEGMConfig {
	}
}
