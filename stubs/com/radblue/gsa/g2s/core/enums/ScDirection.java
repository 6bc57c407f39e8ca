// Stand-in for the host: the direction of a smart card log entry.
package com.radblue.gsa.g2s.core.enums;

public enum ScDirection {
	TO_HOST
}
