// Stand-in for io.realm.internal.OsObject (Realm Java): row creation in a Table.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return table.addRow();
    }

    /** A new row holding the key in its key column; a key already present is refused. */
    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumn, Object primaryKeyValue) {
        String key = primaryKeyValue == null ? null : primaryKeyValue.toString();
        if (table.findFirstString(primaryKeyColumn, key) != -1) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        long row = table.addRow();
        table.put(primaryKeyColumn, row, primaryKeyValue);
        return row;
    }
}
