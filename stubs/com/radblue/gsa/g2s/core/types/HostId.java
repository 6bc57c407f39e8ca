// Stand-in for the host: the id of a G2S host.
package com.radblue.gsa.g2s.core.types;

public record HostId(int id) {
}
