/*
 * Builds a TagList with 85, 99 and 8E objects and checks its bytes, the parse round trip and the
 * encoding without the MAC. It then checks that parsing skips an unknown tag but rejects a
 * truncated object.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.assaabloy.seos.access.util.SeosException;

import org.junit.Test;

import java.util.Arrays;

/** The TLV list of a secure-messaging APDU: cryptogram 85, Le 97, status 99, MAC 8E. */
public class SecureMessagingTlvTest {

    @Test
    public void tagListIsEncodedAndParsedAsBerTlv() {
        // 130 is above 127, so the length no longer fits the one-byte short form.
        byte[] cryptogram = new byte[130];
        Arrays.fill(cryptogram, (byte) 0x5C);
        TagList list = new TagList(new TagEntry(TagList.Tag.CRYPTOGRAM, cryptogram),
                new TagEntry(TagList.Tag.STATUS_WORD, new byte[]{(byte) 0x90, 0x00}),
                new TagEntry(TagList.Tag.MAC, new byte[]{1, 2, 3, 4, 5, 6, 7, 8}));

        byte[] encoded = list.toBytes();

        // a value over 127 bytes takes the long length form 81 xx
        assertArrayEquals(new byte[]{(byte) 0x85, (byte) 0x81, (byte) 130}, Arrays.copyOf(encoded, 3));
        // The cryptogram takes a 3-byte header plus 130, the status 99 02 90 00 takes 4, and the
        // MAC 8E 08 plus 8 bytes takes 10: 147 in all.
        assertEquals(3 + 130 + 4 + 10, encoded.length);
        TagList parsed = TagList.fromBytes(encoded);
        assertArrayEquals(cryptogram, parsed.get(TagList.Tag.CRYPTOGRAM).getData());
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, parsed.get(TagList.Tag.STATUS_WORD).getData());
        assertArrayEquals(encoded, parsed.toBytes());
        // the MAC is computed over everything but the MAC object itself
        assertArrayEquals(Arrays.copyOf(encoded, 3 + 130 + 4), parsed.toBytesWithoutMac());
    }

    @Test
    public void unknownTagsAreSkippedAndBrokenDataIsRejected() {
        // 53 01 07 is an object with an unknown tag and is skipped; 97 01 00 is an Le object
        // holding 00.
        TagList parsed = TagList.fromBytes(new byte[]{0x53, 0x01, 0x07, (byte) 0x97, 0x01, 0x00});
        assertNull(parsed.get(TagList.Tag.CRYPTOGRAM));
        assertArrayEquals(new byte[]{0x00}, parsed.get(TagList.Tag.LENGTH_EXPECTED).getData());
        // The skipped object is gone when the list is encoded again.
        assertArrayEquals(new byte[]{(byte) 0x97, 0x01, 0x00}, parsed.toBytes());

        try {
            // The length byte says 08, but only 3 value bytes follow.
            TagList.fromBytes(new byte[]{(byte) 0x8E, 0x08, 1, 2, 3});
            fail("truncated MAC object accepted");
        } catch (SeosException expected) {
        }
        try {
            // fromBytes skips unknown tags, but looking one up directly throws.
            TagList.Tag.fromValue((byte) 0x53);
            fail("unknown tag accepted");
        } catch (EnumConstantNotPresentException expected) {
        }
    }
}
