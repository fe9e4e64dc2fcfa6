/*
 * Converts a UUID into its 16-byte form.
 */
package gallera;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class UuidUtils {
    private UuidUtils() {
    }

    /** The 16 bytes of the UUID, most significant first. */
    public static byte[] toBytes(UUID uuid) {
        // ByteBuffer writes big-endian by default, so the high 64 bits fill bytes 0 to 7 and the
        // low 64 bits fill bytes 8 to 15.
        return ByteBuffer.allocate(16)
                .putLong(uuid.getMostSignificantBits())
                .putLong(uuid.getLeastSignificantBits())
                .array();
    }
}
