/*
 * Computes six-digit HOTP codes from a seed and a counter kept on the secure element. Each public
 * call opens its own session, selecting the mobile key by its identifier, and closes it in a
 * finally block. generate reads both the seed and the counter in that one session and passes them
 * to hotp, while getCounter reads only the counter.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.seos.access.Select;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionException;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.commands.CommandResult;
import com.assaabloy.seos.access.commands.Commands;
import com.assaabloy.seos.access.commands.SeosObjects;
import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.SeosTag;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One-time passwords of a mobile key (RFC 4226 HOTP, 6 digits): the seed and the counter are data
 * objects of the key's ADF, read in a session that selects the key (tags {@link #SEED_TAG} and
 * {@link #COUNTER_TAG}, this build's; the counter is big-endian, 0 when absent).
 */
public class OtpGenerator {

    public static final SeosTag SEED_TAG = new SeosTag(0xDF41);
    public static final SeosTag COUNTER_TAG = new SeosTag(0xDF40);

    private final SecureElementGateway gateway;
    private final MobileKey mobileKey;

    public OtpGenerator(SecureElementGateway gateway, MobileKey mobileKey) {
        this.gateway = gateway;
        this.mobileKey = mobileKey;
    }

    public long getCounter() throws SessionException {
        Session session = openKeySession();
        try {
            return readCounter(session);
        } finally {
            session.close();
        }
    }

    public String generate() throws SessionException {
        Session session = openKeySession();
        try {
            byte[] seed = read(session, SEED_TAG);
            // SecretKeySpec throws IllegalArgumentException for an empty key, so an empty seed is
            // refused here first with its own message.
            if (seed.length == 0) {
                throw new IllegalStateException("the key has no OTP seed");
            }
            return hotp(seed, readCounter(session));
        } finally {
            session.close();
        }
    }

    static String hotp(byte[] seed, long counter) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(seed, "HmacSHA1"));
            byte[] message = new byte[8];
            // The counter fills the eight-byte message big-endian, so 258 gives 00 00 00 00 00 00
            // 01 02.
            for (int i = 7; i >= 0; i--) {
                message[i] = (byte) counter;
                counter >>>= 8;
            }
            byte[] hash = mac.doFinal(message);
            // For truncation, a last byte of 0x5A gives offset 10, so bytes 10 to 13 form the
            // number with the top bit cleared. The offset is at most 15, and the 20-byte SHA-1
            // hash holds bytes up to index 18.
            int offset = hash[hash.length - 1] & 0x0F;
            int binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                    | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
            // The number is zero-padded to six digits, so a remainder of 42 gives "000042".
            return String.format(java.util.Locale.ROOT, "%06d", binary % 1000000);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private Session openKeySession() throws SessionException {
        return gateway.openSession(new SessionParameters.Builder()
                .setSelection(Select.selectOids(mobileKey.getIdentifier()))
                .build());
    }

    private static long readCounter(Session session) {
        long counter = 0;
        for (byte b : read(session, COUNTER_TAG)) {
            // Bytes 01 02 give 258 and no bytes give 0; with more than eight bytes, the earliest
            // ones shift out.
            counter = (counter << 8) | (b & 0xFF);
        }
        return counter;
    }

    private static byte[] read(Session session, SeosTag tag) {
        CommandResult<DataObject> result = session.execute(Commands.getSeosObject(SeosObjects.dataObject(tag)));
        ResponseChecker.checkResult(result, "GET DATA " + Integer.toHexString(tag.tag()));
        // A response without data reads as an empty array.
        return result.hasResponseData() ? result.responseData().seosData() : new byte[0];
    }
}
