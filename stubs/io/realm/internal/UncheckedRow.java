// Stand-in for io.realm.internal.UncheckedRow (Realm Java): a Row over the in-memory Table.
package io.realm.internal;

import io.realm.RealmFieldType;

public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    @Override
    public long getIndex() {
        return index;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isNull(long column) {
        return table.get(column, index) == null;
    }

    @Override
    public String getString(long column) {
        return (String) table.get(column, index);
    }

    @Override
    public boolean getBoolean(long column) {
        Object value = table.get(column, index);
        return value != null && (Boolean) value;
    }

    @Override
    public long getLong(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : ((Number) value).longValue();
    }

    @Override
    public float getFloat(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : ((Number) value).floatValue();
    }

    @Override
    public double getDouble(long column) {
        Object value = table.get(column, index);
        return value == null ? 0 : ((Number) value).doubleValue();
    }

    @Override
    public void setFloat(long column, float value) {
        table.put(column, index, value);
    }

    @Override
    public void setDouble(long column, double value) {
        table.put(column, index, value);
    }

    @Override
    public void setString(long column, String value) {
        table.put(column, index, value);
    }

    @Override
    public void setBoolean(long column, boolean value) {
        table.put(column, index, value);
    }

    @Override
    public void setLong(long column, long value) {
        table.put(column, index, value);
    }

    @Override
    public void setNull(long column) {
        table.put(column, index, null);
    }

    @Override
    public boolean isNullLink(long column) {
        return table.get(column, index) == null;
    }

    @Override
    public long getLink(long column) {
        return getLong(column);
    }

    @Override
    public void setLink(long column, long value) {
        table.put(column, index, value);
    }

    @Override
    public void nullifyLink(long column) {
        table.put(column, index, null);
    }

    @Override
    public OsList getValueList(long column, RealmFieldType fieldType) {
        return new OsList(this, column);
    }

    @Override
    public OsList getModelList(long column) {
        return new OsList(this, column);
    }
}
