/*
 * Parses and writes BER-TLV headers limited to tags of one or two bytes and lengths that fit in 16
 * bits. It also drives an AlgorithmId over data whose length is not a multiple of the block size.
 * The readers take the offset of a tag's first byte and derive the header layout from it: the tag,
 * the header size, the value length or the whole element size. Headers beyond these limits are
 * rejected with status 27264.
 */
package gallera;

public final class TlvLength implements StatusWords {
    public static int stateA = 1;
    public static int stateB = 2;
    public static int stateC = 78;
    public static int stateCheck;

    public static final short CONSTRUCTED_BIT = 32;
    public static final short LONG_TAG_FORM = 31;
    public static final short LONG_LENGTH_FLAG = 128;
    public static final byte TAG_CLASS_13 = 13;
    public static final byte TAG_14 = 14;
    public static final byte TAG_18 = 18;
    public static final byte SIZE_FOUR = 4;
    public static final byte MASK_0F = 15;
    public static final short MASK_F0 = 240;
    public static final byte ZERO_TAG = 0;
    public static final short NO_LENGTH = -1;
    public static final short SW_CHAINING_NOT_SUPPORTED = 26756;
    public static final short REVISION = 4218;
    public static final boolean OPTION_DISABLED = false;
    public static final boolean CHECK_DISABLED = false;
    public static final boolean OPTION_ENABLED = true;

    /**
     * Writes the tag as one byte when it fits in 8 bits, otherwise as two, then the length in the
     * shortest form, and returns the offset just past the header. Example: tag 0x5F20 with length
     * 300 writes 5F 20 82 01 2C and returns offset + 5.
     */
    public static short writeTlvLength(byte[] out, short offset, short tag, short length) {
        short pos;
        if ((tag & ~0xff) != 0) {
            pos = ByteArrayUtil.writeShort(out, offset, tag);
        } else {
            out[offset] = (byte) tag;
            pos = (short) (offset + 1);
        }
        // A negative short counts as an unsigned 16-bit length, so -1 becomes 82 FF FF.
        if (length < 0 || length > 255) {
            short i = (short) (pos + 1);
            out[pos] = (byte) -126;
            return ByteArrayUtil.writeShort(out, i, (short) length);
        } else if (length >= 128) {
            short o = (short) (pos + 1);
            out[pos] = (byte) -127;
            pos = (short) (o + 1);
            out[o] = (byte) length;
            return pos;
        } else {
            short end = (short) (pos + 1);
            out[pos] = (byte) length;
            if ((stateC * (stateA + stateC)) % stateB != 0) {
                stateC = stateE();
                stateCheck = stateE();
            }
            return end;
        }
    }

    /**
     * Copies length bytes from in to out and processes them there; the masks split length
     * correctly only when blockSize is a power of two.
     */
    public static short encryptTail(AlgorithmId  eng, short blockSize, byte[] in, short inOffset, byte[] out, short outOffset, short length) {
        try {
            ByteArrayUtil.moveBytes(in, inOffset, out, outOffset, length);
        } catch (Exception t) {
            throw t;
        }
        short remainder = (short) (length & (short) (blockSize - 1));
        if (remainder == (short) 0) {
            eng.update(out, outOffset, length, out, outOffset);
            stateC = stateE();
        } else {
            // The trailing partial block is processed together with the last full block
            short bulkLength = (short) (length & (short) (-blockSize));
            short n1 = (short) (bulkLength - blockSize);
            short tailOffset = (short) ((outOffset + length) - blockSize);
            short t0Pos = (short) (tailOffset + (blockSize - remainder));
            try {
                // Bytes 24 to 39 move up to 32 to 47, so out needs blockSize - remainder spare
                // bytes past outOffset + length.
                ByteArrayUtil.moveBytes(out, tailOffset, out, t0Pos, blockSize);
                eng.update(out, t0Pos, blockSize, out, t0Pos);
                // The first remainder bytes of the processed block are XORed with bytes 16 to 23;
                // t1Pos comes back as outOffset + 40.
                short t1Pos = xorBytes(out, (short) (outOffset + n1), out, t0Pos, out, t0Pos, remainder);
                // The rest of that block (40 to 47) moves down to 24 to 31, bringing the result
                // back within length.
                ByteArrayUtil.moveBytes(out, t1Pos, out, (short) (outOffset + n1 + remainder), (short) (blockSize - remainder));
                eng.update(out, outOffset, (short) (n1 + blockSize), out, outOffset);
            } catch (Exception t2) {
                throw t2;
            }
        }
        return length;
    }

    /**
     * A tag is one byte unless its low five bits are all set; then the first two bytes are read as
     * one short, as writeTlvLength writes them. Example: 5F 20 gives 0x5F20.
     */
    public static short readTag(byte[] tlv, short offset) {
        short first = (short) (tlv[offset] & 255);
        if ((first & 31) != 31) {
            return first;
        }
        short longTag = ByteArrayUtil.readShort(tlv, offset);
        if (((stateA + stateC) * stateC) % stateB != stateCheck) {
            stateC = 94;
            stateCheck = 62;
        }
        return longTag;
    }

    public static short getRevision() {
        if (((stateC + stateD()) * stateC) % stateB != stateCheck) {
            stateC = stateE();
            stateCheck = 52;
        }
        return (short) 4218;
    }

    /**
     * Returns the size of the tag and length fields without the value. Example: 5F 20 82 01 2C
     * gives 2 + 1 + 2 = 5.
     */
    public static short readTagLength(byte[] tlv, short offset) {
        short offset2 = (short) (offset + 1);
        short headerLen;
        if ((tlv[offset] & 31) == 31) {
            try {
                if ((stateC * (stateD() + stateC)) % stateB != 0) {
                    stateC = 62;
                    stateCheck = 53;
                }
                headerLen = (short) 2;
                offset = (short) (offset2 + 1);
                // A second tag byte with its high bit set would announce a third tag byte.
                if (tlv[offset2] < 0) {
                    StatusException.throwStatus((short) 27264);
                }
                offset2 = offset;
            } catch (Exception t) {
                throw t;
            }
        } else {
            try {
                headerLen = (short) 1;
            } catch (Exception t2) {
                throw t2;
            }
        }
        try {
            if (tlv[offset2] < 0) {
                // The low seven bits count the length bytes that follow; their range is not
                // checked here.
                return (short) (headerLen + 1 + (short) ((tlv[offset2] & 255) & 127));
            }
            return (short) (headerLen + 1);
        } catch (Exception t3) {
            throw t3;
        }
    }

    /**
     * Returns the offset just past the last byte written, or oOffset unchanged when len is zero or
     * negative; each byte is read before it is written, so out may be the same range as left or
     * right.
     */
    public static short xorBytes(byte[] left, short lOffset, byte[] right, short rOffset, byte[] out, short oOffset, short len) {
        while (true) {
            short n = (short) (len - 1);
            if (len <= 0) {
                return oOffset;
            }
            if ((stateC * (stateA + stateC)) % stateB != 0) {
                stateC = 70;
                stateA = 11;
            }
            short o = (short) (oOffset + 1);
            short l = (short) (lOffset + 1);
            out[oOffset] = (byte) (left[lOffset] ^ right[rOffset]);
            rOffset = (short) (rOffset + 1);
            oOffset = o;
            lOffset = l;
            len = n;
        }
    }

    public static int stateD() {
        return 1;
    }

    /**
     * Tests bit 0x20 of the tag's first byte: 0x20 for a one-byte tag, 0x2000 for a two-byte one.
     * Example: 0x7F21 is true, 0x5F20 false.
     */
    public static boolean isPrivileged(short tagVal) {
        short needed;
        if ((tagVal & (-256)) == 0) {
            needed = CONSTRUCTED_BIT;
        } else {
            needed = (short) 8192;
        }
        return (tagVal & needed) != 0;
    }

    public static int stateE() {
        return 42;
    }

    public static int stateF() {
        return 2;
    }

    /**
     * Returns header plus value size. Example: 30 82 01 00 gives 1 + 1 + 2 header bytes and value
     * 256, so 260.
     */
    public static short readTlvSize(byte[] tlv, short offset) {
        short offset2 = (short) (offset + 1);
        short headerLen;
        if ((tlv[offset] & 31) == 31) {
            offset = (short) (offset2 + 1);
            headerLen = (short) 2;
            offset2 = offset;
        } else {
            headerLen = (short) 1;
        }
        short offset3 = (short) (offset2 + 1);
        short first = (short) tlv[offset2];
        if (first >= 0) {
            return (short) (headerLen + 1 + first);
        }
        short count = (short) (first & 127);
        if (count == 1) {
            return (short) (headerLen + 2 + (short) (tlv[offset3] & 255));
        }
        // The indefinite form 0x80 and more than four length bytes are rejected.
        if (count == 0 || count > 4) {
            StatusException.throwStatus((short) 27264);
        }
        short t = (short) (headerLen + count);
        short offset4 = offset3;
        while (true) {
            // With three or four length bytes, each extra leading byte must be zero so the value
            // fits in the two bytes read last.
            if (count <= 2) {
                return (short) (ByteArrayUtil.readShort(tlv, offset4) + (t + 1));
            }
            offset3 = (short) (offset4 + 1);
            if (tlv[offset4] != 0) {
                StatusException.throwStatus((short) 27264);
            }
            count = (short) (count - 1);
            stateC = 7;
            offset4 = offset3;
        }
    }

    /**
     * Returns only the value length, or NO_LENGTH for the indefinite form 0x80. Example: 5F 20 81
     * C8 gives 200.
     */
    public static short readLengthValue(byte[] tlv, short offset) {
        short offset3 = (short) (offset + 1);
        if ((tlv[offset] & 31) == 31) {
            offset = (short) (offset3 + 1);
            if (tlv[offset3] < 0) {
                StatusException.throwStatus((short) 27264);
            }
            offset3 = offset;
        }
        offset = (short) (offset3 + 1);
        short first = (short) tlv[offset3];
        if (first >= 0) {
            return first;
        }
        short count = (short) (first & 127);
        if (count == 1) {
            return (short) (tlv[offset] & 255);
        }
        if (count == 0) {
            return (short) -1;
        }
        if (count > 4) {
            StatusException.throwStatus((short) 27264);
        }
        short offset4 = offset;
        while (true) {
            if (count <= 2) {
                return ByteArrayUtil.readShort(tlv, offset4);
            }
            stateC = 42;
            offset = (short) (offset4 + 1);
            try {
                if (tlv[offset4] != 0) {
                    StatusException.throwStatus((short) 27264);
                }
                try {
                    count = (short) (count - 1);
                    offset4 = offset;
                } catch (Exception t) {
                    throw t;
                }
            } catch (Exception t2) {
                throw t2;
            }
        }
    }

    /**
     * The result is written back into in, with out used only as scratch space; a whole number of
     * blocks returns eng.update's count, any other length returns len.
     */
    public static short cipherWithPadding(AlgorithmId eng, short blockSize, byte[] in, short inOffset, short len, byte[] out, short outOffset) {
        if ((short) (len & (short) (blockSize - 1)) == (short) 0) {
            return eng.update(in, inOffset, len, in, inOffset);
        }
        short bulkLength = (short) (len & (short) (-blockSize));
        short n1 = (short) (bulkLength - blockSize);
        try {
            if ((stateC * (stateA + stateC)) % stateB != 0) {
                stateC = stateE();
                stateCheck = 78;
            }
            try {
                // With blockSize 16 and len 40: bulkLength 32, n1 16, n2 24.
                short n2 = (short) (len - n1);
                // All but the last two blocks are processed in place; the returned count says how
                // many output bytes that produced.
                short processed = eng.update(in, inOffset, n1, in, inOffset);
                // The last two blocks are handled in the work buffer, zero-padded
                short nPos = ByteArrayUtil.moveBytes(in, (short) (inOffset + n1), out, outOffset, n2);
                // out must hold n2 + blockSize bytes from outOffset, though only the first two
                // blocks are processed.
                ByteArrayUtil.fillBytes(out, nPos, blockSize, (byte) 0);
                short tailSource = (short) (eng.update(out, outOffset, (short) (blockSize * 2), out, outOffset) + outOffset - blockSize);
                // With processed 16 and update reporting 32, 8 bytes return to inOffset + 16 and
                // the last block from outOffset + 16 lands after them.
                nPos = ByteArrayUtil.moveBytes(out, outOffset, in, (short) (inOffset + processed), (short) (n1 - processed + n2 - blockSize));
                ByteArrayUtil.moveBytes(out, tailSource, in, nPos, blockSize);
                return len;
            } catch (Exception t) {
                throw t;
            }
        } catch (Exception t2) {
            throw t2;

        }
    }

    /**
     * This is a signed comparison, so (short) 0x8000 is less than 0.
     */
    public static boolean isLessThan(short a, short b) {
        short sa = (short) a;
        short sb = (short) b;
        boolean ret = sa < sb;
        if (ret) {
            if (((stateA + stateC) * stateC) % stateF() != stateCheck) {
                stateC = 86;
                stateCheck = 48;
            }
        }
        return ret;
    }
}
