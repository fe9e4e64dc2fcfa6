/*
 * Holds a list of ApduResponse packets built by PacketSplitter, either from raw bytes or from an
 * end-of-transmission message, and hands them out one at a time through a cursor. Loading or
 * clearing replaces the list and resets the cursor to zero. next() reads and advances the cursor,
 * and isFinished() reports when the cursor has reached the list size.
 */
package gallera;

import java.util.ArrayList;
import java.util.List;

public class FragmentBuffer {
    private int cursor;
    private List<ApduResponse> packets = new ArrayList();

    public void clear() {
        this.packets = new ArrayList();
        this.cursor = 0;
    }

    /**
     * Returns the packet at the cursor and then advances it; once the cursor equals the list size,
     * List.get throws IndexOutOfBoundsException.
     */
    public ApduResponse next() {
        List<ApduResponse> list = this.packets;
        int cursor2 = this.cursor;
        this.cursor = cursor2 + 1;
        return list.get(cursor2);
    }

    public void loadMessage(EndOfTransmission endOfTransmission, PacketSplitter packetSplitter) {
        this.packets = packetSplitter.fragmentMessage(endOfTransmission);
        this.cursor = 0;
    }

    public void load(byte[] data, PacketSplitter packetSplitter) {
        this.packets = packetSplitter.fragment(data);
        this.cursor = 0;
    }

    public boolean hasCurrent() {
        // True only before the first next() call and only when at least one packet is loaded.
        return this.cursor == 0 && !this.packets.isEmpty();
    }

    public boolean isFinished() {
        return this.cursor == this.packets.size();
    }

    /**
     * Only indices below the packet count are accepted, so the cursor can't be set directly to the
     * finished position.
     */
    public void setCursor(int i) {
        if (i < this.packets.size()) {
            this.cursor = i;
            return;
        }
        throw new IllegalArgumentException(StringDecoder2.decodeChecked("", '\u0018', '\u00ce', '\0'));
    }

    public int getCursor() {
        return this.cursor;
    }
}
