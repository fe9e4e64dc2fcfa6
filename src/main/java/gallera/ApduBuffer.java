/*
 * Collects fragment payloads in one stream. expectedCount holds the last fragment's count, and
 * complete records whether the last fragment is in. addResponse checks the order, nextChunk hands
 * out the bytes, and both reuse reset to clear state.
 */
package gallera;

import java.io.ByteArrayOutputStream;

/**
 * Joins the BLE fragments of one APDU from the reader ({@link ApduResponse} frames: FIRST, MIDDLE
 * ones counting down, LAST; or a SINGLE one). {@link #hasMore()} says a whole APDU is there,
 * {@link #nextChunk()} takes it.
 */
public class ApduBuffer {
    private final ByteArrayOutputStream apdu = new ByteArrayOutputStream();
    private int expectedCount = -1;
    private boolean complete;

    /** @throws IllegalStateException for a fragment out of order */
    public void addResponse(ApduResponse response) {
        ApduResponse.Type type = response.getType();
        if (type == ApduResponse.Type.FIRST || type == ApduResponse.Type.SINGLE) {
            // FIRST or SINGLE drops any partial APDU and starts a new one.
            reset();
        } else if (expectedCount < 0 || complete || response.getCount() != expectedCount - 1) {
            throw new IllegalStateException("APDU fragment out of order: " + type + " " + response.getCount());
        }
        byte[] payload = response.getPayload();
        apdu.write(payload, 0, payload.length);
        expectedCount = response.getCount();
        complete = response.isLast();
    }

    public boolean hasMore() {
        return complete;
    }

    /** The APDU put together, after which the buffer is empty. */
    public byte[] nextChunk() {
        if (!complete) {
            throw new IllegalStateException("APDU not complete");
        }
        byte[] bytes = apdu.toByteArray();
        reset();
        return bytes;
    }

    public void reset() {
        apdu.reset();
        expectedCount = -1;
        complete = false;
    }
}
