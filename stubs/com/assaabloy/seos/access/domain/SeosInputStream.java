// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

import java.io.IOException;

/**
 * Reads BER-TLV data objects one after the other: one- or two-byte tags, lengths in short form
 * or long form with one or two length bytes (0x81 xx, 0x82 xx xx).
 */
public class SeosInputStream {
    private final byte[] data;
    private int position;

    public SeosInputStream(byte[] data) {
        this.data = data == null ? new byte[0] : data.clone();
    }

    /** @return the next object, or null at the end of the data */
    public SeosObject readObject() throws IOException {
        if (position >= data.length) {
            return null;
        }
        int tag = next();
        if ((tag & 0x1F) == 0x1F) {
            int second = next();
            if ((second & 0x80) != 0) {
                throw new IOException("Tags longer than two bytes are not supported");
            }
            tag = (tag << 8) | second;
        }
        int length = next();
        if (length == 0x81) {
            length = next();
        } else if (length == 0x82) {
            length = (next() << 8) | next();
        } else if (length > 0x7F) {
            throw new IOException("Unsupported length form 0x" + Integer.toHexString(length));
        }
        if (position + length > data.length) {
            throw new IOException("Object of length " + length + " runs past the end of the data");
        }
        byte[] value = new byte[length];
        System.arraycopy(data, position, value, 0, length);
        position += length;
        return new SeosObject(new SeosTag(tag), value);
    }

    private int next() throws IOException {
        if (position >= data.length) {
            throw new IOException("Truncated TLV data");
        }
        return data[position++] & 0xFF;
    }
}
