/*
 * Binds BookedReservationData objects to rows of a Realm table. Each accessor reads or writes one
 * column of the row held in proxyState, using column indices resolved once into
 * BookedReservationDataColumnInfo. The static helpers move data into the table from JSON objects,
 * JSON streams, unmanaged instances (copy, copyOrUpdate, update) and bulk iterators (insert,
 * insertOrUpdate). All of them key rows on the string primary key id and share a cache map, so an
 * object reached twice, or through a cycle of links to Amenity and ReservationUnit, becomes one
 * row. createDetachedCopy goes the other way, from rows to plain objects down to a depth limit. In
 * this class a proxy is only built while the thread-local BaseRealm.objectContext holds a realm,
 * row and column info; realm$injectObjectContext reads that context.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.reservations.BookedReservationData;
import com.garlero.riseliving.models.resident.reservations.Amenity;
import com.garlero.riseliving.models.resident.reservations.ReservationUnit;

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
 * Extends the model class so a proxy can be passed wherever a BookedReservationData is expected.
 * It overrides every realmGet$ and realmSet$ accessor so that values come from, and go to, the row
 * in proxyState instead of Java fields.
 */
public class com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy extends BookedReservationData
    implements RealmObjectProxy, com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface {

    /**
     * Caches the column index of each of the 19 persisted fields so that accessors never look a
     * column up by name. One instance is resolved per schema and reaches each proxy through the
     * object context or the schema's getColumnInfo.
     */
    static final class BookedReservationDataColumnInfo extends ColumnInfo {
        long amenityIndex;
        long idIndex;
        long isBookedIndex;
        long timefromIndex;
        long timetoIndex;
        long itemEstimatedTimeIndex;
        long itemStartTimeIndex;
        long unitIndex;
        long amenityTypeIndex;
        long showLoadingIndex;
        long isHeaderIndex;
        long isNoReservationIndex;
        long isExpandedIndex;
        long isUpcomingIndex;
        long isHiddenIndex;
        long headerTypeIndex;
        long headerNameIndex;
        long startDateTimestampIndex;
        long emptyMessageIndex;
        /**
         * Highest column index in the opened table's schema. copy and update pass it to
         * OsObjectBuilder, which sizes its value buffers from it.
         */
        long maxColumnIndexValue;

        BookedReservationDataColumnInfo(OsSchemaInfo schemaInfo) {
            // Passes the number of columns registered below; it is the same 19 that
            // createExpectedObjectSchemaInfo gives the schema builder.
            super(19);
            // The indices are read from the schema of the file actually opened, looked up by the
            // internal class name, rather than assumed from a fixed field order.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BookedReservationData");
            // addColumnDetails takes the Java field name and the internal column name, which are
            // identical for every field here. It records both and returns the column's index in
            // the opened schema, which the accessors later pass to Row and Table.
            this.amenityIndex = addColumnDetails("amenity", "amenity", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isBookedIndex = addColumnDetails("isBooked", "isBooked", objectSchemaInfo);
            this.timefromIndex = addColumnDetails("timefrom", "timefrom", objectSchemaInfo);
            this.timetoIndex = addColumnDetails("timeto", "timeto", objectSchemaInfo);
            this.itemEstimatedTimeIndex = addColumnDetails("itemEstimatedTime", "itemEstimatedTime", objectSchemaInfo);
            this.itemStartTimeIndex = addColumnDetails("itemStartTime", "itemStartTime", objectSchemaInfo);
            this.unitIndex = addColumnDetails("unit", "unit", objectSchemaInfo);
            this.amenityTypeIndex = addColumnDetails("amenityType", "amenityType", objectSchemaInfo);
            this.showLoadingIndex = addColumnDetails("showLoading", "showLoading", objectSchemaInfo);
            this.isHeaderIndex = addColumnDetails("isHeader", "isHeader", objectSchemaInfo);
            this.isNoReservationIndex = addColumnDetails("isNoReservation", "isNoReservation", objectSchemaInfo);
            this.isExpandedIndex = addColumnDetails("isExpanded", "isExpanded", objectSchemaInfo);
            this.isUpcomingIndex = addColumnDetails("isUpcoming", "isUpcoming", objectSchemaInfo);
            this.isHiddenIndex = addColumnDetails("isHidden", "isHidden", objectSchemaInfo);
            this.headerTypeIndex = addColumnDetails("headerType", "headerType", objectSchemaInfo);
            this.headerNameIndex = addColumnDetails("headerName", "headerName", objectSchemaInfo);
            this.startDateTimestampIndex = addColumnDetails("startDateTimestamp", "startDateTimestamp", objectSchemaInfo);
            this.emptyMessageIndex = addColumnDetails("emptyMessage", "emptyMessage", objectSchemaInfo);
            // Read after all columns are registered, so it covers every column of the table,
            // including any the schema has beyond these 19.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a snapshot of src; the base class keeps the mutable flag. copy(src, this) is
         * needed because the per-field indices live only in this subclass, so the base constructor
         * cannot fill them in.
         */
        BookedReservationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the base class hand out copies without knowing the concrete type; it delegates
            // to the copying constructor.
            return new BookedReservationDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume ColumnInfo for this same table; passing another class's ColumnInfo
            // throws ClassCastException.
            final BookedReservationDataColumnInfo src = (BookedReservationDataColumnInfo) rawSrc;
            final BookedReservationDataColumnInfo dst = (BookedReservationDataColumnInfo) rawDst;
            // Every index field, maxColumnIndexValue included, is copied. An index field added to
            // the class must also be added here, or copies will hold 0 for it.
            dst.amenityIndex = src.amenityIndex;
            dst.idIndex = src.idIndex;
            dst.isBookedIndex = src.isBookedIndex;
            dst.timefromIndex = src.timefromIndex;
            dst.timetoIndex = src.timetoIndex;
            dst.itemEstimatedTimeIndex = src.itemEstimatedTimeIndex;
            dst.itemStartTimeIndex = src.itemStartTimeIndex;
            dst.unitIndex = src.unitIndex;
            dst.amenityTypeIndex = src.amenityTypeIndex;
            dst.showLoadingIndex = src.showLoadingIndex;
            dst.isHeaderIndex = src.isHeaderIndex;
            dst.isNoReservationIndex = src.isNoReservationIndex;
            dst.isExpandedIndex = src.isExpandedIndex;
            dst.isUpcomingIndex = src.isUpcomingIndex;
            dst.isHiddenIndex = src.isHiddenIndex;
            dst.headerTypeIndex = src.headerTypeIndex;
            dst.headerNameIndex = src.headerNameIndex;
            dst.startDateTimestampIndex = src.startDateTimestampIndex;
            dst.emptyMessageIndex = src.emptyMessageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext from the context's column info. Every accessor
     * reads its column indices from here.
     */
    private BookedReservationDataColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the realm, the row, the
     * default-value flag and the excluded field names that every accessor consults.
     */
    private ProxyState<BookedReservationData> proxyState;

    /**
     * Package-private, so outside code cannot build a proxy without first setting the thread-local
     * context. The body dereferences proxyState, so realm$injectObjectContext must already have
     * set it by the time this line runs.
     */
    com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy() {
        // Ends the phase in which setters treat writes as field defaults. From here on,
        // isUnderConstruction is false and every setter takes its direct-write branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Runs at most once per proxy: a second call returns at once because proxyState is already
     * set, so the first row and column info stay bound. The values are taken from the current
     * thread's BaseRealm.objectContext, which the caller must have filled beforehand.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread. That is why each helper in this class sets it just before
        // constructing a proxy and clears it just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (BookedReservationDataColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<BookedReservationData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether values assigned by the model's own field initializers
        // reach the row during construction. excludeFields names link fields whose defaults are
        // skipped because the caller will set them itself.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * An empty link returns null. Otherwise the realm is asked for an Amenity object on the linked
     * row, with default values off and no excluded fields, so the linked row's stored values are
     * left untouched.
     */
    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.reservations.Amenity realmGet$amenity() {
        // Every accessor starts with checkIfValid, which fails on a closed realm or on use from
        // the wrong thread, before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.amenityIndex)) {
            return null;
        }
        return (Amenity) proxyState.getRealm$realm().get(Amenity.class, proxyState.getRow$realm().getLink(columnInfo.amenityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two phases. While the proxy is under construction, the value counts as a field default:
     * it is dropped if defaults are off or if amenity is excluded; an unmanaged value is first
     * copied into the realm, because a link can only point to a row. After construction the value
     * must already be a valid managed object of this realm, and nothing is copied.
     */
    @Override
    public void realmSet$amenity(Amenity value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists amenity here when the JSON carries it. Without
            // this check, a default Amenity from the model's initializer would be copied into the
            // realm and then replaced by the JSON value.
            if (proxyState.getExcludeFields$realm().contains("amenity")) {
                return;
            }
            // copyToRealm turns the unmanaged default into a row so its index can be stored. The
            // cast to Realm assumes the proxy is not bound to another kind of BaseRealm.
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.amenityIndex);
            } else {
                // checkValidObject throws if the value is unmanaged, deleted, or belongs to a
                // different realm, so only a row of this realm can be linked.
                proxyState.checkValidObject(value);
                // The trailing true marks the write as a default value, as opposed to an explicit
                // assignment.
                row.getTable().setLink(columnInfo.amenityIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        // Post-construction path: an unmanaged Amenity is not copied here, so checkValidObject
        // below rejects it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.amenityIndex);
        } else {
            proxyState.checkValidObject(value);
            // Stores only the linked row's index; later changes to that Amenity row show up
            // through the link without copying.
            proxyState.getRow$realm().setLink(columnInfo.amenityIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * The primary key is read directly. It can be null, because the schema declares id as a
     * nullable primary key.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // The primary key is fixed when the row is created.
            return;
        }

        // Outside construction every call fails, even one passing the current value. checkIfValid
        // runs first, so a closed realm or wrong thread is reported instead of the key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Nullable integer column. isNull is checked first because getLong has no way to express null;
     * the stored long is then narrowed to int.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$isBooked() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isBookedIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBookedIndex);
    }

    /**
     * Template for the nullable scalar setters below. During construction, writes go through the
     * table with the default flag set, or are dropped entirely when defaults are not accepted.
     * After construction, null becomes setNull and any other value widens from int to long.
     */
    @Override
    public void realmSet$isBooked(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags this as a default write made while construction is still
                // in progress.
                row.getTable().setNull(columnInfo.isBookedIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.isBookedIndex, row.getIndex(), value, true);
            }
            return;
        }
        // Direct-write phase: the realm must be usable before the row is changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isBookedIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.isBookedIndex, value);
        }
    }

    /**
     * Nullable string column, so a cleared cell reads back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timefrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timefromIndex);
    }

    /**
     * Same two-phase scheme as realmSet$isBooked, storing a string. Null clears the cell, because
     * timefrom is not a required column.
     */
    @Override
    public void realmSet$timefrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timefromIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timefromIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timefromIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timefromIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeto() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.timetoIndex);
    }

    /**
     * Same two-phase scheme as realmSet$timefrom, for the timeto column.
     */
    @Override
    public void realmSet$timeto(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timetoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.timetoIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timetoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.timetoIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemEstimatedTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemEstimatedTimeIndex);
    }

    /**
     * Same two-phase scheme as realmSet$timefrom, for the itemEstimatedTime column.
     */
    @Override
    public void realmSet$itemEstimatedTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemEstimatedTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemEstimatedTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemEstimatedTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemEstimatedTimeIndex, value);
        }
    }

    /**
     * Nullable string column read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$itemStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.itemStartTimeIndex);
    }

    /**
     * Same two-phase scheme as realmSet$timefrom, for the itemStartTime column.
     */
    @Override
    public void realmSet$itemStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.itemStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.itemStartTimeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.itemStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.itemStartTimeIndex, value);
        }
    }

    /**
     * Mirrors realmGet$amenity for the ReservationUnit link: null for an empty link, otherwise an
     * object on the linked row with default values off.
     */
    @Override
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.reservations.ReservationUnit realmGet$unit() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.unitIndex)) {
            return null;
        }
        return (ReservationUnit) proxyState.getRealm$realm().get(ReservationUnit.class, proxyState.getRow$realm().getLink(columnInfo.unitIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$amenity, with the exclusion key unit. A ReservationUnit default is copied
     * into the realm only during construction, when defaults are accepted and unit is not
     * excluded.
     */
    @Override
    public void realmSet$unit(ReservationUnit value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Set by createOrUpdateUsingJsonObject when the JSON has a unit key, so the model's
            // default unit is not materialised as a row.
            if (proxyState.getExcludeFields$realm().contains("unit")) {
                return;
            }
            if (value != null && !(RealmObject.isManaged(value))) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.unitIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.unitIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.unitIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.unitIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same nullable-integer read as realmGet$isBooked, for the amenityType column.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$amenityType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amenityTypeIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.amenityTypeIndex);
    }

    /**
     * Same two-phase scheme as realmSet$isBooked, for the amenityType column.
     */
    @Override
    public void realmSet$amenityType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amenityTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.amenityTypeIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amenityTypeIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.amenityTypeIndex, value);
        }
    }

    /**
     * The boolean column is required, so the cell never holds null and no isNull check is needed;
     * the cast has no effect.
     */
    @Override
    public boolean realmGet$showLoading() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.showLoadingIndex);
    }

    /**
     * The parameter is primitive, so there is no null branch; otherwise the two phases match the
     * other setters.
     */
    @Override
    public void realmSet$showLoading(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the default flag true, because this runs while the model's initializers
            // are still assigning fields.
            row.getTable().setBoolean(columnInfo.showLoadingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.showLoadingIndex, value);
    }

    /**
     * Required boolean column read directly; the same pattern as realmGet$showLoading.
     */
    @Override
    public boolean realmGet$isHeader() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHeaderIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$showLoading, for the isHeader column.
     */
    @Override
    public void realmSet$isHeader(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHeaderIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHeaderIndex, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isNoReservation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isNoReservationIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$showLoading, for the isNoReservation column.
     */
    @Override
    public void realmSet$isNoReservation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNoReservationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNoReservationIndex, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isExpanded() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isExpandedIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$showLoading, for the isExpanded column.
     */
    @Override
    public void realmSet$isExpanded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isExpandedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isExpandedIndex, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isUpcoming() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpcomingIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$showLoading, for the isUpcoming column.
     */
    @Override
    public void realmSet$isUpcoming(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isUpcomingIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isUpcomingIndex, value);
    }

    /**
     * Required boolean column read directly.
     */
    @Override
    public boolean realmGet$isHidden() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isHiddenIndex);
    }

    /**
     * Same two-phase boolean write as realmSet$showLoading, for the isHidden column.
     */
    @Override
    public void realmSet$isHidden(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isHiddenIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isHiddenIndex, value);
    }

    /**
     * headerType is a required string column, so a stored value is never null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerTypeIndex);
    }

    /**
     * Unlike the nullable string setters, this one rejects null in both phases, because the schema
     * marks headerType as required. During construction the acceptDefaultValue check comes first.
     * So a null default is silently dropped when defaults are off, and only throws when defaults
     * are accepted.
     */
    @Override
    public void realmSet$headerType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
            }
            row.getTable().setString(columnInfo.headerTypeIndex, row.getIndex(), value, true);
            return;
        }
        // Post-construction null is rejected after checkIfValid, so a closed realm is reported
        // first.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headerType' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headerTypeIndex, value);
    }

    /**
     * Required string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$headerName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headerNameIndex);
    }

    /**
     * Same rule as realmSet$headerType: null throws IllegalArgumentException in both phases,
     * except when defaults are off during construction, where the call returns before the check.
     */
    @Override
    public void realmSet$headerName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
            }
            row.getTable().setString(columnInfo.headerNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'headerName' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.headerNameIndex, value);
    }

    /**
     * Nullable 64-bit column. The null check comes first, then getLong is returned boxed, with no
     * narrowing, unlike the Integer getters.
     */
    @Override
    @SuppressWarnings("cast")
    public Long realmGet$startDateTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.startDateTimestampIndex)) {
            return null;
        }
        return (long) proxyState.getRow$realm().getLong(columnInfo.startDateTimestampIndex);
    }

    /**
     * Same two-phase scheme as realmSet$isBooked, but the value is already a long, so no widening
     * is needed.
     */
    @Override
    public void realmSet$startDateTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateTimestampIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.startDateTimestampIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateTimestampIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.startDateTimestampIndex, value);
        }
    }

    /**
     * Required string column read directly.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$emptyMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.emptyMessageIndex);
    }

    /**
     * Same null rule as realmSet$headerType: required column, so null is refused whenever the
     * write would otherwise go ahead.
     */
    @Override
    public void realmSet$emptyMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
            }
            row.getTable().setString(columnInfo.emptyMessageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'emptyMessage' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.emptyMessageIndex, value);
    }

    /**
     * Declares the 19 persisted properties and 0 computed ones, in the same order
     * BookedReservationDataColumnInfo registers them. For addPersistedProperty the three flags are
     * primary key, indexed and required. id is a primary key and indexed, but not required, so
     * null ids are allowed. The six booleans and headerType, headerName and emptyMessage are
     * required, which is why their setters and JSON readers reject null. The remaining String,
     * Integer and Long columns are nullable.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("BookedReservationData", 19, 0);
        // A link column names its target by internal class name; Amenity must also be part of the
        // same schema.
        builder.addPersistedLinkProperty("amenity", RealmFieldType.OBJECT, "Amenity");
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("isBooked", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timefrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeto", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("itemEstimatedTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("itemStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("unit", RealmFieldType.OBJECT, "ReservationUnit");
        builder.addPersistedProperty("amenityType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("showLoading", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isHeader", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isNoReservation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isExpanded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isUpcoming", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isHidden", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("headerType", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("headerName", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startDateTimestamp", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("emptyMessage", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Returns the descriptor built at class load; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema; each call builds a new ColumnInfo.
     */
    public static BookedReservationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new BookedReservationDataColumnInfo(schemaInfo);
    }

    /**
     * Internal table name, the same string used in ClassNameHelper and in the schema descriptor.
     */
    public static String getSimpleClassName() {
        return "BookedReservationData";
    }

    /**
     * Exposes the internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "BookedReservationData";
    }

    /**
     * With update true, a row whose id equals the JSON's id is reused; otherwise a new row is
     * created with the JSON's id. Every key present in the JSON then overwrites its field, and
     * keys that are absent leave the row as it was. Nested amenity and unit objects are imported
     * recursively with the same update flag. id itself is never written after this point, because
     * it was fixed when the row was matched or created.
     */
    public static BookedReservationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Lists the link fields the JSON will set, so their defaults are skipped when a new object
        // is created; there are two link fields, hence capacity 2.
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(BookedReservationData.class);
            long pkColumnIndex = ((BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key. So with
            // update true, a JSON without id looks for the row whose id is null. Example:
            // {"isBooked":1} updates that null-id row if it exists; if it does not, the code below
            // throws, because has("id") is false.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            // NO_MATCH means no row has this id, so obj stays null and a new row is created below.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Default values are off and nothing is excluded, so wrapping the existing row
                    // changes none of its stored values before the JSON fields are applied.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(BookedReservationData.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                } finally {
                    // Clearing in finally keeps a failed construction from leaving this row in the
                    // thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched.
        if (obj == null) {
            // An excluded link keeps the model's default for that field from being copied into the
            // realm; the JSON value set below replaces it.
            if (json.has("amenity")) {
                excludeFields.add("amenity");
            }
            if (json.has("unit")) {
                excludeFields.add("unit");
            }
            // A present key with a null value creates a row with a null primary key, which the
            // nullable id column permits.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument accepts default values from the model's initializers,
                    // except for the excluded links.
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(BookedReservationData.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy) realm.createObjectInternal(BookedReservationData.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Without an id key no row can be created; the error is thrown before any field is
                // written.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // From here on, obj is a fully constructed proxy, so each setter writes straight to the
        // row. The link setters accept only managed objects of this realm, which is why nested
        // JSON objects go through their own proxy classes first.
        final com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) obj;
        if (json.has("amenity")) {
            if (json.isNull("amenity")) {
                objProxy.realmSet$amenity(null);
            } else {
                // Imports the nested object with the same update flag, so an Amenity whose key
                // matches an existing row can be overwritten there.
                Amenity amenityObj = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("amenity"), update);
                objProxy.realmSet$amenity(amenityObj);
            }
        }
        if (json.has("isBooked")) {
            if (json.isNull("isBooked")) {
                objProxy.realmSet$isBooked(null);
            } else {
                // getInt throws JSONException when the value cannot be read as a number; fields
                // written before that remain on the row.
                objProxy.realmSet$isBooked((int) json.getInt("isBooked"));
            }
        }
        if (json.has("timefrom")) {
            if (json.isNull("timefrom")) {
                objProxy.realmSet$timefrom(null);
            } else {
                objProxy.realmSet$timefrom((String) json.getString("timefrom"));
            }
        }
        if (json.has("timeto")) {
            if (json.isNull("timeto")) {
                objProxy.realmSet$timeto(null);
            } else {
                objProxy.realmSet$timeto((String) json.getString("timeto"));
            }
        }
        if (json.has("itemEstimatedTime")) {
            if (json.isNull("itemEstimatedTime")) {
                objProxy.realmSet$itemEstimatedTime(null);
            } else {
                objProxy.realmSet$itemEstimatedTime((String) json.getString("itemEstimatedTime"));
            }
        }
        if (json.has("itemStartTime")) {
            if (json.isNull("itemStartTime")) {
                objProxy.realmSet$itemStartTime(null);
            } else {
                objProxy.realmSet$itemStartTime((String) json.getString("itemStartTime"));
            }
        }
        if (json.has("unit")) {
            if (json.isNull("unit")) {
                objProxy.realmSet$unit(null);
            } else {
                // Same recursive import as amenity, through the ReservationUnit proxy with the
                // same update flag.
                ReservationUnit unitObj = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("unit"), update);
                objProxy.realmSet$unit(unitObj);
            }
        }
        if (json.has("amenityType")) {
            if (json.isNull("amenityType")) {
                objProxy.realmSet$amenityType(null);
            } else {
                objProxy.realmSet$amenityType((int) json.getInt("amenityType"));
            }
        }
        // Required boolean: an explicit JSON null throws here. Fields applied earlier in this
        // method are already stored on the row by then.
        if (json.has("showLoading")) {
            if (json.isNull("showLoading")) {
                // Nothing is written for showLoading; any later JSON fields are not applied
                // either, because the exception leaves the method.
                throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
            } else {
                objProxy.realmSet$showLoading((boolean) json.getBoolean("showLoading"));
            }
        }
        if (json.has("isHeader")) {
            if (json.isNull("isHeader")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
            } else {
                objProxy.realmSet$isHeader((boolean) json.getBoolean("isHeader"));
            }
        }
        if (json.has("isNoReservation")) {
            if (json.isNull("isNoReservation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
            } else {
                objProxy.realmSet$isNoReservation((boolean) json.getBoolean("isNoReservation"));
            }
        }
        if (json.has("isExpanded")) {
            if (json.isNull("isExpanded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
            } else {
                objProxy.realmSet$isExpanded((boolean) json.getBoolean("isExpanded"));
            }
        }
        if (json.has("isUpcoming")) {
            if (json.isNull("isUpcoming")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
            } else {
                objProxy.realmSet$isUpcoming((boolean) json.getBoolean("isUpcoming"));
            }
        }
        if (json.has("isHidden")) {
            if (json.isNull("isHidden")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
            } else {
                objProxy.realmSet$isHidden((boolean) json.getBoolean("isHidden"));
            }
        }
        // A JSON null is passed on, and realmSet$headerType throws IllegalArgumentException,
        // because the column is required.
        if (json.has("headerType")) {
            if (json.isNull("headerType")) {
                objProxy.realmSet$headerType(null);
            } else {
                objProxy.realmSet$headerType((String) json.getString("headerType"));
            }
        }
        // Same as headerType: a null value reaches the setter, which refuses it.
        if (json.has("headerName")) {
            if (json.isNull("headerName")) {
                objProxy.realmSet$headerName(null);
            } else {
                objProxy.realmSet$headerName((String) json.getString("headerName"));
            }
        }
        if (json.has("startDateTimestamp")) {
            if (json.isNull("startDateTimestamp")) {
                objProxy.realmSet$startDateTimestamp(null);
            } else {
                // getLong reads the number as a long, so no narrowing happens on the way into the
                // 64-bit column.
                objProxy.realmSet$startDateTimestamp((long) json.getLong("startDateTimestamp"));
            }
        }
        // Same as headerType: the required column makes the setter refuse a null.
        if (json.has("emptyMessage")) {
            if (json.isNull("emptyMessage")) {
                objProxy.realmSet$emptyMessage(null);
            } else {
                objProxy.realmSet$emptyMessage((String) json.getString("emptyMessage"));
            }
        }
        // Returns the managed proxy, not a plain model object, whether the row was matched or
        // newly created.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged BookedReservationData, then copies
     * it into the realm. The order of keys in the stream does not matter, and keys not listed are
     * skipped together with their values. There is no update flag on this path.
     */
    @SuppressWarnings("cast")
    public static BookedReservationData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // obj is a plain model object, not this proxy, so its setters include id, which would
        // throw on a managed proxy.
        final BookedReservationData obj = new BookedReservationData();
        final com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) obj;
        reader.beginObject();
        // Set whenever the key appears, even with a null value. So a null id is accepted, and only
        // a missing id key is rejected, after the whole object has been read.
        boolean hasId = false;
        // Every branch below consumes exactly one value; otherwise the next nextName would fail on
        // an unread value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("amenity")) {
                // A null link is consumed with skipValue so that the reader moves on to the next
                // key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amenity(null);
                } else {
                    // The nested object is parsed by the Amenity proxy's stream reader and
                    // assigned to the unmanaged model.
                    Amenity amenityObj = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$amenity(amenityObj);
                }
            } else if (name.equals("id")) {
                // peek decides between a string and a null token without consuming it; nextString
                // or skipValue then consumes it.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
                // Marks the key as seen for the check after endObject, whatever its value was.
                hasId = true;
            } else if (name.equals("isBooked")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isBooked((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isBooked(null);
                }
            } else if (name.equals("timefrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timefrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timefrom(null);
                }
            } else if (name.equals("timeto")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$timeto((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$timeto(null);
                }
            } else if (name.equals("itemEstimatedTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemEstimatedTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemEstimatedTime(null);
                }
            } else if (name.equals("itemStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$itemStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$itemStartTime(null);
                }
            } else if (name.equals("unit")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unit(null);
                } else {
                    ReservationUnit unitObj = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$unit(unitObj);
                }
            } else if (name.equals("amenityType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amenityType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amenityType(null);
                }
            } else if (name.equals("showLoading")) {
                // skipValue consumes the null before the exception, so the reader is not left
                // sitting on it; the object read so far is discarded.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'showLoading' to null.");
                } else {
                    objProxy.realmSet$showLoading((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHeader")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHeader' to null.");
                } else {
                    objProxy.realmSet$isHeader((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isNoReservation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNoReservation' to null.");
                } else {
                    objProxy.realmSet$isNoReservation((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isExpanded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isExpanded' to null.");
                } else {
                    objProxy.realmSet$isExpanded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isUpcoming")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUpcoming' to null.");
                } else {
                    objProxy.realmSet$isUpcoming((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isHidden")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHidden' to null.");
                } else {
                    objProxy.realmSet$isHidden((boolean) reader.nextBoolean());
                }
            } else if (name.equals("headerType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerType(null);
                }
            } else if (name.equals("headerName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$headerName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$headerName(null);
                }
            } else if (name.equals("startDateTimestamp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateTimestamp((long) reader.nextLong());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDateTimestamp(null);
                }
            } else if (name.equals("emptyMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$emptyMessage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$emptyMessage(null);
                }
            } else {
                // An unknown key's value is skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        // endObject requires the closing brace; a truncated stream fails here with IOException.
        reader.endObject();
        // Checked only after the object is fully read, so a missing id is reported even if every
        // other field parsed.
        if (!hasId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object, and the links it holds, into rows, and returns
        // the managed copy.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps a row that already exists, with default values off.
     */
    private static com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is fetched from the schema rather than passed in, so it matches the realm
        // the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(BookedReservationData.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy obj = new io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
        // Clears the thread's context so that the next proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Takes one of three paths. A managed object at the same realm path on this thread is returned
     * as is. An object already in cache returns its earlier copy. Otherwise, with update true and
     * a row whose id matches, that row is wrapped, cached and overwritten through update; in every
     * other case copy creates a new row. Example: update true, id "a" already stored, so update
     * runs; id "b" not stored, so copy runs.
     */
    public static BookedReservationData copyOrUpdate(Realm realm, BookedReservationDataColumnInfo columnInfo, BookedReservationData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged model has no realm, so it skips both checks below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Objects are bound to the thread of their realm, so an object from another thread
                // is refused before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file, so the object is already a row here and is returned without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache spans one whole import, so a second reference to the same object returns the
        // earlier result instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (BookedReservationData) cachedRealmObject;
        }

        BookedReservationData realmObject = null;
        // canUpdate starts as update and turns false when no row matches. copy still receives the
        // original update value, so linked objects may be updated even when this one is newly
        // created.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(BookedReservationData.class);
            long pkColumnIndex = columnInfo.idIndex;
            String value = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
            long rowIndex = Table.NO_MATCH;
            // A null id looks for the row with a null key, which the nullable id column allows.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            // No row for this key, so a new one has to be created.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Default values are off, so wrapping the existing row does not overwrite it
                    // with the model's defaults.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy();
                    // The row is cached before update runs, so a link that leads back to object
                    // resolves to this row instead of recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update overwrites the existing row and returns realmObject; copy returns a new proxy on
        // a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject. Scalars, including id, are collected in an OsObjectBuilder
     * and written in one createNewObject call. The proxy is cached before the links are set, and
     * each link is taken from cache or from the target class's copyOrUpdate.
     */
    public static BookedReservationData copy(Realm realm, BookedReservationDataColumnInfo columnInfo, BookedReservationData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can also be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (BookedReservationData) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) newObject;

        Table table = realm.getTable(BookedReservationData.class);
        // Sized by maxColumnIndexValue, so every column index of this schema fits the builder.
        // flags carry the caller's import options to the native write.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.isBookedIndex, realmObjectSource.realmGet$isBooked());
        builder.addString(columnInfo.timefromIndex, realmObjectSource.realmGet$timefrom());
        builder.addString(columnInfo.timetoIndex, realmObjectSource.realmGet$timeto());
        builder.addString(columnInfo.itemEstimatedTimeIndex, realmObjectSource.realmGet$itemEstimatedTime());
        builder.addString(columnInfo.itemStartTimeIndex, realmObjectSource.realmGet$itemStartTime());
        builder.addInteger(columnInfo.amenityTypeIndex, realmObjectSource.realmGet$amenityType());
        builder.addBoolean(columnInfo.showLoadingIndex, realmObjectSource.realmGet$showLoading());
        builder.addBoolean(columnInfo.isHeaderIndex, realmObjectSource.realmGet$isHeader());
        builder.addBoolean(columnInfo.isNoReservationIndex, realmObjectSource.realmGet$isNoReservation());
        builder.addBoolean(columnInfo.isExpandedIndex, realmObjectSource.realmGet$isExpanded());
        builder.addBoolean(columnInfo.isUpcomingIndex, realmObjectSource.realmGet$isUpcoming());
        builder.addBoolean(columnInfo.isHiddenIndex, realmObjectSource.realmGet$isHidden());
        builder.addString(columnInfo.headerTypeIndex, realmObjectSource.realmGet$headerType());
        builder.addString(columnInfo.headerNameIndex, realmObjectSource.realmGet$headerName());
        builder.addInteger(columnInfo.startDateTimestampIndex, realmObjectSource.realmGet$startDateTimestamp());
        builder.addString(columnInfo.emptyMessageIndex, realmObjectSource.realmGet$emptyMessage());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // Wraps the new row with default values off, so the model's initializers do not overwrite
        // the values just written.
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        Amenity amenityObj = realmObjectSource.realmGet$amenity();
        // A null source link is written as an empty link.
        if (amenityObj == null) {
            realmObjectCopy.realmSet$amenity(null);
        } else {
            // A hit means this linked Amenity was already copied earlier in the same import, so
            // the existing managed copy is linked instead of a second row.
            Amenity cacheamenity = (Amenity) cache.get(amenityObj);
            if (cacheamenity != null) {
                realmObjectCopy.realmSet$amenity(cacheamenity);
            } else {
                // copyOrUpdate returns a managed Amenity of this realm, which the proxy's link
                // setter requires; the update flag is passed through unchanged.
                com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo amenityColumnInfo = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
                realmObjectCopy.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, amenityColumnInfo, amenityObj, update, cache, flags));
            }
        }

        // Same three cases as amenity: null link, cached copy, or recursive copyOrUpdate through
        // the ReservationUnit proxy.
        ReservationUnit unitObj = realmObjectSource.realmGet$unit();
        if (unitObj == null) {
            realmObjectCopy.realmSet$unit(null);
        } else {
            ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
            if (cacheunit != null) {
                realmObjectCopy.realmSet$unit(cacheunit);
            } else {
                com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo reservationUnitColumnInfo = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class);
                realmObjectCopy.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, reservationUnitColumnInfo, unitObj, update, cache, flags));
            }
        }

        // Returns the managed proxy; the caller's unmanaged newObject is left unchanged.
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns its row index. No proxy is created. Null nullable
     * fields are not written, so the new row keeps its initial cell values. Links are inserted
     * recursively, and cache maps each handled object to its row index.
     */
    public static long insert(Realm realm, BookedReservationData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // Only the realm path is compared. An object already managed in this file returns its
            // row index, and nothing is written.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idIndex;
        // The primary key is read from the model before any row exists, because the row is created
        // with that key.
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A key that already exists makes this insert fail; insertOrUpdate is the variant that
        // reuses the row.
        if (rowIndex == Table.NO_MATCH) {
            // Creates the row with its key already set; the remaining columns hold their initial
            // values until they are written below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws for the existing key, so nothing below runs for a duplicate.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the links are followed, so a link chain that leads back to this object
        // finds its row index in cache.
        cache.put(object, rowIndex);
        Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
        if (amenityObj != null) {
            // A cached index means the linked Amenity was written earlier in this insert, so it is
            // linked without a second row.
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache);
            }
            // The trailing false marks an explicit value, not a default.
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityIndex, rowIndex, cacheamenity, false);
        }
        Integer isBookedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
        // A null value writes nothing, so the cell keeps the value the new row started with.
        if (isBookedObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedIndex, rowIndex, isBookedObj, false);
        }
        String timefromStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
        if (timefromStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromIndex, rowIndex, timefromStr, false);
        }
        String timetoStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
        if (timetoStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoIndex, rowIndex, timetoStr, false);
        }
        String itemEstimatedTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
        if (itemEstimatedTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, itemEstimatedTimeStr, false);
        }
        String itemStartTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
        if (itemStartTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, itemStartTimeStr, false);
        }
        ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitIndex, rowIndex, cacheunit, false);
        }
        Integer amenityTypeObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
        if (amenityTypeObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, amenityTypeObj, false);
        }
        // Primitive booleans are always written; false is written too, not skipped.
        boolean showLoadingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, showLoadingObj, false);
        boolean isHeaderObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderIndex, rowIndex, isHeaderObj, false);
        boolean isNoReservationObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationIndex, rowIndex, isNoReservationObj, false);
        boolean isExpandedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, isExpandedObj, false);
        boolean isUpcomingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingIndex, rowIndex, isUpcomingObj, false);
        boolean isHiddenObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, isHiddenObj, false);
        // A null headerType is skipped like the nullable strings, so the required column keeps the
        // new row's initial value.
        String headerTypeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
        if (headerTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, headerTypeStr, false);
        }
        String headerNameStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
        if (headerNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameIndex, rowIndex, headerNameStr, false);
        }
        Long startDateTimestampObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
        if (startDateTimestampObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, startDateTimestampObj, false);
        }
        String emptyMessageStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
        if (emptyMessageStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, emptyMessageStr, false);
        }
        // The row index is also in cache, so callers of the iterator form can look it up.
        return rowIndex;
    }

    /**
     * Applies the single-object insert steps to each element, fetching the table, native pointer
     * and column info once. Elements already in cache are skipped, so an object listed twice, or
     * already written as another object's link, produces one row. Two distinct objects with the
     * same id still reach the duplicate-key error.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idIndex;
        BookedReservationData object = null;
        while (objects.hasNext()) {
            object = (BookedReservationData) objects.next();
            // containsKey, not get, because every cached value is a row index and none is null.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // An object already managed in this file only has its row index recorded;
                        // none of its fields are written.
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // The same key lookup as in the single insert, repeated per element.
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate key throws in the middle of the loop; elements handled earlier
                    // remain written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the links, so a link back to this element resolves to the new row.
                cache.put(object, rowIndex);
                Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
                if (amenityObj != null) {
                    Long cacheamenity = cache.get(amenityObj);
                    if (cacheamenity == null) {
                        cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insert(realm, amenityObj, cache);
                    }
                    table.setLink(columnInfo.amenityIndex, rowIndex, cacheamenity, false);
                }
                Integer isBookedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
                if (isBookedObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isBookedIndex, rowIndex, isBookedObj, false);
                }
                String timefromStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
                if (timefromStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timefromIndex, rowIndex, timefromStr, false);
                }
                String timetoStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
                if (timetoStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timetoIndex, rowIndex, timetoStr, false);
                }
                String itemEstimatedTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
                if (itemEstimatedTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, itemEstimatedTimeStr, false);
                }
                String itemStartTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
                if (itemStartTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, itemStartTimeStr, false);
                }
                ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insert(realm, unitObj, cache);
                    }
                    table.setLink(columnInfo.unitIndex, rowIndex, cacheunit, false);
                }
                Integer amenityTypeObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
                if (amenityTypeObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, amenityTypeObj, false);
                }
                boolean showLoadingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, showLoadingObj, false);
                boolean isHeaderObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderIndex, rowIndex, isHeaderObj, false);
                boolean isNoReservationObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationIndex, rowIndex, isNoReservationObj, false);
                boolean isExpandedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, isExpandedObj, false);
                boolean isUpcomingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingIndex, rowIndex, isUpcomingObj, false);
                boolean isHiddenObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, isHiddenObj, false);
                String headerTypeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
                if (headerTypeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, headerTypeStr, false);
                }
                String headerNameStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
                if (headerNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerNameIndex, rowIndex, headerNameStr, false);
                }
                Long startDateTimestampObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
                if (startDateTimestampObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, startDateTimestampObj, false);
                }
                String emptyMessageStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
                if (emptyMessageStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, emptyMessageStr, false);
                }
            }
        }
    }

    /**
     * Differs from insert in two ways. A row whose id matches is reused instead of causing an
     * error. And every field is written: null values clear their cell and null links are
     * nullified, so the row ends up with exactly the object's values rather than a mix with old
     * ones. Example: stored timefrom "09:00", object timefrom null, so nativeSetNull clears the
     * cell.
     */
    public static long insertOrUpdate(Realm realm, BookedReservationData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
            // As in insert, an object already managed in this file is returned by row index, with
            // no write.
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idIndex;
        String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A new row is created only when no row holds this key; otherwise rowIndex points at the
        // existing row, which is overwritten below.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before the links, so cyclic links resolve to this row instead of recursing.
        cache.put(object, rowIndex);
        Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
        if (amenityObj != null) {
            Long cacheamenity = cache.get(amenityObj);
            if (cacheamenity == null) {
                cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.amenityIndex, rowIndex, cacheamenity, false);
        } else {
            // A null link is cleared explicitly, so a link left from an earlier value does not
            // survive the update.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityIndex, rowIndex);
        }
        Integer isBookedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
        if (isBookedObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.isBookedIndex, rowIndex, isBookedObj, false);
        } else {
            // Clears the old value; insert would leave it as it was.
            Table.nativeSetNull(tableNativePtr, columnInfo.isBookedIndex, rowIndex, false);
        }
        String timefromStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
        if (timefromStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timefromIndex, rowIndex, timefromStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timefromIndex, rowIndex, false);
        }
        String timetoStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
        if (timetoStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timetoIndex, rowIndex, timetoStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timetoIndex, rowIndex, false);
        }
        String itemEstimatedTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
        if (itemEstimatedTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, itemEstimatedTimeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, false);
        }
        String itemStartTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
        if (itemStartTimeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, itemStartTimeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, false);
        }
        ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
        if (unitObj != null) {
            Long cacheunit = cache.get(unitObj);
            if (cacheunit == null) {
                cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.unitIndex, rowIndex, cacheunit, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.unitIndex, rowIndex);
        }
        Integer amenityTypeObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
        if (amenityTypeObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, amenityTypeObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, false);
        }
        // Booleans are written unconditionally, as in insert.
        boolean showLoadingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, showLoadingObj, false);
        boolean isHeaderObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderIndex, rowIndex, isHeaderObj, false);
        boolean isNoReservationObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationIndex, rowIndex, isNoReservationObj, false);
        boolean isExpandedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, isExpandedObj, false);
        boolean isUpcomingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingIndex, rowIndex, isUpcomingObj, false);
        boolean isHiddenObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden();
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, isHiddenObj, false);
        String headerTypeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
        if (headerTypeStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, headerTypeStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, false);
        }
        String headerNameStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
        if (headerNameStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headerNameIndex, rowIndex, headerNameStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headerNameIndex, rowIndex, false);
        }
        Long startDateTimestampObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
        if (startDateTimestampObj != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, startDateTimestampObj, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, false);
        }
        String emptyMessageStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
        if (emptyMessageStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, emptyMessageStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each element, fetching the table, pointer
     * and column info once. Elements already in cache are skipped. Two elements with the same id
     * both write to the same row, so the later one's values win.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(BookedReservationData.class);
        long tableNativePtr = table.getNativePtr();
        BookedReservationDataColumnInfo columnInfo = (BookedReservationDataColumnInfo) realm.getSchema().getColumnInfo(BookedReservationData.class);
        long pkColumnIndex = columnInfo.idIndex;
        BookedReservationData object = null;
        while (objects.hasNext()) {
            object = (BookedReservationData) objects.next();
            // Skips objects that were handled earlier, including those reached as links of
            // previous elements.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy)object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                String primaryKeyValue = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
                }
                // An existing key reuses the row; unlike insert, no exception is thrown.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Amenity amenityObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenity();
                if (amenityObj != null) {
                    Long cacheamenity = cache.get(amenityObj);
                    if (cacheamenity == null) {
                        cacheamenity = com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.insertOrUpdate(realm, amenityObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.amenityIndex, rowIndex, cacheamenity, false);
                } else {
                    // A null link clears whatever link the reused row held.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.amenityIndex, rowIndex);
                }
                Integer isBookedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isBooked();
                if (isBookedObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.isBookedIndex, rowIndex, isBookedObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isBookedIndex, rowIndex, false);
                }
                String timefromStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timefrom();
                if (timefromStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timefromIndex, rowIndex, timefromStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timefromIndex, rowIndex, false);
                }
                String timetoStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$timeto();
                if (timetoStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timetoIndex, rowIndex, timetoStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timetoIndex, rowIndex, false);
                }
                String itemEstimatedTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemEstimatedTime();
                if (itemEstimatedTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, itemEstimatedTimeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemEstimatedTimeIndex, rowIndex, false);
                }
                String itemStartTimeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$itemStartTime();
                if (itemStartTimeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, itemStartTimeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.itemStartTimeIndex, rowIndex, false);
                }
                ReservationUnit unitObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$unit();
                if (unitObj != null) {
                    Long cacheunit = cache.get(unitObj);
                    if (cacheunit == null) {
                        cacheunit = com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.insertOrUpdate(realm, unitObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.unitIndex, rowIndex, cacheunit, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.unitIndex, rowIndex);
                }
                Integer amenityTypeObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$amenityType();
                if (amenityTypeObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, amenityTypeObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amenityTypeIndex, rowIndex, false);
                }
                boolean showLoadingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$showLoading();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.showLoadingIndex, rowIndex, showLoadingObj, false);
                boolean isHeaderObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHeader();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHeaderIndex, rowIndex, isHeaderObj, false);
                boolean isNoReservationObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isNoReservation();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isNoReservationIndex, rowIndex, isNoReservationObj, false);
                boolean isExpandedObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isExpanded();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isExpandedIndex, rowIndex, isExpandedObj, false);
                boolean isUpcomingObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isUpcoming();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpcomingIndex, rowIndex, isUpcomingObj, false);
                boolean isHiddenObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$isHidden();
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isHiddenIndex, rowIndex, isHiddenObj, false);
                String headerTypeStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerType();
                if (headerTypeStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, headerTypeStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerTypeIndex, rowIndex, false);
                }
                String headerNameStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$headerName();
                if (headerNameStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headerNameIndex, rowIndex, headerNameStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headerNameIndex, rowIndex, false);
                }
                Long startDateTimestampObj = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$startDateTimestamp();
                if (startDateTimestampObj != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, startDateTimestampObj, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateTimestampIndex, rowIndex, false);
                }
                String emptyMessageStr = ((com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) object).realmGet$emptyMessage();
                if (emptyMessageStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, emptyMessageStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.emptyMessageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object. Scalars are copied always; links are followed
     * only while the depth stays within maxDepth. cache maps each source object to its copy and
     * the shallowest depth at which it was copied, so shared or cyclic links yield one copy per
     * source.
     */
    public static BookedReservationData createDetachedCopy(BookedReservationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Depth limit. With maxDepth 0, the object itself is copied at depth 0, but amenity and
        // unit are asked for at depth 1, return null here, and become null links.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A source already copied in this detach session has an entry holding its copy and the
        // depth at which it was made.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        BookedReservationData unmanagedObject;
        // First visit: the new copy is cached before the links are followed, so a cycle back to
        // this object returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new BookedReservationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at this depth or a shallower one, so its links were followed at least
            // as far; the existing copy is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (BookedReservationData)cachedObject.object;
            }
            // Reached now at a shallower depth than before. The same instance is reused and
            // refilled below, so links that were cut off earlier can now be copied.
            unmanagedObject = (BookedReservationData) cachedObject.object;
            // Records the new, smaller depth, so later visits at this depth or deeper return the
            // copy without refilling it.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) realmObject;
        // Deep copy of amenity
        unmanagedCopy.realmSet$amenity(com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.createDetachedCopy(realmSource.realmGet$amenity(), currentDepth + 1, maxDepth, cache));
        // unmanagedCopy is a plain model object, so id can be assigned here, unlike on a managed
        // proxy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$isBooked(realmSource.realmGet$isBooked());
        unmanagedCopy.realmSet$timefrom(realmSource.realmGet$timefrom());
        unmanagedCopy.realmSet$timeto(realmSource.realmGet$timeto());
        unmanagedCopy.realmSet$itemEstimatedTime(realmSource.realmGet$itemEstimatedTime());
        unmanagedCopy.realmSet$itemStartTime(realmSource.realmGet$itemStartTime());
        // Deep copy of unit
        unmanagedCopy.realmSet$unit(com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.createDetachedCopy(realmSource.realmGet$unit(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$amenityType(realmSource.realmGet$amenityType());
        unmanagedCopy.realmSet$showLoading(realmSource.realmGet$showLoading());
        unmanagedCopy.realmSet$isHeader(realmSource.realmGet$isHeader());
        unmanagedCopy.realmSet$isNoReservation(realmSource.realmGet$isNoReservation());
        unmanagedCopy.realmSet$isExpanded(realmSource.realmGet$isExpanded());
        unmanagedCopy.realmSet$isUpcoming(realmSource.realmGet$isUpcoming());
        unmanagedCopy.realmSet$isHidden(realmSource.realmGet$isHidden());
        unmanagedCopy.realmSet$headerType(realmSource.realmGet$headerType());
        unmanagedCopy.realmSet$headerName(realmSource.realmGet$headerName());
        unmanagedCopy.realmSet$startDateTimestamp(realmSource.realmGet$startDateTimestamp());
        // Scalars are copied at every depth within the limit; only the links depend on maxDepth.
        unmanagedCopy.realmSet$emptyMessage(realmSource.realmGet$emptyMessage());

        // Returns the plain object, the same instance that was stored in cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject, links
     * included, through one OsObjectBuilder, and returns realmObject. Links come from cache or
     * from the target class's copyOrUpdate with update forced to true, so a linked object with a
     * matching key overwrites its row as well. id is written too; it equals the row's key, because
     * copyOrUpdate found the row by it.
     */
    static BookedReservationData update(Realm realm, BookedReservationDataColumnInfo columnInfo, BookedReservationData realmObject, BookedReservationData newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxyInterface) newObject;
        Table table = realm.getTable(BookedReservationData.class);
        // Sized by maxColumnIndexValue, as in copy; flags pass the caller's import options
        // through.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Links are resolved before the builder is applied, so a linked row exists by the time its
        // value is stored.
        Amenity amenityObj = realmObjectSource.realmGet$amenity();
        if (amenityObj == null) {
            // A null source link clears the row's link; the old link is not kept.
            builder.addNull(columnInfo.amenityIndex);
        } else {
            Amenity cacheamenity = (Amenity) cache.get(amenityObj);
            if (cacheamenity != null) {
                // A cached Amenity was already written in this import and is linked directly.
                builder.addObject(columnInfo.amenityIndex, cacheamenity);
            } else {
                com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo amenityColumnInfo = (com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.AmenityColumnInfo) realm.getSchema().getColumnInfo(Amenity.class);
                // update is forced to true here, regardless of the caller's flag, so an Amenity
                // with an existing key updates that row.
                builder.addObject(columnInfo.amenityIndex, com_garlero_riseliving_models_resident_reservations_AmenityRealmProxy.copyOrUpdate(realm, amenityColumnInfo, amenityObj, true, cache, flags));
            }
        }
        // Writing id again leaves the key as it was, because the row was matched on this same
        // value.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addInteger(columnInfo.isBookedIndex, realmObjectSource.realmGet$isBooked());
        builder.addString(columnInfo.timefromIndex, realmObjectSource.realmGet$timefrom());
        builder.addString(columnInfo.timetoIndex, realmObjectSource.realmGet$timeto());
        builder.addString(columnInfo.itemEstimatedTimeIndex, realmObjectSource.realmGet$itemEstimatedTime());
        builder.addString(columnInfo.itemStartTimeIndex, realmObjectSource.realmGet$itemStartTime());
        ReservationUnit unitObj = realmObjectSource.realmGet$unit();
        if (unitObj == null) {
            builder.addNull(columnInfo.unitIndex);
        } else {
            ReservationUnit cacheunit = (ReservationUnit) cache.get(unitObj);
            if (cacheunit != null) {
                builder.addObject(columnInfo.unitIndex, cacheunit);
            } else {
                com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo reservationUnitColumnInfo = (com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.ReservationUnitColumnInfo) realm.getSchema().getColumnInfo(ReservationUnit.class);
                builder.addObject(columnInfo.unitIndex, com_garlero_riseliving_models_resident_reservations_ReservationUnitRealmProxy.copyOrUpdate(realm, reservationUnitColumnInfo, unitObj, true, cache, flags));
            }
        }
        builder.addInteger(columnInfo.amenityTypeIndex, realmObjectSource.realmGet$amenityType());
        builder.addBoolean(columnInfo.showLoadingIndex, realmObjectSource.realmGet$showLoading());
        builder.addBoolean(columnInfo.isHeaderIndex, realmObjectSource.realmGet$isHeader());
        builder.addBoolean(columnInfo.isNoReservationIndex, realmObjectSource.realmGet$isNoReservation());
        builder.addBoolean(columnInfo.isExpandedIndex, realmObjectSource.realmGet$isExpanded());
        builder.addBoolean(columnInfo.isUpcomingIndex, realmObjectSource.realmGet$isUpcoming());
        builder.addBoolean(columnInfo.isHiddenIndex, realmObjectSource.realmGet$isHidden());
        builder.addString(columnInfo.headerTypeIndex, realmObjectSource.realmGet$headerType());
        builder.addString(columnInfo.headerNameIndex, realmObjectSource.realmGet$headerName());
        builder.addInteger(columnInfo.startDateTimestampIndex, realmObjectSource.realmGet$startDateTimestamp());
        builder.addString(columnInfo.emptyMessageIndex, realmObjectSource.realmGet$emptyMessage());
        // Applies all the values collected in the builder to the existing row in a single step.
        builder.updateExistingObject();
        // Returns the managed proxy that was passed in, now holding newObject's values.
        return realmObject;
    }

    /**
     * Builds a one-line description. Links show only the class name or null, so no linked row's
     * fields are read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed realm gives a fixed text instead of an exception from the
        // getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("BookedReservationData = proxy[");
        stringBuilder.append("{amenity:");
        // realmGet$amenity is called only to test for an empty link; the returned object is not
        // printed.
        stringBuilder.append(realmGet$amenity() != null ? "Amenity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBooked:");
        stringBuilder.append(realmGet$isBooked() != null ? realmGet$isBooked() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timefrom:");
        stringBuilder.append(realmGet$timefrom() != null ? realmGet$timefrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeto:");
        stringBuilder.append(realmGet$timeto() != null ? realmGet$timeto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemEstimatedTime:");
        stringBuilder.append(realmGet$itemEstimatedTime() != null ? realmGet$itemEstimatedTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{itemStartTime:");
        stringBuilder.append(realmGet$itemStartTime() != null ? realmGet$itemStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unit:");
        stringBuilder.append(realmGet$unit() != null ? "ReservationUnit" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amenityType:");
        stringBuilder.append(realmGet$amenityType() != null ? realmGet$amenityType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{showLoading:");
        stringBuilder.append(realmGet$showLoading());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHeader:");
        stringBuilder.append(realmGet$isHeader());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNoReservation:");
        stringBuilder.append(realmGet$isNoReservation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExpanded:");
        stringBuilder.append(realmGet$isExpanded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpcoming:");
        stringBuilder.append(realmGet$isUpcoming());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHidden:");
        stringBuilder.append(realmGet$isHidden());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerType:");
        // A required column, so the value is appended directly, with no null fallback.
        stringBuilder.append(realmGet$headerType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{headerName:");
        stringBuilder.append(realmGet$headerName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateTimestamp:");
        stringBuilder.append(realmGet$startDateTimestamp() != null ? realmGet$startDateTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{emptyMessage:");
        stringBuilder.append(realmGet$emptyMessage());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers and other proxies access to the realm and row behind this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is based on identity rather than contents: realm path, table name and row index.
     * Two proxies on the same row hash alike whatever their field values, and the hash does not
     * change when fields change.
     */
    @Override
    public int hashCode() {
        // Reads through proxyState without checkIfValid, so the hash can still be computed after
        // the object has become invalid.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; each null part contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Example: rowIndex 5 gives 5 ^ 0 = 5. rowIndex
        // 4294967299 (2^32 + 3) gives (2^32 + 3) ^ 1 = 2^32 + 2, and the cast to int keeps 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file. These are the same three inputs hashCode uses, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class check means a proxy never equals an unmanaged BookedReservationData, even one
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy aBookedReservationData = (com_garlero_riseliving_models_common_reservations_BookedReservationDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aBookedReservationData.proxyState.getRealm$realm().getPath();
        // Null-aware path comparison: two null paths count as equal; a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aBookedReservationData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once the file and table are known to be the same.
        if (proxyState.getRow$realm().getIndex() != aBookedReservationData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
