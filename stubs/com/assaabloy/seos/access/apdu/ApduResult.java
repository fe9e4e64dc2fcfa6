// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.seos.access.apdu;

import com.assaabloy.seos.access.internal.util.HexUtils;

import java.util.Arrays;

/** A response APDU: response data followed by the two status bytes. */
public class ApduResult {
    private final byte[] raw;

    public ApduResult(byte[] raw) {
        if (raw == null || raw.length < 2) {
            throw new IllegalArgumentException("A response APDU takes at least the two status bytes");
        }
        this.raw = raw.clone();
    }

    public StatusWord status() {
        return StatusWord.parse(raw);
    }

    public byte[] getData() {
        return Arrays.copyOf(raw, raw.length - 2);
    }

    public byte[] toBytes() {
        return raw.clone();
    }

    public boolean isSuccess() {
        return StatusWord.NO_ERROR.equals(status());
    }

    /** Normal completion, 9000. */
    public boolean isValidStatus() {
        return isSuccess();
    }

    /** 61xx: more response bytes (SW2 of them, 0 = 256) wait to be fetched with GET RESPONSE. */
    public boolean isMoreDataStatus() {
        return status().sw1() == 0x61;
    }

    /** The whole response (data and status word) in hex. */
    public String toHexString() {
        return HexUtils.toHex(raw);
    }

    @Override
    public String toString() {
        return HexUtils.toHex(raw);
    }
}
