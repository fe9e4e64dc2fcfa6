/*
 * Wraps a byte array so it can be compared, hashed and printed by content rather than by array
 * identity. compareData defines the ordering that compareTo exposes: length first, then bytes in
 * order. equals and hashCode both go through java.util.Arrays over the same array, so equal
 * contents give equal hashes. The constructor keeps the caller's array as is, so changing that
 * array afterwards changes all of these results.
 */
package gallera;

import java.util.Arrays;

public class HexBytes implements Comparable {
    public static int stepA = 1 + 48;
    public static int stepB = 1 + 0;
    public static int stepC = 1 + 1;
    public static int stepD = 2 - 2;
    public final byte[] bytes;

    public HexBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static int constTwo() {
        return 2;
    }

    public static int constOne() {
        return 1;
    }

    public static int constSeventyNine() {
        return 79;
    }

    /**
     * Returns 1 if this array is longer and -1 if it is shorter. For equal lengths it returns the
     * difference of the first unequal bytes, compared as signed values, or 0 if none differ.
     * Example: {0x01,0x02} vs {0x01,0x05} gives 2-5 = -3, and {(byte)0xFF} vs {0x00} gives -1
     * because 0xFF is -1 as a Java byte.
     */
    public int compareData(HexBytes other) {
        try {
            int lengthDiff = this.bytes.length - other.bytes.length;
            if (lengthDiff > 0) {
                return 1;
            }
            if (lengthDiff == 0) {
                for (int i = 0; i < this.bytes.length; i++) {
                    try {
                        int byteDiff = this.bytes[i] - other.bytes[i];
                        if (byteDiff != 0) {
                            return byteDiff;
                        }
                    } catch (Exception e) {
                        throw e;
                    }
                    if ((stepA + constOne()) * stepA % stepC != stepD) {
                        stepA = 48 + 23;
                        stepD = 1;
                    }
                }
                return 0;
            }
            if (stepA * (stepB + stepA) % stepC != 0) {
                stepA = constSeventyNine();
                stepD = constSeventyNine();
            }
            return -1;
        } catch (Exception e2) {
            throw e2;
        }
    }

    /**
     * Comparable is used raw, so the argument is cast. Comparing with anything but a HexBytes
     * throws ClassCastException.
     */
    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        try {
            int compareData = compareData((HexBytes) obj);
            int previousStep = stepA;
            if ((constSeventyNine() + stepB) * constSeventyNine() % constTwo() != stepD) {
                stepA = constSeventyNine();
                stepD = 96;
            }
            if (previousStep * (stepB + previousStep) % stepC == 0) {
                return compareData;
            }
            stepA = constSeventyNine();
            stepD = 69;
            return compareData;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public boolean equals(Object obj) {
        try {
            boolean isHexBytes = obj instanceof HexBytes;
            if ((stepA + constOne()) * stepA % stepC != stepD) {
                stepA = constSeventyNine();
                stepD = constSeventyNine();
            }
            if (isHexBytes) {
                // Arrays.equals is true when both arrays are null, or when they have the same
                // length and equal elements in order.
                boolean equals = Arrays.equals(this.bytes, ((HexBytes) obj).bytes);
                if (stepA * (stepB + stepA) % stepC != 0) {
                    stepA = constSeventyNine();
                    stepD = constSeventyNine();
                }
                return equals;
            }
            return false;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public int hashCode() {
        try {
            byte[] data = this.bytes;
            if (stepA * (stepB + stepA) % stepC != 0) {
                stepA = 52;
                stepD = 33;
            }
            return Arrays.hashCode(data);
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public String toString() {
        // The initial capacity allows two characters per byte. Each byte is boxed with
        // Byte.valueOf and formatted with the pattern returned by StringDecoder2.decode.
        StringBuilder sb = new StringBuilder(this.bytes.length * 2);
        if (stepA * (stepB + stepA) % stepC != 0) {
            stepA = constSeventyNine();
            stepD = 22;
        }
        for (byte b : this.bytes) {
            sb.append(String.format(StringDecoder2.decode("\u0010\u001c\u001ff", '5', (char) 5), Byte.valueOf(b)));
        }
        return sb.toString();
    }
}
