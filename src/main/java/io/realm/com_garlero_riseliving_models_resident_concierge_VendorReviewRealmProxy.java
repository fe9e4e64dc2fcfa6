/*
 * Maps the VendorReview model onto a Realm table of twelve nullable columns keyed by a string id.
 * A managed proxy reads and writes its row through ProxyState, using the column positions that
 * VendorReviewColumnInfo resolves from the live schema. Each proxy must be constructed while
 * BaseRealm.objectContext holds the realm, row and column info, and that context is cleared
 * afterwards. Static entry points turn JSON objects, JSON streams and unmanaged instances into
 * rows: copy, copyOrUpdate and update go through OsObjectBuilder and return proxies, while insert
 * and insertOrUpdate write by native table pointer and return row indexes. createDetachedCopy goes
 * the other way, filling an unmanaged VendorReview from a managed one, and equals and hashCode
 * identify a proxy by database path, table name and row index instead of by field values.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.VendorReview;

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
 * Subclass of VendorReview that stands for one stored row: every field accessor reads or writes
 * the row held in proxyState instead of Java fields. A proxy can therefore only be used after
 * realm$injectObjectContext has bound it to a realm and a row.
 */
public class com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy extends VendorReview
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo, so
     * all callers share one schema description instead of rebuilding it.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds, for each of the twelve persisted properties, the column index that the open schema
     * assigned, so accessors never look a column up by name. Indexes come from the schema rather
     * than from declaration order, which is why they are stored per instance and copied between
     * instances.
     */
    static final class VendorReviewColumnInfo extends ColumnInfo {
        long idIndex;
        long conciergeVendorIdIndex;
        long propertyIdIndex;
        long usersIdIndex;
        long ratingIndex;
        long ratingTextIndex;
        long vIndex;
        long statusIndex;
        long isDeletedIndex;
        long lastModifiedIndex;
        long createdIndex;
        long ratingTitleIndex;
        /**
         * Highest column index in the object schema; copy and update pass it to OsObjectBuilder to
         * size the buffer that collects values before a row is written.
         */
        long maxColumnIndexValue;

        /**
         * Resolves every column of the "VendorReview" object schema by name and stores the
         * resulting indexes in the fields above.
         */
        VendorReviewColumnInfo(OsSchemaInfo schemaInfo) {
            // The 12 must equal the number of addColumnDetails calls below and the property count
            // given in createExpectedObjectSchemaInfo; adding a field to the model means changing
            // all three places.
            super(12);
            // Each addColumnDetails call pairs the Java field name with the internal column name,
            // identical here, and returns that property's column index in this schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VendorReview");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.conciergeVendorIdIndex = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.ratingIndex = addColumnDetails("rating", "rating", objectSchemaInfo);
            this.ratingTextIndex = addColumnDetails("ratingText", "ratingText", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.lastModifiedIndex = addColumnDetails("lastModified", "lastModified", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.ratingTitleIndex = addColumnDetails("ratingTitle", "ratingTitle", objectSchemaInfo);
            // Read after all columns are registered so it covers every index assigned above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): super records whether the copy is mutable, and
         * copy(src, this) then transfers all thirteen index fields.
         */
        VendorReviewColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a mutable or frozen duplicate without knowing this
         * subclass's fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VendorReviewColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to VendorReviewColumnInfo, so passing column info of another
         * model fails with ClassCastException. A new index field has to be copied here as well, or
         * duplicates keep it at 0, which addresses column 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VendorReviewColumnInfo src = (VendorReviewColumnInfo) rawSrc;
            final VendorReviewColumnInfo dst = (VendorReviewColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.conciergeVendorIdIndex = src.conciergeVendorIdIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.ratingIndex = src.ratingIndex;
            dst.ratingTextIndex = src.ratingTextIndex;
            dst.vIndex = src.vIndex;
            dst.statusIndex = src.statusIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.lastModifiedIndex = src.lastModifiedIndex;
            dst.createdIndex = src.createdIndex;
            dst.ratingTitleIndex = src.ratingTitleIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the object context; every accessor indexes the
     * bound row with it.
     */
    private VendorReviewColumnInfo columnInfo;
    /**
     * Holds the realm, the bound row, the construction flag, the default-value flag and excluded
     * fields; it is null until realm$injectObjectContext runs, so accessors called before binding
     * throw NullPointerException.
     */
    private ProxyState<VendorReview> proxyState;

    /**
     * Meant to be called only while BaseRealm.objectContext holds a realm and row, as
     * newProxyInstance and the lookup branches of copyOrUpdate and createOrUpdateUsingJsonObject
     * arrange. proxyState must already be filled when this body runs; once construction is marked
     * finished, setters stop taking their under-construction path and write through the row with
     * validity checks.
     */
    @SuppressWarnings("unused")
    com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields currently stored
     * in BaseRealm.objectContext into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // An already bound proxy returns here, so a second call cannot rebind it to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller placed in the shared context; callers clear it afterwards so
        // the same row is not picked up by the next proxy built.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VendorReviewColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VendorReview>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the string primary key directly from the row; checkIfValid runs first so a realm that
     * is no longer usable is rejected before the row is touched.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * During construction the call is ignored and the row keeps the key it was created with; at
     * any later time the validity check runs and a RealmException is thrown, so the key of a
     * stored VendorReview is fixed once the row exists.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable string column read straight from the bound row after the validity check, like the
     * other string getters below.
     */
    @Override
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdIndex);
    }

    /**
     * Pattern shared by every nullable setter below. While under construction, a value is written
     * only if the context accepted default values, and then through the table API flagged as a
     * default; otherwise the call is dropped so assignments made while the proxy is being built do
     * not overwrite the row. After construction the call is checked and written through the row,
     * with null clearing the column.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            // All objectContext.set calls in this class pass false for this flag, so proxies built
            // here drop such construction-time writes.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes via the Table with the row's index instead of the Row setters; the trailing
            // true marks the value as a default rather than an explicit change.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeVendorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conciergeVendorIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction the validity check precedes each write, so a setter on a proxy
        // whose realm is no longer usable fails before changing anything.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdIndex, value);
        }
    }

    /**
     * Same read pattern as conciergeVendorId, on the propertyId column.
     */
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the propertyId
     * column.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.propertyIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.propertyIdIndex, value);
        }
    }

    /**
     * Same read pattern as the other string getters, on the usersId column.
     */
    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usersIdIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the usersId column.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usersIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usersIdIndex, value);
        }
    }

    /**
     * Integer columns hold 64-bit longs and getLong returns a primitive, so isNull is tested first
     * to return null; the value is then narrowed to int, keeping the low 32 bits, so a stored
     * 4294967301 reads back as 5.
     */
    @Override
    public Integer realmGet$rating() {
        proxyState.getRealm$realm().checkIfValid();
        // Without this check a null column would have no way to come back as null through a
        // primitive long.
        if (proxyState.getRow$realm().isNull(columnInfo.ratingIndex)) {
            return null;
        }
        // The cast yields an int that is boxed to Integer on return.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ratingIndex);
    }

    /**
     * Integer setter: the boxed value is unboxed into setLong's long parameter, so 7 is stored as
     * 7L; the null test before it keeps a null from being unboxed.
     */
    @Override
    public void realmSet$rating(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingIndex, row.getIndex(), true);
            } else {
                // Construction-time write flagged as a default through the final true argument, as
                // in the string setters.
                row.getTable().setLong(columnInfo.ratingIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ratingIndex, value);
        }
    }

    /**
     * Same read pattern as the other string getters, on the ratingText column.
     */
    @Override
    public String realmGet$ratingText() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingTextIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the ratingText
     * column.
     */
    @Override
    public void realmSet$ratingText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ratingTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ratingTextIndex, value);
        }
    }

    /**
     * Same null check and narrowing to int as realmGet$rating, on the v column.
     */
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    /**
     * Same unboxing and null rules as realmSet$rating, writing the v column.
     */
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
                row.getTable().setLong(columnInfo.vIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.vIndex, value);
        }
    }

    /**
     * Boolean column read with isNull first for the same reason as rating, so callers see three
     * states: null, true or false.
     */
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        // getBoolean returns a primitive that is boxed to Boolean on return.
        return proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    /**
     * Same construction and null rules as the other setters; a non-null Boolean is unboxed into
     * setBoolean.
     */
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
                row.getTable().setBoolean(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.statusIndex, value);
        }
    }

    /**
     * Same three-state read as realmGet$status, on the isDeleted column.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Same rules as realmSet$status, writing the isDeleted column.
     */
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
                row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
        }
    }

    /**
     * Stored as a plain nullable string; no date parsing happens here, so the value reads back
     * exactly as written.
     */
    @Override
    public String realmGet$lastModified() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastModifiedIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the lastModified
     * column.
     */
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
                row.getTable().setString(columnInfo.lastModifiedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastModifiedIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lastModifiedIndex, value);
        }
    }

    /**
     * Plain nullable string like lastModified, read back exactly as written.
     */
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the created column.
     */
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
                row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
        }
    }

    /**
     * Same read pattern as the other string getters, on the ratingTitle column.
     */
    @Override
    public String realmGet$ratingTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ratingTitleIndex);
    }

    /**
     * Same construction and null rules as realmSet$conciergeVendorId, writing the ratingTitle
     * column.
     */
    @Override
    public void realmSet$ratingTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ratingTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ratingTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ratingTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ratingTitleIndex, value);
        }
    }

    /**
     * Describes the table this class expects: twelve persisted properties and no computed ones.
     * The three booleans after each type are the primary-key, indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The name "VendorReview" must match the lookup in VendorReviewColumnInfo and the values
        // returned by getSimpleClassName and ClassNameHelper.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VendorReview", 12, 0);
        // id is the primary key and indexed but not required, so a null id is allowed; the lookups
        // elsewhere match it with findFirstNull.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        // This and every remaining property is neither key, indexed nor required, which is why all
        // setters and the insertOrUpdate paths can write null.
        builder.addPersistedProperty("conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("rating", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ratingText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("lastModified", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ratingTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialisation rather than a new description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh VendorReviewColumnInfo by resolving each column in the given schema; the
     * result is the column info that proxies later receive through the object context.
     */
    public static VendorReviewColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VendorReviewColumnInfo(schemaInfo);
    }

    /**
     * Same internal name as used in the schema description; the three string literals must stay
     * equal.
     */
    public static String getSimpleClassName() {
        return "VendorReview";
    }

    /**
     * Exposes the internal table name as a compile-time constant for code that needs it without
     * calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VendorReview";
    }

    /**
     * In update mode, first looks for an existing row whose id equals the JSON id and wraps it in
     * a proxy; otherwise, or when nothing matches, creates a new managed object with that id. The
     * other eleven keys are then applied one by one: a missing key leaves the column untouched and
     * a JSON null clears it. Example: {"id":"a","rating":4} against an existing row "a" with
     * update true changes only rating.
     */
    @SuppressWarnings("cast")
    public static VendorReview createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Nothing is excluded; the list is passed to createObjectInternal when a new object is
        // made.
        final List<String> excludeFields = Collections.<String> emptyList();
        VendorReview obj = null;
        // When update is false no lookup happens, so an id already present in the table goes
        // straight to creation.
        if (update) {
            Table table = realm.getTable(VendorReview.class);
            VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
            long pkColumnIndex = columnInfo.idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull also returns true when the key is absent, so in update mode a JSON
            // object without "id" searches for a row whose id is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // Table.NO_MATCH means no row was found; obj then stays null and the creation branch
            // below runs.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context must hold the realm, row and column info before the proxy
                    // constructor runs; false turns off construction-time default writes.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VendorReview.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                } finally {
                    // Clearing in finally keeps the context empty even if construction throws, so
                    // the next proxy cannot bind to this row.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Unlike the lookup, creation needs the key itself to be present; an explicit JSON
            // null id is accepted and produces a row with a null primary key.
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            // The new object is created with its key already set, because the proxy's id setter
            // refuses changes once the object exists.
            if (json.isNull("id")) {
                obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(VendorReview.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy) realm.createObjectInternal(VendorReview.class, json.getString("id"), true, excludeFields);
            }
        }
        // Every field follows this three-way rule: missing key skips, JSON null sets null,
        // otherwise the typed getter converts the value and the proxy setter writes it to the row.
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$usersId((String) json.getString("usersId"));
            }
        }
        // getInt accepts JSON numbers and numeric strings; a value it cannot convert throws
        // JSONException out of this method, after any earlier fields in this sequence have already
        // been written.
        if (json.has("rating")) {
            if (json.isNull("rating")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$rating((int) json.getInt("rating"));
            }
        }
        if (json.has("ratingText")) {
            if (json.isNull("ratingText")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingText((String) json.getString("ratingText"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$v((int) json.getInt("v"));
            }
        }
        // getBoolean accepts JSON booleans and the strings "true" or "false" in any case; anything
        // else throws JSONException.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$status((boolean) json.getBoolean("status"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastModified")) {
            if (json.isNull("lastModified")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$lastModified((String) json.getString("lastModified"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("ratingTitle")) {
            if (json.isNull("ratingTitle")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj).realmSet$ratingTitle((String) json.getString("ratingTitle"));
            }
        }
        // Returns either the proxy of the existing row with the given keys applied or the newly
        // created managed object.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain, unmanaged VendorReview and then copies
     * it into the realm. Because values land on the plain object first, fields the stream omits
     * keep whatever that object holds when copyToRealm runs.
     */
    @SuppressWarnings("cast")
    public static VendorReview createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain instance outside any realm; its own id setter is used below, not this proxy's,
        // so assigning the key does not throw.
        VendorReview obj = new VendorReview();
        final com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) obj;
        // Records that "id" appeared at all; an explicit JSON null id still counts as present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        // Names may come in any order; each recognised name consumes exactly one value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A NULL token still has to be consumed with skipValue, otherwise the next
                // nextName call would meet the null value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    objProxy.realmSet$id((String) reader.nextString());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conciergeVendorId(null);
                } else {
                    objProxy.realmSet$conciergeVendorId((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                } else {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                } else {
                    objProxy.realmSet$usersId((String) reader.nextString());
                }
            } else if (name.equals("rating")) {
                // nextInt throws NumberFormatException when the literal is not a number or cannot
                // be represented exactly as an int, such as 4.5.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$rating(null);
                } else {
                    objProxy.realmSet$rating((int) reader.nextInt());
                }
            } else if (name.equals("ratingText")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ratingText(null);
                } else {
                    objProxy.realmSet$ratingText((String) reader.nextString());
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                } else {
                    objProxy.realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                // nextBoolean throws IllegalStateException when the next token is not a boolean,
                // so the string "true" is rejected here although the JSONObject path accepts it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$status(null);
                } else {
                    objProxy.realmSet$status((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                } else {
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastModified")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastModified(null);
                } else {
                    objProxy.realmSet$lastModified((String) reader.nextString());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                } else {
                    objProxy.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("ratingTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$ratingTitle(null);
                } else {
                    objProxy.realmSet$ratingTitle((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their entire value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a stream without an id is fully consumed
        // before the IllegalArgumentException.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // Returns the managed object produced by copyToRealm, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row.
     */
    private static com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is taken from the realm's schema instead of a parameter, and
        // construction-time default writes are turned off.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VendorReview.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy obj = new com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
        // Clearing after construction stops the same row from being picked up by the next proxy
        // built from the context.
        objectContext.clear();
        return obj;
    }

    /**
     * Decides how to place an object into this realm: it is returned unchanged if it already
     * belongs to a realm at the same path, a cached result is returned if the object was handled
     * earlier in the same operation, an existing row with the same id is overwritten when update
     * is true, and otherwise a new row is created through copy.
     */
    public static VendorReview copyOrUpdate(Realm realm, VendorReviewColumnInfo columnInfo, VendorReview object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unmanaged VendorReview is not a RealmObjectProxy and skips this block entirely.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected before the path comparison,
                // even when both realms use the same path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path means the object already lives in this realm; a
                // different path falls through and is copied as a new object.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to result proxies for the whole operation, so one source
        // met twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VendorReview) cachedRealmObject;
        }

        VendorReview realmObject = null;
        // canUpdate starts as update and drops to false when no row has this id; copy still
        // receives the original update flag.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(VendorReview.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id is looked up with findFirstNull, matching the nullable primary key in the
            // schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The found row is bound under the context as in newProxyInstance, with the
                    // column info passed in by the caller.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy();
                    // Caching before update runs means a repeated occurrence of the same source
                    // later in this operation returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true, a source with id "r1" that already exists goes to update and
        // overwrites row r1; id "r2" that does not exist goes to copy and creates row r2.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding all twelve values of newObject through one OsObjectBuilder and
     * returns a proxy bound to it; a cache hit returns the earlier proxy without writing anything.
     */
    public static VendorReview copy(Realm realm, VendorReviewColumnInfo columnInfo, VendorReview newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VendorReview) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject;

        Table table = realm.getTable(VendorReview.class);
        // The builder only collects values into slots sized by maxColumnIndexValue; nothing
        // reaches the table until createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.conciergeVendorIdIndex, realmObjectSource.realmGet$conciergeVendorId());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
        builder.addInteger(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.addString(columnInfo.ratingTextIndex, realmObjectSource.realmGet$ratingText());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addString(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.ratingTitleIndex, realmObjectSource.realmGet$ratingTitle());

        // The row comes into existence only here, and the returned Row is then wrapped by
        // newProxyInstance.
        Row row = builder.createNewObject();
        io.realm.com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recording the result lets copyOrUpdate and later steps of the same operation reuse this
        // proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight to the table by native pointer without creating a proxy, and
     * returns its row index. A row that already has the same id, or a null id when this id is
     * null, makes it throw through throwDuplicatePrimaryKeyException. Only non-null fields are
     * written, so null fields keep whatever the new row starts with.
     */
    public static long insert(Realm realm, VendorReview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // An object already managed by a realm at the same path is not inserted again; its
            // current row index is returned.
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The key is read through the interface, so both plain instances and proxies from other
        // realms supply it.
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Example: inserting id "x" into a table without "x" creates the row; inserting another
        // object with id "x" afterwards reaches throwDuplicatePrimaryKeyException.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its row index before the field writes.
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$conciergeVendorId();
        // The final false marks a normal write rather than a default value.
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        }
        // The Integer is unboxed into nativeSetLong's long parameter only after the null test.
        Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGet$rating, false);
        }
        String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, realmGet$ratingText, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, realmGet$ratingTitle, false);
        }
        // Callers receive the row index, not an object; no proxy is created on this path.
        return rowIndex;
    }

    /**
     * Does the single-object insert for each element of the iterator, but resolves the table,
     * native pointer and column info once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnIndex = columnInfo.idIndex;
        VendorReview object = null;
        while (objects.hasNext()) {
            object = (VendorReview) objects.next();
            // Objects already in the cache are skipped, so the same instance appearing twice in
            // the iterator is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    // Objects already managed by a realm at the same path are recorded with their
                    // existing row index and not written.
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A second, distinct object carrying an id that is already stored throws here,
                    // part-way through the iterator.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before its fields are written, as in the single-object insert.
                cache.put(object, rowIndex);
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                }
                Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$rating();
                if (realmGet$rating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGet$rating, false);
                }
                String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingText();
                if (realmGet$ratingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, realmGet$ratingText, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                }
                String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingTitle();
                if (realmGet$ratingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, realmGet$ratingTitle, false);
                }
            }
        }
    }

    /**
     * Upsert counterpart of insert: a row with the same id is reused instead of raising, and all
     * eleven non-key columns are written, with nulls written explicitly. Example: an existing row
     * "x" with rating 5 and an object with id "x" and rating null leaves rating null, where insert
     * would have thrown.
     */
    public static long insertOrUpdate(Realm realm, VendorReview object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // Already managed in a realm at the same path: nothing is written and the current row
            // index is returned.
            if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no match exists; otherwise the found row is overwritten
        // in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The row index is cached before field writes, as in insert.
        cache.put(object, rowIndex);
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            // Writing null explicitly means no column keeps an old value from the reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
        }
        // Same null-or-value pair as the string columns, with the Integer unboxed into a long.
        Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$rating();
        if (realmGet$rating != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGet$rating, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
        }
        String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingText();
        if (realmGet$ratingText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, realmGet$ratingText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$lastModified();
        if (realmGet$lastModified != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingTitle();
        if (realmGet$ratingTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, realmGet$ratingTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, false);
        }
        // Returns the index of either the reused or the newly created row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, native pointer and column info are resolved once, then
     * each object is upserted in iterator order.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorReview.class);
        long tableNativePtr = table.getNativePtr();
        VendorReviewColumnInfo columnInfo = (VendorReviewColumnInfo) realm.getSchema().getColumnInfo(VendorReview.class);
        long pkColumnIndex = columnInfo.idIndex;
        VendorReview object = null;
        while (objects.hasNext()) {
            object = (VendorReview) objects.next();
            // An instance already in the cache is skipped, so it is written once even if the
            // iterator repeats it.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if (realmObject.realmGet$proxyState().getRealm$realm() != null && realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObject.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // When two distinct objects share an id, the later one reuses the row and its
                // values replace those written by the earlier one.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
                }
                Integer realmGet$rating = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$rating();
                if (realmGet$rating != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.ratingIndex, rowIndex, realmGet$rating, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingIndex, rowIndex, false);
                }
                String realmGet$ratingText = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingText();
                if (realmGet$ratingText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, realmGet$ratingText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingTextIndex, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
                }
                Boolean realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                String realmGet$lastModified = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$lastModified();
                if (realmGet$lastModified != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, realmGet$lastModified, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastModifiedIndex, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }
                String realmGet$ratingTitle = ((com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) object).realmGet$ratingTitle();
                if (realmGet$ratingTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, realmGet$ratingTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ratingTitleIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed VendorReview into a new unmanaged one, limited by maxDepth. The cache maps
     * each source to its copy and the shallowest depth at which it was seen, so one source yields
     * one copy; this model has no object references, so depth only decides whether the call
     * returns null.
     */
    public static VendorReview createDetachedCopy(VendorReview realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 1 with maxDepth 0 returns null, and a null realmObject also
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A missing entry means the source is met for the first time in this detach operation.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VendorReview unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VendorReview();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: cached at minDepth 0 and reached again at depth 2, the existing copy is
                // returned without being refilled.
                return (VendorReview)cachedObject.object;
            }
            // Reached at a shallower depth than before: the same instance is reused, its minDepth
            // lowered and its fields filled again.
            unmanagedObject = (VendorReview)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) realmObject;
        // Uses the unmanaged model's own setter, so the id is copied without the exception this
        // proxy's realmSet$id raises.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$conciergeVendorId(realmSource.realmGet$conciergeVendorId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$rating(realmSource.realmGet$rating());
        unmanagedCopy.realmSet$ratingText(realmSource.realmGet$ratingText());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$lastModified(realmSource.realmGet$lastModified());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$ratingTitle(realmSource.realmGet$ratingTitle());

        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with all twelve values of newObject, nulls included,
     * through one OsObjectBuilder, and returns that same proxy.
     */
    static VendorReview update(Realm realm, VendorReviewColumnInfo columnInfo, VendorReview realmObject, VendorReview newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxyInterface) newObject;
        Table table = realm.getTable(VendorReview.class);
        // flags go to the builder, which collects values before writing them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The id is included as well; copyOrUpdate found realmObject by this same id, so the key
        // does not change.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.conciergeVendorIdIndex, realmObjectSource.realmGet$conciergeVendorId());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
        builder.addInteger(columnInfo.ratingIndex, realmObjectSource.realmGet$rating());
        builder.addString(columnInfo.ratingTextIndex, realmObjectSource.realmGet$ratingText());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addString(columnInfo.lastModifiedIndex, realmObjectSource.realmGet$lastModified());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.ratingTitleIndex, realmObjectSource.realmGet$ratingTitle());
        // All collected values are written in one step instead of twelve separate setter calls.
        builder.updateExistingObject();
        // The returned proxy is the one copyOrUpdate already cached for newObject.
        return realmObject;
    }

    /**
     * Builds text of the form VendorReview =
     * proxy[{id:r1},{conciergeVendorId:null},...,{ratingTitle:Great}], with null columns shown as
     * the word null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy returns before any row access, so printing a deleted or closed object
        // does not throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice per field, once for the null test and once for the value,
        // and each call runs the validity check.
        StringBuilder stringBuilder = new StringBuilder("VendorReview = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rating:");
        stringBuilder.append(realmGet$rating() != null ? realmGet$rating() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ratingText:");
        stringBuilder.append(realmGet$ratingText() != null ? realmGet$ratingText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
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
        stringBuilder.append("{ratingTitle:");
        stringBuilder.append(realmGet$ratingTitle() != null ? realmGet$ratingTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code such as copyOrUpdate and insert access to this proxy's realm and row
     * through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the realm path, table name and row index, the same three values equals compares, so
     * equal proxies hash alike; field values take no part, so changing a field keeps the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination: result = 31 * (31 * (31 * 17 + pathHash) + tableHash) +
        // rowHash.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits: for index 4294967299 (2^32 + 3), index ^ (index >>>
        // 32) is 2^32 + 2, and the int cast keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and bound to the same row index in a
     * table of the same name in a realm at the same path. Two proxies with identical values on
     * different rows differ, and a plain VendorReview never equals a proxy because getClass
     * differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes rather than instanceof keeps plain VendorReview instances and
        // other subclasses unequal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy aVendorReview = (com_garlero_riseliving_models_resident_concierge_VendorReviewRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVendorReview.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVendorReview.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Identity comes down to the row index once path and table agree.
        if (proxyState.getRow$realm().getIndex() != aVendorReview.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
