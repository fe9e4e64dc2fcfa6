// Stand-in for io.realm.RealmSchema (Realm Java): the column layout of each model class, taken from the
// schema its generated proxy declares.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RealmSchema {

    private final Map<Class<?>, ColumnInfo> columnInfos = new ConcurrentHashMap<>();
    private final Map<Class<?>, Table> tables = new ConcurrentHashMap<>();

    /** The generated proxy class of a model: io.realm.<package_with_underscores>_<Name>RealmProxy. */
    static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getName().replace('.', '_') + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no generated proxy in this build.", e);
        }
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfos.computeIfAbsent(clazz, c -> {
            try {
                Class<?> proxy = proxyClass(c);
                OsObjectSchemaInfo info = (OsObjectSchemaInfo) proxy.getMethod("getExpectedObjectSchemaInfo").invoke(null);
                Method create = proxy.getMethod("createColumnInfo", OsSchemaInfo.class);
                return (ColumnInfo) create.invoke(null, new OsSchemaInfo(Collections.singletonList(info)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot read the schema of " + c.getName(), e);
            }
        });
    }

    /** Column index of the class's primary key. */
    long getPrimaryKeyColumn(Class<? extends RealmModel> clazz) {
        try {
            OsObjectSchemaInfo info = (OsObjectSchemaInfo) proxyClass(clazz).getMethod("getExpectedObjectSchemaInfo").invoke(null);
            if (info.getPrimaryKey() == null) {
                throw new IllegalStateException(clazz.getSimpleName() + " has no primary key.");
            }
            return getColumnInfo(clazz).getColumnIndex(info.getPrimaryKey());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read the schema of " + clazz.getName(), e);
        }
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return tables.computeIfAbsent(clazz, c -> new Table("class_" + c.getSimpleName()));
    }
}
