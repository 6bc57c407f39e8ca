// Stand-in for the host: a host definition that a configuration can be built from.
package com.radblue.g2s.smarthost.v1.hosts;

public class SmartHostDef {
}
