// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

import java.util.Arrays;

/** What the applet answered to the selection a session was opened with (its FCI data). */
public final class SelectionResult {
    private final byte[] data;

    public SelectionResult(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    public byte[] data() {
        return data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SelectionResult && Arrays.equals(((SelectionResult) o).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
