/*
 * Recomputes the expected session keys with Bouncy Castle AES-CMAC under the pair's MAC key and
 * compares them with SessionKeyDeriver's output for one nonce. It then checks that a second nonce
 * changes the keys.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.SymmetricKey;
import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.macs.CMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.junit.Test;

import java.util.Arrays;

/** Session keys of the reader's secure channel: AES-CMAC counter-mode derivation bound to the session nonce. */
public class SessionKeyDerivationTest {
    private static final byte[] MAC_KEY = {0x40, 0x41, 0x42, 0x43, 0x44, 0x45, 0x46, 0x47,
            0x48, 0x49, 0x4A, 0x4B, 0x4C, 0x4D, 0x4E, 0x4F};

    private static byte[] cmac(byte[] data) {
        // Uses only MAC_KEY, so a match shows that the derivation runs its CMAC under the pair's
        // second key.
        CMac mac = new CMac(new AESEngine());
        mac.init(new KeyParameter(MAC_KEY));
        mac.update(data, 0, data.length);
        byte[] out = new byte[16];
        mac.doFinal(out, 0);
        return out;
    }

    /** Derivation input: nonce, diversifier 00..00 02 00, output length 0x00B0 (176 bits), round counter. */
    private static byte[] round(short nonce, int counter) {
        // The input is 16 bytes, one AES block: bytes 0-1 hold the nonce high byte first, 2-10 are
        // zero, 11-12 are 02 00, 13-14 are 00 B0, and 15 is the round counter.
        return new byte[]{(byte) (nonce >> 8), (byte) nonce, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x02, 0x00,
                0x00, (byte) 0xB0, (byte) counter};
    }

    @Test
    public void keysComeFromTwoCmacRoundsOverTheNonce() {
        SymmetricKeyPair pair = new SymmetricKeyPair(new SymmetricKey(EncryptionAlgorithm.AES_128, new byte[16]),
                new SymmetricKey(EncryptionAlgorithm.AES_128, MAC_KEY));
        // 0xA55A splits into A5 5A, the two bytes the first key must start with.
        short nonce = (short) 0xA55A;

        SessionKeyDeriver.SessionKeys keys = SessionKeyDeriver.deriveSessionKeys(pair, nonce);

        // Two rounds give 32 bytes, but 176 bits is only 22 bytes: 6 go to the first key and 16 to
        // the second.
        byte[] material = new byte[32];
        System.arraycopy(cmac(round(nonce, 1)), 0, material, 0, 16);
        System.arraycopy(cmac(round(nonce, 2)), 0, material, 16, 16);
        byte[] first = keys.getFirstKey();
        assertEquals(8, first.length);
        // the first key carries the nonce in clear, then six derived bytes
        assertArrayEquals(new byte[]{(byte) 0xA5, 0x5A}, Arrays.copyOf(first, 2));
        assertArrayEquals(Arrays.copyOfRange(material, 0, 6), Arrays.copyOfRange(first, 2, 8));
        // These are bytes 6 to 21 of the material, right after the six used in the first key.
        assertArrayEquals(Arrays.copyOfRange(material, 6, 22), keys.getSecondKey());

        // another nonce, other keys
        SessionKeyDeriver.SessionKeys other = SessionKeyDeriver.deriveSessionKeys(pair, (short) 0xA55B);
        assertFalse(Arrays.equals(keys.getSecondKey(), other.getSecondKey()));
    }
}
