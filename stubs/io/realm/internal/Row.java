// Stand-in for io.realm.internal.Row (Realm Java): one row of a Table, read and written by column index.
package io.realm.internal;

import io.realm.RealmFieldType;

public interface Row {
    long getIndex();

    Table getTable();

    boolean isNull(long column);

    String getString(long column);

    boolean getBoolean(long column);

    long getLong(long column);

    float getFloat(long column);

    double getDouble(long column);

    void setString(long column, String value);

    void setBoolean(long column, boolean value);

    void setLong(long column, long value);

    void setFloat(long column, float value);

    void setDouble(long column, double value);

    void setNull(long column);

    boolean isNullLink(long column);

    long getLink(long column);

    void setLink(long column, long value);

    void nullifyLink(long column);

    OsList getValueList(long column, RealmFieldType fieldType);

    /** A list of links: the cell holds the row indices of the linked objects. */
    OsList getModelList(long column);
}
