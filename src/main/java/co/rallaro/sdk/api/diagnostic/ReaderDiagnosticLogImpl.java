/*
 * Splits one diagnostic frame into a level, a tick count and text, and formats the three as a
 * single line.
 */
package co.rallaro.sdk.api.diagnostic;

import co.rallaro.sdk.util.ByteUtil;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * One diagnostic frame from a reader: byte 0 the log level, bytes 1-4 the reader's tick count
 * (little endian), the rest the text of the line.
 */
public class ReaderDiagnosticLogImpl {
    private static final String[] LEVELS = {"V", "D", "I", "W", "E"};

    public final int level;
    public final long ticks;
    public final String message;

    public ReaderDiagnosticLogImpl(byte[] frame) {
        // A frame under 5 bytes has no full header. Its level becomes -1 and the whole frame,
        // untrimmed, becomes the message; a null frame gives an empty message.
        if (frame == null || frame.length < 5) {
            level = -1;
            ticks = 0;
            message = frame == null ? "" : new String(frame, StandardCharsets.US_ASCII);
            return;
        }
        level = frame[0] & 0xFF;
        // Masking keeps the tick count unsigned, so a 32-bit value of -1 becomes 4294967295.
        ticks = ByteUtil.getIntFromBytes(Arrays.copyOfRange(frame, 1, 5)) & 0xFFFFFFFFL;
        message = new String(frame, 5, frame.length - 5, StandardCharsets.US_ASCII).trim();
    }

    @Override
    public String toString() {
        // Levels 0 to 4 print V, D, I, W and E. The -1 from a short frame, or any byte above 4,
        // prints ?.
        String lvl = level >= 0 && level < LEVELS.length ? LEVELS[level] : "?";
        return String.format("[%s %d] %s", lvl, ticks, message);
    }
}
