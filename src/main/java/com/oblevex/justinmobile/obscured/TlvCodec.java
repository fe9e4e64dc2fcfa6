package com.oblevex.justinmobile.obscured;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * BER-TLV: the first tag byte holds the class (bits 8-7), the form (bit 6) and the tag number (bits
 * 5-1, or 0x1F then base-128 bytes with bit 8 set on all but the last); the length is one byte
 * below 0x80, else 0x81/0x82/0x83 followed by that many length bytes.
 */
public class TlvCodec {

    public List<Tlv> decode(byte[] data) {
        return decodeFrom(data, 0);
    }

    /** @throws IllegalArgumentException on a truncated or malformed TLV */
    public List<Tlv> decodeFrom(byte[] data, int offset) {
        List<Tlv> out = new ArrayList<>();
        int i = offset;
        while (i < data.length) {
            int first = data[i++] & 0xFF;
            TagClass tagClass = TagClass.values()[first >> 6];
            TlvForm form = (first & 0x20) != 0 ? TlvForm.Constructed : TlvForm.Primitive;
            long tag = first & 0x1F;
            if (tag == 0x1F) {
                tag = 0;
                int b;
                int count = 0;
                do {
                    check(i < data.length && ++count <= 8);
                    b = data[i++] & 0xFF;
                    tag = (tag << 7) | (b & 0x7F);
                } while ((b & 0x80) != 0);
            }
            check(i < data.length);
            int length = data[i++] & 0xFF;
            if (length > 0x80) {
                int n = length - 0x80;
                check(n <= 3 && i + n <= data.length);
                length = 0;
                for (int k = 0; k < n; k++) {
                    length = (length << 8) | (data[i++] & 0xFF);
                }
            } else {
                check(length != 0x80);
            }
            check(i + length <= data.length);
            byte[] value = new byte[length];
            System.arraycopy(data, i, value, 0, length);
            i += length;
            out.add(new Tlv(tagClass, form, tag, value));
        }
        return out;
    }

    public byte[] encode(List<Tlv> tlvs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Tlv tlv : tlvs) {
            int head = (tlv.getTagClass().getValue() << 6) | (tlv.getForm().getValue() << 5);
            long tag = tlv.getTag();
            if (tag < 0x1F) {
                out.write(head | (int) tag);
            } else {
                out.write(head | 0x1F);
                int groups = 1;
                while ((tag >>> (7 * groups)) != 0) {
                    groups++;
                }
                for (int g = groups - 1; g >= 0; g--) {
                    int b = (int) ((tag >>> (7 * g)) & 0x7F);
                    out.write(g == 0 ? b : b | 0x80);
                }
            }
            int length = tlv.getLength();
            if (length < 0x80) {
                out.write(length);
            } else if (length <= 0xFF) {
                out.write(0x81);
                out.write(length);
            } else if (length <= 0xFFFF) {
                out.write(0x82);
                out.write(length >> 8);
                out.write(length);
            } else {
                out.write(0x83);
                out.write(length >> 16);
                out.write(length >> 8);
                out.write(length);
            }
            out.write(tlv.getValue(), 0, length);
        }
        return out.toByteArray();
    }

    private static void check(boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException("Malformed TLV");
        }
    }
}
