/*
 * Exercises PacketSplitter, which cuts an APDU into frames sized from the MTU and parses them
 * back, and FragmentBuffer, which hands the frames out one at a time under a cursor. Each frame
 * carries a type and a count of frames still to come. The tests check those counts, the
 * reassembled bytes, the MTU limits, and the one-frame end-of-transmission message that starts
 * with a status byte.
 */
package gallera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.util.List;

/** APDUs over BLE: split to the MTU, framed with type and count, read back, end of transmission. */
public class BleApduFramingTest {

    private static byte[] apdu(int length) {
        byte[] data = new byte[length];
        // Each position gets a distinct byte, so a dropped or reordered chunk changes the joined
        // array.
        for (int i = 0; i < length; i++) {
            data[i] = (byte) (i * 7 + 3);
        }
        return data;
    }

    @Test
    public void longApduIsSplitIntoCountedFramesThatReassemble() {
        PacketSplitter splitter = new PacketSplitter(); // MTU 23: 20 bytes a frame, 19 of payload
        byte[] apdu = apdu(50);

        List<ApduResponse> frames = splitter.fragment(apdu);

        // 50 bytes at 19 a frame split as 19 + 19 + 12, giving three frames.
        assertEquals(3, frames.size());
        assertEquals(ApduResponse.Type.FIRST, frames.get(0).getType());
        // The count falls 2, 1, 0, so the last frame always has count 0.
        assertEquals(2, frames.get(0).getCount());
        assertEquals(ApduResponse.Type.MIDDLE, frames.get(1).getType());
        assertEquals(1, frames.get(1).getCount());
        assertEquals(ApduResponse.Type.LAST, frames.get(2).getType());
        assertEquals(0, frames.get(2).getCount());
        ByteArrayOutputStream joined = new ByteArrayOutputStream();
        for (ApduResponse frame : frames) {
            byte[] wire = frame.getBytes();
            // getMaxPayload is the whole-frame limit, header byte included (20 at MTU 23), so
            // every wire frame must fit in it.
            assertTrue(wire.length <= splitter.getMaxPayload());
            // the receiver reads each frame back from the wire bytes
            ApduResponse read = splitter.parse(wire);
            // Parsing the wire bytes must rebuild a frame equal to the one that was sent.
            assertEquals(frame, read);
            joined.write(read.getPayload(), 0, read.getPayload().length);
        }
        assertArrayEquals(apdu, joined.toByteArray());
        assertTrue(frames.get(2).isLast());
        assertFalse(frames.get(0).isLast());
    }

    @Test
    public void shortApduIsOneFrameAndMtuSetsTheFrameSize() {
        PacketSplitter splitter = new PacketSplitter();
        // 19 bytes fill exactly one frame's payload, so a single SINGLE frame results.
        List<ApduResponse> frames = splitter.fragment(apdu(19));
        assertEquals(1, frames.size());
        assertEquals(ApduResponse.Type.SINGLE, frames.get(0).getType());
        assertTrue(frames.get(0).isLast());

        splitter.setMtu(100);
        // MTU 100 gives 97-byte frames, which hold 96 payload bytes. So 96 bytes fit in one frame
        // and 97 need two.
        assertEquals(97, splitter.getMaxPayload());
        assertEquals(1, splitter.fragment(apdu(96)).size());
        assertEquals(2, splitter.fragment(apdu(97)).size());
    }

    @Test
    public void mtuOutsideBleLimitsAndOversizedFramesAreRejected() {
        PacketSplitter splitter = new PacketSplitter();
        // 22 and 518 lie on either side of the accepted range. Both are refused, and the MTU stays
        // at 23, as the 20 below shows.
        for (int mtu : new int[]{22, 518}) {
            try {
                splitter.setMtu(mtu);
                fail("MTU " + mtu + " accepted");
            } catch (IllegalArgumentException expected) {
            }
        }
        assertEquals(20, splitter.getMaxPayload());
        try {
            // 21 bytes exceed the 20-byte frame limit at the default MTU.
            splitter.parse(new byte[21]);
            fail("frame larger than the MTU accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void endOfTransmissionIsOneDataFrameLedByItsStatus() {
        PacketSplitter splitter = new PacketSplitter();
        FragmentBuffer buffer = new FragmentBuffer();
        buffer.loadMessage(new EndOfTransmission((byte) 4, new byte[]{0x12, 0x34}), splitter);

        assertTrue(buffer.hasCurrent());
        ApduResponse frame = buffer.next();
        assertTrue(buffer.isFinished());
        assertEquals(ApduResponse.Type.DATA, frame.getType());
        assertTrue(frame.isFinal());
        // The status byte comes first, followed by the data bytes.
        assertArrayEquals(new byte[]{4, 0x12, 0x34}, frame.getPayload());
        // the reader's side reads the status back from the payload
        EndOfTransmission received = new EndOfTransmission(splitter.parse(frame.getBytes()).getPayload());
        assertEquals(4, received.getStatus());
        assertArrayEquals(new byte[]{0x12, 0x34}, received.getData());

        try {
            // 1 status byte + 20 data bytes = 21, more than the 19 payload bytes one frame holds.
            splitter.fragmentMessage(new EndOfTransmission((byte) 1, apdu(20)));
            fail("end of transmission longer than a frame accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void fragmentBufferWalksTheFramesInOrder() {
        PacketSplitter splitter = new PacketSplitter();
        FragmentBuffer buffer = new FragmentBuffer();
        // 40 bytes split as 19 + 19 + 2, so the buffer holds FIRST, MIDDLE and LAST.
        buffer.load(apdu(40), splitter);
        assertTrue(buffer.hasCurrent());
        assertEquals(ApduResponse.Type.FIRST, buffer.next().getType());
        assertFalse(buffer.hasCurrent());
        assertEquals(ApduResponse.Type.MIDDLE, buffer.next().getType());
        assertEquals(ApduResponse.Type.LAST, buffer.next().getType());
        assertTrue(buffer.isFinished());
        // Setting the cursor rewinds the buffer; index 1 is the middle frame, and 3 lies past the
        // last index, 2.
        buffer.setCursor(1);
        assertEquals(ApduResponse.Type.MIDDLE, buffer.next().getType());
        try {
            buffer.setCursor(3);
            fail("cursor past the last frame accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
