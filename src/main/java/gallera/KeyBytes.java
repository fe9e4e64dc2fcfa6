/*
 * Keeps a private copy of 5 to 16 bytes taken at construction, and compares or copies them on
 * request. The data array is sized exactly to the accepted length, so its length is the key length
 * used by every method.
 */
package gallera;

public class KeyBytes {
    public byte[] data;

    public KeyBytes(byte[] source, short offset, byte length) throws CardStatusException, NullPointerException, ArrayIndexOutOfBoundsException, SecurityException {
        // Out-of-range lengths go to CardStatusException.throwStatus with code 1 before the array
        // is allocated.
        if (length < 5 || length > 16) {
            CardStatusException.throwStatus((short)1);
        }
        this.data = new byte[length];
        ByteArrayUtil.copyBytes(source, offset, this.data, (short)0, (short)length);
    }

    public final byte copyTo(byte[] dest, short offset) throws NullPointerException, ArrayIndexOutOfBoundsException, SecurityException {
        ByteArrayUtil.copyBytes(this.data, (short)0, dest, offset, (short)this.data.length);
        return (byte)this.data.length;
    }

    public final boolean startsWith(byte[] buffer, short offset, byte length) throws ArrayIndexOutOfBoundsException, SecurityException {
        // A prefix longer than the stored bytes cannot match, so false is returned before any
        // bytes are read.
        if (length > this.data.length) {
            return false;
        }
        return ByteArrayUtil.compareRange(buffer, offset, this.data, (short)0, (short)length) == 0;
    }

    public final boolean matchesHeader(KeyBytes other) throws SecurityException {
        if (other == null) {
            return false;
        }
        // Compares a fixed five bytes, the constructor's minimum length, regardless of either
        // key's full length.
        return ByteArrayUtil.compareRange(this.data, (short)0, other.data, (short)0, (short)5) == 0;
    }

    public final boolean matchesExactly(byte[] buffer, short offset, byte length) throws ArrayIndexOutOfBoundsException, SecurityException {
        // Length is checked first, so a shorter buffer that is a prefix does not count as a match.
        return length == this.data.length && ByteArrayUtil.compareRange(buffer, offset, this.data, (short)0, (short)length) == 0;
    }

    public final byte copyRangeTo(short srcOffset, byte[] dest, short destOffset, byte length) throws NullPointerException, ArrayIndexOutOfBoundsException, SecurityException {
        // A length of zero means everything from srcOffset to the end; with 16 stored bytes and
        // srcOffset 4, 12 bytes are copied.
        short copyLen = length == 0 ? (short)(this.data.length - srcOffset) : (short)length;
        ByteArrayUtil.copyBytes(this.data, srcOffset, dest, destOffset, copyLen);
        return (byte)copyLen;
    }

    @Override
    public final boolean equals(Object obj) throws SecurityException {
        if (obj == null) {
            return false;
        }
        if (obj instanceof KeyBytes) {
            KeyBytes other = (KeyBytes)obj;
            // Equal only with the same length and identical contents.
            return other.data.length == this.data.length && ByteArrayUtil.compareRange(other.data, (short)0, this.data, (short)0, (short)this.data.length) == 0;
        }
        return false;
    }
}
