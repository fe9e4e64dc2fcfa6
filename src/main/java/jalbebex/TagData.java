/*
 * Encodes one tagged object as tag, length and value, and decodes a run of them into a TagDataSet.
 * Any 0x7C template met while decoding is parsed recursively, and its contents land in the same
 * flat set as top-level objects. Values are copied both on the way in and on the way out.
 */
package jalbebex;

import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.util.SeosException;

/**
 * One tagged data object of a secure-messaging exchange (one-byte tag, BER length). Responses come
 * as an authentication template (tag 0x7C) holding such objects, or as the objects alone.
 */
public final class TagData {
    public static final int AUTHENTICATION_TEMPLATE_TAG = 0x7C;
    public static final int CRYPTOGRAM_TAG = 0x86;

    private final int tag;
    private final byte[] value;

    public TagData(int tag, byte[] value) {
        this.tag = tag;
        this.value = value.clone();
    }

    public int getTag() {
        return tag;
    }

    public byte[] getValue() {
        return value.clone();
    }

    public byte[] toBytes() {
        FluentOutputStream out = new FluentOutputStream().write(tag);
        // Length prefix: below 0x80 it is one byte; up to 0xFF it is 81 nn (200 gives 81 C8);
        // larger lengths are 82 hi lo (300 gives 82 01 2C).
        if (value.length < 0x80) {
            out.write(value.length);
        } else if (value.length <= 0xFF) {
            out.write(0x81).write(value.length);
        } else {
            out.write(0x82).write(value.length >> 8).write(value.length & 0xFF);
        }
        return out.write(value).toByteArray();
    }

    /** @throws SeosException on truncated data */
    public static TagDataSet parse(byte[] data) {
        TagDataSet set = new TagDataSet();
        int i = 0;
        while (i < data.length) {
            int tag = data[i++] & 0xFF;
            if (i >= data.length) {
                throw new SeosException("Truncated tag data");
            }
            int length = data[i++] & 0xFF;
            // 0x81 and 0x82 announce one or two length bytes read big-endian, so 86 81 C8 means
            // tag 0x86 with length 200; any other value above 0x80 is rejected.
            if (length == 0x81 || length == 0x82) {
                int n = length - 0x80;
                if (i + n > data.length) {
                    throw new SeosException("Truncated tag data");
                }
                length = 0;
                for (int k = 0; k < n; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            } else if (length > 0x80) {
                throw new SeosException("Bad length");
            }
            if (i + length > data.length) {
                throw new SeosException("Truncated tag data");
            }
            byte[] value = java.util.Arrays.copyOfRange(data, i, i + length);
            i += length;
            // The template's inner objects are parsed into their own set and merged, so a tag seen
            // twice keeps the value read last. Empty input yields an empty set.
            if (tag == AUTHENTICATION_TEMPLATE_TAG) {
                set.addAll(parse(value));
            } else {
                set.put(tag, value);
            }
        }
        return set;
    }
}
