// Stand-in for the host: the kinds of host.
package com.radblue.g2s.smarthost.v1.hosts;

public enum SmartHostType {
	G2S_HOST
}
