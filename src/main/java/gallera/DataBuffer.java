/*
 * Stores one byte value that can grow through appends and is zeroed whenever it is replaced or
 * cleared. Every write builds a fresh array and wipes the old one. Reads fail with CipherException
 * reason 2 until something has been written.
 */
package gallera;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * Holds one key component as bytes; it is ready once a value has been set, and clear() zeroes it.
 * The memory type (0 persistent, 1 cleared on reset, 2 cleared on deselect) does not change how it
 * is held here.
 */
public class DataBuffer {
    private byte[] data;
    private boolean ready;

    public DataBuffer() {
        this((byte) 0);
    }

    public DataBuffer(byte memoryType) {
    }

    /**
     * Adds length bytes of buffer from offset after the bytes already held, so a value can be
     * written in chunks until clear() empties it.
     */
    public void append(byte[] buffer, short offset, short length) {
        // The check runs in int arithmetic, so offset + length cannot wrap. A bad range throws
        // before anything changes.
        if (length < 0 || offset < 0 || offset + length > buffer.length) {
            throw new ArrayIndexOutOfBoundsException();
        }
        // held is 0 after clear(). For example, appending 4 bytes and then 3 bytes leaves a 7-byte
        // value.
        int held = ready ? data.length : 0;
        byte[] joined = new byte[held + length];
        if (held > 0) {
            System.arraycopy(data, 0, joined, 0, held);
            // The old array is zeroed once it has been copied, so no stale copy of the bytes stays
            // in it.
            Arrays.fill(data, (byte) 0);
        }
        System.arraycopy(buffer, offset, joined, held, length);
        data = joined;
        // A zero-length append still marks the buffer ready, holding an empty value.
        ready = true;
    }

    /**
     * Replaces the value with the given bytes.
     */
    public void writeBytes(byte[] value) {
        clear();
        append(value, (short) 0, (short) value.length);
    }

    /**
     * Replaces the value with the magnitude without the sign byte BigInteger adds when the top bit is set.
     */
    public void setBigInteger(BigInteger value) {
        byte[] bytes = value.toByteArray();
        // toByteArray puts 0x00 in front when the top bit is set. So 255 gives {0x00, 0xFF} and is
        // stored as {0xFF}, while zero gives {0x00} and keeps its single byte.
        int skip = (bytes.length > 1 && bytes[0] == 0) ? 1 : 0;
        clear();
        append(bytes, (short) skip, (short) (bytes.length - skip));
    }

    public BigInteger toBigInteger() {
        if (!ready) {
            CipherException.throwError((short) 2);
        }
        // Read as unsigned, so {0xFF} gives 255 rather than -1.
        return new BigInteger(1, data);
    }

    /**
     * Returns a copy of the value; the memory type asked for does not change the bytes.
     */
    public byte[] toBytes(byte memoryType) {
        if (!ready) {
            CipherException.throwError((short) 2);
        }
        // A clone: the caller cannot change the held bytes, and a later clear() does not wipe the
        // caller's copy.
        return data.clone();
    }

    /**
     * Copies the value into buffer at offset and returns its length.
     */
    public short readInto(byte[] buffer, short offset) {
        if (!ready) {
            CipherException.throwError((short) 2);
        }
        // buffer needs data.length free bytes from offset, or arraycopy throws.
        System.arraycopy(data, 0, buffer, offset, data.length);
        return (short) data.length;
    }

    public boolean isReady() {
        return ready;
    }

    public void clear() {
        if (data != null) {
            Arrays.fill(data, (byte) 0);
        }
        data = null;
        ready = false;
    }
}
