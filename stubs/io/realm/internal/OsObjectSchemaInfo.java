// Stand-in for io.realm.internal.OsObjectSchemaInfo (Realm Java): the properties of one model class, in
// the order the generated proxy declares them (that order gives the column indices).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

public class OsObjectSchemaInfo {

    private final String className;
    final List<String> names;
    final List<RealmFieldType> types;
    private final String primaryKey;

    private OsObjectSchemaInfo(Builder builder) {
        this.className = builder.className;
        this.names = builder.names;
        this.types = builder.types;
        this.primaryKey = builder.primaryKey;
    }

    public String getClassName() {
        return className;
    }

    public long getMaxColumnIndex() {
        return names.size() - 1;
    }

    long getColumnIndex(String name) {
        int index = names.indexOf(name);
        if (index < 0) {
            throw new IllegalArgumentException("Property '" + name + "' not found in " + className);
        }
        return index;
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public static class Builder {
        private final String className;
        private final List<String> names;
        private final List<RealmFieldType> types;
        private String primaryKey;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.names = new ArrayList<>(persistedPropertyCapacity);
            this.types = new ArrayList<>(persistedPropertyCapacity);
        }

        /**
         * Unlike Realm, which records isIndexed and isRequired on the property, this stub ignores
         * both and keeps only the name, the type and whether the property is the key.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                                            boolean isRequired) {
            names.add(name);
            types.add(type);
            if (isPrimaryKey) {
                primaryKey = name;
            }
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            names.add(name);
            types.add(type);
            return this;
        }

        /**
         * This stub ignores linkedClassName, while Realm records the class that the link points
         * to.
         */
        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            names.add(name);
            types.add(type);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(this);
        }
    }
}
