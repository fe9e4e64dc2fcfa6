/*
 * Decodes a reader's opening reply into a one-byte result code, an optional payload and the
 * matching OpeningStatus. Both constructors derive the status from the code through one switch, so
 * getStatus and isTimedOutRange always agree with getCode. The byte-array form splits the reply
 * into its leading code and a copy of the remaining bytes.
 */
package gallera;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;

public class ReaderOpeningResult {
    private final byte code;
    private final byte[] payload;
    private final OpeningStatus status;

    public ReaderOpeningResult(byte code) {
        this.code = code;
        this.payload = null;
        this.status = statusFromCode(code);
    }

    /**
     * The first byte is the result code and the remaining bytes are the payload.
     */
    public ReaderOpeningResult(byte[] data) {
        // Code and payload are read from the same array independently. For example, {2, 9, 8}
        // gives code 2 (REJECTED) with payload {9, 8}, and {} gives code -1 with an empty payload.
        byte codeOf = codeOf(data);
        this.code = codeOf;
        // The payload is a new array, so later changes to data do not reach it.
        this.payload = payloadOf(data);
        this.status = statusFromCode(codeOf);
    }

    private OpeningStatus statusFromCode(byte code) {
        // Codes 4 to 6 all map to TIMED_OUT; 7 and any unknown code, including -1 for empty input,
        // map to READER_FAILURE.
        switch (code) {
            // The byte is compared as a signed value, so a code of 0x80 or above reads as negative
            // and takes the default branch.
            case 1:
                return OpeningStatus.SUCCESS;
            case 2:
                return OpeningStatus.REJECTED;
            case 3:
                return OpeningStatus.READER_ANTI_PASSBACK;
            case 4:
                return OpeningStatus.TIMED_OUT;
            case 5:
                return OpeningStatus.TIMED_OUT;
            case 6:
                return OpeningStatus.TIMED_OUT;
            case 7:
                return OpeningStatus.READER_FAILURE;
            default:
                return OpeningStatus.READER_FAILURE;
        }
    }

    private byte[] payloadOf(byte[] data) {
        // Null or a code-only input gives an empty payload rather than null.
        if (data == null || data.length <= 1) {
            return new byte[0];
        }
        int target = 0;
        // Copies bytes 1 to n-1 into a new array of n-1 bytes; a 4-byte reply gives a 3-byte
        // payload.
        byte[] copy = new byte[data.length - 1];
        for (int source = 1; source < data.length; source++) {
            copy[target] = data[source];
            target++;
        }
        return copy;
    }

    private byte codeOf(byte[] data) {
        // Null or empty input yields code -1, which maps to READER_FAILURE.
        if (data == null || data.length <= 0) {
            return (byte) -1;
        }
        return data[0];
    }

    public byte getCode() {
        return this.code;
    }

    /**
     * The byte-array constructor never leaves this null; the single-code constructor always does.
     */
    public byte[] getPayload() {
        return this.payload;
    }

    public OpeningStatus getStatus() {
        return this.status;
    }

    public boolean isTimedOutRange() {
        // Because the code is signed, a byte such as 0x84 becomes -124 and falls outside 4 to 6.
        byte value = this.code;
        // True exactly for the codes that statusFromCode maps to TIMED_OUT.
        return value <= 6 && value >= 4;
    }
}
