/*
 * Checks the card runtime directly, with no Android parts involved. It covers TLV length encoding
 * and decoding with its error statuses, applet registration by AID, SELECT and command dispatch
 * through static ProtocolFacade calls, and the stream pattern scanner. EchoApplet records what the
 * runtime does to it, and send turns raw APDU bytes into the status word the runtime answers.
 * Registrations land in state reached through static calls, so each test uses AIDs no other test
 * registers, and a second registration of the same AID is refused.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

/**
 * The card runtime the secure element emulation runs on: BER-TLV lengths, applet
 * registration and APDU dispatch with its status words.
 */
public class CardRuntimeTlvTest {

    @Test
    public void tlvLengthsUseShortAnd81And82Forms() {
        byte[] out = new byte[8];
        // Lengths below 128 take one byte, so tag 0x30 with length 5 gives 2 bytes in all.
        assertEquals(2, TlvLength.writeTlvLength(out, (short) 0, (short) 0x30, (short) 5));
        assertArrayEquals(new byte[]{0x30, 5}, Arrays.copyOf(out, 2));
        // 200 needs the 0x81 form, a marker byte then one length byte, which makes 3 bytes with
        // the tag.
        assertEquals(3, TlvLength.writeTlvLength(out, (short) 0, (short) 0x30, (short) 200));
        assertArrayEquals(new byte[]{0x30, (byte) 0x81, (byte) 200}, Arrays.copyOf(out, 3));
        // a two-byte tag and a length over 255
        assertEquals(5, TlvLength.writeTlvLength(out, (short) 0, (short) 0x7F21, (short) 300));
        // 300 = 0x012C is written big-endian after 0x82, and with the two-byte tag that makes 5
        // bytes.
        assertArrayEquals(new byte[]{0x7F, 0x21, (byte) 0x82, 0x01, 0x2C}, Arrays.copyOf(out, 5));

        assertEquals(0x7F21, TlvLength.readTag(out, (short) 0) & 0xFFFF);
        assertEquals(300, TlvLength.readLengthValue(out, (short) 0));
        // The size counts tag, length field and value, 2 + 3 + 300 = 305, and is read from the
        // header alone even though the 8-byte buffer holds no value.
        assertEquals(2 + 3 + 300, TlvLength.readTlvSize(out, (short) 0));
        assertEquals(203, TlvLength.readTlvSize(new byte[]{0x30, (byte) 0x81, (byte) 200}, (short) 0));
    }

    @Test
    public void malformedTlvLengthsAreRejectedWithWrongData() {
        // 0x85 announces five length bytes, which readTlvSize rejects with status 0x6A80.
        byte[] fiveLengthBytes = {0x30, (byte) 0x85, 0, 0, 0, 0, 1};
        try {
            TlvLength.readTlvSize(fiveLengthBytes, (short) 0);
            fail();
        } catch (StatusException e) {
            assertEquals((short) 0x6A80, e.getReason());
        }
        // indefinite length: refused when sizing, reported as -1 when reading the length
        byte[] indefinite = {0x30, (byte) 0x80};
        assertEquals(-1, TlvLength.readLengthValue(indefinite, (short) 0));
        try {
            TlvLength.readTlvSize(indefinite, (short) 0);
            fail();
        } catch (StatusException e) {
            assertEquals((short) 0x6A80, e.getReason());
        }
    }

    /** Answers INS 01 with status 9000 and any other INS with the status in P1 P2. */
    static class EchoApplet extends AbstractSession {
        int commands;
        boolean selected;

        @Override
        public boolean select() {
            selected = true;
            return true;
        }

        @Override
        public void deselect() {
            selected = false;
        }

        @Override
        public void dispatch(CardApdu apdu) {
            // Counted before the INS check, so commands that end in an error status count too.
            commands++;
            byte[] buffer = apdu.getBuffer();
            // INS is buffer[1]; for any other INS, P1 and P2 are read as one short and thrown as
            // the status, so 69 82 gives 0x6982.
            if (buffer[1] != 0x01) {
                StatusException.throwStatus(ByteArrayUtil.readShort(buffer, (short) 2));
            }
        }
    }

    private static byte[] send(byte[] apdu) {
        return ProtocolFacade.unwrapState(new ParsedApduCommand(apdu)).getResponseData();
    }

    @Test
    public void selectedAppletReceivesCommandsAndItsStatusWords() {
        byte[] aid = {(byte) 0xA0, 0, 0, 0x04, 0x40, 0x00, 0x01};
        byte[] otherAid = {(byte) 0xA0, 0, 0, 0x04, 0x40, 0x00, 0x02};
        EchoApplet applet = new EchoApplet();
        EchoApplet other = new EchoApplet();
        applet.write(aid, (short) 0, (byte) aid.length);
        other.write(otherAid, (short) 0, (byte) otherAid.length);

        // SELECT by name: CLA 00, INS A4, P1 04, P2 00, Lc 7, then the AID.
        byte[] select = {0x00, (byte) 0xA4, 0x04, 0x00, 7, (byte) 0xA0, 0, 0, 0x04, 0x40, 0x00, 0x01};
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, send(select));
        assertTrue(applet.selected);
        assertTrue(ProtocolFacade.checkMessage(applet));

        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, send(new byte[]{(byte) 0x80, 0x01, 0, 0}));
        assertArrayEquals(new byte[]{0x69, (byte) 0x82}, send(new byte[]{(byte) 0x80, 0x02, 0x69, (byte) 0x82}));
        // Only the two commands reached dispatch; the SELECT went to select() and was not counted.
        assertEquals(2, applet.commands);
        assertEquals(0, other.commands);

        // selecting the other applet deselects the first and remembers it as the previous one
        select[select.length - 1] = 0x02;
        assertArrayEquals(new byte[]{(byte) 0x90, 0x00}, send(select));
        assertFalse(applet.selected);
        assertTrue(ProtocolFacade.getPreviousAid().equals(new KeyBytes(aid, (short) 0, (byte) aid.length)));
    }

    @Test
    public void unknownOrDuplicateAidsAreRefused() {
        byte[] aid = {(byte) 0xA0, 0, 0, 0x04, 0x40, 0x00, 0x03};
        new EchoApplet().write(aid, (short) 0, (byte) aid.length);
        try {
            new EchoApplet().write(aid, (short) 0, (byte) aid.length);
            fail();
        } catch (CardStatusException e) {
            // A duplicate AID fails with reason 1, and a length of 4 below gets the same reason.
            assertEquals(1, e.getReason());
        }
        // AIDs are 5 to 16 bytes
        try {
            new EchoApplet().write(aid, (short) 0, (byte) 4);
            fail();
        } catch (CardStatusException e) {
            assertEquals(1, e.getReason());
        }
        byte[] unknown = {(byte) 0xA0, 0, 0, 0x09, 0x09};
        // Selecting an AID that nobody registered answers 6A82 rather than throwing.
        byte[] response = ProtocolFacade.wrapMessage(new KeyBytes(unknown, (short) 0, (byte) 5)).getResponseData();
        assertArrayEquals(new byte[]{0x6A, (byte) 0x82}, response);
    }

    @Test
    public void patternScannerFindsPatternsWithHighBytes() throws Exception {
        File file = File.createTempFile("scan", ".bin");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[]{1, (byte) 0x90, 0x00, 2});
        HexBytes[] targets = {new HexBytes(new byte[]{(byte) 0x90, 0x00})};
        int[][] failure = StreamPatternScanner.buildFailureTables(targets);
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            // The result is the index of the matching target, 0, not the offset 1 where 90 00
            // sits; the 0x90 byte is negative as a Java byte and still matches.
            assertEquals(0, StreamPatternScanner.findFirstMatch(raf, targets, failure, 4));
            // The file is rewound so the second search starts at the first byte again.
            raf.seek(0);
            assertEquals(Collections.singleton(0), StreamPatternScanner.findAllMatches(raf, targets, failure, 4));
        }
    }

    @Test
    public void patternScannerFindsAPatternAfterAPartialRepeat() throws Exception {
        File file = File.createTempFile("scan", ".bin");
        file.deleteOnExit();
        // ABAAA sits at offset 3: the first four bytes match ABAA and the fifth fails, so the
        // failure table must fall back to the last A read rather than restart past it, or the
        // match is missed.
        Files.write(file.toPath(), "ABAABAAA".getBytes());
        HexBytes[] targets = {new HexBytes("ABAAA".getBytes())};
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            assertEquals(0, StreamPatternScanner.findFirstMatch(raf, targets,
                    StreamPatternScanner.buildFailureTables(targets), 8));
        }
    }

    @Test
    public void patternScannerLooksOnlyAtTheBytesTheLastReadFilled() throws Exception {
        File file = File.createTempFile("scan", ".bin");
        file.deleteOnExit();
        // The only AB is at bytes 3000 and 3001 of 4100 zero bytes.
        byte[] data = new byte[4100];
        data[3000] = 'A';
        data[3001] = 'B';
        Files.write(file.toPath(), data);
        try (StreamPatternScanner scanner = new StreamPatternScanner(file, 2)) {
            assertTrue(scanner.fillBuffer());
            assertTrue(scanner.matches("AB".getBytes()));
            // The second fill reads the rest of the file, which holds no AB, so bytes from the
            // first read that are still in the buffer must not match.
            assertTrue(scanner.fillBuffer());
            assertFalse(scanner.matches("AB".getBytes()));
        }
    }
}
