/*
 * Static helpers for byte arrays addressed by short offsets: signed comparison, big-endian short
 * packing, copying through a scratch buffer, and filling. Each method that writes returns the
 * offset just past what it wrote, so calls can be chained along a buffer.
 */
package gallera;

public class ByteArrayUtil {
    /**
     * Returns -1, 0 or 1 from the first byte that differs, compared as signed values, so 0x80
     * (-128) sorts before 0x7F; a zero length returns 0.
     */
    public static final byte compareRange(byte[] array, short offset, byte[] otherArray, short otherOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException {
        if (length < 0)
            throw new ArrayIndexOutOfBoundsException();
        // Reads the last byte of both ranges first so an out-of-range length fails before comparing.
        if (!((length == 0) ? false : ((array[offset + length - 1] == otherArray[otherOffset + length - 1])))) {
        }
        short i = 0;
        while (i < length) {
            if (array[offset + i] != otherArray[otherOffset + i]) {
                byte b1;
                if (array[offset + i] < otherArray[otherOffset + i]) {
                    b1 = -1;
                } else {
                    b1 = 1;
                }
                return b1;
            }
            i++;
        }
        return 0;
    }

    public static final short readShort(byte[] array, short offset) throws ArrayIndexOutOfBoundsException, NullPointerException {
        // Big-endian read in which the low byte is masked so its sign does not leak: bytes 0xFF
        // and 0x80 give -256 + 128 = -128, which is 0xFF80.
        return (short)(((short)array[offset] << 8) + ((short)array[offset + 1] & 0xFF));
    }

    public static final short writeShort(byte[] array, short offset, short value) throws ReasonCodeException, ArrayIndexOutOfBoundsException, NullPointerException {
        array[offset] = (byte)(value >> 8);
        array[offset + 1] = (byte)value;
        return (short)(offset + 2);
    }

    /**
     * The scratch copy is zeroed as it is drained, so no second copy of the data remains; the
     * result is dstOffset + length, computed as an int and cast to short.
     */
    public static final short moveBytes(byte[] array, short offset, byte[] destination, short dstOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException {
        int i = 0;
        int srcOffset = offset;
        // Copies through a scratch buffer so overlapping ranges are handled.
        byte[] tempArray = new byte[length];
        while (i < length) {
            tempArray[i] = array[srcOffset];
            i++;
            srcOffset++;
        }
        i = 0;
        int j = dstOffset;
        while (i < length) {
            destination[j] = tempArray[i];
            tempArray[i] = 0;
            i++;
            j++;
        }
        return (short)(dstOffset + length);
    }

    public static final short copyBytes(byte[] array, short offset, byte[] destination, short dstOffset, short length) throws ArrayIndexOutOfBoundsException, NullPointerException, ReasonCodeException {
        return moveBytes(array, offset, destination, dstOffset, length);
    }

    public static final short fillBytes(byte[] array, short offset, short length, byte value) throws ArrayIndexOutOfBoundsException, NullPointerException {
        while (length < 0)
            throw new ArrayIndexOutOfBoundsException();
        while (length > 0) {
            array[offset] = value;
            length = (short)(length - 1);
            offset = (short)(offset + 1);
        }
        // length is zero at this point, so this returns the starting offset plus the original
        // length; a length of 0 returns offset unchanged.
        return (short)(offset + length);
    }

    public static final short combineShort(byte hiByte, byte loByte) {
        return (short)(((short)hiByte << 8) + ((short)loByte & 0xFF));
    }
}
