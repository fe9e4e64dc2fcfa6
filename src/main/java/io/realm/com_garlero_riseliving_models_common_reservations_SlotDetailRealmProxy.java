/*
 * Maps SlotDetail objects onto rows of a Realm table, so that each field read or write on a
 * managed object goes to a column of the bound Row. Column positions are resolved by name into
 * SlotDetailColumnInfo, and every accessor and static helper uses those indices. The static
 * helpers build or update rows from an org.json object or a streaming JsonReader, copy outside
 * objects in through copyOrUpdate (which hands off to copy or update), bulk-insert through native
 * table calls, and produce detached unmanaged copies. A proxy receives its realm, row and column
 * info only through the thread-local BaseRealm.objectContext: callers set it, construct the proxy
 * and clear it, and the constructor already dereferences proxyState. slotId is the primary key,
 * and it is searched before any row is created or reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.SlotDetail;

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
 * Subclasses SlotDetail and overrides each realmGet$/realmSet$ accessor, so a managed instance
 * keeps no field values of its own. Every value lives in the Row that proxyState points at,
 * located through the indices in columnInfo.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy extends SlotDetail
        implements RealmObjectProxy, com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface {

    /**
     * Holds one table column index per persisted field. The indices are looked up by column name
     * rather than assumed, so the accessors keep working whatever physical order the columns have
     * in the stored schema.
     */
    static final class SlotDetailColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the object schema. copy and update pass it to
         * OsObjectBuilder to size the builder's column slots.
         */
        long maxColumnIndexValue;
        /**
         * Primary key column. Every lookup by findFirstString/findFirstNull and every
         * createRowWithPrimaryKey call in this class uses this index.
         */
        long slotIdIndex;
        long slotNameIndex;
        long slotPriceIndex;
        long slotCapacityIndex;
        long slotAvailableCapacityIndex;
        long timeFromIndex;
        long timeToIndex;
        long hourlySlotTimeIndex;
        long isReservedIndex;
        long timeInMinutesIndex;
        long isRestrictedTimeSlotIndex;

        /**
         * Resolves each field's column through addColumnDetails, which takes the Java field name
         * and the stored column name (identical here) and returns the index found in the
         * "SlotDetail" object schema. maxColumnIndexValue is read only after all eleven lookups
         * are done.
         */
        SlotDetailColumnInfo(OsSchemaInfo schemaInfo) {
            // The 11 matches the number of addColumnDetails calls below and the property count
            // given to the schema builder in createExpectedObjectSchemaInfo. Adding a field means
            // raising all three together.
            super(11);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SlotDetail");
            this.slotIdIndex = addColumnDetails("slotId", "slotId", objectSchemaInfo);
            this.slotNameIndex = addColumnDetails("slotName", "slotName", objectSchemaInfo);
            this.slotPriceIndex = addColumnDetails("slotPrice", "slotPrice", objectSchemaInfo);
            this.slotCapacityIndex = addColumnDetails("slotCapacity", "slotCapacity", objectSchemaInfo);
            this.slotAvailableCapacityIndex = addColumnDetails("slotAvailableCapacity", "slotAvailableCapacity", objectSchemaInfo);
            this.timeFromIndex = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToIndex = addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.hourlySlotTimeIndex = addColumnDetails("hourlySlotTime", "hourlySlotTime", objectSchemaInfo);
            this.isReservedIndex = addColumnDetails("isReserved", "isReserved", objectSchemaInfo);
            this.timeInMinutesIndex = addColumnDetails("timeInMinutes", "timeInMinutes", objectSchemaInfo);
            this.isRestrictedTimeSlotIndex = addColumnDetails("isRestrictedTimeSlot", "isRestrictedTimeSlot", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean) to clone this info. The superclass constructor handles the mutable
         * flag, and copy(src, this) then carries over every index field.
         */
        SlotDetailColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SlotDetailColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to SlotDetailColumnInfo, so passing column info of another model
         * class throws ClassCastException. Every index field, maxColumnIndexValue included, must
         * be listed here, or a copy would keep 0 for the missing one and read the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SlotDetailColumnInfo src = (SlotDetailColumnInfo) rawSrc;
            final SlotDetailColumnInfo dst = (SlotDetailColumnInfo) rawDst;
            dst.slotIdIndex = src.slotIdIndex;
            dst.slotNameIndex = src.slotNameIndex;
            dst.slotPriceIndex = src.slotPriceIndex;
            dst.slotCapacityIndex = src.slotCapacityIndex;
            dst.slotAvailableCapacityIndex = src.slotAvailableCapacityIndex;
            dst.timeFromIndex = src.timeFromIndex;
            dst.timeToIndex = src.timeToIndex;
            dst.hourlySlotTimeIndex = src.hourlySlotTimeIndex;
            dst.isReservedIndex = src.isReservedIndex;
            dst.timeInMinutesIndex = src.timeInMinutesIndex;
            dst.isRestrictedTimeSlotIndex = src.isRestrictedTimeSlotIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded. It describes the columns and flags this proxy expects,
     * and getExpectedObjectSchemaInfo returns this same instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext from the thread-local context. Until then it is null,
     * and every accessor would fail on it.
     */
    private SlotDetailColumnInfo columnInfo;
    /**
     * Carries the bound realm, row, acceptDefaultValue flag, exclude list and the
     * under-construction state that the setters check.
     */
    private ProxyState<SlotDetail> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have run for
     * this instance. Marking construction finished switches the setters from the construction-time
     * branch, which writes only when defaults are accepted, to ordinary checked row writes.
     */
    com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the binding prepared by the caller into this instance. It returns at once if
     * proxyState is already set, so a second call keeps the first binding. The context is a
     * thread-local, so it must be set on the same thread that constructs the proxy, as
     * newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // Holds whatever the caller last passed to objectContext.set. Those callers clear it right
        // after construction, so the values are valid only during this call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SlotDetailColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SlotDetail>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slotId() {
        // checkIfValid runs before the row is touched, so a read through a Realm instance that can
        // no longer be used throws instead of returning data. Every getter in this class opens the
        // same way.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotIdIndex);
    }

    /**
     * The primary key is never written from here. During construction the call simply returns.
     * After construction it checks the Realm and then always throws RealmException, so slotId can
     * only be set when the row is created (createObjectInternal, OsObjectBuilder or
     * createRowWithPrimaryKey).
     */
    @Override
    public void realmSet$slotId(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs before the exception, so an unusable Realm reports that problem
        // first rather than the primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'slotId' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$slotName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.slotNameIndex);
    }

    /**
     * Two paths, shared by all the nullable setters below. During construction the value is
     * written only if the context accepted default values, and it goes through the Table with a
     * trailing true that marks it as a default-value write. After construction the Realm is
     * checked and the Row is written directly, with null stored as a null cell.
     */
    @Override
    public void realmSet$slotName(String value) {
        if (proxyState.isUnderConstruction()) {
            // Every context this class sets passes false, so values assigned while one of its
            // proxies is being built are dropped and the row keeps what it already stores. The new
            // objects made by createObjectInternal in createOrUpdateUsingJsonObject are asked for
            // with acceptDefaultValue true instead.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Row is written through its Table during construction because only the
            // table-level setters take the default-value flag.
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.slotNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Once construction is finished, every write goes through the validity check first,
        // exactly like the getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.slotNameIndex, value);
        }
    }

    /**
     * The column is nullable. isNull is checked first because getDouble returns a primitive double
     * and cannot represent an empty cell, so a null cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$slotPrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.slotPriceIndex)) {
            return null;
        }
        // The primitive read from the row is boxed into a Double for the nullable return type.
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.slotPriceIndex);
    }

    /**
     * The column is nullable, so a null argument clears the cell instead of failing. The rest
     * follows the two-path pattern described at realmSet$slotName.
     */
    @Override
    public void realmSet$slotPrice(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.slotPriceIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.slotPriceIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slotPriceIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.slotPriceIndex, value);
        }
    }

    /**
     * The column is stored as a 64-bit integer and narrowed with (int). Anything outside int range
     * wraps. For example, a stored 4294967301 (2^32 + 5) is returned as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$slotCapacity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotCapacityIndex);
    }

    /**
     * The column is required and the parameter is a primitive int, so there is no null branch. The
     * int is widened to long for setLong, and the usual construction and validity checks still
     * apply.
     */
    @Override
    public void realmSet$slotCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotCapacityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotCapacityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$slotAvailableCapacity() {
        // Same (int) narrowing of the stored long as realmGet$slotCapacity.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slotAvailableCapacityIndex);
    }

    /**
     * A required integer column, written like realmSet$slotCapacity. Nothing here compares it
     * against slotCapacity.
     */
    @Override
    public void realmSet$slotAvailableCapacity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slotAvailableCapacityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slotAvailableCapacityIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeFrom() {
        // Returns the stored string as is, or null for a null cell, since the column is nullable.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeFromIndex);
    }

    /**
     * Nullable string column, handled by the same construction and validity paths as
     * realmSet$slotName.
     */
    @Override
    public void realmSet$timeFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeFromIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeFromIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeFromIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeFromIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeTo() {
        // Reads the nullable string column directly. No check relates it to timeFrom.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeToIndex);
    }

    /**
     * Same nullable-string pattern. The value is stored exactly as passed, and no format is
     * enforced anywhere in this class.
     */
    @Override
    public void realmSet$timeTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeToIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timeToIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeToIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timeToIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$hourlySlotTime() {
        // Plain nullable string read, guarded by the usual validity check.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.hourlySlotTimeIndex);
    }

    /**
     * Nullable string column, with the same two write paths as the other string setters.
     */
    @Override
    public void realmSet$hourlySlotTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hourlySlotTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.hourlySlotTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.hourlySlotTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.hourlySlotTimeIndex, value);
        }
    }

    /**
     * The column is a nullable boolean. The null check must come first, because getBoolean returns
     * a primitive and cannot report an empty cell. The (boolean) result is then autoboxed into the
     * Boolean return.
     */
    @Override
    @SuppressWarnings("cast")
    public Boolean realmGet$isReserved() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isReservedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isReservedIndex);
    }

    /**
     * Accepts null and stores it as a null cell. Compare realmSet$isRestrictedTimeSlot, whose
     * column is required and takes only a primitive.
     */
    @Override
    public void realmSet$isReserved(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isReservedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isReservedIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isReservedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isReservedIndex, value);
        }
    }

    /**
     * The stored long is narrowed to int the same way as in realmGet$slotCapacity, so values
     * outside int range wrap.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$timeInMinutes() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.timeInMinutesIndex);
    }

    /**
     * Required integer column: no null branch, with the usual construction-time and validity
     * handling.
     */
    @Override
    public void realmSet$timeInMinutes(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timeInMinutesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timeInMinutesIndex, value);
    }

    /**
     * The column is required, so the row always holds a value and no isNull check is needed before
     * getBoolean.
     */
    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$isRestrictedTimeSlot() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRestrictedTimeSlotIndex);
    }

    /**
     * The primitive parameter means null can never reach this column through the proxy. The JSON
     * paths reject null for it explicitly.
     */
    @Override
    public void realmSet$isRestrictedTimeSlot(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isRestrictedTimeSlotIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isRestrictedTimeSlotIndex, value);
    }

    /**
     * Builds the schema this proxy expects: eleven persisted properties and no computed ones. Each
     * addPersistedProperty call takes the name, type, primary-key flag, indexed flag and required
     * flag. The required flags line up with the accessors: int and primitive boolean fields are
     * required and have no null branches, while the String, Double and Boolean fields are
     * optional.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SlotDetail", 11, 0);
        // slotId is the primary key and indexed, and not required. A null primary key is therefore
        // allowed, which is why every lookup in this class has a findFirstNull branch.
        builder.addPersistedProperty("slotId", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("slotName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("slotPrice", RealmFieldType.DOUBLE, false, false, false);
        // Marked required, so a JSON null for this field is rejected with IllegalArgumentException
        // in both JSON readers rather than stored.
        builder.addPersistedProperty("slotCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("slotAvailableCapacity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("timeFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("hourlySlotTime", RealmFieldType.STRING, false, false, false);
        // Optional boolean, matching the nullable Boolean accessors. isRestrictedTimeSlot, two
        // lines down, is required instead.
        builder.addPersistedProperty("isReserved", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("timeInMinutes", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isRestrictedTimeSlot", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns fresh column info each time, with indices resolved against the given schema rather
     * than taken from the expected schema.
     */
    public static SlotDetailColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SlotDetailColumnInfo(schemaInfo);
    }

    /**
     * The same "SlotDetail" name is used for the schema builder, the column-info lookup and
     * ClassNameHelper.
     */
    public static String getSimpleClassName() {
        return "SlotDetail";
    }

    /**
     * Exposes the internal class name as a compile-time constant, equal to getSimpleClassName().
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SlotDetail";
    }

    /**
     * With update true, it first looks for an existing row with the JSON slotId and binds a proxy
     * to it; with false, or when there is no match, it creates a new object keyed by the JSON
     * slotId. It then writes only the fields whose keys appear in the JSON, so absent keys leave
     * stored values alone. A JSON null clears an optional field and throws for a required one.
     */
    public static SlotDetail createOrUpdateUsingJsonObject(Realm realm,
                                                           JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String>emptyList();
        SlotDetail obj = null;
        if (update) {
            Table table = realm.getTable(SlotDetail.class);
            SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
            long pkColumnIndex = columnInfo.slotIdIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing entirely. With update true
            // and no "slotId" key, the search therefore looks for the row whose key is null. If
            // such a row exists it is updated, and only when none exists does the missing key
            // reach the exception below.
            if (json.isNull("slotId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("slotId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // The context is set just long enough to construct the proxy, with
                // acceptDefaultValue false so construction-time values cannot overwrite the found
                // row. The finally block clears it even if construction throws, so no stale
                // binding is left on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SlotDetail.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key. The new object is created with
        // its primary key straight away, because realmSet$slotId refuses key changes afterwards.
        if (obj == null) {
            if (json.has("slotId")) {
                if (json.isNull("slotId")) {
                    // An explicit JSON null key creates an object whose key is null. The third
                    // argument, true, lets construction-time values be written for this new
                    // object, unlike the lookup path above, which passes false.
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(SlotDetail.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy) realm.createObjectInternal(SlotDetail.class, json.getString("slotId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
            }
        }

        // obj is a managed proxy on both paths, so each setter call below writes straight into the
        // row rather than into a Java field.
        final com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj;
        if (json.has("slotName")) {
            if (json.isNull("slotName")) {
                objProxy.realmSet$slotName(null);
            } else {
                objProxy.realmSet$slotName((String) json.getString("slotName"));
            }
        }
        if (json.has("slotPrice")) {
            if (json.isNull("slotPrice")) {
                objProxy.realmSet$slotPrice(null);
            } else {
                // getDouble also converts numeric strings, so "12.5" is stored as 12.5. Text that
                // cannot be converted makes it throw JSONException.
                objProxy.realmSet$slotPrice((double) json.getDouble("slotPrice"));
            }
        }
        if (json.has("slotCapacity")) {
            if (json.isNull("slotCapacity")) {
                // Throws only when the key is present with a null value. Fields handled earlier in
                // this method have already been written to the row when this happens.
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
            } else {
                // getInt narrows a fractional JSON number, so 3.9 is stored as 3. The streaming
                // reader in createUsingJsonStream rejects such values instead.
                objProxy.realmSet$slotCapacity((int) json.getInt("slotCapacity"));
            }
        }
        if (json.has("slotAvailableCapacity")) {
            if (json.isNull("slotAvailableCapacity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
            } else {
                // Same conversion as slotCapacity. Nothing checks the two values against each
                // other.
                objProxy.realmSet$slotAvailableCapacity((int) json.getInt("slotAvailableCapacity"));
            }
        }
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                objProxy.realmSet$timeFrom(null);
            } else {
                objProxy.realmSet$timeFrom((String) json.getString("timeFrom"));
            }
        }
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                objProxy.realmSet$timeTo(null);
            } else {
                objProxy.realmSet$timeTo((String) json.getString("timeTo"));
            }
        }
        if (json.has("hourlySlotTime")) {
            if (json.isNull("hourlySlotTime")) {
                objProxy.realmSet$hourlySlotTime(null);
            } else {
                objProxy.realmSet$hourlySlotTime((String) json.getString("hourlySlotTime"));
            }
        }
        if (json.has("isReserved")) {
            if (json.isNull("isReserved")) {
                objProxy.realmSet$isReserved(null);
            } else {
                // The JSON value is passed on as a primitive boolean, which is autoboxed for the
                // Boolean parameter of the nullable setter.
                objProxy.realmSet$isReserved((boolean) json.getBoolean("isReserved"));
            }
        }
        if (json.has("timeInMinutes")) {
            if (json.isNull("timeInMinutes")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
            } else {
                // Narrowed through getInt like the other required integers.
                objProxy.realmSet$timeInMinutes((int) json.getInt("timeInMinutes"));
            }
        }
        if (json.has("isRestrictedTimeSlot")) {
            if (json.isNull("isRestrictedTimeSlot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
            } else {
                // A required column, so only a non-null JSON boolean reaches the setter.
                objProxy.realmSet$isRestrictedTimeSlot((boolean) json.getBoolean("isRestrictedTimeSlot"));
            }
        }
        // Returns the managed proxy, whether it was found by key or newly created.
        return obj;
    }

    /**
     * Reads one JSON object into a plain, unmanaged SlotDetail and then copies it into the Realm.
     * Unknown keys are skipped, a JSON null for a required field throws, and a missing "slotId" is
     * reported only after the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static SlotDetail createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        // A plain SlotDetail, not this proxy, so the setters called below are SlotDetail's own and
        // write no row. That includes realmSet$slotId, which the proxy would refuse.
        final SlotDetail obj = new SlotDetail();
        final com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("slotId")) {
                // peek runs before reading because nextString fails on a NULL token. In the null
                // branch, skipValue consumes the token so the reader stays in step before null is
                // stored.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slotId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slotId(null);
                }
                // Set even when the key is null, so an explicit "slotId": null passes the check
                // below. Only a missing key fails.
                jsonHasPrimaryKey = true;
            } else if (name.equals("slotName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$slotName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slotName(null);
                }
            } else if (name.equals("slotPrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also accepts a numeric string token, which is then parsed.
                    objProxy.realmSet$slotPrice((double) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$slotPrice(null);
                }
            } else if (name.equals("slotCapacity")) {
                // The null token is consumed before throwing, so the reader is left past this
                // value. The partly filled object is discarded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotCapacity' to null.");
                } else {
                    // JsonReader's nextInt throws NumberFormatException for a number it cannot
                    // represent exactly as an int. For example, 2.5 is rejected here, where the
                    // JSONObject path would store 2.
                    objProxy.realmSet$slotCapacity((int) reader.nextInt());
                }
            } else if (name.equals("slotAvailableCapacity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slotAvailableCapacity' to null.");
                } else {
                    objProxy.realmSet$slotAvailableCapacity((int) reader.nextInt());
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeFrom(null);
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeTo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeTo(null);
                }
            } else if (name.equals("hourlySlotTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$hourlySlotTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$hourlySlotTime(null);
                }
            } else if (name.equals("isReserved")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isReserved((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isReserved(null);
                }
            } else if (name.equals("timeInMinutes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timeInMinutes' to null.");
                } else {
                    objProxy.realmSet$timeInMinutes((int) reader.nextInt());
                }
            } else if (name.equals("isRestrictedTimeSlot")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRestrictedTimeSlot' to null.");
                } else {
                    objProxy.realmSet$isRestrictedTimeSlot((boolean) reader.nextBoolean());
                }
            } else {
                // Unrecognised names have their whole value skipped, nested objects and arrays
                // included, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after endObject, so the entire object has been consumed before the missing-key
        // error is raised.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'slotId'.");
        }
        // Returns the managed copy made by copyToRealm, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the source in four steps. An object already managed by a Realm
     * at this path is returned unchanged, and one from a Realm on another thread is rejected. A
     * source already copied during this operation returns its cached result. With update true, an
     * existing row with the same slotId is overwritten through update; in every other case copy
     * inserts a new row.
     */
    public static SlotDetail copyOrUpdate(Realm realm, SlotDetailColumnInfo columnInfo, SlotDetail object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path comparison, so an object from another
                // thread is rejected even when both Realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file means the object already lives in this Realm. A managed object from a
                // Realm at a different path falls through and is copied like an unmanaged one.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the managed object made for it, so a source reached
        // twice in one operation yields one row and not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SlotDetail) cachedRealmObject;
        }

        SlotDetail realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SlotDetail.class);
            long pkColumnIndex = columnInfo.slotIdIndex;
            String value = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
            long rowIndex = Table.NO_MATCH;
            // A null key is looked up with findFirstNull, mirroring the nullable primary-key
            // column declared in the schema.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // With no matching row, the method falls back to copy, which inserts a new row for
            // this key.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is bound to the found row with acceptDefaultValue false, so its
                    // construction cannot overwrite stored values before update writes the new
                    // ones.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
                    // Cached before update runs, so any later reference to the same source within
                    // this operation resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same key was found.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding every field of newObject, then wraps it in a proxy. A cached
     * result for the same source is returned first, so a source reached twice is copied once.
     */
    public static SlotDetail copy(Realm realm, SlotDetailColumnInfo columnInfo, SlotDetail newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SlotDetail) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(SlotDetail.class);
        // The builder collects column values keyed by index, sized by maxColumnIndexValue. The
        // flags are passed through unchanged to control how it writes.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.slotIdIndex, realmObjectSource.realmGet$slotId());
        // The source getters read Java fields when newObject is unmanaged, or another Realm's row
        // when it is managed elsewhere. Either way each value is read once and queued.
        builder.addString(columnInfo.slotNameIndex, realmObjectSource.realmGet$slotName());
        builder.addDouble(columnInfo.slotPriceIndex, realmObjectSource.realmGet$slotPrice());
        builder.addInteger(columnInfo.slotCapacityIndex, realmObjectSource.realmGet$slotCapacity());
        builder.addInteger(columnInfo.slotAvailableCapacityIndex, realmObjectSource.realmGet$slotAvailableCapacity());
        builder.addString(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToIndex, realmObjectSource.realmGet$timeTo());
        builder.addString(columnInfo.hourlySlotTimeIndex, realmObjectSource.realmGet$hourlySlotTime());
        builder.addBoolean(columnInfo.isReservedIndex, realmObjectSource.realmGet$isReserved());
        builder.addInteger(columnInfo.timeInMinutesIndex, realmObjectSource.realmGet$timeInMinutes());
        builder.addBoolean(columnInfo.isRestrictedTimeSlotIndex, realmObjectSource.realmGet$isRestrictedTimeSlot());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The row already holds every value. newProxyInstance only binds a proxy to it, with
        // default values ignored so nothing gets overwritten.
        io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Recorded against the source object, so later references to it in the same operation
        // reuse this proxy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object into a new row without building a proxy, and returns the row index. An
     * object already managed by a Realm at this path just returns its own row index. A key that
     * already exists throws, so this method never overwrites a stored row.
     */
    public static long insert(Realm realm, SlotDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only the Realm path is compared here. Unlike copyOrUpdate, there is no thread
            // comparison.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SlotDetail.class);
        // The native table pointer is fetched once and reused by every nativeSet call below.
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnIndex = columnInfo.slotIdIndex;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, since the key cannot be assigned later
            // through a proxy.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // throwDuplicatePrimaryKeyException throws for a key that is already stored. For
            // example, inserting two objects that both have slotId "A" fails on the second one,
            // which finds the row the first one created.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so callers can map the source
        // object to its row.
        cache.put(object, rowIndex);
        String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
        if (realmGet$slotName != null) {
            // A null optional value is skipped here, so the new row keeps that column's initial
            // value. The trailing false marks this as an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameIndex, rowIndex, realmGet$slotName, false);
        }
        Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, realmGet$slotPrice, false);
        }
        // Required integer and boolean fields are written unconditionally, because primitive
        // getters always have a value.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        }
        String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, realmGet$hourlySlotTime, false);
        }
        Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedIndex, rowIndex, realmGet$isReserved, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, pointer and column info are resolved once for the whole
     * iterator. Sources already present as cache keys are skipped, objects already in this Realm
     * are recorded with their own row index, and a duplicate key anywhere throws and stops the
     * loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnIndex = columnInfo.slotIdIndex;
        SlotDetail object = null;
        while (objects.hasNext()) {
            // Each element is cast to SlotDetail, so an iterator that yields another model type
            // throws ClassCastException.
            object = (SlotDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // continue skips row creation, so an object already stored in this Realm
                        // is only mapped to its existing row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // Keys inserted earlier in the same loop count too. Two sources with the same
                    // slotId in one batch throw on the second.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameIndex, rowIndex, realmGet$slotName, false);
                }
                Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, realmGet$slotPrice, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                }
                String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, realmGet$hourlySlotTime, false);
                }
                Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedIndex, rowIndex, realmGet$isReserved, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same key is reused instead of throwing,
     * and null optional values are written as null. For example, a stored row with slotName "Gym"
     * and a source with a null slotName ends up with slotName null.
     */
    public static long insertOrUpdate(Realm realm, SlotDetail object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnIndex = columnInfo.slotIdIndex;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row has this key. Otherwise the found row is
        // overwritten in place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
        if (realmGet$slotName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slotNameIndex, rowIndex, realmGet$slotName, false);
        } else {
            // Clearing the cell explicitly is what lets a null in the source replace an older
            // stored value. insert can skip this step because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.slotNameIndex, rowIndex, false);
        }
        Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
        if (realmGet$slotPrice != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, realmGet$slotPrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, false);
        }
        // Required numeric and boolean columns are always overwritten with the source's primitive
        // values.
        Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
        String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
        }
        String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
        if (realmGet$hourlySlotTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, realmGet$hourlySlotTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, false);
        }
        Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
        if (realmGet$isReserved != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedIndex, rowIndex, realmGet$isReserved, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isReservedIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. Cached sources are skipped, same-Realm objects map to their
     * own rows, and any other object creates or overwrites the row with its key. If two sources in
     * one batch share a key, the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlotDetail.class);
        long tableNativePtr = table.getNativePtr();
        SlotDetailColumnInfo columnInfo = (SlotDetailColumnInfo) realm.getSchema().getColumnInfo(SlotDetail.class);
        long pkColumnIndex = columnInfo.slotIdIndex;
        SlotDetail object = null;
        while (objects.hasNext()) {
            object = (SlotDetail) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from this Realm is never rewritten. Only its row index
                        // is recorded.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotId();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // No duplicate-key exception on this path. A matching row is simply reused and
                    // overwritten.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$slotName = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotName();
                if (realmGet$slotName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slotNameIndex, rowIndex, realmGet$slotName, false);
                } else {
                    // Explicit nulls keep the row in step with the source even when it previously
                    // held a value.
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotNameIndex, rowIndex, false);
                }
                Double realmGet$slotPrice = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotPrice();
                if (realmGet$slotPrice != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, realmGet$slotPrice, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slotPriceIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slotCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotCapacity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.slotAvailableCapacityIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$slotAvailableCapacity(), false);
                String realmGet$timeFrom = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
                }
                String realmGet$hourlySlotTime = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$hourlySlotTime();
                if (realmGet$hourlySlotTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, realmGet$hourlySlotTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hourlySlotTimeIndex, rowIndex, false);
                }
                Boolean realmGet$isReserved = ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isReserved();
                if (realmGet$isReserved != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isReservedIndex, rowIndex, realmGet$isReserved, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isReservedIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.timeInMinutesIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$timeInMinutes(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isRestrictedTimeSlotIndex, rowIndex, ((com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) object).realmGet$isRestrictedTimeSlot(), false);
            }
        }
    }

    /**
     * Builds an unmanaged SlotDetail carrying the field values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, depth 0 is
     * copied and depth 1 gives null. The cache records the shallowest depth at which each source
     * was seen, so a source met again at the same or a greater depth reuses the earlier copy.
     */
    public static SlotDetail createDetachedCopy(SlotDetail realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SlotDetail unmanagedObject;
        // The first time a source is seen, the copy is cached before its fields are filled, tagged
        // with the current depth.
        if (cachedObject == null) {
            unmanagedObject = new SlotDetail();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SlotDetail)cachedObject.object;
            }
            unmanagedObject = (SlotDetail)cachedObject.object;
            // Seen before at a greater depth, so the existing copy is refilled below and its
            // recorded depth lowered. For example, a minDepth of 2 becomes 1 when the source is
            // met again at depth 1.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) realmObject;
        // unmanagedObject is always a plain SlotDetail, so this is SlotDetail's own setter and not
        // the proxy's, which throws. That is why the key can be copied here.
        unmanagedCopy.realmSet$slotId(realmSource.realmGet$slotId());
        unmanagedCopy.realmSet$slotName(realmSource.realmGet$slotName());
        unmanagedCopy.realmSet$slotPrice(realmSource.realmGet$slotPrice());
        unmanagedCopy.realmSet$slotCapacity(realmSource.realmGet$slotCapacity());
        unmanagedCopy.realmSet$slotAvailableCapacity(realmSource.realmGet$slotAvailableCapacity());
        unmanagedCopy.realmSet$timeFrom(realmSource.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTo(realmSource.realmGet$timeTo());
        unmanagedCopy.realmSet$hourlySlotTime(realmSource.realmGet$hourlySlotTime());
        unmanagedCopy.realmSet$isReserved(realmSource.realmGet$isReserved());
        unmanagedCopy.realmSet$timeInMinutes(realmSource.realmGet$timeInMinutes());
        unmanagedCopy.realmSet$isRestrictedTimeSlot(realmSource.realmGet$isRestrictedTimeSlot());

        // Returns the same instance that the cache holds, so repeated sources share one detached
        // object.
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to a row that already exists. acceptDefaultValue is false, so any setter
     * calls made while the proxy is being built are ignored and the row keeps the values it was
     * created with. The context is cleared straight after construction.
     */
    private static io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SlotDetail.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy obj = new io.realm.com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Overwrites the existing row with every field of newObject and returns realmObject, the proxy
     * that copyOrUpdate already bound to that row. The builder carries slotId along with every
     * other column, and updateExistingObject applies them all to the stored object.
     */
    static SlotDetail update(Realm realm, SlotDetailColumnInfo columnInfo, SlotDetail realmObject, SlotDetail newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxyInterface) newObject;
        Table table = realm.getTable(SlotDetail.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.slotIdIndex, realmObjectSource.realmGet$slotId());
        builder.addString(columnInfo.slotNameIndex, realmObjectSource.realmGet$slotName());
        builder.addDouble(columnInfo.slotPriceIndex, realmObjectSource.realmGet$slotPrice());
        builder.addInteger(columnInfo.slotCapacityIndex, realmObjectSource.realmGet$slotCapacity());
        builder.addInteger(columnInfo.slotAvailableCapacityIndex, realmObjectSource.realmGet$slotAvailableCapacity());
        builder.addString(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToIndex, realmObjectSource.realmGet$timeTo());
        builder.addString(columnInfo.hourlySlotTimeIndex, realmObjectSource.realmGet$hourlySlotTime());
        builder.addBoolean(columnInfo.isReservedIndex, realmObjectSource.realmGet$isReserved());
        builder.addInteger(columnInfo.timeInMinutesIndex, realmObjectSource.realmGet$timeInMinutes());
        builder.addBoolean(columnInfo.isRestrictedTimeSlotIndex, realmObjectSource.realmGet$isRestrictedTimeSlot());
        // No new proxy is created. The caller keeps realmObject, which reads the updated row from
        // then on.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy whose row can no longer be used prints a fixed marker instead of reading
        // columns, which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds a string of the form SlotDetail =
        // proxy[{slotId:A},{slotName:null},...,{isRestrictedTimeSlot:false}], listing fields in
        // schema order. Each optional getter is called twice, once for the null test and once for
        // the value, and nulls print as "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SlotDetail = proxy[");
        stringBuilder.append("{slotId:");
        stringBuilder.append(realmGet$slotId() != null ? realmGet$slotId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotName:");
        stringBuilder.append(realmGet$slotName() != null ? realmGet$slotName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotPrice:");
        stringBuilder.append(realmGet$slotPrice() != null ? realmGet$slotPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotCapacity:");
        stringBuilder.append(realmGet$slotCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slotAvailableCapacity:");
        stringBuilder.append(realmGet$slotAvailableCapacity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeFrom:");
        stringBuilder.append(realmGet$timeFrom() != null ? realmGet$timeFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeTo:");
        stringBuilder.append(realmGet$timeTo() != null ? realmGet$timeTo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hourlySlotTime:");
        stringBuilder.append(realmGet$hourlySlotTime() != null ? realmGet$hourlySlotTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isReserved:");
        stringBuilder.append(realmGet$isReserved() != null ? realmGet$isReserved() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeInMinutes:");
        stringBuilder.append(realmGet$timeInMinutes());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRestrictedTimeSlot:");
        stringBuilder.append(realmGet$isRestrictedTimeSlot());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers use this to find which Realm and row a managed SlotDetail belongs to.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived only from the Realm path, the table name and the row index, so two proxies for the
     * same row hash alike and editing a field never changes the hash. The row index is folded with
     * rowIndex ^ (rowIndex >>> 32). For example, 4294967299 (2^32 + 3) becomes 4294967298, whose
     * int value is 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starts at 17 and mixes in each part with a factor of 31. A null path or table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class, Realm path, table name and row index.
     * Field values are not compared, so proxies from different Realm instances on the same file
     * that point at the same row are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared exactly, so a plain unmanaged SlotDetail is never equal to a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy aSlotDetail = (com_garlero_riseliving_models_common_reservations_SlotDetailRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSlotDetail.proxyState.getRealm$realm().getPath();
        // The path comparison treats two null paths as equal and a single null as a mismatch. The
        // table-name comparison below does the same.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlotDetail.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once both sides are known to point into the same file
        // and table.
        if (proxyState.getRow$realm().getIndex() != aSlotDetail.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
