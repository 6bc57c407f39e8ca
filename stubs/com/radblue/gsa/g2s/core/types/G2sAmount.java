// Stand-in for the host: a G2S amount.
package com.radblue.gsa.g2s.core.types;

public final class G2sAmount {
}
