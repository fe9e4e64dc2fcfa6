/*
 * Checks SecureMessaging against the JCE. A command cryptogram is decrypted by hand to show its
 * layout, and card responses are built with encryptCommand itself inside an authentication
 * template. Each broken response must fail with a given message. A valid counter cryptogram for
 * another counter raises InvalidCounterException with the card's counter, while a forged one is a
 * plain validation failure.
 */
package jalbebex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;
import com.assaabloy.seos.access.util.InvalidCounterException;
import com.assaabloy.seos.access.util.SeosException;

import org.junit.Test;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** Secure messaging of the mobile-key setup: encrypt-then-MAC commands, checked responses. */
public class SecureMessagingTest {
    private static final byte[] ENC = bytes(0x11);
    private static final byte[] MAC = bytes(0x22);
    private final SymmetricKeyPair keys = new SymmetricKeyPair(new SymmetricKey(EncryptionAlgorithm.AES_128, ENC),
            new SymmetricKey(EncryptionAlgorithm.AES_128, MAC));
    /**
     * Eight bytes of 01 and eight of 02, the two halves a response is checked against.
     */
    private final byte[] mc1 = Arrays.copyOf(bytes(0x01), 8);
    private final byte[] mc2 = Arrays.copyOf(bytes(0x02), 8);

    private static byte[] bytes(int fill) {
        byte[] b = new byte[16];
        Arrays.fill(b, (byte) fill);
        return b;
    }

    /** What the card sends: its cryptogram (with MAC) in an authentication template. */
    private byte[] cardResponse(byte[] first8, byte[] second8) {
        // An empty first argument makes the plaintext first8 followed by second8, which is the
        // layout decryptAndVerify checks.
        TagData cryptogram = SecureMessaging.encryptCommand(keys, new byte[0], first8, second8);
        return new TagData(TagData.AUTHENTICATION_TEMPLATE_TAG, cryptogram.toBytes()).toBytes();
    }

    @Test
    public void commandIsAesCbcPaddedThenMacked() throws Exception {
        TagData command = SecureMessaging.encryptCommand(keys, new byte[]{0x01}, mc1, mc2);
        byte[] value = command.getValue();
        assertEquals(TagData.CRYPTOGRAM_TAG, command.getTag());
        // 1 byte plus 8 plus 8 makes 17, padded to 32 (two AES blocks), and then an 8-byte MAC
        // follows.
        assertEquals(32 + 8, value.length);
        Cipher aes = Cipher.getInstance("AES/CBC/NoPadding");
        // CBC with a zero IV and no padding, so the decrypted blocks keep the cryptogram's own
        // padding bytes.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(ENC, "AES"), new IvParameterSpec(new byte[16]));
        byte[] plain = aes.doFinal(Arrays.copyOf(value, 32));
        assertEquals(0x01, plain[0]);
        assertArrayEquals(mc1, Arrays.copyOfRange(plain, 1, 9));
        assertArrayEquals(mc2, Arrays.copyOfRange(plain, 9, 17));
        assertEquals((byte) 0x80, plain[17]);
    }

    @Test
    public void responsesAreCheckedBeforeTheirDataIsUsed() {
        byte[] decrypted = SecureMessaging.decryptAndVerify(cardResponse(mc1, mc2), keys, mc1, mc2);
        assertArrayEquals(mc1, Arrays.copyOf(decrypted, 8));

        byte[] tampered = cardResponse(mc1, mc2);
        // The last encoded byte is the last MAC byte.
        tampered[tampered.length - 1] ^= 1; // MAC
        expectSeos(() -> SecureMessaging.decryptAndVerify(tampered, keys, mc1, mc2), "MAC verification failed");
        // mc1 in both halves means the second half differs from the expected mc2.
        expectSeos(() -> SecureMessaging.decryptAndVerify(cardResponse(mc1, mc1), keys, mc1, mc2),
                "Cryptogram data validation failed: ");
        // A bare 85 object with no authentication template around it.
        expectSeos(() -> SecureMessaging.decryptResponse(new TagData(0x85, new byte[8]).toBytes(), keys),
                "Invalid response, expected response tag in the authentication template");
    }

    @Test
    public void aCounterCryptogramForAnotherCounterAsksForARetry() {
        byte[] counter7 = CounterCryptogram.create(keys, (short) 7).toBytes();
        SecureMessaging.decryptAndVerifyWithCounter(cardResponse(counter7, mc2), keys, (short) 7, mc2);
        try {
            // The cryptogram is valid for counter 7 while 6 was expected, so the exception carries
            // 7, the card's counter.
            SecureMessaging.decryptAndVerifyWithCounter(cardResponse(counter7, mc2), keys, (short) 6, mc2);
            fail();
        } catch (InvalidCounterException e) {
            assertEquals(7, e.getCounter());
        }
        byte[] forged = counter7.clone();
        // With one byte changed the cryptogram is no longer a valid counter cryptogram, so no
        // retry is offered.
        forged[7] ^= 1;
        expectSeos(() -> SecureMessaging.decryptAndVerifyWithCounter(cardResponse(forged, mc2), keys, (short) 6, mc2),
                "Cryptogram data validation failed: ");
    }

    private static void expectSeos(Runnable call, String message) {
        try {
            call.run();
            fail();
        } catch (InvalidCounterException e) {
            fail("counter retry instead of " + message);
        } catch (SeosException e) {
            assertEquals(message, e.getMessage());
        }
    }
}
