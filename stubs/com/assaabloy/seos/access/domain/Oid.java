// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera, com.selbevia and the app call.
package com.assaabloy.seos.access.domain;

import java.util.Arrays;

/** Object identifier of a key (ADF) in the secure element; value() is its dotted text form. */
public final class Oid {
    private final byte[] encoded;

    public Oid(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded.clone();
    }

    /** Dotted form of the DER-encoded OID (first byte = 40 * a + b, then base-128 arcs). */
    public String value() {
        if (encoded.length == 0) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        int first = encoded[0] & 0xFF;
        out.append(Math.min(first / 40, 2)).append('.').append(first - 40 * Math.min(first / 40, 2));
        long arc = 0;
        for (int i = 1; i < encoded.length; i++) {
            arc = (arc << 7) | (encoded[i] & 0x7F);
            if ((encoded[i] & 0x80) == 0) {
                out.append('.').append(arc);
                arc = 0;
            }
        }
        return out.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Oid && Arrays.equals(encoded, ((Oid) o).encoded);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(encoded);
    }

    @Override
    public String toString() {
        return value();
    }
}
