// Stand-in for io.realm.internal.ColumnInfo (Realm Java): base of the proxies' column-index holders.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public abstract class ColumnInfo {

    private final Map<String, Long> indices;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this.indices = new HashMap<>(mapSize);
        this.mutable = true;
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
        this.indices = new HashMap<>(src == null ? 0 : src.indices.size());
        if (src != null) {
            indices.putAll(src.indices);
        }
        this.mutable = mutable;
    }

    /** Records where a field's column is and returns its index. */
    protected final long addColumnDetails(String javaName, String internalName, OsObjectSchemaInfo objectSchemaInfo) {
        long index = objectSchemaInfo.getColumnIndex(internalName);
        indices.put(javaName, index);
        return index;
    }

    public long getColumnIndex(String javaName) {
        Long index = indices.get(javaName);
        return index == null ? -1 : index;
    }

    public boolean isMutable() {
        return mutable;
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
