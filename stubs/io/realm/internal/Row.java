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

    void setString(long column, String value);

    void setBoolean(long column, boolean value);

    void setLong(long column, long value);

    void setNull(long column);

    boolean isNullLink(long column);

    long getLink(long column);

    void setLink(long column, long value);

    void nullifyLink(long column);

    OsList getValueList(long column, RealmFieldType fieldType);
}
