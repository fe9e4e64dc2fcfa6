// Stand-in for io.realm.internal.objectstore.OsObjectBuilder (Realm Java): collects column values, then
// writes them into a new row or into the row holding the same primary key.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OsObjectBuilder {

    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * Both maxColumnIndex and flags are ignored, while Realm's builder acts on the flags, for
     * example skipping values that are unchanged when CHECK_SAME_VALUES_BEFORE_SET is set.
     */
    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long column, String value) {
        values.put(column, value);
    }

    public void addBoolean(long column, Boolean value) {
        values.put(column, value);
    }

    public void addInteger(long column, Number value) {
        values.put(column, value == null ? null : value.longValue());
    }

    public void addFloat(long column, Float value) {
        values.put(column, value);
    }

    public void addDouble(long column, Double value) {
        values.put(column, value);
    }

    public void addNull(long column) {
        values.put(column, null);
    }

    /** A link: the row index of the managed object, null for none. */
    public void addObject(long column, RealmModel value) {
        values.put(column, value == null ? null : rowIndex(value));
    }

    /** A list of links: the row indices of the managed objects. */
    public <T extends RealmModel> void addObjectList(long column, RealmList<T> list) {
        List<Object> rows = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                rows.add(rowIndex(item));
            }
        }
        values.put(column, rows);
    }

    private static long rowIndex(RealmModel value) {
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Only managed objects can be linked: " + value);
        }
        return ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex();
    }

    public void addStringList(long column, RealmList<String> list) {
        values.put(column, list == null ? new ArrayList<>() : new ArrayList<Object>(list));
    }

    public UncheckedRow createNewObject() {
        UncheckedRow row = table.getUncheckedRow(io.realm.internal.OsObject.createRow(table));
        write(row);
        return row;
    }

    /** Writes into the row whose first collected column (the primary key) holds the same value. */
    public void updateExistingObject() {
        Map.Entry<Long, Object> key = values.entrySet().iterator().next();
        long index = table.findFirstString(key.getKey(), key.getValue() == null ? null : key.getValue().toString());
        write(table.getUncheckedRow(index < 0 ? io.realm.internal.OsObject.createRow(table) : index));
    }

    private void write(UncheckedRow row) {
        for (Map.Entry<Long, Object> e : values.entrySet()) {
            if (e.getValue() instanceof String || e.getValue() == null) {
                row.setString(e.getKey(), (String) e.getValue());
            } else if (e.getValue() instanceof Boolean) {
                row.setBoolean(e.getKey(), (Boolean) e.getValue());
            } else if (e.getValue() instanceof Long) {
                row.setLong(e.getKey(), (Long) e.getValue());
            } else if (e.getValue() instanceof Float) {
                row.setFloat(e.getKey(), (Float) e.getValue());
            } else if (e.getValue() instanceof Double) {
                row.setDouble(e.getKey(), (Double) e.getValue());
            } else {
                io.realm.internal.OsList list = new io.realm.internal.OsList(row, e.getKey());
                list.removeAll();
                for (Object item : (Iterable<?>) e.getValue()) {
                    list.values().add(item);
                }
            }
        }
    }
}
