// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

/** A BER-TLV tag: one byte, or two when the first byte's low five bits are all set (e.g. 0xFF01). */
public class SeosTag {
    private final int tag;

    public SeosTag(int tag) {
        if (tag < 0 || tag > 0xFFFF) {
            throw new IllegalArgumentException("Tag out of range: " + tag);
        }
        this.tag = tag;
    }

    public int tag() {
        return tag;
    }

    public byte[] toBytes() {
        return tag > 0xFF ? new byte[]{(byte) (tag >> 8), (byte) tag} : new byte[]{(byte) tag};
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SeosTag && ((SeosTag) o).tag == tag;
    }

    @Override
    public int hashCode() {
        return tag;
    }

    @Override
    public String toString() {
        return Integer.toHexString(tag).toUpperCase();
    }
}
