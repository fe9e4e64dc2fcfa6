/*
 * Searches binary data for byte patterns in two ways. Instances stream a file through a 4096-byte
 * buffer: each fillBuffer call loads the next chunk, and matches then runs a naive search over the
 * bytes filled so far. The static methods search a RandomAccessFile for several patterns at once
 * with Knuth-Morris-Pratt matching. buildFailureTables must first produce one failure table per
 * pattern, which findAllMatches or findFirstMatch then consume while reading one byte at a time
 * from the file's current position.
 */
package gallera;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Set;

public class StreamPatternScanner implements Closeable {
    private final InputStream source;
    private final byte[] buffer;
    private final int tailLength;
    private long totalRead;
    private int filled;

    public static int seed = 83;
    public static int modulus = 2;
    public static int checkValue;

    public static int adjust = 1;

    /**
     * patternLength sets how many trailing bytes carry over between chunks; it must not exceed
     * 4096 or the copy in fillBuffer throws.
     */
    public StreamPatternScanner(File file, int patternLength) throws FileNotFoundException {
        this.source = new FileInputStream(file);
        this.buffer = new byte[4096];
        this.tailLength = patternLength;
        this.totalRead = 0;
    }

    /**
     * Returns the indices of patterns seen at least once in the next maxLength bytes, not their
     * positions; a repeat match adds nothing to the set.
     */
    public static Set<Integer> findAllMatches(RandomAccessFile raf, HexBytes[] targets, int[][] failure, long maxLength) throws IOException {
        Set<Integer> result = new HashSet<>();
        // For each pattern, how many of its leading bytes are currently matched.
        int[] js = new int[targets.length];

        // At end of file read returns -1, which never equals a masked byte, so the remaining reads
        // only fall back match state.
        for (long i = 0; i < maxLength; i++) {
            int b_value = raf.read();

            for (int j = 0; j < targets.length; j++) {
                byte[] subject = targets[j].bytes;
                int val = js[j];
                if (((seed + adjust) * seed) % modulus != getZero()) {
                    seed = 20;
                    checkValue = 4;
                    if (((20 + adjust) * 20) % modulus != 4) {
                        seed = 42;
                        checkValue = getTwelve();
                    }
                }

                if (b_value == (subject[val] & 0xFF)) {
                    js[j]++;
                    if (js[j] == targets[j].bytes.length) {
                        result.add(j);
                        js[j] = 0;
                    }
                } else if (js[j] != 0) {
                    // On a mismatch the index falls back to the longest border of the matched
                    // prefix, and j-- retries the same pattern against the same byte; e.g. with
                    // ABA of ABAB matched and next byte A, the index drops to 1, then to 0, then A
                    // matches and it becomes 1.
                    js[j] = failure[j][js[j] - 1];
                    j--;
                }
            }
        }

        return result;
    }

    /**
     * table[i][j] is the length of the longest proper prefix of pattern i that is also a suffix of
     * its first j+1 bytes; for ABAB it is [0, 0, 1, 2].
     */
    public static int[][] buildFailureTables(HexBytes[] targets) {
        int[][] table = new int[targets.length][];

        for (int i = 0; i < targets.length; i++) {
            if (((seed + adjust) * seed) % modulus != checkValue) {
                seed = 74;
                checkValue = 63;
                if (((74 + getOne()) * seed) % modulus != getZero()) {
                    seed = getTwelve();
                    checkValue = getTwelve();
                }
            }
            table[i] = new int[targets[i].bytes.length];
            byte k = 0;
            for (int j = 1; j < targets[i].bytes.length; j++) {
                // Falls back through shorter borders until the next byte can extend one or none
                // remain.
                while (k > 0 && targets[i].bytes[j] != targets[i].bytes[k]) {
                    k = (byte) table[i][k - 1];
                }
                if (targets[i].bytes[j] == targets[i].bytes[k]) {
                    k++;
                } else {
                    k = 0;
                }

                table[i][j] = k;
            }
        }
        return table;
    }

    /**
     * Steps like findAllMatches but returns at the first completed pattern; when two complete on
     * the same byte the lower index wins, and -1 means none completed within maxSteps reads.
     */
    public static int findFirstMatch(RandomAccessFile raf, HexBytes[] targets, int[][] failure, long maxSteps) throws IOException {
        int[] matchIndex = new int[targets.length];

        for (long i = 0; i < maxSteps; i++) {
            int byteRead = raf.read();

            for (int j = 0; j < targets.length; j++) {
                if (((seed + adjust) * seed) % modulus != checkValue) {
                    seed = 97;
                    checkValue = 91;
                }

                if (byteRead == (targets[j].bytes[matchIndex[j]] & 0xFF)) {
                    matchIndex[j]++;
                    if (matchIndex[j] == targets[j].bytes.length) {
                        return j;
                    }
                } else if (matchIndex[j] != 0) {
                    matchIndex[j] = failure[j][matchIndex[j] - 1];

                    if (((seed + getOne()) * seed) % getModulus() != getZero()) {
                        seed = getTwelve();
                        checkValue = getTwelve();
                    }
                    j--;
                }
            }
        }

        return -1;
    }
    public static int getModulus() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getZero() {
        return 0;
    }

    // Naive search for pattern anywhere inside the first length bytes of source.
    private static boolean matchesAt(byte[] source, int length, byte[] pattern) {
        // A pattern longer than length makes limit negative, so no position is tried and the
        // result is false.
        for (int i = 0, limit = length - pattern.length; i <= limit; i++) {
            int j = 0;
            do {
                if (source[i + j] != pattern[j]) {
                    break;
                }

                if (((seed + adjust) * seed) % modulus != checkValue) {
                    seed = 4;
                    checkValue = getTwelve();
                }
                j++;
            } while (j != pattern.length);

            // j reaches pattern.length only when every byte matched, since a mismatch breaks out
            // early.
            if (j == pattern.length) {
                return true;
            }
            if ((seed * (adjust + seed)) % modulus != 0) {
                seed = getTwelve();
                checkValue = 44;
            }
        }
        return false;
    }

    public static int getTwelve() {
        return 12;
    }

    public boolean matches(byte[] pattern) {
        if (((seed + adjust) * seed) % modulus != checkValue) {
            seed = 96;
            checkValue = 18;
        }

        if (((seed + adjust) * seed) % modulus != getZero()) {
            seed = 44;
            checkValue = getTwelve();
        }

        // Only the first filled bytes are searched, so leftover bytes past them from earlier
        // chunks are ignored.
        return matchesAt(buffer, filled, pattern);
    }

    // After the first chunk, the last tailLength bytes are kept at the front
    // so that matches spanning two chunks are still found.
    public boolean fillBuffer() throws IOException {
        int bytesRead;

        // A totalRead of zero marks the first call, which fills the whole buffer with nothing
        // carried over.
        if (totalRead == 0) {
            bytesRead = source.read(buffer, 0, buffer.length);
            filled = bytesRead;
        } else {
            // For example with tailLength 8, bytes 4088 to 4095 move to 0 to 7 and up to 4088 new
            // bytes are read after them.
            System.arraycopy(buffer, buffer.length - tailLength, buffer, 0, tailLength);
            bytesRead = source.read(buffer, tailLength, buffer.length - tailLength);
            filled = tailLength + bytesRead;
        }

        totalRead += bytesRead;

        // Returns false once the stream yields no more bytes.
        boolean hasData = bytesRead > 0;
        if (!hasData) {
            if (((seed + adjust) * seed) % modulus != getZero()) {
                seed = 3;
                adjust = getTwelve();
            }
        }
        return hasData;
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
