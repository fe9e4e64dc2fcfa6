/*
 * Builds two SecureMessagingSession objects from the same KeyMaterial, one for the terminal and
 * one for the card, and passes traffic between them as TagList bytes. The counter helper reads the
 * low 8 bytes of the MAC chain, so each test can check how far a command, a response or a failed
 * check moved it. The first test follows one command and its response end to end and then replays
 * the response. The second checks a wrong status word, keys from other material and reset.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;
import com.assaabloy.seos.access.util.SeosException;

import org.junit.Test;

import java.util.Arrays;

/**
 * Secure messaging of an authenticated session: both sides derive the same keys from the
 * authentication material, commands go as cryptogram 85 + empty Le 97 + MAC 8E, and every
 * command and response moves the MAC chain's counter on, so a replayed or altered response fails.
 */
public class SecureMessagingSessionTest {

    /**
     * Uses fixed randoms of 0x11 and 0x22, with idA 01..08 and an idB that starts with the given
     * byte. Two calls with the same byte give equal keys, while 7 against 6 gives different ones.
     */
    private static KeyMaterial material(byte idB) {
        byte[] randomA = new byte[16];
        byte[] randomB = new byte[16];
        Arrays.fill(randomA, (byte) 0x11);
        Arrays.fill(randomB, (byte) 0x22);
        return new KeyMaterial(randomA, randomB, new byte[]{1, 2, 3, 4, 5, 6, 7, 8},
                new byte[]{idB, 9, 9, 9, 9, 9, 9, 9});
    }

    private static long counter(SecureMessagingSession session) {
        byte[] chain = session.getMacChain();
        // For a 16-byte chain these are the idB bytes at its start, for example 07 09 09 09 09 09
        // 09 09 before any command.
        return SecureMessagingSession.bytesToLong(Arrays.copyOfRange(chain, chain.length - 8, chain.length));
    }

    /** What the card side answers: encrypted data, the secured status word and the MAC. */
    private static TagList respond(SecureMessagingSession card, byte[] data, StatusWord status) {
        byte[] cryptogram = card.encrypt(data);
        return new TagList(new TagEntry(TagList.Tag.CRYPTOGRAM, cryptogram),
                new TagEntry(TagList.Tag.STATUS_WORD, status.toBytes()),
                new TagEntry(TagList.Tag.MAC, card.protectResponse(cryptogram)));
    }

    @Test
    public void commandAndResponseAreProtectedOverOneCountingChain() {
        SecureMessagingSession terminal = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_256, material((byte) 7));
        SecureMessagingSession card = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_256, material((byte) 7));
        // the chain starts as the first half-blocks of idA and idB
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7, 8, 7, 9, 9, 9, 9, 9, 9, 9}, terminal.getMacChain());
        long start = counter(terminal);

        byte[] data = new byte[32];
        Arrays.fill(data, (byte) 0x3C);
        // The header is CLA 0C, INS CB, P1 3F, P2 FF, with no data and no Le; the data to protect
        // goes to encodeCommand separately.
        ApduCommand command = new ApduCommand((byte) 0x0C, (byte) 0xCB, (byte) 0x3F, (byte) 0xFF, null, null);
        TagList secured = terminal.encodeCommand(command, data, null);
        assertEquals(start + 1, counter(terminal));

        byte[] encoded = secured.toBytes();
        assertEquals((byte) 0x85, encoded[0]);
        TagList parsed = TagList.fromBytes(encoded);
        byte[] cryptogram = parsed.get(TagList.Tag.CRYPTOGRAM).getData();
        assertFalse(Arrays.equals(data, cryptogram));
        assertArrayEquals(new byte[0], parsed.get(TagList.Tag.LENGTH_EXPECTED).getData());
        byte[] mac = parsed.get(TagList.Tag.MAC).getData();
        assertEquals(8, mac.length);

        // the card recomputes the command MAC over the cryptogram and Le objects and reads the data
        byte[] macInput = Arrays.copyOf(encoded, encoded.length - 10);
        // The terminal's later check passes only if this call moved the card's chain in step with
        // the terminal's.
        assertArrayEquals(mac, card.protectCommand(command.getHeader(), macInput));
        assertArrayEquals(data, card.decrypt(cryptogram));

        byte[] answer = new byte[16];
        Arrays.fill(answer, (byte) 0x42);
        TagList response = respond(card, answer, StatusWord.NO_ERROR);
        // Goes through bytes and back, so the parsed list, not the card's own object, is verified;
        // the terminal's chain moves a second time here.
        terminal.verifyResponse(TagList.fromBytes(response.toBytes()), StatusWord.NO_ERROR);
        assertEquals(start + 2, counter(terminal));
        assertEquals(SecureMessagingSession.SessionState2.RESPONSE, terminal.getState());
        assertArrayEquals(answer, terminal.decrypt(response.get(TagList.Tag.CRYPTOGRAM).getData()));

        // the same response again no longer matches the moved chain
        try {
            // The same bytes now fail, because the terminal's chain has moved past the value the
            // card's MAC was made with.
            terminal.verifyResponse(response, StatusWord.NO_ERROR);
            fail("replayed response accepted");
        } catch (SeosException expected) {
        }
    }

    @Test
    public void alteredStatusOrForeignKeysAreRejected() {
        SecureMessagingSession terminal = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_1, material((byte) 7));
        SecureMessagingSession card = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_1, material((byte) 7));
        // a plain status word other than the secured one
        TagList response = respond(card, new byte[16], StatusWord.NO_ERROR);
        try {
            // The card secured NO_ERROR, so a plain FILE_NOT_FOUND beside it is a mismatch.
            terminal.verifyResponse(response, StatusWord.FILE_NOT_FOUND);
            fail("status word mismatch accepted");
        } catch (SeosException expected) {
        }

        // keys derived from other material give other MACs
        SecureMessagingSession stranger = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_1, material((byte) 6));
        // This session has had no calls yet, so only the foreign keys can make its check fail.
        SecureMessagingSession fresh = SecureMessagingSession.create(EncryptionAlgorithm.AES_128, HashAlgorithm.SHA_1, material((byte) 7));
        try {
            fresh.verifyResponse(respond(stranger, new byte[16], StatusWord.NO_ERROR), StatusWord.NO_ERROR);
            fail("response of foreign keys accepted");
        } catch (SeosException expected) {
        }

        // reset goes back to the chain the session started with
        fresh.reset();
        // The terminal's initial send sequence counter stands for the starting chain, since both
        // sessions come from the same material.
        assertArrayEquals(terminal.getSessionResult().sendSequenceCounter(), fresh.getMacChain());
        assertEquals(SecureMessagingSession.SessionState2.INITIALIZED, fresh.getState());
    }
}
