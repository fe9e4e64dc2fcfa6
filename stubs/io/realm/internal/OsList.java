// Stand-in for io.realm.internal.OsList (Realm Java): a list column of a row (values kept in the cell).
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

public class OsList {

    private final List<Object> values;

    @SuppressWarnings("unchecked")
    public OsList(UncheckedRow row, long column) {
        Object cell = row.getTable().get(column, row.getIndex());
        if (cell == null) {
            cell = new ArrayList<>();
            row.getTable().put(column, row.getIndex(), cell);
        }
        this.values = (List<Object>) cell;
    }

    /** The cell's values, which a RealmList over this column shares. */
    public List<Object> values() {
        return values;
    }

    public long size() {
        return values.size();
    }

    public void removeAll() {
        values.clear();
    }

    public void addString(String value) {
        values.add(value);
    }

    public void addNull() {
        values.add(null);
    }

    /** Appends a link to the row at rowIndex of the linked table. */
    public void addRow(long rowIndex) {
        values.add(rowIndex);
    }

    public void setRow(long position, long rowIndex) {
        values.set((int) position, rowIndex);
    }
}
