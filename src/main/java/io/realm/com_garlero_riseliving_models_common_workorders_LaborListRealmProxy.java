/*
 * Binds the LaborList model to rows of a Realm table named "LaborList" with seventeen columns: the
 * string primary key id, fourteen nullable scalars, and the object links property and
 * added_by_user. LaborListColumnInfo resolves each column position once. Every accessor reads or
 * writes its row at those positions through the ProxyState that realm$injectObjectContext takes
 * from the thread-local BaseRealm.objectContext, which the factories set before constructing a
 * proxy and clear after. Static methods import from JSON objects, JSON streams and unmanaged
 * objects and export detached copies. The copy, insert and detach paths share an identity cache,
 * so each linked object is handled once and cycles end.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.UsersId;
import com.garlero.riseliving.models.common.property.PropertyData;
import com.garlero.riseliving.models.common.workorders.LaborList;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy subclass that replaces LaborList field storage with reads and writes on a database row. It
 * holds no field values of its own, only the column map and the ProxyState, and both stay null
 * until realm$injectObjectContext has run for this instance.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_workorders_LaborListRealmProxy extends LaborList
    implements RealmObjectProxy, com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface {

    /**
     * Column positions for every LaborList field, looked up by field name in the live schema so
     * accessors never search by name at run time. A field added to the model needs an index field
     * here, a line in the schema constructor and a line in copy(src, dst). A field missed in
     * copy(src, dst) keeps Java's default of 0 in the copied instance.
     */
    static final class LaborListColumnInfo extends ColumnInfo {
        long idIndex;
        long laborIndex;
        long addedByIndex;
        long propertyIdIndex;
        long rateIndex;
        long vIndex;
        long createdIndex;
        long isDeletedIndex;
        long statusIndex;
        long markUpRateIndex;
        long isMarkupRateIndex;
        long taxIndex;
        long isTaxableIndex;
        long isBillableIndex;
        long staffIdIndex;
        long propertyIndex;
        long added_by_userIndex;
        /**
         * Highest column index reported by the schema. copy and update use it as the capacity of
         * each OsObjectBuilder, so every index up to it can be addressed.
         */
        long maxColumnIndexValue;

        LaborListColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for seventeen column entries, one per index field that
            // addColumnDetails fills below: fifteen scalars and two links.
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LaborList");
            // Each call maps the Java field name to the internal column name, identical here, and
            // returns that column's position within the LaborList object schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.laborIndex = addColumnDetails("labor", "labor", objectSchemaInfo);
            this.addedByIndex = addColumnDetails("addedBy", "addedBy", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.rateIndex = addColumnDetails("rate", "rate", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.markUpRateIndex = addColumnDetails("markUpRate", "markUpRate", objectSchemaInfo);
            this.isMarkupRateIndex = addColumnDetails("isMarkupRate", "isMarkupRate", objectSchemaInfo);
            this.taxIndex = addColumnDetails("tax", "tax", objectSchemaInfo);
            this.isTaxableIndex = addColumnDetails("isTaxable", "isTaxable", objectSchemaInfo);
            this.isBillableIndex = addColumnDetails("isBillable", "isBillable", objectSchemaInfo);
            this.staffIdIndex = addColumnDetails("staffId", "staffId", objectSchemaInfo);
            this.propertyIndex = addColumnDetails("property", "property", objectSchemaInfo);
            this.added_by_userIndex = addColumnDetails("added_by_user", "added_by_user", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then duplicates every index, so the new instance reports the same
         * positions as src.
         */
        LaborListColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LaborListColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LaborListColumnInfo src = (LaborListColumnInfo) rawSrc;
            final LaborListColumnInfo dst = (LaborListColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.laborIndex = src.laborIndex;
            dst.addedByIndex = src.addedByIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.rateIndex = src.rateIndex;
            dst.vIndex = src.vIndex;
            dst.createdIndex = src.createdIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.statusIndex = src.statusIndex;
            dst.markUpRateIndex = src.markUpRateIndex;
            dst.isMarkupRateIndex = src.isMarkupRateIndex;
            dst.taxIndex = src.taxIndex;
            dst.isTaxableIndex = src.isTaxableIndex;
            dst.isBillableIndex = src.isBillableIndex;
            dst.staffIdIndex = src.staffIdIndex;
            dst.propertyIndex = src.propertyIndex;
            dst.added_by_userIndex = src.added_by_userIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo,
     * so the schema description is not rebuilt per request.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for this proxy's table, set by realm$injectObjectContext from the context;
     * the accessors take positions only from here.
     */
    private LaborListColumnInfo columnInfo;
    /**
     * Links this proxy to its Realm instance, row, default-value policy and excluded link fields.
     * It is null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<LaborList> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must have bound it before
     * this point; each factory in this class fills BaseRealm.objectContext before calling this
     * constructor. Marking construction finished ends the phase in which setters follow the
     * default-value and excluded-field rules.
     */
    com_garlero_riseliving_models_common_workorders_LaborListRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Once proxyState is set the call returns at once, so a repeated call cannot rebind the
        // proxy to another row or column map.
        if (this.proxyState != null) {
            return;
        }

        // Reads the per-thread context that the factory methods fill with realm, row, column info
        // and flags immediately before constructing the proxy and clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LaborListColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LaborList>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the two construction-time policies: whether setters may write values while under
        // construction, and which link fields they must leave alone because the caller sets them
        // later.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first asks the Realm instance to confirm it is still open and used from its own
     * thread, so a bad access fails before the row is touched. A null cell comes back as null from
     * getString, so string getters need no separate isNull test.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can be set only when the row is created. During construction the call is
     * dropped; afterwards it throws, even when value equals the current id.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the exception, so a closed or wrong-thread Realm is
        // reported as such rather than as a primary-key change.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * String getter for labor; same validity check and null handling as realmGet$id.
     */
    @SuppressWarnings("cast")
    public String realmGet$labor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.laborIndex);
    }

    /**
     * Scalar setters have two modes. While under construction, a value is written only if the
     * context accepts default values, and it goes through the Table with the trailing true marking
     * it as a default. Otherwise the Realm is checked and the value goes straight to the row. A
     * null value clears the column in both modes, which the schema allows because labor is not
     * required.
     */
    public void realmSet$labor(String value) {
        if (proxyState.isUnderConstruction()) {
            // The proxies built here with objectContext.set pass false, so values set while they
            // are still under construction are discarded instead of overwriting stored data.
            // Objects made by createObjectInternal with true keep such values.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.laborIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.laborIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.laborIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.laborIndex, value);
    }

    /**
     * String getter for addedBy; a null cell yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$addedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addedByIndex);
    }

    /**
     * Same two-mode pattern as realmSet$labor, applied to the addedBy string column; null clears
     * it.
     */
    public void realmSet$addedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addedByIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.addedByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addedByIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addedByIndex, value);
    }

    /**
     * String getter for propertyId, read independently of the property link.
     */
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    /**
     * Same two-mode pattern for the propertyId string column. It is stored apart from the property
     * link, so writing one never changes the other.
     */
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.propertyIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdIndex, value);
    }

    /**
     * Float columns are nullable. A primitive read cannot represent null, so the isNull test is
     * what lets a null cell come back as null instead of a number.
     */
    @SuppressWarnings("cast")
    public Float realmGet$rate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.rateIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.rateIndex);
    }

    /**
     * The boxed Float is unboxed for setFloat only on the non-null branches, and null goes to
     * setNull instead, so unboxing never meets null.
     */
    public void realmSet$rate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.rateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.rateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.rateIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.rateIndex, value);
    }

    /**
     * The integer column holds a long, and the (int) cast keeps only the low 32 bits, so a stored
     * 4294967297 (2^32 + 1) would be returned as 1. Values written through this class's setters
     * start as int and fit.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    /**
     * During construction the Integer is widened by setLong's long parameter; the normal path
     * casts explicitly to long. Both store the same value, e.g. -5 stays -5.
     */
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.vIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vIndex, (long) value);
    }

    /**
     * String getter for created; the text is returned exactly as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Same two-mode pattern for created. The value is stored as given, with no parsing or format
     * check.
     */
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
    }

    /**
     * Boolean columns are nullable here, so three states exist: true, false and null; the isNull
     * test keeps null from being read as a primitive.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Stores the flag only; nothing in this class removes or filters the row when isDeleted is
     * true.
     */
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Nullable Boolean read for status with the same isNull guard as isDeleted.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    /**
     * Same two-mode pattern for the status boolean column; null clears it.
     */
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.statusIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
    }

    /**
     * Nullable float read with the same isNull guard as rate.
     */
    @SuppressWarnings("cast")
    public Float realmGet$markUpRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.markUpRateIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.markUpRateIndex);
    }

    /**
     * markUpRate and isMarkupRate are separate columns. This setter changes only the float, and no
     * code here keeps the two consistent with each other.
     */
    public void realmSet$markUpRate(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.markUpRateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.markUpRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.markUpRateIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.markUpRateIndex, value);
    }

    /**
     * Nullable Boolean read for isMarkupRate.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isMarkupRate() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isMarkupRateIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isMarkupRateIndex);
    }

    /**
     * Same two-mode pattern for the isMarkupRate flag; it does not touch markUpRate.
     */
    public void realmSet$isMarkupRate(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isMarkupRateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isMarkupRateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isMarkupRateIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isMarkupRateIndex, value);
    }

    /**
     * Nullable float read for tax with the isNull guard.
     */
    @SuppressWarnings("cast")
    public Float realmGet$tax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.taxIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.taxIndex);
    }

    /**
     * Same two-mode pattern for tax. No check ties it to isTaxable, and no range is enforced.
     */
    public void realmSet$tax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.taxIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.taxIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.taxIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.taxIndex, value);
    }

    /**
     * Nullable Boolean read for isTaxable.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isTaxable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isTaxableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isTaxableIndex);
    }

    /**
     * Same two-mode pattern for the isTaxable flag.
     */
    public void realmSet$isTaxable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isTaxableIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isTaxableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isTaxableIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isTaxableIndex, value);
    }

    /**
     * Nullable Boolean read for isBillable.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isBillable() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBillableIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isBillableIndex);
    }

    /**
     * Same two-mode pattern for the isBillable flag.
     */
    public void realmSet$isBillable(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isBillableIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isBillableIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBillableIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isBillableIndex, value);
    }

    /**
     * String getter for staffId; a null cell yields null.
     */
    @SuppressWarnings("cast")
    public String realmGet$staffId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.staffIdIndex);
    }

    /**
     * Same two-mode pattern for the staffId string column.
     */
    public void realmSet$staffId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.staffIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.staffIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.staffIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.staffIdIndex, value);
    }

    /**
     * A null link returns null. Otherwise the link cell holds the target row index, and realm.get
     * builds a PropertyData proxy for that row with no excluded fields. Each call repeats this
     * lookup from the link cell.
     */
    @SuppressWarnings("cast")
    public PropertyData realmGet$property() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.propertyIndex)) {
            return null;
        }
        return (PropertyData) proxyState.getRealm$realm().get(PropertyData.class, proxyState.getRow$realm().getLink(columnInfo.propertyIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter. During construction, and only if default values are accepted and "property" is
     * not excluded, an unmanaged value is first copied into this Realm and its row index is then
     * stored as the link with the default flag. The excluded list lets
     * createOrUpdateUsingJsonObject stop construction from writing a link it is about to set from
     * JSON.
     */
    public void realmSet$property(PropertyData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("property")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // copyToRealm yields a managed copy, and only a managed object has a row index
                    // that the link cell can hold.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.propertyIndex);
                } else {
                    // Checks that the value is a valid managed object of this Realm before its row
                    // index is read for the link.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.propertyIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Outside construction no copy is made: the value must already be a managed object that
        // passes checkValidObject. Null clears the link with nullifyLink.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.propertyIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.propertyIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Same lookup as realmGet$property, producing a UsersId proxy for the linked row, or null when
     * the link is empty.
     */
    @SuppressWarnings("cast")
    public UsersId realmGet$added_by_user() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.added_by_userIndex)) {
            return null;
        }
        return (UsersId) proxyState.getRealm$realm().get(UsersId.class, proxyState.getRow$realm().getLink(columnInfo.added_by_userIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$property for the added_by_user link. This includes the exclusion check
     * against the name "added_by_user", which createOrUpdateUsingJsonObject adds when the JSON
     * carries that key.
     */
    public void realmSet$added_by_user(UsersId value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("added_by_user")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.added_by_userIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.added_by_userIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.added_by_userIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.added_by_userIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Describes the table as this model expects it: seventeen persisted properties and no computed
     * ones. The three booleans of addPersistedProperty are primary key, indexed and required. id
     * is primary key and indexed, and nothing is required, so every scalar column accepts null, id
     * included. The two links name their target classes by internal name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LaborList", 17, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("labor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("addedBy", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("markUpRate", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("isMarkupRate", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("tax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("isTaxable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isBillable", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("staffId", RealmFieldType.STRING, false, false, false);
        // Links are added with their target class name. OBJECT means a single reference rather
        // than a list.
        builder.addPersistedLinkProperty("property", RealmFieldType.OBJECT, "PropertyData");
        builder.addPersistedLinkProperty("added_by_user", RealmFieldType.OBJECT, "UsersId");
        return builder.build();
    }

    /**
     * Returns the instance built at class load; every caller receives the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column map from the given schema, so positions follow that schema.
     */
    public static LaborListColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LaborListColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string used by the schema builder and by ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "LaborList";
    }

    /**
     * Exposes the internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "LaborList";
    }

    /**
     * Imports one JSON object. With update true it first looks for a row whose id equals json
     * "id", and a found row is wrapped with default values refused, so only keys present in the
     * JSON change it. Otherwise a new row is created with that id. Each present key is then
     * written through the setters, with a JSON null clearing the column; absent keys leave the
     * column as it is. Nested objects go through the linked proxies' importers with the same
     * update flag.
     */
    @SuppressWarnings("cast")
    public static LaborList createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // At most two names are ever added, one per link key, hence the capacity of 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(LaborList.class);
            final long pkColumnIndex = ((LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON object lacking "id" looks up the row whose id is null; if that
            // row exists it is updated and no missing-key error is raised.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Table.NO_MATCH means no row has this key. obj then stays null and the creation
            // branch below runs even though update was requested.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The context is set immediately before the constructor, which reads it through
                // realm$injectObjectContext. It is cleared in finally so a failed construction
                // cannot leave this row in the thread-local for the next proxy built on this
                // thread.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String>emptyList());
                    obj = new com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link keys present in the JSON are excluded from construction-time writes because the
        // code below sets those links itself. For example, {"id":"a","property":null} lists
        // "property", and the link is then cleared by realmSet$property(null).
        if (obj == null) {
            if (json.has("property")) {
                excludeFields.add("property");
            }
            if (json.has("added_by_user")) {
                excludeFields.add("added_by_user");
            }
            // A new row needs its key at creation time, so a missing "id" throws here, while an
            // explicit null creates a row with a null primary key.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(LaborList.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_workorders_LaborListRealmProxy) realm.createObjectInternal(LaborList.class, json.getString("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // All later writes go through the proxy's setters, whose construction phase has ended, so
        // each takes the direct row-write path.
        final com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) obj;
        if (json.has("labor")) {
            if (json.isNull("labor")) {
                objProxy.realmSet$labor(null);
            } else {
                objProxy.realmSet$labor((String) json.getString("labor"));
            }
        }
        if (json.has("addedBy")) {
            if (json.isNull("addedBy")) {
                objProxy.realmSet$addedBy(null);
            } else {
                objProxy.realmSet$addedBy((String) json.getString("addedBy"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("rate")) {
            if (json.isNull("rate")) {
                objProxy.realmSet$rate(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so 0.1 is stored as the
                // nearest float, about 0.100000001.
                objProxy.realmSet$rate((float) json.getDouble("rate"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                // getInt truncates a fractional number, so "v": 3.7 is stored as 3.
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean accepts true/false and the strings "true"/"false" in any case; any
                // other value throws JSONException out of this method, leaving fields set so far
                // in place.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("markUpRate")) {
            if (json.isNull("markUpRate")) {
                objProxy.realmSet$markUpRate(null);
            } else {
                objProxy.realmSet$markUpRate((float) json.getDouble("markUpRate"));
            }
        }
        if (json.has("isMarkupRate")) {
            if (json.isNull("isMarkupRate")) {
                objProxy.realmSet$isMarkupRate(null);
            } else {
                objProxy.realmSet$isMarkupRate((boolean) json.getBoolean("isMarkupRate"));
            }
        }
        if (json.has("tax")) {
            if (json.isNull("tax")) {
                objProxy.realmSet$tax(null);
            } else {
                objProxy.realmSet$tax((float) json.getDouble("tax"));
            }
        }
        if (json.has("isTaxable")) {
            if (json.isNull("isTaxable")) {
                objProxy.realmSet$isTaxable(null);
            } else {
                objProxy.realmSet$isTaxable((boolean) json.getBoolean("isTaxable"));
            }
        }
        if (json.has("isBillable")) {
            if (json.isNull("isBillable")) {
                objProxy.realmSet$isBillable(null);
            } else {
                objProxy.realmSet$isBillable((boolean) json.getBoolean("isBillable"));
            }
        }
        if (json.has("staffId")) {
            if (json.isNull("staffId")) {
                objProxy.realmSet$staffId(null);
            } else {
                objProxy.realmSet$staffId((String) json.getString("staffId"));
            }
        }
        if (json.has("property")) {
            if (json.isNull("property")) {
                objProxy.realmSet$property(null);
            } else {
                // The nested object is imported first, with the same update flag, and the managed
                // result is then linked to this row.
                PropertyData propertyObj = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("property"), update);
                objProxy.realmSet$property(propertyObj);
            }
        }
        if (json.has("added_by_user")) {
            if (json.isNull("added_by_user")) {
                objProxy.realmSet$added_by_user(null);
            } else {
                // Same nested import for added_by_user, through the UsersId importer and the same
                // update flag.
                UsersId added_by_userObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("added_by_user"), update);
                objProxy.realmSet$added_by_user(added_by_userObj);
            }
        }
        // obj is the managed proxy: either the row found by id or the one created above.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LaborList, then copies it into the Realm in one
     * step at the end. Names are matched in any order. A null token is consumed with skipValue
     * before the field is set to null, so the reader stays aligned. Nested objects are read from
     * the same reader by the linked proxies' stream importers.
     */
    @SuppressWarnings("cast")
    public static LaborList createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LaborList obj = new LaborList();
        final com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) obj;
        boolean hasId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                // Set for an explicit null too, so {"id":null} passes the check below and copies
                // an object with a null key.
                hasId = true;
            } else if (name.equals("labor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$labor(null);
                } else {
                    objProxy.realmSet$labor((String) reader.nextString());
                }
            } else if (name.equals("addedBy")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$addedBy(null);
                } else {
                    objProxy.realmSet$addedBy((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                } else {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("rate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rate(null);
                } else {
                    objProxy.realmSet$rate((float) reader.nextDouble());
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                } else {
                    objProxy.realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                } else {
                    objProxy.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("markUpRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$markUpRate(null);
                } else {
                    objProxy.realmSet$markUpRate((float) reader.nextDouble());
                }
            } else if (name.equals("isMarkupRate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isMarkupRate(null);
                } else {
                    objProxy.realmSet$isMarkupRate((boolean) reader.nextBoolean());
                }
            } else if (name.equals("tax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tax(null);
                } else {
                    objProxy.realmSet$tax((float) reader.nextDouble());
                }
            } else if (name.equals("isTaxable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isTaxable(null);
                } else {
                    objProxy.realmSet$isTaxable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isBillable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isBillable(null);
                } else {
                    objProxy.realmSet$isBillable((boolean) reader.nextBoolean());
                }
            } else if (name.equals("staffId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$staffId(null);
                } else {
                    objProxy.realmSet$staffId((String) reader.nextString());
                }
            } else if (name.equals("property")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$property(null);
                } else {
                    PropertyData propertyObj = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$property(propertyObj);
                }
            } else if (name.equals("added_by_user")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$added_by_user(null);
                } else {
                    UsersId added_by_userObj = com_garlero_riseliving_models_common_UsersIdRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$added_by_user(added_by_userObj);
                }
            } else {
                // skipValue consumes the whole value, nested arrays and objects included, so an
                // unknown key does not throw the reader off the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The check comes after endObject, so the full object is consumed before the missing-key
        // error is thrown.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm asks for a copy without update, so the unmanaged object goes through
        // copyOrUpdate with update false and then copy, which creates a new row rather than
        // reusing one with the same id.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row in a new proxy by filling the thread-local context, constructing, and clearing
     * the context. copy uses it right after OsObjectBuilder creates the row.
     */
    private static com_garlero_riseliving_models_common_workorders_LaborListRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LaborList.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxy obj = new com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
        // Clearing is required so the next proxy constructed on this thread does not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a LaborList into this Realm. A managed object from this thread and
     * this Realm file is returned unchanged, and one from another thread is rejected. Otherwise
     * the cache is consulted, and with update true the id is looked up. A matching row is wrapped
     * and overwritten by update; every other case goes to copy, which creates a new row.
     */
    public static LaborList copyOrUpdate(Realm realm, LaborListColumnInfo columnInfo, LaborList object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // Thread identity is checked before the path, so an object from another thread
                // fails even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A managed object from a different Realm file falls through and is copied like an
                // unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation, so
        // an object reached twice, such as both a top-level item and a link, is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LaborList) cachedRealmObject;
        }

        LaborList realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(LaborList.class);
            final long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
            // A null id is a valid key here and is matched against the row whose id is null.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                // No matching row turns the call into a copy, but copy still receives the caller's
                // update flag, so linked objects are copied or updated.
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new com_garlero_riseliving_models_common_workorders_LaborListRealmProxy();
                    // Caching before update runs lets a link cycle that leads back to this source
                    // object resolve to the existing row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from a source object. All scalar fields go into one OsObjectBuilder, the
     * row is created and its proxy cached, and only then are links resolved, each through the
     * cache or the linked class's copyOrUpdate.
     */
    public static LaborList copy(Realm realm, LaborListColumnInfo columnInfo, LaborList newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LaborList) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) newObject;

        Table table = realm.getTable(LaborList.class);
        // The builder's capacity comes from maxColumnIndexValue so every column index can be
        // addressed; flags pass the caller's import options to the write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.laborIndex, realmObjectSource.realmGet$labor());
        builder.addString(columnInfo.addedByIndex, realmObjectSource.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        // Boxed getters may return null, and the value goes to the builder as it is, so a null on
        // the source becomes a null column.
        builder.addFloat(columnInfo.rateIndex, realmObjectSource.realmGet$rate());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addFloat(columnInfo.markUpRateIndex, realmObjectSource.realmGet$markUpRate());
        builder.addBoolean(columnInfo.isMarkupRateIndex, realmObjectSource.realmGet$isMarkupRate());
        builder.addFloat(columnInfo.taxIndex, realmObjectSource.realmGet$tax());
        builder.addBoolean(columnInfo.isTaxableIndex, realmObjectSource.realmGet$isTaxable());
        builder.addBoolean(columnInfo.isBillableIndex, realmObjectSource.realmGet$isBillable());
        builder.addString(columnInfo.staffIdIndex, realmObjectSource.realmGet$staffId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built for the new row with default values refused, then cached under the
        // source object before any link is followed.
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PropertyData propertyObj = realmObjectSource.realmGet$property();
        // Links are set through the proxy's setter after construction, so realmSet$property takes
        // its direct path and needs a managed value, which the cache or copyOrUpdate supplies.
        if (propertyObj == null) {
            realmObjectCopy.realmSet$property(null);
        } else {
            PropertyData cachepropertyObj = (PropertyData) cache.get(propertyObj);
            if (cachepropertyObj != null) {
                realmObjectCopy.realmSet$property(cachepropertyObj);
            } else {
                // The linked object is copied or updated with the same update flag, cache and
                // flags as this call.
                realmObjectCopy.realmSet$property(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, update, cache, flags));
            }
        }

        UsersId added_by_userObj = realmObjectSource.realmGet$added_by_user();
        if (added_by_userObj == null) {
            realmObjectCopy.realmSet$added_by_user(null);
        } else {
            UsersId cacheadded_by_userObj = (UsersId) cache.get(added_by_userObj);
            if (cacheadded_by_userObj != null) {
                realmObjectCopy.realmSet$added_by_user(cacheadded_by_userObj);
            } else {
                realmObjectCopy.realmSet$added_by_user(com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), added_by_userObj, update, cache, flags));
            }
        }

        // Returns the new managed proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls without creating proxies, returning
     * its row index. A managed object of this Realm returns its own row index. Otherwise a row is
     * created with the object's id, and an id already in the table throws. Null scalars and links
     * are skipped, leaving the new row's initial values.
     */
    public static long insert(Realm realm, LaborList object, Map<RealmModel, Long> cache) {
        // Same-Realm test by file path. Such an object is already stored, so nothing is written
        // and no cache entry is added.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey creates the row with the key already set, so id never goes
            // through a separate setter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // A found row means the key is taken. The call throws, so insert never overwrites an
            // existing object.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row is cached before links are written, so a link chain that returns to this object
        // reuses this row index instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
        if (realmGet$labor != null) {
            // The trailing false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.laborIndex, rowIndex, realmGet$labor, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByIndex, rowIndex, realmGet$addedBy, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, realmGet$rate, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            // The Integer is unboxed and widened to long for the integer column.
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, realmGet$markUpRate, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, realmGet$isMarkupRate, false);
        }
        Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
        }
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, realmGet$isTaxable, false);
        }
        Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, rowIndex, realmGet$isBillable, false);
        }
        String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
        }

        PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
            // A linked object already written in this operation is found by identity in the cache;
            // otherwise PropertyData's insert writes it and returns its row index.
            Long cacheProperty = cache.get(propertyObj);
            if (cacheProperty == null) {
                cacheProperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
            }
            // The link cell stores the target row index obtained above.
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyIndex, rowIndex, cacheProperty, false);
        }

        UsersId added_by_userObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$added_by_user();
        if (added_by_userObj != null) {
            Long cacheadded_by_user = cache.get(added_by_userObj);
            if (cacheadded_by_user == null) {
                // Same cache-then-insert step for the UsersId link.
                cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, added_by_userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userIndex, rowIndex, cacheadded_by_user, false);
        }

        // Returns the row index so a caller writing a link to this object can store it.
        return rowIndex;
    }

    /**
     * Bulk form of insert; table, column map and key column are resolved once for all objects. An
     * object already in the cache is skipped, and a managed object of this Realm is only recorded
     * with its row index. Every other object is written as the single-object insert does,
     * duplicate-key failure included.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnIndex = columnInfo.idIndex;
        LaborList object = null;
        while (objects.hasNext()) {
            object = (LaborList) objects.next();
            // The cache test skips repeats in the iterator and objects already written as links of
            // earlier objects.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing row lets later objects that link to this one find its
                    // index in the cache.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborIndex, rowIndex, realmGet$labor, false);
                }
                String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByIndex, rowIndex, realmGet$addedBy, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                }
                Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, realmGet$rate, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
                if (realmGet$markUpRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, realmGet$markUpRate, false);
                }
                Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, realmGet$isMarkupRate, false);
                }
                Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
                }
                Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, realmGet$isTaxable, false);
                }
                Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, rowIndex, realmGet$isBillable, false);
                }
                String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
                }

                PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
                if (propertyObj != null) {
                    Long cacheProperty = cache.get(propertyObj);
                    if (cacheProperty == null) {
                        cacheProperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insert(realm, propertyObj, cache);
                    }
                    // The link is written through the Table wrapper's setLink, with the same
                    // column, row, target and default-flag arguments as the native call in the
                    // single-object form.
                    table.setLink(columnInfo.propertyIndex, rowIndex, cacheProperty, false);
                }

                UsersId added_by_userObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$added_by_user();
                if (added_by_userObj != null) {
                    Long cacheadded_by_user = cache.get(added_by_userObj);
                    if (cacheadded_by_user == null) {
                        cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insert(realm, added_by_userObj, cache);
                    }
                    table.setLink(columnInfo.added_by_userIndex, rowIndex, cacheadded_by_user, false);
                }

            }
        }
    }

    /**
     * Like insert, but an object whose id already exists overwrites that row instead of throwing.
     * Because the row may hold old data, a null scalar is written as an explicit null and an
     * absent link is cleared. For example, a stored row with id "a" and labor "x" ends with labor
     * null when the object has id "a" and labor null.
     */
    public static long insertOrUpdate(Realm realm, LaborList object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; a found row is reused as it is.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
        if (realmGet$labor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.laborIndex, rowIndex, realmGet$labor, false);
        } else {
            // The explicit null removes any previous value on a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.laborIndex, rowIndex, false);
        }
        String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
        if (realmGet$addedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addedByIndex, rowIndex, realmGet$addedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addedByIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
        if (realmGet$rate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, realmGet$rate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.rateIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
        if (realmGet$markUpRate != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, realmGet$markUpRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, false);
        }
        Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
        if (realmGet$isMarkupRate != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, realmGet$isMarkupRate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, false);
        }
        Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
        if (realmGet$tax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.taxIndex, rowIndex, false);
        }
        Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
        if (realmGet$isTaxable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, realmGet$isTaxable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, false);
        }
        Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
        if (realmGet$isBillable != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, rowIndex, realmGet$isBillable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isBillableIndex, rowIndex, false);
        }
        String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
        if (realmGet$staffId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.staffIdIndex, rowIndex, false);
        }

        PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
        if (propertyObj != null) {
            Long cacheProperty = cache.get(propertyObj);
            if (cacheProperty == null) {
                // Linked objects go through PropertyData's insertOrUpdate, so they follow the same
                // overwrite rules rather than insert's.
                cacheProperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertyIndex, rowIndex, cacheProperty, false);
        } else {
            // nativeNullifyLink clears a link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyIndex, rowIndex);
        }

        UsersId added_by_userObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$added_by_user();
        if (added_by_userObj != null) {
            Long cacheadded_by_user = cache.get(added_by_userObj);
            if (cacheadded_by_user == null) {
                cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, added_by_userObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userIndex, rowIndex, cacheadded_by_user, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.added_by_userIndex, rowIndex);
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same per-object rules. Cached objects are skipped, and
     * managed objects of this Realm are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LaborList.class);
        long tableNativePtr = table.getNativePtr();
        LaborListColumnInfo columnInfo = (LaborListColumnInfo) realm.getSchema().getColumnInfo(LaborList.class);
        long pkColumnIndex = columnInfo.idIndex;
        LaborList object = null;
        while (objects.hasNext()) {
            object = (LaborList) objects.next();
            // Objects already handled, whether earlier in the iterator or as links of earlier
            // objects, are not written twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$labor = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$labor();
                if (realmGet$labor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.laborIndex, rowIndex, realmGet$labor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.laborIndex, rowIndex, false);
                }
                String realmGet$addedBy = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$addedBy();
                if (realmGet$addedBy != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addedByIndex, rowIndex, realmGet$addedBy, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addedByIndex, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
                }
                Float realmGet$rate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$rate();
                if (realmGet$rate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.rateIndex, rowIndex, realmGet$rate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.rateIndex, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Float realmGet$markUpRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$markUpRate();
                if (realmGet$markUpRate != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, realmGet$markUpRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.markUpRateIndex, rowIndex, false);
                }
                Boolean realmGet$isMarkupRate = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isMarkupRate();
                if (realmGet$isMarkupRate != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, realmGet$isMarkupRate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isMarkupRateIndex, rowIndex, false);
                }
                Float realmGet$tax = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$tax();
                if (realmGet$tax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.taxIndex, rowIndex, realmGet$tax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.taxIndex, rowIndex, false);
                }
                Boolean realmGet$isTaxable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isTaxable();
                if (realmGet$isTaxable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, realmGet$isTaxable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isTaxableIndex, rowIndex, false);
                }
                Boolean realmGet$isBillable = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$isBillable();
                if (realmGet$isBillable != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isBillableIndex, rowIndex, realmGet$isBillable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBillableIndex, rowIndex, false);
                }
                String realmGet$staffId = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$staffId();
                if (realmGet$staffId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.staffIdIndex, rowIndex, realmGet$staffId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.staffIdIndex, rowIndex, false);
                }

                PropertyData propertyObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$property();
                if (propertyObj != null) {
                    Long cacheProperty = cache.get(propertyObj);
                    if (cacheProperty == null) {
                        cacheProperty = com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.insertOrUpdate(realm, propertyObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.propertyIndex, rowIndex, cacheProperty, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.propertyIndex, rowIndex);
                }

                UsersId added_by_userObj = ((com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) object).realmGet$added_by_user();
                if (added_by_userObj != null) {
                    Long cacheadded_by_user = cache.get(added_by_userObj);
                    if (cacheadded_by_user == null) {
                        cacheadded_by_user = com_garlero_riseliving_models_common_UsersIdRealmProxy.insertOrUpdate(realm, added_by_userObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.added_by_userIndex, rowIndex, cacheadded_by_user, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.added_by_userIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy, following links up to maxDepth levels. With maxDepth 1, this
     * object at depth 0 copies its property at depth 1, and that object's own links at depth 2
     * come back null. The cache, keyed by the managed object, copies a shared or cyclic object
     * once.
     */
    public static LaborList createDetachedCopy(LaborList realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth, or for a null link, the result is null, and the caller's setter stores it
        // as an empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LaborList unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LaborList();
            // The copy is cached before its fields are filled, so a cycle that leads back here
            // returns this same unmanaged object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // An earlier visit at the same or a shallower depth already copied at least as
                // many levels, so the cached copy is returned as it is.
                return (LaborList) cachedObject.object;
            }
            // Reached at a shallower depth than before, the same object is refilled and minDepth
            // lowered, so links cut off earlier are followed further. With maxDepth 2, an object
            // first seen at depth 2 has its links dropped; seen again at depth 1, they are copied
            // at depth 2.
            unmanagedObject = (LaborList) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) realmObject;
        // The target is a plain LaborList, not this proxy, so the proxy's primary-key restriction
        // does not apply to this set.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$labor(realmSource.realmGet$labor());
        unmanagedCopy.realmSet$addedBy(realmSource.realmGet$addedBy());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$rate(realmSource.realmGet$rate());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$markUpRate(realmSource.realmGet$markUpRate());
        unmanagedCopy.realmSet$isMarkupRate(realmSource.realmGet$isMarkupRate());
        unmanagedCopy.realmSet$tax(realmSource.realmGet$tax());
        unmanagedCopy.realmSet$isTaxable(realmSource.realmGet$isTaxable());
        unmanagedCopy.realmSet$isBillable(realmSource.realmGet$isBillable());
        unmanagedCopy.realmSet$staffId(realmSource.realmGet$staffId());

        // Deep copy of property
        unmanagedCopy.realmSet$property(com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.createDetachedCopy(realmSource.realmGet$property(), currentDepth + 1, maxDepth, cache));

        // Deep copy of added_by_user
        unmanagedCopy.realmSet$added_by_user(com_garlero_riseliving_models_common_UsersIdRealmProxy.createDetachedCopy(realmSource.realmGet$added_by_user(), currentDepth + 1, maxDepth, cache));

        // Returns the unmanaged copy; the managed source is left as it is.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing managed row with every field of newObject. All scalars, id included,
     * go into a builder. Each link is added as null, as the cached managed object, or as the
     * result of the linked class's copyOrUpdate. updateExistingObject then writes the whole set to
     * the row identified by the key.
     */
    static LaborList update(Realm realm, LaborListColumnInfo columnInfo, LaborList realmObject, LaborList newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxyInterface) newObject;
        Table table = realm.getTable(LaborList.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.laborIndex, realmObjectSource.realmGet$labor());
        builder.addString(columnInfo.addedByIndex, realmObjectSource.realmGet$addedBy());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addFloat(columnInfo.rateIndex, realmObjectSource.realmGet$rate());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addFloat(columnInfo.markUpRateIndex, realmObjectSource.realmGet$markUpRate());
        builder.addBoolean(columnInfo.isMarkupRateIndex, realmObjectSource.realmGet$isMarkupRate());
        builder.addFloat(columnInfo.taxIndex, realmObjectSource.realmGet$tax());
        builder.addBoolean(columnInfo.isTaxableIndex, realmObjectSource.realmGet$isTaxable());
        builder.addBoolean(columnInfo.isBillableIndex, realmObjectSource.realmGet$isBillable());
        builder.addString(columnInfo.staffIdIndex, realmObjectSource.realmGet$staffId());

        // Add all object references and remove any previously added objects
        PropertyData propertyObj = realmObjectSource.realmGet$property();
        if (propertyObj == null) {
            // addNull clears the link on the existing row, so a source with no property removes
            // any stored link.
            builder.addNull(columnInfo.propertyIndex);
        } else {
            PropertyData cachepropertyObj = (PropertyData) cache.get(propertyObj);
            if (cachepropertyObj != null) {
                builder.addObject(columnInfo.propertyIndex, cachepropertyObj);
            } else {
                // Linked objects are copied with update true, which matches the only way
                // copyOrUpdate reaches this method.
                builder.addObject(columnInfo.propertyIndex, com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_property_PropertyDataRealmProxy.PropertyDataColumnInfo) realm.getSchema().getColumnInfo(PropertyData.class), propertyObj, true, cache, flags));
            }
        }

        UsersId added_by_userObj = realmObjectSource.realmGet$added_by_user();
        if (added_by_userObj == null) {
            builder.addNull(columnInfo.added_by_userIndex);
        } else {
            UsersId cacheadded_by_userObj = (UsersId) cache.get(added_by_userObj);
            if (cacheadded_by_userObj != null) {
                builder.addObject(columnInfo.added_by_userIndex, cacheadded_by_userObj);
            } else {
                builder.addObject(columnInfo.added_by_userIndex, com_garlero_riseliving_models_common_UsersIdRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_UsersIdRealmProxy.UsersIdColumnInfo) realm.getSchema().getColumnInfo(UsersId.class), added_by_userObj, true, cache, flags));
            }
        }

        // The builder writes all collected values to the existing row in one call; realmObject,
        // the proxy already bound to that row, is returned.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Renders every field in declaration order as {name:value}, comma separated; a row with only
     * id "a" set prints LaborList = proxy[{id:a},{labor:null},...]. Links show only their class
     * name or null, so linked objects' fields are not read. An invalid proxy prints "Invalid
     * object" without touching the row.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LaborList = proxy[");
        stringBuilder.append("{id:");
        // Each getter runs twice, once for the null test and once for the append, so each field is
        // read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{labor:");
        stringBuilder.append(realmGet$labor() != null ? realmGet$labor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedBy:");
        stringBuilder.append(realmGet$addedBy() != null ? realmGet$addedBy() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rate:");
        stringBuilder.append(realmGet$rate() != null ? realmGet$rate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markUpRate:");
        stringBuilder.append(realmGet$markUpRate() != null ? realmGet$markUpRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMarkupRate:");
        stringBuilder.append(realmGet$isMarkupRate() != null ? realmGet$isMarkupRate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tax:");
        stringBuilder.append(realmGet$tax() != null ? realmGet$tax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTaxable:");
        stringBuilder.append(realmGet$isTaxable() != null ? realmGet$isTaxable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBillable:");
        stringBuilder.append(realmGet$isBillable() != null ? realmGet$isBillable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{staffId:");
        stringBuilder.append(realmGet$staffId() != null ? realmGet$staffId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{property:");
        stringBuilder.append(realmGet$property() != null ? "PropertyData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{added_by_user:");
        stringBuilder.append(realmGet$added_by_user() != null ? "UsersId" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives code outside this class access to the proxy's row binding, the same ProxyState the
     * accessors use.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash of the Realm file path, table name and row index, the same three values that equals
     * compares, so equal proxies hash alike. The 64-bit row index is folded with shift and XOR:
     * row 5 contributes 5, and row 2^32 + 1 contributes 0 because its high and low halves cancel.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Identity is the stored row, not field contents: two proxies are equal when they share class,
     * Realm file path, table name and row index. Any object that is not this proxy class, an
     * unmanaged LaborList included, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_workorders_LaborListRealmProxy aLaborList = (com_garlero_riseliving_models_common_workorders_LaborListRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLaborList.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLaborList.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row means a different object, even if every field
        // holds the same values.
        if (proxyState.getRow$realm().getIndex() != aLaborList.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
