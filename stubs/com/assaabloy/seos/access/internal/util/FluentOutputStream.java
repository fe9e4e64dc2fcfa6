// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.internal.util;

import java.io.ByteArrayOutputStream;

/** A byte buffer written to in a chain. */
public class FluentOutputStream {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public FluentOutputStream write(byte[] data) {
        out.write(data, 0, data.length);
        return this;
    }

    public FluentOutputStream write(int b) {
        out.write(b);
        return this;
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public int size() {
        return out.size();
    }
}
