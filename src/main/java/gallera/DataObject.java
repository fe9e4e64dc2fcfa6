/*
 * Pairs a TLV tag with value bytes and encodes them on demand as tag bytes, then length, then
 * value.
 */
package gallera;

import tlv.Tlv.TlvTag;
import com.assaabloy.seos.access.internal.util.ArrayUtils;
import com.assaabloy.seos.access.internal.util.FluentOutputStream;
import com.assaabloy.seos.access.internal.util.HexUtils;

public class DataObject {

    private final TlvTag type;
    private final byte[] data;

    public DataObject(TlvTag type, byte[] data) {
        this.type = type;
        // Stores the result of ArrayUtils.copy, and getData also hands back a copy through
        // ArrayUtils.copy.
        this.data = ArrayUtils.copy(data);
    }

    public static DataObject empty(TlvTag type) {
        return DataObject.of(type, new byte[0]);
    }

    public static DataObject of(TlvTag type, byte[] data) {
        return new DataObject(type, data);
    }

    /**
     * Returns the full encoded size, tag and length bytes included, and builds the whole encoding
     * on each call.
     */
    public int getLength() {
        return toBytes().length;
    }

    public byte[] getData() {
        return ArrayUtils.copy(data);
    }

    public TlvTag getType() {
        return type;
    }

    public byte[] toBytes() {
        return new FluentOutputStream()
                .write(type.getTagBytes())
                .writeLength(data.length)
                .write(data)
                .toByteArray();
    }

    @Override
    public String toString() {
        // Shows the tag name and the value bytes in hex, without the length.
        return type.name() + " " + HexUtils.toHex(data);
    }
}
