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

    public FluentOutputStream write(byte b) {
        return write((int) b);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    public int size() {
        return out.size();
    }

    /** A BER-TLV length: one byte up to 127, else 81 xx or 82 xx xx. */
    public FluentOutputStream writeLength(int length) {
        if (length < 0 || length > 0xFFFF) {
            throw new IllegalArgumentException("Length out of range: " + length);
        }
        if (length > 0xFF) {
            return write(0x82).write(length >> 8).write(length & 0xFF);
        }
        if (length > 0x7F) {
            return write(0x81).write(length);
        }
        return write(length);
    }

    /** The length big-endian in the given number of bytes. */
    public FluentOutputStream writeLength(int length, int bytes) {
        for (int i = bytes - 1; i >= 0; i--) {
            write((length >> (8 * i)) & 0xFF);
        }
        return this;
    }
}
