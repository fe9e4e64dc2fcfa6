/*
 * Static helpers for answering an applet select: one builds a tagged response with a success
 * status word, and two decide whether a received AID names the applet.
 */
package gallera;

import com.assaabloy.mobilekeys.common.tools.HexUtils;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

public final class ApduMessages {
    private static final int RESPONSE_TAG = 0x6F;
    private static final int LENGTH_TAG = 0x84;
    /**
     * Prefix compared against the leading bytes of an incoming AID, converted from a hex string
     * once at class load.
     */
    private static final byte[] APPLET_PREFIX = HexUtils.toBytes(StringDecoder2.decodeChecked("\\JIHGFEHGBA@?D==;:99", (char)165, (char)65, (char)2));

    private ApduMessages() {
    }

    /**
     * Uses single-byte lengths, because ByteArrayOutputStream.write(int) keeps only the low 8
     * bits. Example: 7 data bytes give 6F 09 84 07, the 7 bytes, then the two status bytes, 13
     * bytes in all.
     */
    public static ApduResult buildResponse(byte[] rawData) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(RESPONSE_TAG);

        // The outer length adds 2 for the inner tag and its length byte.
        int totalLength = rawData.length + 2;
        stream.write(totalLength);
        stream.write(LENGTH_TAG);
        stream.write(rawData.length);
        stream.write(rawData, 0, rawData.length);
        stream.write(StatusWord.NO_ERROR.toBytes(), 0, 2);

        return new ApduResult(stream.toByteArray());
    }

    public static boolean startsWithPrefix(byte[] input) {
        // The input must be strictly longer than the prefix, so an input equal to the prefix does
        // not match.
        return input.length > APPLET_PREFIX.length
            && Arrays.equals(APPLET_PREFIX, Arrays.copyOf(input, APPLET_PREFIX.length));
    }

    public static boolean isAppletSelect(byte[] aid) {
        // True on an exact match with the library's applet AID or on a prefix match.
        return Arrays.equals(SeosConstants.getSeosAppletAid(), aid) || startsWithPrefix(aid);
    }
}
