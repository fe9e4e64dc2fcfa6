package com.oblevex.justinmobile.obscured;

import com.google.common.primitives.UnsignedInteger;

/**
 * A fixed byte array read and written bit by bit, most significant bit first, with a bit position
 * that reads, writes and seek move.
 */
public class BitBuffer {
    public enum SeekOrigin {
        SET, CUR, END
    }

    private final byte[] data;
    private int position;

    public BitBuffer(byte[] data) {
        this.data = data;
    }

    public int getBitPosition() {
        return position;
    }

    public void seek(int offset, SeekOrigin origin) {
        int base = origin == SeekOrigin.SET ? 0 : origin == SeekOrigin.CUR ? position : data.length * 8;
        int target = base + offset;
        if (target < 0 || target > data.length * 8) {
            throw new IndexOutOfBoundsException("Bit position " + target);
        }
        position = target;
    }

    /** Writes count bits of src starting at bit srcOffset; stops at the end of the buffer. */
    public int writeBits(byte[] src, int srcOffset, int count) {
        int written = 0;
        while (written < count && position < data.length * 8) {
            int srcBit = srcOffset + written;
            int bit = (src[srcBit / 8] >> (7 - srcBit % 8)) & 1;
            int mask = 1 << (7 - position % 8);
            data[position / 8] = (byte) (bit == 1 ? data[position / 8] | mask : data[position / 8] & ~mask);
            position++;
            written++;
        }
        return written;
    }

    /**
     * Reads up to count bits into dst, 8 bits per element, most significant first, starting at bit
     * dstOffset; returns the number of bits read (fewer at the end of the buffer).
     */
    public int readBits(UnsignedInteger[] dst, int dstOffset, int count) {
        int read = 0;
        while (read < count && position < data.length * 8) {
            int bit = (data[position / 8] >> (7 - position % 8)) & 1;
            int dstBit = dstOffset + read;
            int index = dstBit / 8;
            int value = dst[index].intValue();
            if (bit == 1) {
                value |= 1 << (7 - dstBit % 8);
            }
            dst[index] = UnsignedInteger.fromIntBits(value);
            position++;
            read++;
        }
        return read;
    }
}
