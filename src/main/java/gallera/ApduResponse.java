/*
 * Builds and parses the one-byte frame header. Type.fromHeader recovers the type from the top
 * bits, getHeader joins the type bits with the count, and getBytes prefixes the header to the
 * payload. Frames are immutable: the payload is cloned on the way in and on the way out. isLast
 * marks the end of an APDU, and isFinal also counts a DATA frame as the end of its message.
 */
package gallera;

import java.util.Arrays;

/**
 * One BLE frame of an APDU exchange: a header byte (frame type in the top three bits, the count in
 * the low five) and the payload. For fragments the count is how many fragments still follow.
 */
public class ApduResponse {
    public enum Type {
        DATA(0x20),
        FIRST(0x80),
        MIDDLE(0xA0),
        LAST(0xC0),
        SINGLE(0xE0);

        private final int bits;

        Type(int bits) {
            this.bits = bits;
        }

        public int bits() {
            return bits;
        }

        /** @throws IllegalArgumentException for a header of no known type */
        public static Type fromHeader(byte header) {
            // Only the top three bits are compared: 0x83 gives FIRST, and headers such as 0x00,
            // 0x40 or 0x60 match no type.
            int bits = header & 0xE0;
            for (Type type : values()) {
                if (type.bits == bits) {
                    return type;
                }
            }
            throw new IllegalArgumentException("Unknown frame header " + (header & 0xFF));
        }
    }

    private final Type type;
    private final int count;
    private final byte[] payload;

    /** @throws IllegalArgumentException when the count does not fit in five bits */
    public ApduResponse(Type type, int count, byte[] payload) {
        // The five-bit limit keeps the count out of the type bits when getHeader ORs them.
        if (count < 0 || count > 0x1F) {
            throw new IllegalArgumentException("Frame count out of range: " + count);
        }
        this.type = type;
        this.count = count;
        // A null payload becomes an empty array, so getBytes then gives just the header byte.
        this.payload = payload == null ? new byte[0] : payload.clone();
    }

    public Type getType() {
        return type;
    }

    public int getCount() {
        return count;
    }

    public byte getHeader() {
        // MIDDLE with count 2 gives 0xA0 | 2 = 0xA2.
        return (byte) (type.bits | count);
    }

    public byte[] getPayload() {
        return payload.clone();
    }

    /** The frame as sent: header byte, then payload. */
    public byte[] getBytes() {
        byte[] out = new byte[payload.length + 1];
        out[0] = getHeader();
        System.arraycopy(payload, 0, out, 1, payload.length);
        return out;
    }

    /** The last fragment of an APDU (or its only one). */
    public boolean isLast() {
        return type == Type.LAST || type == Type.SINGLE;
    }

    /** No frame of this message follows. */
    public boolean isFinal() {
        // DATA is never a fragment, so a DATA frame alone completes its message.
        return isLast() || type == Type.DATA;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ApduResponse)) {
            return false;
        }
        ApduResponse other = (ApduResponse) o;
        return type == other.type && count == other.count && Arrays.equals(payload, other.payload);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, with the payload compared by content.
        return 31 * (31 * type.hashCode() + count) + Arrays.hashCode(payload);
    }
}
