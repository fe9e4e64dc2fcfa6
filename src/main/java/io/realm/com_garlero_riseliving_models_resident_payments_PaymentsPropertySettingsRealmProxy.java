/*
 * Maps a Realm model with seventeen nullable columns, keyed by a string id, onto a stored table
 * row, and moves its data between that row and plain objects, JSON input and other Realm files. A
 * nested column-info class resolves each field's column index once per schema. Each proxy keeps
 * those indices plus a ProxyState (Realm, row, default-value flag, excluded fields) read from the
 * thread-local object context, which callers fill just before constructing a proxy and clear right
 * after. Field getters and setters work on the row directly, with a separate path while the object
 * is still under construction. The static helpers create, copy, upsert, bulk-insert and detach
 * rows, and each one that finds an existing row searches the id column.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings;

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
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy class for
 * {@link com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings}.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy extends com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface {

    /**
     * Holds the column index of every persisted field, resolved by name against the file's actual
     * schema, so accessors can address cells by index on every read and write instead of looking
     * up names each time.
     */
    static final class PaymentsPropertySettingsColumnInfo extends ColumnInfo {
        /**
         * Index of the primary-key column; createOrUpdateUsingJsonObject, copyOrUpdate and both
         * insert and insertOrUpdate variants search this column to decide between an existing row
         * and a new one.
         */
        long idIndex;
        long propertyIdIndex;
        long vIndex;
        long propertyFeeTypeIndex;
        long propertyFeePercentageIndex;
        long adminCommissionRateTypeIndex;
        long adminCommissionRateAmountIndex;
        long propertyFeeAmountIndex;
        long adminCommissionRatePercentageIndex;
        long propertyStripeAccountIdIndex;
        long isDeletedIndex;
        long statusIndex;
        long propertyFeeLastModifiedIndex;
        long lastModifiedIndex;
        long createdIndex;
        long gatewayFeeBearerIndex;
        long propertyApplyFeeIndex;
        /**
         * Highest column index reported by the schema. It is taken from the schema rather than
         * counted from the fields above, and copy and update pass it to OsObjectBuilder as the
         * column bound.
         */
        long maxColumnIndexValue;

        PaymentsPropertySettingsColumnInfo(OsSchemaInfo schemaInfo) {
            // The 17 passed to the superclass equals the number of addColumnDetails calls below;
            // adding or removing a persisted field means changing this count, those calls, the
            // field-by-field copy method and createExpectedObjectSchemaInfo together, or the four
            // will disagree.
            super(17);
            // The lookup uses the same internal class name that getSimpleClassName and
            // ClassNameHelper return, so all three strings have to stay identical for the schema
            // to be found.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentsPropertySettings");
            // Each call pairs the Java field name with the stored column name (identical for every
            // field here) and returns where that column sits in the opened file, so the stored
            // index reflects the file's schema, not the order of these statements.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.propertyFeeTypeIndex = addColumnDetails("propertyFeeType", "propertyFeeType", objectSchemaInfo);
            this.propertyFeePercentageIndex = addColumnDetails("propertyFeePercentage", "propertyFeePercentage", objectSchemaInfo);
            this.adminCommissionRateTypeIndex = addColumnDetails("adminCommissionRateType", "adminCommissionRateType", objectSchemaInfo);
            this.adminCommissionRateAmountIndex = addColumnDetails("adminCommissionRateAmount", "adminCommissionRateAmount", objectSchemaInfo);
            this.propertyFeeAmountIndex = addColumnDetails("propertyFeeAmount", "propertyFeeAmount", objectSchemaInfo);
            this.adminCommissionRatePercentageIndex = addColumnDetails("adminCommissionRatePercentage", "adminCommissionRatePercentage", objectSchemaInfo);
            this.propertyStripeAccountIdIndex = addColumnDetails("propertyStripeAccountId", "propertyStripeAccountId", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.propertyFeeLastModifiedIndex = addColumnDetails("propertyFeeLastModified", "propertyFeeLastModified", objectSchemaInfo);
            this.lastModifiedIndex = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.gatewayFeeBearerIndex = addColumnDetails("gatewayFeeBearer", "gatewayFeeBearer", objectSchemaInfo);
            this.propertyApplyFeeIndex = addColumnDetails("propertyApplyFee", "propertyApplyFee", objectSchemaInfo);
            // Read only after all seventeen columns are registered, from the same object schema,
            // so it describes the table this info was built against.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clone constructor used by copy(boolean): the superclass handles the mutability flag,
         * then copy(src, this) transfers every index so the clone addresses exactly the same
         * columns as the source.
         */
        PaymentsPropertySettingsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance, not this one, so a caller can hold a mutable or frozen
            // snapshot without changing the info other proxies share.
            return new PaymentsPropertySettingsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume instances of this class; any other ColumnInfo subclass passed in
            // throws ClassCastException before a single index is copied.
            final PaymentsPropertySettingsColumnInfo src = (PaymentsPropertySettingsColumnInfo) rawSrc;
            final PaymentsPropertySettingsColumnInfo dst = (PaymentsPropertySettingsColumnInfo) rawDst;
            // Every index field must appear in this list. A field left out would keep its default
            // of 0 in a freshly built clone and silently point at the first column.
            dst.idIndex = src.idIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.vIndex = src.vIndex;
            dst.propertyFeeTypeIndex = src.propertyFeeTypeIndex;
            dst.propertyFeePercentageIndex = src.propertyFeePercentageIndex;
            dst.adminCommissionRateTypeIndex = src.adminCommissionRateTypeIndex;
            dst.adminCommissionRateAmountIndex = src.adminCommissionRateAmountIndex;
            dst.propertyFeeAmountIndex = src.propertyFeeAmountIndex;
            dst.adminCommissionRatePercentageIndex = src.adminCommissionRatePercentageIndex;
            dst.propertyStripeAccountIdIndex = src.propertyStripeAccountIdIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.statusIndex = src.statusIndex;
            dst.propertyFeeLastModifiedIndex = src.propertyFeeLastModifiedIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
            dst.createdIndex = src.createdIndex;
            dst.gatewayFeeBearerIndex = src.gatewayFeeBearerIndex;
            dst.propertyApplyFeeIndex = src.propertyApplyFeeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo,
     * describing the table layout this proxy requires.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it without a null check,
     * so injection has to have happened before any get or set.
     */
    private PaymentsPropertySettingsColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs, which also uses that null as its "not yet
     * injected" test; afterwards it owns the link to the Realm and the row that every accessor
     * goes through.
     */
    private ProxyState<com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings> proxyState;

    /**
     * Package-private, so proxies are built only by the helpers in this package, each of which
     * fills the thread-local object context first.
     */
    com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy() {
        // proxyState must already be non-null here, so realm$injectObjectContext has to have run
        // against a filled context before this statement. Marking construction finished moves
        // every setter from the under-construction branch to the validated branch that writes the
        // row directly.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection idempotent: a second call keeps the Realm, row and
        // column info from the first, instead of overwriting them with whatever the thread-local
        // context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it must have been filled on this same thread through
        // objectContext.set just before construction, as newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying this class's column info; the callers above pass
        // realm.getSchema().getColumnInfo for this model class, or the columnInfo they were
        // handed, which satisfies it.
        this.columnInfo = (PaymentsPropertySettingsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setters called during construction reach the row; wrapping an
        // existing row passes false, so values assigned while constructing cannot overwrite stored
        // data.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        // Every getter and every post-construction setter validates the owning Realm before
        // touching the row, so a failed check stops the access before any cell is read or written.
        proxyState.getRealm$realm().checkIfValid();
        // The id column is nullable, so this can return null; the row's string is returned as
        // stored, and the cast to String adds no conversion.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        // Writes to id during construction are dropped because the row already has its key:
        // createObjectInternal and OsObject.createRowWithPrimaryKey receive the id when the row is
        // made, and the JSON, copy and insert paths all set it that way.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // Once construction is over, every call fails, even one passing the value already stored.
        // Giving an object a different id means creating a new object with that id.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields are not allowed to be changed once set.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text unchanged, with null for a null cell; an empty string and null
        // stay distinct.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false (wrapping an existing row), values assigned while the
            // proxy is being built are discarded, so the stored propertyId survives construction.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the row's Table with the row index and a
            // trailing true, while the normal path below writes through the row object itself.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored with setNull rather than as a string, so a later realmGet$propertyId
        // returns null, not the text "null".
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        // The null test has to come first: getLong on a null cell has no way to report absence,
        // and returning it would turn a missing v into a number.
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        // The stored long is narrowed to int. Values written through this class come from an
        // Integer, so the round trip is exact: storing 42 reads back 42.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vIndex, row.getIndex(), true);
            } else {
                // The Integer is unboxed and widened to long with no loss, for example 7 becomes
                // 7L; a null value never reaches this cast because of the branch above.
                row.getTable().setLong(columnInfo.vIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vIndex);
            return;
        }
        // Writes the widened value straight into the row; after construction there is no
        // default-value flag, so this always changes the stored cell.
        proxyState.getRow$realm().setLong(columnInfo.vIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyFeeType() {
        proxyState.getRealm$realm().checkIfValid();
        // Like the other string getters, this returns null for a null cell and any other stored
        // text verbatim, including an empty string.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyFeeTypeIndex);
    }

    @Override
    public void realmSet$propertyFeeType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeTypeIndex, row.getIndex(), true);
            } else {
                // Passing "" stores an empty string, which is kept distinct from the null that the
                // branch above records.
                row.getTable().setString(columnInfo.propertyFeeTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyFeeTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$propertyFeePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds no value, so callers unboxing into a primitive int
        // would get a NullPointerException rather than 0.
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeePercentageIndex)) {
            return null;
        }
        // For a stored 15 this returns Integer 15; the narrowing matches the widening done by the
        // setter below.
        return (int) proxyState.getRow$realm().getLong(columnInfo.propertyFeePercentageIndex);
    }

    @Override
    public void realmSet$propertyFeePercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // Same construction rule as every other non-key field: when defaults are not accepted,
            // the construction-time value is ignored and the column keeps what the row already
            // had.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeePercentageIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.propertyFeePercentageIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeePercentageIndex);
            return;
        }
        // Any int is accepted, including 0 and negative numbers; this setter applies no range
        // check.
        proxyState.getRow$realm().setLong(columnInfo.propertyFeePercentageIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$adminCommissionRateType() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads through columnInfo, so it addresses the column where the opened file actually
        // stores adminCommissionRateType, whatever its position in the table.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.adminCommissionRateTypeIndex);
    }

    @Override
    public void realmSet$adminCommissionRateType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRateTypeIndex, row.getIndex(), true);
            } else {
                // During construction the write is addressed by column index and row index through
                // the Table, because construction has not been marked finished and the normal
                // setter path is not used yet.
                row.getTable().setString(columnInfo.adminCommissionRateTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRateTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.adminCommissionRateTypeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$adminCommissionRateAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-first pattern: a null cell returns null, and only otherwise is the long read and
        // narrowed.
        if (proxyState.getRow$realm().isNull(columnInfo.adminCommissionRateAmountIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.adminCommissionRateAmountIndex);
    }

    @Override
    public void realmSet$adminCommissionRateAmount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRateAmountIndex, row.getIndex(), true);
            } else {
                // The int is unboxed and widened for the long column; a null never reaches this
                // cast.
                row.getTable().setLong(columnInfo.adminCommissionRateAmountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRateAmountIndex);
            return;
        }
        // After construction the value replaces whatever the row held; passing the same value
        // again still writes it.
        proxyState.getRow$realm().setLong(columnInfo.adminCommissionRateAmountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$propertyFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Null cells return null, so an absent propertyFeeAmount and a zero one stay
        // distinguishable.
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeeAmountIndex)) {
            return null;
        }
        // Narrowing of a value that was stored from an Integer; for example a stored 250 reads
        // back as 250.
        return (int) proxyState.getRow$realm().getLong(columnInfo.propertyFeeAmountIndex);
    }

    @Override
    public void realmSet$propertyFeeAmount(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeAmountIndex, row.getIndex(), true);
            } else {
                // The construction-time write is used only when acceptDefaultValue is true, which
                // holds for rows being created rather than wrapped.
                row.getTable().setLong(columnInfo.propertyFeeAmountIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.propertyFeeAmountIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$adminCommissionRatePercentage() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null before any numeric read, matching the nullable declaration in
        // createExpectedObjectSchemaInfo.
        if (proxyState.getRow$realm().isNull(columnInfo.adminCommissionRatePercentageIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.adminCommissionRatePercentageIndex);
    }

    @Override
    public void realmSet$adminCommissionRatePercentage(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminCommissionRatePercentageIndex, row.getIndex(), true);
            } else {
                // Same widening as the other integer setters: the Integer is unboxed, then stored
                // as a long.
                row.getTable().setLong(columnInfo.adminCommissionRatePercentageIndex, row.getIndex(), (long) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminCommissionRatePercentageIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.adminCommissionRatePercentageIndex, (long) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyStripeAccountId() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain string read; null and empty string come back as stored.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyStripeAccountIdIndex);
    }

    @Override
    public void realmSet$propertyStripeAccountId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyStripeAccountIdIndex, row.getIndex(), true);
            } else {
                // A non-null string is written during construction only when defaults are
                // accepted, and otherwise dropped by the branch above.
                row.getTable().setString(columnInfo.propertyStripeAccountIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyStripeAccountIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyStripeAccountIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        // A null cell yields null, not false; callers that unbox the result into a boolean would
        // throw NullPointerException.
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        // Only reached when the cell holds a value; the primitive boolean is boxed back into
        // Boolean on return.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedIndex, row.getIndex(), true);
            } else {
                // The Boolean is unboxed for the typed write; null takes the setNull branch
                // instead, so the three states true, false and null stay distinct in storage.
                row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
            return;
        }
        // Writes the unboxed value; after construction this always reaches the row, with no
        // default-value flag.
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        // Three-state read like isDeleted: true, false or null for a null cell.
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                // Construction-time boolean write, used only when defaults are accepted.
                row.getTable().setBoolean(columnInfo.statusIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, (boolean) value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyFeeLastModified() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text as is; this class does not parse or validate its contents.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyFeeLastModifiedIndex);
    }

    @Override
    public void realmSet$propertyFeeLastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeLastModifiedIndex, row.getIndex(), true);
            } else {
                // Only stores the string during construction when the row is being created; for a
                // wrapped row the branch above keeps the stored value.
                row.getTable().setString(columnInfo.propertyFeeLastModifiedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeLastModifiedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyFeeLastModifiedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        // String read with the usual null passthrough.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastModifiedIndex);
    }

    @Override
    public void realmSet$lastModified(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastModifiedIndex, row.getIndex(), true);
            } else {
                // The construction-time write follows the same acceptDefaultValue rule as every
                // other non-key column.
                row.getTable().setString(columnInfo.lastModifiedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModifiedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastModifiedIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored created text unchanged, or null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
            } else {
                // As with the other string columns, the value is stored as given, with no format
                // check.
                row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$gatewayFeeBearer() {
        proxyState.getRealm$realm().checkIfValid();
        // Plain nullable string read for gatewayFeeBearer.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.gatewayFeeBearerIndex);
    }

    @Override
    public void realmSet$gatewayFeeBearer(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeBearerIndex, row.getIndex(), true);
            } else {
                // Construction-time string write, skipped when wrapping an existing row.
                row.getTable().setString(columnInfo.gatewayFeeBearerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeBearerIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayFeeBearerIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$propertyApplyFee() {
        proxyState.getRealm$realm().checkIfValid();
        // Null-aware boolean read; a row where propertyApplyFee was never set reads as null, not
        // false.
        if (proxyState.getRow$realm().isNull(columnInfo.propertyApplyFeeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.propertyApplyFeeIndex);
    }

    @Override
    public void realmSet$propertyApplyFee(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyApplyFeeIndex, row.getIndex(), true);
            } else {
                // The last per-field construction write; its branch structure is the same as that
                // of the other boolean setters.
                row.getTable().setBoolean(columnInfo.propertyApplyFeeIndex, row.getIndex(), (boolean) value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyApplyFeeIndex);
            return;
        }
        // Writes the unboxed boolean after the validity check; null is handled by the branch
        // above.
        proxyState.getRow$realm().setBoolean(columnInfo.propertyApplyFeeIndex, (boolean) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares 17 persisted properties and 0 computed ones under the same internal class name
        // used for lookups, so the count has to track the property list below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PaymentsPropertySettings", 17, 0);
        // The three flags after the type mark id as primary key and indexed and leave it not
        // required; every other column has all three false, which is why each setter in this class
        // accepts null.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("propertyFeeType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyFeePercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("adminCommissionRateType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("adminCommissionRateAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("propertyFeeAmount", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("adminCommissionRatePercentage", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("propertyStripeAccountId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("propertyFeeLastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gatewayFeeBearer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyApplyFee", RealmFieldType.BOOLEAN, false, false, false);
        // The built description is what expectedObjectSchemaInfo caches, so it is computed once
        // per class load.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the cached instance; callers share one object rather than rebuilding the schema
        // description.
        return expectedObjectSchemaInfo;
    }

    public static PaymentsPropertySettingsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds fresh column info against the given schema, resolving every index from the file's
        // actual layout.
        return new PaymentsPropertySettingsColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the name passed to getObjectSchemaInfo and to the schema builder; all three
        // refer to the same table.
        return "PaymentsPropertySettings";
    }

    public static final class ClassNameHelper {
        /**
         * Same internal name as a compile-time constant, for code that needs it without calling a
         * method.
         */
        public static final String INTERNAL_CLASS_NAME = "PaymentsPropertySettings";
    }

    @SuppressWarnings("cast")
    public static PaymentsPropertySettings createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Used only when creating a new object; with an empty list, no field is excluded from the
        // new row.
        final List<String> excludeFields = Collections.<String> emptyList();
        PaymentsPropertySettings obj = null;
        // With update true the method first looks for a row with the same id and, if found, writes
        // the JSON fields into it; otherwise, or when update is false, a new row is created below.
        if (update) {
            Table table = realm.getTable(PaymentsPropertySettings.class);
            PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so a JSON
            // object without "id" searches for the row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Table.NO_MATCH means no row carries this id; obj then stays null and the creation
            // branch below takes over.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // acceptDefaultValue is false here, so values assigned while constructing the
                    // proxy are not written into the existing row; only the JSON fields applied
                    // below change it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PaymentsPropertySettings.class), false, Collections.<String>emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
                } finally {
                    // Clearing in finally keeps the thread-local context from leaking this row to
                    // a later proxy on the same thread, even when construction throws.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Creation requires the key to be present; an explicit null is accepted and creates
            // the null-keyed row, but a missing "id" throws here.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                // The id is passed to createObjectInternal so the row is created with its key
                // already set, which is why realmSet$id ignores its construction-time call.
                obj = realm.createObjectInternal(PaymentsPropertySettings.class, null, true, excludeFields);
            } else {
                obj = realm.createObjectInternal(PaymentsPropertySettings.class, json.getString("id"), true, excludeFields);
            }
        }
        // From here on obj is a constructed proxy, so each realmSet$ call below takes the
        // post-construction path and writes straight to the row.
        final com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) obj;
        // Only keys present in the JSON are applied. For example, with update true, an existing
        // row and {"id":"a1","v":3}, only v changes and every other column keeps its stored value.
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                // Android's getString converts any non-null value to text, so a JSON number 12 is
                // stored as "12".
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                // getInt converts numbers and numeric strings, truncating fractions (4.7 becomes
                // 4); a value that cannot be converted throws JSONException, and earlier columns
                // stay written.
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("propertyFeeType")) {
            if (json.isNull("propertyFeeType")) {
                objProxy.realmSet$propertyFeeType(null);
            } else {
                objProxy.realmSet$propertyFeeType((String) json.getString("propertyFeeType"));
            }
        }
        if (json.has("propertyFeePercentage")) {
            if (json.isNull("propertyFeePercentage")) {
                objProxy.realmSet$propertyFeePercentage(null);
            } else {
                objProxy.realmSet$propertyFeePercentage((int) json.getInt("propertyFeePercentage"));
            }
        }
        if (json.has("adminCommissionRateType")) {
            if (json.isNull("adminCommissionRateType")) {
                objProxy.realmSet$adminCommissionRateType(null);
            } else {
                objProxy.realmSet$adminCommissionRateType((String) json.getString("adminCommissionRateType"));
            }
        }
        if (json.has("adminCommissionRateAmount")) {
            if (json.isNull("adminCommissionRateAmount")) {
                objProxy.realmSet$adminCommissionRateAmount(null);
            } else {
                objProxy.realmSet$adminCommissionRateAmount((int) json.getInt("adminCommissionRateAmount"));
            }
        }
        if (json.has("propertyFeeAmount")) {
            if (json.isNull("propertyFeeAmount")) {
                objProxy.realmSet$propertyFeeAmount(null);
            } else {
                objProxy.realmSet$propertyFeeAmount((int) json.getInt("propertyFeeAmount"));
            }
        }
        if (json.has("adminCommissionRatePercentage")) {
            if (json.isNull("adminCommissionRatePercentage")) {
                objProxy.realmSet$adminCommissionRatePercentage(null);
            } else {
                objProxy.realmSet$adminCommissionRatePercentage((int) json.getInt("adminCommissionRatePercentage"));
            }
        }
        if (json.has("propertyStripeAccountId")) {
            if (json.isNull("propertyStripeAccountId")) {
                objProxy.realmSet$propertyStripeAccountId(null);
            } else {
                objProxy.realmSet$propertyStripeAccountId((String) json.getString("propertyStripeAccountId"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean accepts JSON true or false and the strings "true" or "false" in any
                // case; any other value throws JSONException.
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
        if (json.has("propertyFeeLastModified")) {
            if (json.isNull("propertyFeeLastModified")) {
                objProxy.realmSet$propertyFeeLastModified(null);
            } else {
                objProxy.realmSet$propertyFeeLastModified((String) json.getString("propertyFeeLastModified"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                objProxy.realmSet$lastModified(null);
            } else {
                objProxy.realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("gatewayFeeBearer")) {
            if (json.isNull("gatewayFeeBearer")) {
                objProxy.realmSet$gatewayFeeBearer(null);
            } else {
                objProxy.realmSet$gatewayFeeBearer((String) json.getString("gatewayFeeBearer"));
            }
        }
        if (json.has("propertyApplyFee")) {
            if (json.isNull("propertyApplyFee")) {
                objProxy.realmSet$propertyApplyFee(null);
            } else {
                objProxy.realmSet$propertyApplyFee((boolean) json.getBoolean("propertyApplyFee"));
            }
        }
        // Returns the managed object, whether it wraps an existing row or a newly created one.
        return obj;
    }

    @SuppressWarnings("cast")
    public static PaymentsPropertySettings createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are staged on an unmanaged instance first, because the id may arrive anywhere in
        // the stream while a managed row needs its key before it exists.
        PaymentsPropertySettings obj = new PaymentsPropertySettings();
        final com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) obj;
        // Tracks whether an "id" key appeared, since the stream cannot be checked for a key in
        // advance the way a JSONObject can.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // Peeking lets an explicit null be consumed with skipValue and recorded as null,
                // because nextString would not accept a null token.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Set for null ids too: an explicit "id": null counts as present and leads to the
                // null-keyed object.
                jsonHasPrimaryKey = true;
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader's nextInt also accepts a numeric string but throws
                    // NumberFormatException for a non-integral number such as 2.5.
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("propertyFeeType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyFeeType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeeType(null);
                }
            } else if (name.equals("propertyFeePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyFeePercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeePercentage(null);
                }
            } else if (name.equals("adminCommissionRateType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminCommissionRateType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminCommissionRateType(null);
                }
            } else if (name.equals("adminCommissionRateAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminCommissionRateAmount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminCommissionRateAmount(null);
                }
            } else if (name.equals("propertyFeeAmount")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyFeeAmount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeeAmount(null);
                }
            } else if (name.equals("adminCommissionRatePercentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$adminCommissionRatePercentage((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$adminCommissionRatePercentage(null);
                }
            } else if (name.equals("propertyStripeAccountId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyStripeAccountId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyStripeAccountId(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean requires a boolean token; a string such as "true" is rejected,
                    // unlike getBoolean in the JSONObject path.
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                }
            } else if (name.equals("status")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                }
            } else if (name.equals("propertyFeeLastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyFeeLastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeeLastModified(null);
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastModified((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastModified(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("gatewayFeeBearer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$gatewayFeeBearer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$gatewayFeeBearer(null);
                }
            } else if (name.equals("propertyApplyFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyApplyFee((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyApplyFee(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // fields in the input are tolerated. A repeated known key overwrites the earlier
                // value.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing id fails after parsing,
        // without writing anything to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm persists the staged values and returns a managed object; the unmanaged obj
        // itself is not what the caller receives.
        return realm.copyToRealm(obj);
    }

    private static com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Fills the thread-local context with the row and this class's column info, with defaults
        // not accepted, so the proxy constructed next wraps the row without writing to it.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentsPropertySettings.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy obj = new io.realm.com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
        // Clears the context right away so the next proxy built on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    public static com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings copyOrUpdate(Realm realm, PaymentsPropertySettingsColumnInfo columnInfo, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by some Realm is handled specially; unmanaged objects and proxies with
        // no Realm go straight to the lookup below.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A managed object may only be copied on the thread of the target Realm; any other
            // thread fails immediately.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object already lives in this Realm, so it is returned as is
            // rather than duplicated.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources to managed results within one copy operation, so a source met
        // twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) cachedRealmObject;
        }

        com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings realmObject = null;
        // Starts as the caller's update request and is dropped to false when no row has this id,
        // turning the upsert into a plain copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PaymentsPropertySettings.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) object).realmGet$id();
            // A null id is looked up with findFirstNull, so at most the single null-keyed row can
            // be matched.
            if (primaryKeyValue == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Defaults are not accepted, so constructing the wrapper cannot disturb the
                    // existing row before update overwrites it.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy();
                    // Cached before update runs, so a second reference to the same source in this
                    // operation reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and id "a1" already stored goes to update, which overwrites that
        // row; update false, or an id not found, goes to copy, which builds a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings copy(Realm realm, PaymentsPropertySettingsColumnInfo columnInfo, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation returns its earlier result, so no second row
        // is created for it.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(PaymentsPropertySettings.class);
        // The builder gathers every column value first and creates the row in one step, so the new
        // row has its id and all fields from the start.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.propertyFeeTypeIndex, realmObjectSource.realmGet$propertyFeeType());
        builder.addInteger(columnInfo.propertyFeePercentageIndex, realmObjectSource.realmGet$propertyFeePercentage());
        builder.addString(columnInfo.adminCommissionRateTypeIndex, realmObjectSource.realmGet$adminCommissionRateType());
        builder.addInteger(columnInfo.adminCommissionRateAmountIndex, realmObjectSource.realmGet$adminCommissionRateAmount());
        builder.addInteger(columnInfo.propertyFeeAmountIndex, realmObjectSource.realmGet$propertyFeeAmount());
        builder.addInteger(columnInfo.adminCommissionRatePercentageIndex, realmObjectSource.realmGet$adminCommissionRatePercentage());
        builder.addString(columnInfo.propertyStripeAccountIdIndex, realmObjectSource.realmGet$propertyStripeAccountId());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.propertyFeeLastModifiedIndex, realmObjectSource.realmGet$propertyFeeLastModified());
        builder.addString(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.gatewayFeeBearerIndex, realmObjectSource.realmGet$gatewayFeeBearer());
        builder.addBoolean(columnInfo.propertyApplyFeeIndex, realmObjectSource.realmGet$propertyApplyFee());

        // createNewObject inserts the row using the values gathered above, including the primary
        // key.
        Row row = builder.createNewObject();
        io.realm.com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded under the source object so later references within the same operation map to
        // this row.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings object, Map<RealmModel,Long> cache) {
        // An object already managed by this same file needs no insert; its existing row index is
        // returned and nothing is written.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PaymentsPropertySettings.class);
        // The native pointer lets the field writes below go straight to the table without building
        // a proxy or Row per field.
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) object).realmGet$id();
        // A null id matches only the null-keyed row, keeping at most one such row in the table.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // No match creates a row that carries the id from the start; the other columns are filled
        // in afterwards.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An id that already exists is not overwritten: inserting id "a1" twice fails on the
            // second call, unlike insertOrUpdate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the fields are written so callers holding the cache can map this object
        // to its row index.
        cache.put(object, rowIndex);
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyId();
        // Null fields are skipped rather than written, leaving those columns as the fresh row
        // starts; the trailing false marks a normal write, not a default.
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, (long)realmGet$v, false);
        }
        String realmGet$propertyFeeType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeType();
        if (realmGet$propertyFeeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, realmGet$propertyFeeType, false);
        }
        Integer realmGet$propertyFeePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeePercentage();
        if (realmGet$propertyFeePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, (long)realmGet$propertyFeePercentage, false);
        }
        String realmGet$adminCommissionRateType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateType();
        if (realmGet$adminCommissionRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, realmGet$adminCommissionRateType, false);
        }
        Integer realmGet$adminCommissionRateAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateAmount();
        if (realmGet$adminCommissionRateAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, (long)realmGet$adminCommissionRateAmount, false);
        }
        Integer realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, (long)realmGet$propertyFeeAmount, false);
        }
        Integer realmGet$adminCommissionRatePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRatePercentage();
        if (realmGet$adminCommissionRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, (long)realmGet$adminCommissionRatePercentage, false);
        }
        String realmGet$propertyStripeAccountId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyStripeAccountId();
        if (realmGet$propertyStripeAccountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, realmGet$propertyStripeAccountId, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        String realmGet$propertyFeeLastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeLastModified();
        if (realmGet$propertyFeeLastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, realmGet$propertyFeeLastModified, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        String realmGet$gatewayFeeBearer = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$gatewayFeeBearer();
        if (realmGet$gatewayFeeBearer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, realmGet$gatewayFeeBearer, false);
        }
        Boolean realmGet$propertyApplyFee = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyApplyFee();
        if (realmGet$propertyApplyFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, realmGet$propertyApplyFee, false);
        }
        // The returned index identifies the row just created.
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, pointer and column info are resolved once for the whole iteration instead of once
        // per object.
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) objects.next();
            // Objects already in the cache were handled earlier in this call or in the same batch,
            // so they are skipped and not inserted twice.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from this same file is only cached with its existing row
                    // index; no row is created or changed.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // As in the single-object insert, a second object with an id already in the
                    // table fails; objects earlier in the batch keep their rows.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached right after the row exists, matching the single-object variant, before
                // its fields are written.
                cache.put(object, rowIndex);
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, (long)realmGet$v, false);
                }
                String realmGet$propertyFeeType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeType();
                if (realmGet$propertyFeeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, realmGet$propertyFeeType, false);
                }
                Integer realmGet$propertyFeePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeePercentage();
                if (realmGet$propertyFeePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, (long)realmGet$propertyFeePercentage, false);
                }
                String realmGet$adminCommissionRateType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateType();
                if (realmGet$adminCommissionRateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, realmGet$adminCommissionRateType, false);
                }
                Integer realmGet$adminCommissionRateAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateAmount();
                if (realmGet$adminCommissionRateAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, (long)realmGet$adminCommissionRateAmount, false);
                }
                Integer realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, (long)realmGet$propertyFeeAmount, false);
                }
                Integer realmGet$adminCommissionRatePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRatePercentage();
                if (realmGet$adminCommissionRatePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, (long)realmGet$adminCommissionRatePercentage, false);
                }
                String realmGet$propertyStripeAccountId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyStripeAccountId();
                if (realmGet$propertyStripeAccountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, realmGet$propertyStripeAccountId, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                String realmGet$propertyFeeLastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeLastModified();
                if (realmGet$propertyFeeLastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, realmGet$propertyFeeLastModified, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                }
                String realmGet$gatewayFeeBearer = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$gatewayFeeBearer();
                if (realmGet$gatewayFeeBearer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, realmGet$gatewayFeeBearer, false);
                }
                Boolean realmGet$propertyApplyFee = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyApplyFee();
                if (realmGet$propertyApplyFee != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, realmGet$propertyApplyFee, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // Unlike insert, an existing row is reused rather than rejected: for id "a1" already
        // stored, rowIndex points at that row and its fields are overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache maps the object to either the reused row or the new one.
        cache.put(object, rowIndex);
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            // Nulls are written explicitly so an existing row's old value is cleared: a stored
            // propertyId "p9" becomes null when the new object's propertyId is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, (long)realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        String realmGet$propertyFeeType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeType();
        if (realmGet$propertyFeeType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, realmGet$propertyFeeType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, false);
        }
        Integer realmGet$propertyFeePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeePercentage();
        if (realmGet$propertyFeePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, (long)realmGet$propertyFeePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, false);
        }
        String realmGet$adminCommissionRateType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateType();
        if (realmGet$adminCommissionRateType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, realmGet$adminCommissionRateType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, false);
        }
        Integer realmGet$adminCommissionRateAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateAmount();
        if (realmGet$adminCommissionRateAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, (long)realmGet$adminCommissionRateAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, false);
        }
        Integer realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, (long)realmGet$propertyFeeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, false);
        }
        Integer realmGet$adminCommissionRatePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRatePercentage();
        if (realmGet$adminCommissionRatePercentage != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, (long)realmGet$adminCommissionRatePercentage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, false);
        }
        String realmGet$propertyStripeAccountId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyStripeAccountId();
        if (realmGet$propertyStripeAccountId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, realmGet$propertyStripeAccountId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        String realmGet$propertyFeeLastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeLastModified();
        if (realmGet$propertyFeeLastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, realmGet$propertyFeeLastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$gatewayFeeBearer = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$gatewayFeeBearer();
        if (realmGet$gatewayFeeBearer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, realmGet$gatewayFeeBearer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, false);
        }
        Boolean realmGet$propertyApplyFee = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyApplyFee();
        if (realmGet$propertyApplyFee != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, realmGet$propertyApplyFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, false);
        }
        // Returns the index of the row now holding the object's values, whether reused or created.
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PaymentsPropertySettings.class);
        long tableNativePtr = table.getNativePtr();
        PaymentsPropertySettingsColumnInfo columnInfo = (PaymentsPropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PaymentsPropertySettings.class);
        long pkColumnIndex = columnInfo.idIndex;
        com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings) objects.next();
            // Objects already cached are skipped, so a repeated object in the iterator is written
            // only once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Matches the single-object upsert: a new row only when the id is absent,
                    // otherwise the found row is overwritten field by field, nulls included.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, (long)realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
                }
                String realmGet$propertyFeeType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeType();
                if (realmGet$propertyFeeType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, realmGet$propertyFeeType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeTypeIndex, rowIndex, false);
                }
                Integer realmGet$propertyFeePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeePercentage();
                if (realmGet$propertyFeePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, (long)realmGet$propertyFeePercentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeePercentageIndex, rowIndex, false);
                }
                String realmGet$adminCommissionRateType = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateType();
                if (realmGet$adminCommissionRateType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, realmGet$adminCommissionRateType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateTypeIndex, rowIndex, false);
                }
                Integer realmGet$adminCommissionRateAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRateAmount();
                if (realmGet$adminCommissionRateAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, (long)realmGet$adminCommissionRateAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRateAmountIndex, rowIndex, false);
                }
                Integer realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, (long)realmGet$propertyFeeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, false);
                }
                Integer realmGet$adminCommissionRatePercentage = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$adminCommissionRatePercentage();
                if (realmGet$adminCommissionRatePercentage != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, (long)realmGet$adminCommissionRatePercentage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminCommissionRatePercentageIndex, rowIndex, false);
                }
                String realmGet$propertyStripeAccountId = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyStripeAccountId();
                if (realmGet$propertyStripeAccountId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, realmGet$propertyStripeAccountId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyStripeAccountIdIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                String realmGet$propertyFeeLastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyFeeLastModified();
                if (realmGet$propertyFeeLastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, realmGet$propertyFeeLastModified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeLastModifiedIndex, rowIndex, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }
                String realmGet$gatewayFeeBearer = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$gatewayFeeBearer();
                if (realmGet$gatewayFeeBearer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, realmGet$gatewayFeeBearer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeBearerIndex, rowIndex, false);
                }
                Boolean realmGet$propertyApplyFee = ((com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface)object).realmGet$propertyApplyFee();
                if (realmGet$propertyApplyFee != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, realmGet$propertyApplyFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyApplyFeeIndex, rowIndex, false);
                }
            }
        }
    }

    public static com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings createDetachedCopy(com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Beyond maxDepth, or with no object, there is nothing to copy: with maxDepth 0, depth 0
        // yields a copy and depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps one unmanaged copy per managed object across a whole detach operation,
        // plus the shallowest depth at which it was met.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a deeper level: the existing copy already holds
                // everything this level could add, so it is returned untouched.
                return (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings)cachedObject.object;
            }
            // Met at a shallower level than before, for example cached at depth 3 and now reached
            // at depth 1: the same instance is reused, its minDepth lowered, and its fields
            // refilled below.
            unmanagedObject = (com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings();
            // Cached before the fields are filled, so any later reference to the same object
            // during this detach gets this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) realmObject;
        // Each value is read from the managed row and set on the plain object, so the copy keeps
        // no link to the Realm and stays readable after it closes.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$propertyFeeType(realmSource.realmGet$propertyFeeType());
        unmanagedCopy.realmSet$propertyFeePercentage(realmSource.realmGet$propertyFeePercentage());
        unmanagedCopy.realmSet$adminCommissionRateType(realmSource.realmGet$adminCommissionRateType());
        unmanagedCopy.realmSet$adminCommissionRateAmount(realmSource.realmGet$adminCommissionRateAmount());
        unmanagedCopy.realmSet$propertyFeeAmount(realmSource.realmGet$propertyFeeAmount());
        unmanagedCopy.realmSet$adminCommissionRatePercentage(realmSource.realmGet$adminCommissionRatePercentage());
        unmanagedCopy.realmSet$propertyStripeAccountId(realmSource.realmGet$propertyStripeAccountId());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$propertyFeeLastModified(realmSource.realmGet$propertyFeeLastModified());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$gatewayFeeBearer(realmSource.realmGet$gatewayFeeBearer());
        unmanagedCopy.realmSet$propertyApplyFee(realmSource.realmGet$propertyApplyFee());

        // Every one of the seventeen fields is copied, since this model holds no references to
        // other objects that depth could cut off.
        return unmanagedObject;
    }

    static com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings update(Realm realm, PaymentsPropertySettingsColumnInfo columnInfo, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings realmObject, com.garlero.riseliving.models.resident.payments.PaymentsPropertySettings newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxyInterface) newObject;
        Table table = realm.getTable(PaymentsPropertySettings.class);
        // Like copy, the builder collects every column, but the result is applied to the row that
        // already exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is passed again with its current value; copyOrUpdate found this row by that id,
        // so the key stays the same.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.propertyFeeTypeIndex, realmObjectSource.realmGet$propertyFeeType());
        builder.addInteger(columnInfo.propertyFeePercentageIndex, realmObjectSource.realmGet$propertyFeePercentage());
        builder.addString(columnInfo.adminCommissionRateTypeIndex, realmObjectSource.realmGet$adminCommissionRateType());
        builder.addInteger(columnInfo.adminCommissionRateAmountIndex, realmObjectSource.realmGet$adminCommissionRateAmount());
        builder.addInteger(columnInfo.propertyFeeAmountIndex, realmObjectSource.realmGet$propertyFeeAmount());
        builder.addInteger(columnInfo.adminCommissionRatePercentageIndex, realmObjectSource.realmGet$adminCommissionRatePercentage());
        builder.addString(columnInfo.propertyStripeAccountIdIndex, realmObjectSource.realmGet$propertyStripeAccountId());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.propertyFeeLastModifiedIndex, realmObjectSource.realmGet$propertyFeeLastModified());
        builder.addString(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.gatewayFeeBearerIndex, realmObjectSource.realmGet$gatewayFeeBearer());
        builder.addBoolean(columnInfo.propertyApplyFeeIndex, realmObjectSource.realmGet$propertyApplyFee());
        // Writes all gathered values into the existing row at once; fields that are null on
        // newObject become null in storage.
        builder.updateExistingObject();
        // Returns the managed wrapper of the updated row, not newObject.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as one whose row was deleted, prints a fixed marker instead of
        // reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("");
        // Output example for id "a1" with all other fields null: PaymentsPropertySettings =
        // proxy[{id:a1},{propertyId:null},...,{propertyApplyFee:null}].
        stringBuilder.append("PaymentsPropertySettings = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so every
        // field reads the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        // A null Integer prints as the text null; a stored 3 prints as {v:3}.
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeType:");
        stringBuilder.append(realmGet$propertyFeeType() != null ? realmGet$propertyFeeType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeePercentage:");
        stringBuilder.append(realmGet$propertyFeePercentage() != null ? realmGet$propertyFeePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRateType:");
        stringBuilder.append(realmGet$adminCommissionRateType() != null ? realmGet$adminCommissionRateType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRateAmount:");
        stringBuilder.append(realmGet$adminCommissionRateAmount() != null ? realmGet$adminCommissionRateAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeAmount:");
        stringBuilder.append(realmGet$propertyFeeAmount() != null ? realmGet$propertyFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminCommissionRatePercentage:");
        stringBuilder.append(realmGet$adminCommissionRatePercentage() != null ? realmGet$adminCommissionRatePercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyStripeAccountId:");
        stringBuilder.append(realmGet$propertyStripeAccountId() != null ? realmGet$propertyStripeAccountId() : "null");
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
        stringBuilder.append("{propertyFeeLastModified:");
        stringBuilder.append(realmGet$propertyFeeLastModified() != null ? realmGet$propertyFeeLastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastModified:");
        stringBuilder.append(realmGet$lastModified() != null ? realmGet$lastModified() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFeeBearer:");
        stringBuilder.append(realmGet$gatewayFeeBearer() != null ? realmGet$gatewayFeeBearer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyApplyFee:");
        stringBuilder.append(realmGet$propertyApplyFee() != null ? realmGet$propertyApplyFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the Realm and row to the static helpers, which use it to see whether an object
        // is already managed and by which file.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from file path, table name and row index, so two proxies for the same
        // row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17 and 31 combination; each null string part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: index 4294967299 gives 4294967299 XOR 1, whose low
        // 32 bits are 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of exactly this class can be equal; unmanaged model objects and other
        // subclasses compare false.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy aPaymentsPropertySettings = (com_garlero_riseliving_models_resident_payments_PaymentsPropertySettingsRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPaymentsPropertySettings.proxyState.getRealm$realm().getPath();
        // The file paths must match; two nulls count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentsPropertySettings.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means the same stored object, whatever the two
        // proxies' field values.
        if (proxyState.getRow$realm().getIndex() != aPaymentsPropertySettings.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
