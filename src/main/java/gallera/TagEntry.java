/*
 * Holds one tag and value and writes them through FluentOutputStream as the tag bytes, a length
 * field and the value bytes.
 */
package gallera;

import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;

/** One secure-messaging data object of a TagList: its tag and value, encoded as BER-TLV. */
public class TagEntry {
    private final TagList.Tag tag;
    private final byte[] data;

    public TagEntry(TagList.Tag tag, byte[] data) {
        this.tag = tag;
        this.data = ArrayUtils.copy(data);
    }

    public TagList.Tag getTag() {
        return tag;
    }

    public byte[] getData() {
        return ArrayUtils.copy(data);
    }

    public byte[] encode() {
        // The length field is written from data.length, so a 3-byte value yields tag bytes, the
        // encoded length 3, then those 3 bytes.
        return new FluentOutputStream().write(tag.getValue()).writeLength(data.length).write(data).toByteArray();
    }

    @Override
    public String toString() {
        return tag + "=" + HexUtils.toHex(data);
    }
}
