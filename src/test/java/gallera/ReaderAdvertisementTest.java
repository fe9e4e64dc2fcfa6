/*
 * Tests how BleProfile encodes and reads back the advertisement payload: opening types, RSSI
 * levels and the passive and compact flags. Anything it cannot read must fall back to the exact
 * DEFAULT instance. Also tests how ReaderOpeningResult maps a reader's result code to an
 * OpeningStatus and splits off its payload.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;
import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.profile.CommunicationProfileVersion;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.Set;

/** What a reader advertises (opening types, RSSI ranges) and the result code it answers an opening with. */
public class ReaderAdvertisementTest {
    /**
     * The fallback profile, compared by identity with assertSame. Its values matter only in that
     * they are this object.
     */
    private static final BleProfile DEFAULT = new BleProfile((byte) 0, -60, -40, -70, -80, true, false, false,
            new byte[0], "default", EnumSet.noneOf(OpeningType.class));

    /**
     * Wraps the bytes in a ByteBuffer and supplies DEFAULT as the fallback for unreadable input.
     */
    private static BleProfile parse(byte[] advertisement, short serviceId) {
        return BleProfile.parseOrDefault(ByteBuffer.wrap(advertisement), serviceId, DEFAULT);
    }

    @Test
    public void advertisedProfileIsReadBack() {
        Set<OpeningType> types = EnumSet.of(OpeningType.PROXIMITY, OpeningType.SEAMLESS);
        // complex header (with idle level) flagged by the extended bit
        byte[] complex = BleProfile.encodeAdvertisement(types, -65, -45, -75, -85, true, false, true, false, 0, 0);

        // Encoded with the advertised service id, so it must parse rather than fall back.
        BleProfile profile = parse(complex, BleProfile.ADVERTISED_SERVICE_ID);

        assertEquals(CommunicationProfileVersion.V1, profile.getProfileVersion());
        assertEquals(types, profile.getOpeningTypes());
        // The encoder's second flag comes back as isPassive and its third as isCompact. The simple
        // case below swaps them.
        assertFalse(profile.isPassive());
        assertTrue(profile.isCompact());
        assertEquals(-65, profile.getRssiConfiguration().getRssiInitiatorsOuter());
        assertEquals(-45, profile.getRssiConfiguration().getRssiInitiatorsInner());
        assertEquals(-75, profile.getRssiConfiguration().getRssiResponders());
        assertEquals(-85, profile.getRssiConfiguration().getRssiIdle());

        // the simple header has no idle level and a passive reader clears the enabled flag
        byte[] simple = BleProfile.encodeAdvertisement(EnumSet.of(OpeningType.MOTION), -60, -50, -70, -80, false, true, false, false, 0, 0);
        BleProfile passive = parse(simple, BleProfile.ADVERTISED_SERVICE_ID);
        assertEquals(EnumSet.of(OpeningType.MOTION), passive.getOpeningTypes());
        assertTrue(passive.isPassive());
        assertFalse(passive.isCompact());
        // (byte) 0xB5 widens to -75. The idle level read back is -75, not the -80 handed to the
        // encoder.
        assertEquals((byte) 0xB5, passive.getRssiConfiguration().getRssiIdle());
        // supportsOpeningType answers only for the advertised types.
        assertTrue(passive.supportsOpeningType(OpeningType.MOTION));
        assertFalse(passive.supportsOpeningType(OpeningType.PROXIMITY));
    }

    @Test
    public void foreignOrBrokenAdvertisementsGiveTheDefaultProfile() {
        byte[] advertisement = BleProfile.encodeAdvertisement(EnumSet.of(OpeningType.PROXIMITY), -65, -45, -75, -85, true, false, false, false, 0, 0);
        // The payload is well formed, but a service id other than ADVERTISED_SERVICE_ID gives the
        // default.
        assertSame(DEFAULT, parse(advertisement, (short) 0x1234));
        // A one-byte payload is too short to read and gives the default.
        assertSame(DEFAULT, parse(new byte[]{0x15}, BleProfile.ADVERTISED_SERVICE_ID));
        // version 2 is not read
        assertSame(DEFAULT, parse(new byte[]{0x24, (byte) 0x81, -60, -40, -70}, BleProfile.ADVERTISED_SERVICE_ID));
    }

    @Test
    public void openingResultCodesMapToStatuses() {
        // In the array form the first byte is the code and the rest is payload. Code 1 maps to
        // SUCCESS.
        assertEquals(OpeningStatus.SUCCESS, new ReaderOpeningResult(new byte[]{1, 0x0A, 0x0B}).getStatus());
        assertEquals(OpeningStatus.REJECTED, new ReaderOpeningResult((byte) 2).getStatus());
        assertEquals(OpeningStatus.READER_ANTI_PASSBACK, new ReaderOpeningResult((byte) 3).getStatus());
        // The byte loop covers codes 4, 5 and 6 inclusive. All three give TIMED_OUT and lie in the
        // timed-out range.
        for (byte code = 4; code <= 6; code++) {
            ReaderOpeningResult timedOut = new ReaderOpeningResult(code);
            assertEquals(OpeningStatus.TIMED_OUT, timedOut.getStatus());
            assertTrue(timedOut.isTimedOutRange());
        }
        // Code 7 and an unlisted code such as 0x42 both map to READER_FAILURE.
        assertEquals(OpeningStatus.READER_FAILURE, new ReaderOpeningResult((byte) 7).getStatus());
        assertEquals(OpeningStatus.READER_FAILURE, new ReaderOpeningResult((byte) 0x42).getStatus());

        assertArrayEquals(new byte[]{0x0A, 0x0B}, new ReaderOpeningResult(new byte[]{1, 0x0A, 0x0B}).getPayload());
        // An empty array yields code -1, READER_FAILURE and an empty, non-null payload.
        ReaderOpeningResult empty = new ReaderOpeningResult(new byte[0]);
        assertEquals(-1, empty.getCode());
        assertEquals(OpeningStatus.READER_FAILURE, empty.getStatus());
        assertArrayEquals(new byte[0], empty.getPayload());
    }
}
