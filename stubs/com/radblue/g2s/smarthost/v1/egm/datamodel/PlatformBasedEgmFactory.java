// Stand-in for the host: the EGM factory class that a configuration builder is handed.
package com.radblue.g2s.smarthost.v1.egm.datamodel;

public class PlatformBasedEgmFactory {
}
