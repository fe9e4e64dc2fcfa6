/*
 * One log entry rendered as a single JSON object followed by a separator. The creation time is
 * captured once in the constructor and stored both as epoch seconds and as a UTC ISO string.
 */
package co.rallaro.sdk.logging;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LogTrace {

    private final long timestamp;
    private final String isoTime;
    private final int line;
    private final String message;
    private final int level;
    private final String file;
    private final String function;
    private final String separator;

    public LogTrace(int line, String message, int level, String file, String function, String separator) {
        // One clock read feeds both time fields, so they always describe the same instant.
        final long now = System.currentTimeMillis();
        this.separator = separator;
        // Milliseconds become whole seconds; for example 1500 ms gives 1.
        this.timestamp = (now / 1000);
        this.isoTime = epochToIsoTime(now);
        this.line = line;
        // Double quotes become single quotes so the message cannot close the quoted JSON value
        // early.
        this.message = message.replace("\"", "'");
        this.level = level;
        this.file = file;
        this.function = function;
    }

    /**
     * Formats in UTC; epoch 0 gives 1970-01-01T00:00:00Z.
     */
    private String epochToIsoTime(Long epoch) {
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        df.setTimeZone(tz);
        return df.format(new Date(epoch));
    }

    @Override
    public String toString() {
        // Locale.US keeps the %d numbers in ASCII digits; the separator comes after the closing
        // brace, so entries can be split by line.
        return String.format(
                Locale.US,
                "{\"timestamp\": %d, \"isoTime\": \"%s\", \"line\": %d, \"message\": \"%s\", \"level\": %d, \"file\": \"%s\", \"function\": \"%s\"}%s",
                timestamp, isoTime, line, message, level, file, function, separator);
    }
}
