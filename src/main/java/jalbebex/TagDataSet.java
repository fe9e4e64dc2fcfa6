/*
 * Stores parsed values by tag, keeping the order in which each tag first arrived. getValue returns
 * a copy, or null for an absent tag, while put stores the array it is given.
 */
package jalbebex;

import java.util.LinkedHashMap;
import java.util.Map;

/** Tagged data objects by tag. */
public final class TagDataSet {
    private final Map<Integer, byte[]> values = new LinkedHashMap<>();

    void put(int tag, byte[] value) {
        values.put(tag, value);
    }

    void addAll(TagDataSet other) {
        values.putAll(other.values);
    }

    public boolean containsTag(int tag) {
        return values.containsKey(tag);
    }

    public byte[] getValue(int tag) {
        byte[] value = values.get(tag);
        return value == null ? null : value.clone();
    }
}
