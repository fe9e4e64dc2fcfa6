// Stand-in for the ColumnInfo classes Realm's annotation processor generates per model: one column per
// persisted field of the model (see ModelProxy), resolved against the schema.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.lang.reflect.Field;

public abstract class ModelColumnInfo extends ColumnInfo {

    protected ModelColumnInfo(OsSchemaInfo schemaInfo, Class<?> modelClass) {
        super(ModelProxy.columns(modelClass).size());
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(modelClass.getSimpleName());
        for (Field f : ModelProxy.columns(modelClass)) {
            addColumnDetails(f.getName(), f.getName(), objectSchemaInfo);
        }
    }

    /**
     * Copies nothing itself. Generated column info classes copy every column index in copy, which
     * is empty here.
     */
    protected ModelColumnInfo(ColumnInfo src, boolean mutable) {
        super(src, mutable);
    }

    /** The indices were taken over by the copying constructor. */
    @Override
    protected final void copy(ColumnInfo src, ColumnInfo dst) {
    }
}
