/*
 * Pairs a type byte with a data array. The data passes through ArrayUtils.copy both when stored
 * and when returned by getData.
 */
package gallera;

import com.assaabloy.mobilekeys.common.tools.ArrayUtils;

public class TaggedPayload {
    private final byte type;
    private final byte[] data;

    public TaggedPayload(byte type, byte[] data) {
        this.type = type;
        this.data = ArrayUtils.copy(data);
    }

    public byte[] getData() {
        return ArrayUtils.copy(this.data);
    }

    public byte getType() {
        return this.type;
    }
}
