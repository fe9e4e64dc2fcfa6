// Stand-in for io.realm.internal.Table (Realm Java): rows of one model class as arrays of column values,
// reachable by a handle number where the proxies pass a native pointer.
package io.realm.internal;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class Table {

    /** What the find methods give when no row matches. */
    public static final long NO_MATCH = -1;

    private static final AtomicLong NEXT_HANDLE = new AtomicLong(1);
    private static final Map<Long, Table> BY_HANDLE = new ConcurrentHashMap<>();

    private final String name;
    private final long handle;
    final List<Object[]> rows = new ArrayList<>();

    public Table(String name) {
        this.name = name;
        this.handle = NEXT_HANDLE.getAndIncrement();
        BY_HANDLE.put(handle, this);
    }

    public String getName() {
        return name;
    }

    public long getNativePtr() {
        return handle;
    }

    private static Table of(long handle) {
        Table table = BY_HANDLE.get(handle);
        if (table == null) {
            throw new IllegalStateException("No table for handle " + handle);
        }
        return table;
    }

    synchronized long addRow() {
        rows.add(new Object[0]);
        return rows.size() - 1;
    }

    public synchronized Object get(long column, long row) {
        Object[] cells = rows.get((int) row);
        return column < cells.length ? cells[(int) column] : null;
    }

    public synchronized void put(long column, long row, Object value) {
        Object[] cells = rows.get((int) row);
        if (column >= cells.length) {
            cells = java.util.Arrays.copyOf(cells, (int) column + 1);
            rows.set((int) row, cells);
        }
        cells[(int) column] = value;
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    /**
     * Every setter here ignores isDefault, while Realm passes it on to mark the write as a default
     * value.
     */
    public void setString(long column, long row, String value, boolean isDefault) {
        put(column, row, value);
    }

    public void setBoolean(long column, long row, boolean value, boolean isDefault) {
        put(column, row, value);
    }

    public void setLong(long column, long row, long value, boolean isDefault) {
        put(column, row, value);
    }

    public void setFloat(long column, long row, float value, boolean isDefault) {
        put(column, row, value);
    }

    public void setDouble(long column, long row, double value, boolean isDefault) {
        put(column, row, value);
    }

    public void setNull(long column, long row, boolean isDefault) {
        put(column, row, null);
    }

    public void setLink(long column, long row, long value, boolean isDefault) {
        put(column, row, value);
    }

    public synchronized long findFirstString(long column, String value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = get(column, i);
            if (value == null ? cell == null : cell != null && value.equals(cell.toString())) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public synchronized long findFirstLong(long column, long value) {
        for (int i = 0; i < rows.size(); i++) {
            Object cell = get(column, i);
            if (cell instanceof Number && ((Number) cell).longValue() == value) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public long findFirstNull(long column) {
        return findFirstString(column, null);
    }

    public static void nativeSetString(long handle, long column, long row, String value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeSetBoolean(long handle, long column, long row, boolean value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeSetLong(long handle, long column, long row, long value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeSetFloat(long handle, long column, long row, float value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeSetDouble(long handle, long column, long row, double value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeSetNull(long handle, long column, long row, boolean isDefault) {
        of(handle).put(column, row, null);
    }

    public static void nativeSetLink(long handle, long column, long row, long value, boolean isDefault) {
        of(handle).put(column, row, value);
    }

    public static void nativeNullifyLink(long handle, long column, long row) {
        of(handle).put(column, row, null);
    }

    public static long nativeFindFirstString(long handle, long column, String value) {
        return of(handle).findFirstString(column, value);
    }

    public static long nativeFindFirstInt(long handle, long column, long value) {
        return of(handle).findFirstLong(column, value);
    }

    public static long nativeFindFirstNull(long handle, long column) {
        return of(handle).findFirstNull(column);
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }
}
