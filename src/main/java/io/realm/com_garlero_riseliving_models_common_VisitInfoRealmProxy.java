/*
 * Backs the VisitInfo model with a Realm row: each realmGet$/realmSet$ pair reads or writes one
 * column of the VisitInfo table through the shared proxyState and the column indexes held in
 * VisitInfoColumnInfo. The static helpers move data in and out of that table: JSON objects and
 * JSON streams become new rows, copy and copyOrUpdate build a managed copy through
 * OsObjectBuilder, insert and insertOrUpdate write rows through the native table pointer with a
 * row-index cache, and createDetachedCopy builds unmanaged copies down to a depth limit. A proxy
 * only works once realm$injectObjectContext has read the thread-local object context that a caller
 * such as newProxyInstance fills. Nested SMSData values are always handed to the SMSData proxy's
 * matching helper, and equals and hashCode depend only on row identity.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the proxy interface over the VisitInfo model, so callers that work through that
 * interface get either this row-backed object or a plain unmanaged VisitInfo.
 */
public class com_garlero_riseliving_models_common_VisitInfoRealmProxy extends com.garlero.riseliving.models.common.VisitInfo
    implements io.realm.internal.RealmObjectProxy, com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface {

    /**
     * Maps each VisitInfo property to the column index found in the opened Realm's schema, so the
     * accessors never look columns up by name. There is one long field per persisted property plus
     * maxColumnIndexValue, which copy passes to OsObjectBuilder.
     */
    static final class VisitInfoColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each *Index field holds the value addColumnDetails returned for the property of the same
         * name; the values only mean something against the schema they were read from.
         */
        long visitLabelIndex;
        long visitPassDateIndex;
        long visitPassTimeIndex;
        long schedulingTypeIndex;
        long specificDateIndex;
        long startDateIndex;
        long startTimeIndex;
        long dayOfMonthIndex;
        /**
         * Column of the string list days; it is read with getValueList and STRING_LIST rather than
         * as a scalar cell.
         */
        long daysIndex;
        long endDateIndex;
        long endTimeIndex;
        long optionIndex;
        long expandedIndex;
        long passTypeIndex;
        /**
         * Column of the smsData link to an SMSData row; it is read with isNullLink and getLink and
         * written with setLink or nullifyLink.
         */
        long smsDataIndex;
        long passIdIndex;
        long passValidEndDateIndex;
        long passValidEndTimeIndex;
        long passValidStartDateIndex;
        long passValidStartTimeIndex;
        long validForIndex;
        long startDateServerIndex;
        long endDateServerIndex;
        long specificDateServerIndex;
        long dateRangeEndIndex;
        long dateRangeStartIndex;
        /**
         * Highest column index reported by the schema, not a count of this class's fields; copy
         * hands it to OsObjectBuilder so the builder covers every index used below.
         */
        long maxColumnIndexValue;

        /**
         * Reads the "VisitInfo" object schema from schemaInfo and records a column index for each
         * of the 26 properties; the Java name and the internal name passed to addColumnDetails are
         * identical for every property here.
         */
        VisitInfoColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
            // The 26 passed to the superclass matches the number of addColumnDetails calls below,
            // so both must change together when a property is added or removed.
            super(26);
            io.realm.internal.OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisitInfo");
            this.visitLabelIndex = addColumnDetails("visitLabel", "visitLabel", objectSchemaInfo);
            this.visitPassDateIndex = addColumnDetails("visitPassDate", "visitPassDate", objectSchemaInfo);
            this.visitPassTimeIndex = addColumnDetails("visitPassTime", "visitPassTime", objectSchemaInfo);
            this.schedulingTypeIndex = addColumnDetails("schedulingType", "schedulingType", objectSchemaInfo);
            this.specificDateIndex = addColumnDetails("specificDate", "specificDate", objectSchemaInfo);
            this.startDateIndex = addColumnDetails("startDate", "startDate", objectSchemaInfo);
            this.startTimeIndex = addColumnDetails("startTime", "startTime", objectSchemaInfo);
            this.dayOfMonthIndex = addColumnDetails("dayOfMonth", "dayOfMonth", objectSchemaInfo);
            this.daysIndex = addColumnDetails("days", "days", objectSchemaInfo);
            this.endDateIndex = addColumnDetails("endDate", "endDate", objectSchemaInfo);
            this.endTimeIndex = addColumnDetails("endTime", "endTime", objectSchemaInfo);
            this.optionIndex = addColumnDetails("option", "option", objectSchemaInfo);
            this.expandedIndex = addColumnDetails("expanded", "expanded", objectSchemaInfo);
            this.passTypeIndex = addColumnDetails("passType", "passType", objectSchemaInfo);
            this.smsDataIndex = addColumnDetails("smsData", "smsData", objectSchemaInfo);
            this.passIdIndex = addColumnDetails("passId", "passId", objectSchemaInfo);
            this.passValidEndDateIndex = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
            this.passValidEndTimeIndex = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
            this.passValidStartDateIndex = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
            this.passValidStartTimeIndex = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
            this.validForIndex = addColumnDetails("validFor", "validFor", objectSchemaInfo);
            this.startDateServerIndex = addColumnDetails("startDateServer", "startDateServer", objectSchemaInfo);
            this.endDateServerIndex = addColumnDetails("endDateServer", "endDateServer", objectSchemaInfo);
            this.specificDateServerIndex = addColumnDetails("specificDateServer", "specificDateServer", objectSchemaInfo);
            this.dateRangeEndIndex = addColumnDetails("dateRangeEnd", "dateRangeEnd", objectSchemaInfo);
            this.dateRangeStartIndex = addColumnDetails("dateRangeStart", "dateRangeStart", objectSchemaInfo);
            // Taken from the schema rather than counted, because the indexes come from the Realm
            // file and need not run from 0 to 25 in declaration order.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of src with the requested mutability: the superclass takes care of its own
         * state, then copy(src, this) fills the 27 long fields of this class.
         */
        VisitInfoColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh column info with the same indexes and the given mutability, by way of
         * the copy constructor above.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new VisitInfoColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from rawSrc to rawDst; both must be VisitInfoColumnInfo or the
         * casts throw ClassCastException. A field added to the class but not added here would stay
         * 0 in every copy and point later reads at the wrong column.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final VisitInfoColumnInfo src = (VisitInfoColumnInfo) rawSrc;
            final VisitInfoColumnInfo dst = (VisitInfoColumnInfo) rawDst;
            dst.visitLabelIndex = src.visitLabelIndex;
            dst.visitPassDateIndex = src.visitPassDateIndex;
            dst.visitPassTimeIndex = src.visitPassTimeIndex;
            dst.schedulingTypeIndex = src.schedulingTypeIndex;
            dst.specificDateIndex = src.specificDateIndex;
            dst.startDateIndex = src.startDateIndex;
            dst.startTimeIndex = src.startTimeIndex;
            dst.dayOfMonthIndex = src.dayOfMonthIndex;
            dst.daysIndex = src.daysIndex;
            dst.endDateIndex = src.endDateIndex;
            dst.endTimeIndex = src.endTimeIndex;
            dst.optionIndex = src.optionIndex;
            dst.expandedIndex = src.expandedIndex;
            dst.passTypeIndex = src.passTypeIndex;
            dst.smsDataIndex = src.smsDataIndex;
            dst.passIdIndex = src.passIdIndex;
            dst.passValidEndDateIndex = src.passValidEndDateIndex;
            dst.passValidEndTimeIndex = src.passValidEndTimeIndex;
            dst.passValidStartDateIndex = src.passValidStartDateIndex;
            dst.passValidStartTimeIndex = src.passValidStartTimeIndex;
            dst.validForIndex = src.validForIndex;
            dst.startDateServerIndex = src.startDateServerIndex;
            dst.endDateServerIndex = src.endDateServerIndex;
            dst.specificDateServerIndex = src.specificDateServerIndex;
            dst.dateRangeEndIndex = src.dateRangeEndIndex;
            dst.dateRangeStartIndex = src.dateRangeStartIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this class expects, built once when the class is loaded and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final io.realm.internal.OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Realm this proxy is bound to; set only in realm$injectObjectContext
     * and used by every accessor.
     */
    private VisitInfoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the construction flag, the accept-default flag and the excluded
     * field names. It stays null until realm$injectObjectContext runs, and every accessor
     * dereferences it without a check.
     */
    private ProxyState<com.garlero.riseliving.models.common.VisitInfo> proxyState;
    /**
     * Wrapper around the days value list, created on the first realmGet$days call and returned
     * unchanged on later calls.
     */
    private RealmList<java.lang.String> daysRealmList;

    /**
     * Ends the construction phase, after which the setters write straight to the row instead of
     * taking their under-construction branch. proxyState is dereferenced here, so it must already
     * have been set by realm$injectObjectContext when this body runs.
     */
    com_garlero_riseliving_models_common_VisitInfoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the row and Realm held in the calling thread's BaseRealm.objectContext.
     * A second call returns at once, so the binding is made only once per instance and cannot be
     * switched to another row later.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so it must have been filled on this same thread just before
        // construction, as newProxyInstance does with objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisitInfoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.common.VisitInfo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide how the setters treat calls made while the object is still under
        // construction: whether any value is written and which of days or smsData are left alone.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm first, then reads the visitLabel string cell of the bound row; a null
     * cell comes back as null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$visitLabel() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitLabelIndex);
    }

    /**
     * Writes visitLabel in one of two modes. While under construction a value is stored only when
     * defaults are accepted, through the table with a trailing true that marks it as a default;
     * newProxyInstance turns defaults off, so calls from the model's own initialisation are
     * dropped there. After construction the Realm is validated and the row is written directly.
     */
    public void realmSet$visitLabel(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // Returning leaves the cell with whatever the new row already holds.
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Null takes a separate path because setString only takes a value; the schema declares
            // visitLabel not required, so the column accepts null.
            if (value == null) {
                row.getTable().setNull(columnInfo.visitLabelIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visitLabelIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validation comes before either write so an invalid Realm is reported before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitLabelIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.visitLabelIndex, value);
        }
    }

    /**
     * Reads visitPassDate from its string cell after the same Realm validation as every getter;
     * null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$visitPassDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitPassDateIndex);
    }

    /**
     * Stores visitPassDate following the same two phases as realmSet$visitLabel: a default write
     * through the table while under construction, a direct row write afterwards; null clears the
     * cell in both.
     */
    public void realmSet$visitPassDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // With defaults off the call is ignored and nothing is written.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitPassDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visitPassDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Past construction the value is written immediately, so outside code calling this setter
        // needs the Realm to be usable.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitPassDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.visitPassDateIndex, value);
        }
    }

    /**
     * Reads visitPassTime from its string cell, returning null for an empty cell.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$visitPassTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitPassTimeIndex);
    }

    /**
     * Stores visitPassTime with the two-phase pattern; the under-construction write goes through
     * row.getTable() with the row's index because it is flagged as a default.
     */
    public void realmSet$visitPassTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitPassTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visitPassTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitPassTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.visitPassTimeIndex, value);
        }
    }

    /**
     * Returns null for a null cell before reading, because getLong yields a primitive long. The
     * stored long is narrowed to int, so a stored 4294967297 would read back as 1.
     */
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$schedulingType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.schedulingTypeIndex)) {
            return null;
        }
        // The int result is boxed into the Integer return type.
        return (int) proxyState.getRow$realm().getLong(columnInfo.schedulingTypeIndex);
    }

    /**
     * Stores schedulingType, with null clearing the integer cell. Under construction it uses
     * value.longValue() for the default write; afterwards (long) value unboxes and widens, e.g. 3
     * becomes 3L.
     */
    public void realmSet$schedulingType(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.schedulingTypeIndex, row.getIndex(), true);
            } else {
                // The Integer is widened to long because integer columns store 64-bit values.
                row.getTable().setLong(columnInfo.schedulingTypeIndex, row.getIndex(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.schedulingTypeIndex);
        } else {
            // The cast unboxes before widening, so it is only reached with a non-null value, which
            // the null branch above guarantees.
            proxyState.getRow$realm().setLong(columnInfo.schedulingTypeIndex, (long) value);
        }
    }

    /**
     * Reads specificDate from its string cell; null is returned unchanged.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$specificDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificDateIndex);
    }

    /**
     * Stores specificDate with the two-phase pattern; a call while defaults are off leaves the
     * cell untouched.
     */
    public void realmSet$specificDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specificDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.specificDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Direct write path, taken once construction has finished.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specificDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.specificDateIndex, value);
        }
    }

    /**
     * Reads startDate from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$startDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateIndex);
    }

    /**
     * Stores startDate; under construction the write is flagged as a default and goes through the
     * table, otherwise the row is written directly.
     */
    public void realmSet$startDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Validate, then write or clear the startDate cell.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDateIndex, value);
        }
    }

    /**
     * Reads startTime from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$startTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startTimeIndex);
    }

    /**
     * Stores startTime with the same construction-aware branches as the other string setters.
     */
    public void realmSet$startTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startTimeIndex, value);
        }
    }

    /**
     * Reads dayOfMonth, stored as a string cell rather than a number, so any text value written
     * earlier comes back unchanged.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dayOfMonth() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dayOfMonthIndex);
    }

    /**
     * Stores dayOfMonth as text; no range or format check is made here, so "31" and "abc" are both
     * accepted.
     */
    public void realmSet$dayOfMonth(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dayOfMonthIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dayOfMonthIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dayOfMonthIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dayOfMonthIndex, value);
        }
    }

    /**
     * Returns a RealmList that reads and writes the days value list of the row. The wrapper is
     * built on the first call and kept in daysRealmList, so later calls return the same instance
     * and skip the native lookup.
     */
    @SuppressWarnings("cast")
    public RealmList<java.lang.String> realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (daysRealmList != null) {
            // The cached wrapper stays bound to the same row, so it remains current without being
            // rebuilt.
            return daysRealmList;
        } else {
            // getValueList with STRING_LIST gives the native list for this column, and the
            // RealmList wraps it for this Realm.
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.STRING_LIST);
            daysRealmList = new RealmList<java.lang.String>(java.lang.String.class, osList, proxyState.getRealm$realm());
            return daysRealmList;
        }
    }

    /**
     * Replaces the stored days list with the elements of value. Under construction it is skipped
     * when defaults are off or "days" is excluded; otherwise it falls through and writes like a
     * normal call. Old contents are removed first, so null leaves an empty list and [x, null]
     * stores two elements, the second null.
     */
    public void realmSet$days(RealmList<java.lang.String> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject lists "days" here when the JSON carries the key, so an
            // initial value from the model does not reach the row before the JSON value does.
            if (proxyState.getExcludeFields$realm().contains("days")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // The native list is fetched again rather than taken from daysRealmList, so this works
        // before realmGet$days has ever been called.
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.daysIndex, RealmFieldType.STRING_LIST);
        // Clearing first makes the result equal to value, not value appended to the old list.
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Iterating value reads it in order, so element order is kept; null items become null
        // elements, which the schema allows for this list.
        for (java.lang.String valueItem : value) {
            if (valueItem == null) {
                osList.addNull();
            } else {
                osList.addString(valueItem);
            }
        }
    }

    /**
     * Reads endDate from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$endDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateIndex);
    }

    /**
     * Stores endDate with the two-phase pattern: default write while under construction, direct
     * write afterwards.
     */
    public void realmSet$endDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endDateIndex, value);
        }
    }

    /**
     * Reads endTime from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$endTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endTimeIndex);
    }

    /**
     * Stores endTime; null clears the cell in either phase.
     */
    public void realmSet$endTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endTimeIndex, value);
        }
    }

    /**
     * Returns null for a null option cell; otherwise the long is narrowed to int, so values
     * outside the int range wrap, as with schedulingType.
     */
    @SuppressWarnings("cast")
    public java.lang.Integer realmGet$option() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.optionIndex)) {
            return null;
        }
        // Narrowing example: a stored -1 reads back as -1, while 2147483648 reads back as
        // -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.optionIndex);
    }

    /**
     * Stores option, with null clearing the cell; a non-null Integer is widened to long in both
     * phases.
     */
    public void realmSet$option(java.lang.Integer value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optionIndex, row.getIndex(), true);
            } else {
                // Default write of the widened value, flagged as a default by the trailing true.
                row.getTable().setLong(columnInfo.optionIndex, row.getIndex(), value.longValue(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optionIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.optionIndex, (long) value);
        }
    }

    /**
     * Null-checks before getBoolean, which returns a primitive, so a null cell reads as null
     * rather than false.
     */
    @SuppressWarnings("cast")
    public java.lang.Boolean realmGet$expanded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.expandedIndex)) {
            return null;
        }
        // The primitive result is boxed into the Boolean return type.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.expandedIndex);
    }

    /**
     * Stores expanded as a nullable boolean; null clears the cell, true and false are written as
     * they are.
     */
    public void realmSet$expanded(java.lang.Boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expandedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.expandedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.expandedIndex);
        } else {
            // The cast unboxes the Boolean; the null branch above keeps a null value from reaching
            // it.
            proxyState.getRow$realm().setBoolean(columnInfo.expandedIndex, (boolean) value);
        }
    }

    /**
     * Reads passType from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passType() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passTypeIndex);
    }

    /**
     * Stores passType with the two-phase pattern used by all string setters in this class.
     */
    public void realmSet$passType(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passTypeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passTypeIndex, value);
        }
    }

    /**
     * Returns the linked SMSData as a managed object, or null when the link is empty. The object
     * is fetched through the Realm by the linked row index with defaults off and no excluded
     * fields; unlike days, no wrapper is kept, so the lookup runs on each call.
     */
    @SuppressWarnings("cast")
    public com.garlero.riseliving.models.resident.visitors.SMSData realmGet$smsData() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because getLink needs an existing link target.
        if (proxyState.getRow$realm().isNullLink(columnInfo.smsDataIndex)) {
            return null;
        }
        return (com.garlero.riseliving.models.resident.visitors.SMSData) proxyState.getRealm$realm().get(com.garlero.riseliving.models.resident.visitors.SMSData.class, proxyState.getRow$realm().getLink(columnInfo.smsDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to value or clears the link. Under construction, with defaults accepted and
     * smsData not excluded, an unmanaged value is first copied into the Realm so a row exists to
     * link to. After construction value must already be managed: checkValidObject checks it before
     * its row index is read through the proxy cast.
     */
    public void realmSet$smsData(com.garlero.riseliving.models.resident.visitors.SMSData value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes smsData when the JSON has that key, so a
            // model-supplied SMSData is neither copied into the Realm nor linked before the JSON
            // value is set.
            if (!proxyState.getExcludeFields$realm().contains("smsData")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    // Copying is needed because a link can only point at a row; the managed copy
                    // replaces value for the rest of the method.
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }

                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    // A null value removes the link instead of writing a row index.
                    row.nullifyLink(columnInfo.smsDataIndex);
                } else {
                    // Runs before the cast below, so the object is checked before its proxy state
                    // is read.
                    proxyState.checkValidObject(value);
                    // The default write uses the linked object's row index and the trailing true
                    // to flag it as a default.
                    row.getTable().setLink(columnInfo.smsDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing a link leaves the SMSData row itself in place; only the reference from this
            // row is removed.
            proxyState.getRow$realm().nullifyLink(columnInfo.smsDataIndex);
        } else {
            proxyState.checkValidObject(value);
            // value is cast to RealmObjectProxy to reach its row index, so an unmanaged SMSData
            // cannot be linked on this path.
            proxyState.getRow$realm().setLink(columnInfo.smsDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads passId from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passIdIndex);
    }

    /**
     * Stores passId with the two-phase pattern; nothing here enforces uniqueness, because the
     * schema gives VisitInfo no primary key.
     */
    public void realmSet$passId(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passIdIndex, value);
        }
    }

    /**
     * Reads passValidEndDate from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateIndex);
    }

    /**
     * Stores passValidEndDate; the text is written unchanged, with no date parsing or check
     * against passValidStartDate.
     */
    public void realmSet$passValidEndDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passValidEndDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidEndDateIndex, value);
        }
    }

    /**
     * Reads passValidEndTime from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeIndex);
    }

    /**
     * Stores passValidEndTime with the same construction-aware branches as the other string
     * setters.
     */
    public void realmSet$passValidEndTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidEndTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passValidEndTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidEndTimeIndex, value);
        }
    }

    /**
     * Reads passValidStartDate from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateIndex);
    }

    /**
     * Stores passValidStartDate as text; no ordering against passValidEndDate is enforced.
     */
    public void realmSet$passValidStartDate(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passValidStartDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidStartDateIndex, value);
        }
    }

    /**
     * Reads passValidStartTime from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$passValidStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeIndex);
    }

    /**
     * Stores passValidStartTime; default write while under construction, direct write afterwards.
     */
    public void realmSet$passValidStartTime(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passValidStartTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passValidStartTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passValidStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passValidStartTimeIndex, value);
        }
    }

    /**
     * Reads validFor from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$validFor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validForIndex);
    }

    /**
     * Stores validFor as text with the two-phase pattern; null clears the cell.
     */
    public void realmSet$validFor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validForIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.validForIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validForIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validForIndex, value);
        }
    }

    /**
     * Reads startDateServer from its string cell, a column kept apart from startDate.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$startDateServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startDateServerIndex);
    }

    /**
     * Stores startDateServer; writing it does not change startDate, since each property has its
     * own column.
     */
    public void realmSet$startDateServer(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.startDateServerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.startDateServerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.startDateServerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.startDateServerIndex, value);
        }
    }

    /**
     * Reads endDateServer from its string cell, a column kept apart from endDate.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$endDateServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.endDateServerIndex);
    }

    /**
     * Stores endDateServer with the two-phase pattern; null clears the cell.
     */
    public void realmSet$endDateServer(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.endDateServerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.endDateServerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.endDateServerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.endDateServerIndex, value);
        }
    }

    /**
     * Reads specificDateServer from its string cell, a column kept apart from specificDate.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$specificDateServer() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.specificDateServerIndex);
    }

    /**
     * Stores specificDateServer; under construction it is written only when defaults are accepted.
     */
    public void realmSet$specificDateServer(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.specificDateServerIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.specificDateServerIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.specificDateServerIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.specificDateServerIndex, value);
        }
    }

    /**
     * Reads dateRangeEnd from its string cell; null cells return null.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dateRangeEnd() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateRangeEndIndex);
    }

    /**
     * Stores dateRangeEnd as text; no check against dateRangeStart is made here.
     */
    public void realmSet$dateRangeEnd(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateRangeEndIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateRangeEndIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateRangeEndIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateRangeEndIndex, value);
        }
    }

    /**
     * Reads dateRangeStart from its string cell after validating the Realm.
     */
    @SuppressWarnings("cast")
    public java.lang.String realmGet$dateRangeStart() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.dateRangeStartIndex);
    }

    /**
     * Stores dateRangeStart, the last of the 26 properties, with the same two-phase pattern.
     */
    public void realmSet$dateRangeStart(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.dateRangeStartIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.dateRangeStartIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.dateRangeStartIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.dateRangeStartIndex, value);
        }
    }

    /**
     * Declares the table shape the code expects: 24 nullable scalar columns (21 strings, two
     * integers and one boolean), the days string list and the smsData link to the SMSData class.
     * The order of calls here matches the order used by VisitInfoColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 26 matches the persisted properties added below, and 0 means no computed properties are
        // added.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VisitInfo", 26, 0);
        // The three false flags mark the property as not a primary key, not indexed and not
        // required; since every scalar is declared this way, each accepts null and the table has
        // no primary key.
        builder.addPersistedProperty("visitLabel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visitPassDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visitPassTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("schedulingType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("specificDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dayOfMonth", RealmFieldType.STRING, false, false, false);
        // days is a list of strings; the false leaves its elements nullable, which is why the
        // writers call addNull for null items.
        builder.addPersistedValueListProperty("days", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("endDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("option", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("expanded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("passType", RealmFieldType.STRING, false, false, false);
        // smsData links to the SMSData class, so a cell holds either one SMSData row or no link.
        builder.addPersistedLinkProperty("smsData", RealmFieldType.OBJECT, "SMSData");
        builder.addPersistedProperty("passId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("validFor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("startDateServer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("endDateServer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("specificDateServer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateRangeEnd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("dateRangeStart", RealmFieldType.STRING, false, false, false);
        // The built schema is used only by getExpectedObjectSchemaInfo and is not changed after
        // this.
        return builder.build();
    }

    /**
     * Returns the schema built when the class loaded; every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info from the schema of the opened Realm, so the indexes reflect the actual
     * file.
     */
    public static VisitInfoColumnInfo createColumnInfo(io.realm.internal.OsSchemaInfo schemaInfo) {
        return new VisitInfoColumnInfo(schemaInfo);
    }

    /**
     * Name of the class inside the Realm, the same string used for the schema lookups above.
     */
    public static String getSimpleClassName() {
        return "VisitInfo";
    }

    /**
     * Holds the internal class name as a constant, equal to getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VisitInfo";
    }

    /**
     * Creates one managed VisitInfo from a JSONObject, setting only keys that are present: a
     * missing key leaves the cell as created, an explicit JSON null writes null. A nested smsData
     * object becomes an SMSData row through its proxy, with update forwarded to it. Values
     * org.json cannot convert, such as a non-numeric schedulingType, make this throw
     * JSONException.
     */
    public static com.garlero.riseliving.models.common.VisitInfo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only days and smsData can be listed, which is why capacity 2 is enough; the excluded
        // names stop the setters from applying model defaults to those two fields while the object
        // is created.
        final List<String> excludeFields = new ArrayList<String>(2);
        if (json.has("days")) {
            excludeFields.add("days");
        }
        if (json.has("smsData")) {
            excludeFields.add("smsData");
        }
        // The true accepts default values, so setter calls made during construction are written as
        // defaults, except for the names in excludeFields.
        com.garlero.riseliving.models.common.VisitInfo obj = realm.createObjectInternal(com.garlero.riseliving.models.common.VisitInfo.class, true, excludeFields);

        // The object from createObjectInternal is already in the Realm, so each setter below
        // writes to its row at once.
        final com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) obj;
        // Each key follows the same rule: absent means untouched, JSON null means null, anything
        // else is converted and written.
        if (json.has("visitLabel")) {
            if (json.isNull("visitLabel")) {
                objProxy.realmSet$visitLabel(null);
            } else {
                objProxy.realmSet$visitLabel((String) json.getString("visitLabel"));
            }
        }
        if (json.has("visitPassDate")) {
            if (json.isNull("visitPassDate")) {
                objProxy.realmSet$visitPassDate(null);
            } else {
                objProxy.realmSet$visitPassDate((String) json.getString("visitPassDate"));
            }
        }
        if (json.has("visitPassTime")) {
            if (json.isNull("visitPassTime")) {
                objProxy.realmSet$visitPassTime(null);
            } else {
                objProxy.realmSet$visitPassTime((String) json.getString("visitPassTime"));
            }
        }
        // getInt converts the value to int, and org.json also accepts numeric strings and doubles,
        // so a value of 3.9 is stored as 3.
        if (json.has("schedulingType")) {
            if (json.isNull("schedulingType")) {
                objProxy.realmSet$schedulingType(null);
            } else {
                objProxy.realmSet$schedulingType((int) json.getInt("schedulingType"));
            }
        }
        if (json.has("specificDate")) {
            if (json.isNull("specificDate")) {
                objProxy.realmSet$specificDate(null);
            } else {
                objProxy.realmSet$specificDate((String) json.getString("specificDate"));
            }
        }
        if (json.has("startDate")) {
            if (json.isNull("startDate")) {
                objProxy.realmSet$startDate(null);
            } else {
                objProxy.realmSet$startDate((String) json.getString("startDate"));
            }
        }
        if (json.has("startTime")) {
            if (json.isNull("startTime")) {
                objProxy.realmSet$startTime(null);
            } else {
                objProxy.realmSet$startTime((String) json.getString("startTime"));
            }
        }
        if (json.has("dayOfMonth")) {
            if (json.isNull("dayOfMonth")) {
                objProxy.realmSet$dayOfMonth(null);
            } else {
                objProxy.realmSet$dayOfMonth((String) json.getString("dayOfMonth"));
            }
        }
        // Hands the days list and the JSON to ProxyUtils, which reads the "days" key; this call
        // runs whether or not the key is present.
        ProxyUtils.setRealmListWithJsonObject(objProxy.realmGet$days(), json, "days");
        if (json.has("endDate")) {
            if (json.isNull("endDate")) {
                objProxy.realmSet$endDate(null);
            } else {
                objProxy.realmSet$endDate((String) json.getString("endDate"));
            }
        }
        if (json.has("endTime")) {
            if (json.isNull("endTime")) {
                objProxy.realmSet$endTime(null);
            } else {
                objProxy.realmSet$endTime((String) json.getString("endTime"));
            }
        }
        // option follows the same int conversion as schedulingType.
        if (json.has("option")) {
            if (json.isNull("option")) {
                objProxy.realmSet$option(null);
            } else {
                objProxy.realmSet$option((int) json.getInt("option"));
            }
        }
        // getBoolean is used for expanded; org.json also accepts the strings "true" and "false".
        if (json.has("expanded")) {
            if (json.isNull("expanded")) {
                objProxy.realmSet$expanded(null);
            } else {
                objProxy.realmSet$expanded((boolean) json.getBoolean("expanded"));
            }
        }
        if (json.has("passType")) {
            if (json.isNull("passType")) {
                objProxy.realmSet$passType(null);
            } else {
                objProxy.realmSet$passType((String) json.getString("passType"));
            }
        }
        // A non-null smsData object is turned into its own row first and then linked; an explicit
        // null clears the link.
        if (json.has("smsData")) {
            if (json.isNull("smsData")) {
                objProxy.realmSet$smsData(null);
            } else {
                // The nested object is built from json.getJSONObject, which throws JSONException
                // if smsData is present but not an object.
                com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("smsData"), update);
                // The SMSData returned here is already in the Realm, so the setter links it
                // without copying it again.
                objProxy.realmSet$smsData(smsDataObj);
            }
        }
        if (json.has("passId")) {
            if (json.isNull("passId")) {
                objProxy.realmSet$passId(null);
            } else {
                objProxy.realmSet$passId((String) json.getString("passId"));
            }
        }
        if (json.has("passValidEndDate")) {
            if (json.isNull("passValidEndDate")) {
                objProxy.realmSet$passValidEndDate(null);
            } else {
                objProxy.realmSet$passValidEndDate((String) json.getString("passValidEndDate"));
            }
        }
        if (json.has("passValidEndTime")) {
            if (json.isNull("passValidEndTime")) {
                objProxy.realmSet$passValidEndTime(null);
            } else {
                objProxy.realmSet$passValidEndTime((String) json.getString("passValidEndTime"));
            }
        }
        if (json.has("passValidStartDate")) {
            if (json.isNull("passValidStartDate")) {
                objProxy.realmSet$passValidStartDate(null);
            } else {
                objProxy.realmSet$passValidStartDate((String) json.getString("passValidStartDate"));
            }
        }
        if (json.has("passValidStartTime")) {
            if (json.isNull("passValidStartTime")) {
                objProxy.realmSet$passValidStartTime(null);
            } else {
                objProxy.realmSet$passValidStartTime((String) json.getString("passValidStartTime"));
            }
        }
        if (json.has("validFor")) {
            if (json.isNull("validFor")) {
                objProxy.realmSet$validFor(null);
            } else {
                objProxy.realmSet$validFor((String) json.getString("validFor"));
            }
        }
        if (json.has("startDateServer")) {
            if (json.isNull("startDateServer")) {
                objProxy.realmSet$startDateServer(null);
            } else {
                objProxy.realmSet$startDateServer((String) json.getString("startDateServer"));
            }
        }
        if (json.has("endDateServer")) {
            if (json.isNull("endDateServer")) {
                objProxy.realmSet$endDateServer(null);
            } else {
                objProxy.realmSet$endDateServer((String) json.getString("endDateServer"));
            }
        }
        if (json.has("specificDateServer")) {
            if (json.isNull("specificDateServer")) {
                objProxy.realmSet$specificDateServer(null);
            } else {
                objProxy.realmSet$specificDateServer((String) json.getString("specificDateServer"));
            }
        }
        // The remaining date and range fields are all plain strings and are stored exactly as the
        // JSON gives them.
        if (json.has("dateRangeEnd")) {
            if (json.isNull("dateRangeEnd")) {
                objProxy.realmSet$dateRangeEnd(null);
            } else {
                objProxy.realmSet$dateRangeEnd((String) json.getString("dateRangeEnd"));
            }
        }
        if (json.has("dateRangeStart")) {
            if (json.isNull("dateRangeStart")) {
                objProxy.realmSet$dateRangeStart(null);
            } else {
                objProxy.realmSet$dateRangeStart((String) json.getString("dateRangeStart"));
            }
        }
        // Returns the managed object created above, not a detached copy.
        return obj;
    }

    /**
     * Parses one JSON object from reader into an unmanaged VisitInfo, then copies it into the
     * Realm and returns the managed result. Keys may come in any order and unknown keys are
     * skipped; a key given twice keeps its last value, since each occurrence calls the setter
     * again.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.common.VisitInfo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged, so nothing reaches the Realm until copyToRealm at the end.
        final com.garlero.riseliving.models.common.VisitInfo obj = new com.garlero.riseliving.models.common.VisitInfo();
        final com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) obj;
        // beginObject throws if the next token is not an object, so the reader must be positioned
        // at the VisitInfo object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each name is compared against the 26 property names in turn; the first match decides
            // how its value is read.
            if (name.equals("visitLabel")) {
                // A JSON null must still be consumed with skipValue so the reader moves past it
                // before the next name is read.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitLabel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitLabel(null);
                }
            } else if (name.equals("visitPassDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitPassDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitPassDate(null);
                }
            } else if (name.equals("visitPassTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitPassTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitPassTime(null);
                }
            } else if (name.equals("schedulingType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that is not an exact int,
                    // for example 2.5.
                    objProxy.realmSet$schedulingType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$schedulingType(null);
                }
            } else if (name.equals("specificDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$specificDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$specificDate(null);
                }
            } else if (name.equals("startDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDate(null);
                }
            } else if (name.equals("startTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startTime(null);
                }
            } else if (name.equals("dayOfMonth")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dayOfMonth((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dayOfMonth(null);
                }
            } else if (name.equals("days")) {
                // days is read as a whole array by ProxyUtils and set in one call; since the
                // object is unmanaged, the list is stored as given.
                RealmList<java.lang.String> collection = ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader);
                objProxy.realmSet$days(collection);
            } else if (name.equals("endDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDate(null);
                }
            } else if (name.equals("endTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endTime(null);
                }
            } else if (name.equals("option")) {
                if (reader.peek() != JsonToken.NULL) {
                    // option is read with nextInt, so it fails on the same inputs as
                    // schedulingType.
                    objProxy.realmSet$option((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$option(null);
                }
            } else if (name.equals("expanded")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean needs a JSON true or false token at this point.
                    objProxy.realmSet$expanded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$expanded(null);
                }
            } else if (name.equals("passType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passType((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passType(null);
                }
            } else if (name.equals("smsData")) {
                // Checks for null first; otherwise the SMSData proxy parses the nested object from
                // the same reader, leaving it positioned at the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$smsData(null);
                } else {
                    com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createUsingJsonStream(realm, reader);
                    // The parsed SMSData is set on the unmanaged object, and the final copyToRealm
                    // then sees it as the nested value.
                    objProxy.realmSet$smsData(smsDataObj);
                }
            } else if (name.equals("passId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passId(null);
                }
            } else if (name.equals("passValidEndDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passValidEndDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passValidEndDate(null);
                }
            } else if (name.equals("passValidEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passValidEndTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passValidEndTime(null);
                }
            } else if (name.equals("passValidStartDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passValidStartDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passValidStartDate(null);
                }
            } else if (name.equals("passValidStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passValidStartTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passValidStartTime(null);
                }
            } else if (name.equals("validFor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validFor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validFor(null);
                }
            } else if (name.equals("startDateServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startDateServer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startDateServer(null);
                }
            } else if (name.equals("endDateServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$endDateServer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$endDateServer(null);
                }
            } else if (name.equals("specificDateServer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$specificDateServer((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$specificDateServer(null);
                }
            } else if (name.equals("dateRangeEnd")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateRangeEnd((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateRangeEnd(null);
                }
            } else if (name.equals("dateRangeStart")) {
                // dateRangeStart is the last known name; any other name falls to the skip below.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$dateRangeStart((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$dateRangeStart(null);
                }
            } else {
                // Unknown names have their value skipped, including whole nested objects or
                // arrays, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace so the caller's reader continues after this object.
        reader.endObject();
        // copyToRealm turns the unmanaged graph into rows and returns the managed object; obj
        // itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row: the thread-local context is filled, the constructor
     * reads it through realm$injectObjectContext, and the context is cleared again so a later
     * construction on this thread cannot pick up this row.
     */
    private static com_garlero_riseliving_models_common_VisitInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns defaults off, so setter calls made while the proxy is under construction
        // return without writing, and the empty list excludes no fields.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_common_VisitInfoRealmProxy obj = new io.realm.com_garlero_riseliving_models_common_VisitInfoRealmProxy();
        // Clearing right after construction limits the context to this one object.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed VisitInfo for object. A proxy already managed by a Realm at the same path
     * is returned unchanged; one from another thread is rejected; anything else is looked up in
     * cache and, if missing, copied by copy.
     */
    public static com.garlero.riseliving.models.common.VisitInfo copyOrUpdate(Realm realm, VisitInfoColumnInfo columnInfo, com.garlero.riseliving.models.common.VisitInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy whose Realm is null is treated like an unmanaged object and goes on to the
            // cache and copy steps.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedRealmObject).realmGet$proxyState().getRealm$realm();
                // Managed objects are tied to their thread, so a proxy from a Realm instance on
                // another thread throws IllegalArgumentException before any value is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in the target Realm, so no
                // copy is made; a managed object from a different file falls through and is
                // copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to managed copies made earlier in this operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.VisitInfo) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row holding newObject's values and returns its proxy. Scalars and the days
     * list go into an OsObjectBuilder and are written in one createNewObject call; the link is set
     * afterwards through the new proxy. With no primary key in the schema, each call that misses
     * the cache adds a row, whatever update is.
     */
    public static com.garlero.riseliving.models.common.VisitInfo copy(Realm realm, VisitInfoColumnInfo columnInfo, com.garlero.riseliving.models.common.VisitInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again here because copy can also be reached directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.common.VisitInfo) cachedRealmObject;
        }

        // Values are read through the interface, so the source can be an unmanaged object or a
        // proxy from another Realm file.
        com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) newObject;

        Table table = realm.getTable(com.garlero.riseliving.models.common.VisitInfo.class);
        // The builder is sized by maxColumnIndexValue from columnInfo, so every index added below
        // must come from the same schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.visitLabelIndex, realmObjectSource.realmGet$visitLabel());
        builder.addString(columnInfo.visitPassDateIndex, realmObjectSource.realmGet$visitPassDate());
        builder.addString(columnInfo.visitPassTimeIndex, realmObjectSource.realmGet$visitPassTime());
        // addInteger takes the Integer as it is, so a null schedulingType stays null in the new
        // row.
        builder.addInteger(columnInfo.schedulingTypeIndex, realmObjectSource.realmGet$schedulingType());
        builder.addString(columnInfo.specificDateIndex, realmObjectSource.realmGet$specificDate());
        builder.addString(columnInfo.startDateIndex, realmObjectSource.realmGet$startDate());
        builder.addString(columnInfo.startTimeIndex, realmObjectSource.realmGet$startTime());
        builder.addString(columnInfo.dayOfMonthIndex, realmObjectSource.realmGet$dayOfMonth());
        // The whole days list is added as one value; smsData is left out of this block because a
        // link needs its target row to exist.
        builder.addStringList(columnInfo.daysIndex, realmObjectSource.realmGet$days());
        builder.addString(columnInfo.endDateIndex, realmObjectSource.realmGet$endDate());
        builder.addString(columnInfo.endTimeIndex, realmObjectSource.realmGet$endTime());
        builder.addInteger(columnInfo.optionIndex, realmObjectSource.realmGet$option());
        builder.addBoolean(columnInfo.expandedIndex, realmObjectSource.realmGet$expanded());
        builder.addString(columnInfo.passTypeIndex, realmObjectSource.realmGet$passType());
        builder.addString(columnInfo.passIdIndex, realmObjectSource.realmGet$passId());
        builder.addString(columnInfo.passValidEndDateIndex, realmObjectSource.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidEndTimeIndex, realmObjectSource.realmGet$passValidEndTime());
        builder.addString(columnInfo.passValidStartDateIndex, realmObjectSource.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidStartTimeIndex, realmObjectSource.realmGet$passValidStartTime());
        builder.addString(columnInfo.validForIndex, realmObjectSource.realmGet$validFor());
        builder.addString(columnInfo.startDateServerIndex, realmObjectSource.realmGet$startDateServer());
        builder.addString(columnInfo.endDateServerIndex, realmObjectSource.realmGet$endDateServer());
        builder.addString(columnInfo.specificDateServerIndex, realmObjectSource.realmGet$specificDateServer());
        builder.addString(columnInfo.dateRangeEndIndex, realmObjectSource.realmGet$dateRangeEnd());
        builder.addString(columnInfo.dateRangeStartIndex, realmObjectSource.realmGet$dateRangeStart());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created after the row exists, and since newProxyInstance turns defaults
        // off, construction does not overwrite the copied values.
        io.realm.com_garlero_riseliving_models_common_VisitInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the link is copied means that if the SMSData graph leads back to
        // newObject, the recursion finds this copy instead of making another one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = realmObjectSource.realmGet$smsData();
        // A null source link is written as an explicit clear through the proxy setter.
        if (smsDataObj == null) {
            realmObjectCopy.realmSet$smsData(null);
        } else {
            // An SMSData already copied in this operation is reused, so two VisitInfo objects
            // sharing one SMSData still share one row.
            com.garlero.riseliving.models.resident.visitors.SMSData cachesmsData = (com.garlero.riseliving.models.resident.visitors.SMSData) cache.get(smsDataObj);
            if (cachesmsData != null) {
                realmObjectCopy.realmSet$smsData(cachesmsData);
            } else {
                // Otherwise the SMSData proxy copies it, using the SMSData column info from this
                // Realm's schema and the same cache, update flag and import flags.
                realmObjectCopy.realmSet$smsData(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class), smsDataObj, update, cache, flags));
            }
        }

        // The returned proxy is the same object that was put in the cache.
        return realmObjectCopy;
    }

    /**
     * Writes object as a new row without creating a proxy and returns the row index. An object
     * already managed by a Realm at the same path is not written again; its existing index is
     * returned. Null scalars are skipped, so those cells keep the value the new row was created
     * with.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.common.VisitInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // This early return does not add an entry to cache for this object.
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.VisitInfo.class);
        // The native pointer is read once and reused for every Table.native* write below.
        long tableNativePtr = table.getNativePtr();
        VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before fields are written, so a cycle back to this object
        // through smsData resolves to this row.
        cache.put(object, rowIndex);
        com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objectSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) object;
        String realmGet$visitLabel = objectSource.realmGet$visitLabel();
        // Each nullable field is written only when non-null; the final false passed to the native
        // setter marks the write as not a default.
        if (realmGet$visitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, realmGet$visitLabel, false);
        }
        String realmGet$visitPassDate = objectSource.realmGet$visitPassDate();
        if (realmGet$visitPassDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, realmGet$visitPassDate, false);
        }
        String realmGet$visitPassTime = objectSource.realmGet$visitPassTime();
        if (realmGet$visitPassTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, realmGet$visitPassTime, false);
        }
        Number realmGet$schedulingType = objectSource.realmGet$schedulingType();
        if (realmGet$schedulingType != null) {
            // longValue widens the Integer, e.g. 12 becomes 12L, before the native write.
            Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, realmGet$schedulingType.longValue(), false);
        }
        String realmGet$specificDate = objectSource.realmGet$specificDate();
        if (realmGet$specificDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDateIndex, rowIndex, realmGet$specificDate, false);
        }
        String realmGet$startDate = objectSource.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        }
        String realmGet$startTime = objectSource.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        }
        String realmGet$dayOfMonth = objectSource.realmGet$dayOfMonth();
        if (realmGet$dayOfMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth, false);
        }
        RealmList<java.lang.String> realmGet$days = objectSource.realmGet$days();
        if (realmGet$days != null) {
            // A new OsList over the new row's days column receives each element in order, null
            // items becoming null elements; a null source list leaves the column untouched.
            OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
            for (java.lang.String eachItem : realmGet$days) {
                if (eachItem == null) {
                    osList.addNull();
                } else {
                    osList.addString(eachItem);
                }
            }
        }
        String realmGet$endDate = objectSource.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        }
        String realmGet$endTime = objectSource.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        }
        Number realmGet$option = objectSource.realmGet$option();
        if (realmGet$option != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option.longValue(), false);
        }
        Boolean realmGet$expanded = objectSource.realmGet$expanded();
        if (realmGet$expanded != null) {
            // The Boolean is unboxed for the native call; the null check above keeps that from
            // failing.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedIndex, rowIndex, realmGet$expanded, false);
        }
        String realmGet$passType = objectSource.realmGet$passType();
        if (realmGet$passType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
        }
        com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = objectSource.realmGet$smsData();
        if (smsDataObj != null) {
            // The SMSData row index comes from cache when that object was inserted earlier in this
            // run; otherwise the SMSData proxy inserts it, with the same cache.
            Long cachesmsData = cache.get(smsDataObj);
            if (cachesmsData == null) {
                cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, smsDataObj, cache);
            }
            // Only a non-null smsData writes a link; a null one leaves the new row without a link.
            Table.nativeSetLink(tableNativePtr, columnInfo.smsDataIndex, rowIndex, cachesmsData, false);
        }
        String realmGet$passId = objectSource.realmGet$passId();
        if (realmGet$passId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passIdIndex, rowIndex, realmGet$passId, false);
        }
        String realmGet$passValidEndDate = objectSource.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
        }
        String realmGet$passValidEndTime = objectSource.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
        }
        String realmGet$passValidStartDate = objectSource.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
        }
        String realmGet$passValidStartTime = objectSource.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
        }
        String realmGet$validFor = objectSource.realmGet$validFor();
        if (realmGet$validFor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validForIndex, rowIndex, realmGet$validFor, false);
        }
        String realmGet$startDateServer = objectSource.realmGet$startDateServer();
        if (realmGet$startDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, realmGet$startDateServer, false);
        }
        String realmGet$endDateServer = objectSource.realmGet$endDateServer();
        if (realmGet$endDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, realmGet$endDateServer, false);
        }
        String realmGet$specificDateServer = objectSource.realmGet$specificDateServer();
        if (realmGet$specificDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, realmGet$specificDateServer, false);
        }
        String realmGet$dateRangeEnd = objectSource.realmGet$dateRangeEnd();
        if (realmGet$dateRangeEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, realmGet$dateRangeEnd, false);
        }
        String realmGet$dateRangeStart = objectSource.realmGet$dateRangeStart();
        if (realmGet$dateRangeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, realmGet$dateRangeStart, false);
        }
        // The index returned is the new row's; the caller can use it to link other rows to this
        // one.
        return rowIndex;
    }

    /**
     * Inserts each VisitInfo from objects, sharing the column info, native pointer and cache
     * across the loop. Objects already in cache are skipped, so a duplicate in the iterator
     * produces one row; managed objects from a Realm at the same path are recorded with their own
     * index and not written again.
     */
    public static void insert(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.VisitInfo.class);
        long tableNativePtr = table.getNativePtr();
        // Column info and the native pointer are fetched once before the loop rather than per
        // object.
        VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class);
        com.garlero.riseliving.models.common.VisitInfo object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields an object of another model
            // class.
            object = (com.garlero.riseliving.models.common.VisitInfo) objects.next();
            // The cache also covers objects inserted as nested values earlier in the same run, so
            // they are not duplicated.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Unlike the single-object insert, the existing index is cached here, so
                        // later links to this object reuse it.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // Cached before the fields are written, for the same cycle reason as in the
                // single-object insert.
                cache.put(object, rowIndex);
                com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objectSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) object;
                String realmGet$visitLabel = objectSource.realmGet$visitLabel();
                // Null values are skipped, leaving the new row's cell as created.
                if (realmGet$visitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, realmGet$visitLabel, false);
                }
                String realmGet$visitPassDate = objectSource.realmGet$visitPassDate();
                if (realmGet$visitPassDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, realmGet$visitPassDate, false);
                }
                String realmGet$visitPassTime = objectSource.realmGet$visitPassTime();
                if (realmGet$visitPassTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, realmGet$visitPassTime, false);
                }
                Number realmGet$schedulingType = objectSource.realmGet$schedulingType();
                if (realmGet$schedulingType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, realmGet$schedulingType.longValue(), false);
                }
                String realmGet$specificDate = objectSource.realmGet$specificDate();
                if (realmGet$specificDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDateIndex, rowIndex, realmGet$specificDate, false);
                }
                String realmGet$startDate = objectSource.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                }
                String realmGet$startTime = objectSource.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                }
                String realmGet$dayOfMonth = objectSource.realmGet$dayOfMonth();
                if (realmGet$dayOfMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth, false);
                }
                RealmList<java.lang.String> realmGet$days = objectSource.realmGet$days();
                if (realmGet$days != null) {
                    // The days list is written element by element only when the source list is
                    // non-null.
                    OsList osList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
                    for (java.lang.String eachItem : realmGet$days) {
                        if (eachItem == null) {
                            osList.addNull();
                        } else {
                            osList.addString(eachItem);
                        }
                    }
                }
                String realmGet$endDate = objectSource.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                }
                String realmGet$endTime = objectSource.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                }
                Number realmGet$option = objectSource.realmGet$option();
                if (realmGet$option != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option.longValue(), false);
                }
                Boolean realmGet$expanded = objectSource.realmGet$expanded();
                if (realmGet$expanded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedIndex, rowIndex, realmGet$expanded, false);
                }
                String realmGet$passType = objectSource.realmGet$passType();
                if (realmGet$passType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
                }
                com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = objectSource.realmGet$smsData();
                if (smsDataObj != null) {
                    Long cachesmsData = cache.get(smsDataObj);
                    if (cachesmsData == null) {
                        // Nested SMSData objects go through the SMSData proxy's single-object
                        // insert with this loop's cache.
                        cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insert(realm, smsDataObj, cache);
                    }
                    // This loop writes the link through table.setLink rather than the native call
                    // used in the single-object insert; the arguments are the same.
                    table.setLink(columnInfo.smsDataIndex, rowIndex, cachesmsData, false);
                }
                String realmGet$passId = objectSource.realmGet$passId();
                if (realmGet$passId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passIdIndex, rowIndex, realmGet$passId, false);
                }
                String realmGet$passValidEndDate = objectSource.realmGet$passValidEndDate();
                if (realmGet$passValidEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
                }
                String realmGet$passValidEndTime = objectSource.realmGet$passValidEndTime();
                if (realmGet$passValidEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
                }
                String realmGet$passValidStartDate = objectSource.realmGet$passValidStartDate();
                if (realmGet$passValidStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
                }
                String realmGet$passValidStartTime = objectSource.realmGet$passValidStartTime();
                if (realmGet$passValidStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
                }
                String realmGet$validFor = objectSource.realmGet$validFor();
                if (realmGet$validFor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validForIndex, rowIndex, realmGet$validFor, false);
                }
                String realmGet$startDateServer = objectSource.realmGet$startDateServer();
                if (realmGet$startDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, realmGet$startDateServer, false);
                }
                String realmGet$endDateServer = objectSource.realmGet$endDateServer();
                if (realmGet$endDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, realmGet$endDateServer, false);
                }
                String realmGet$specificDateServer = objectSource.realmGet$specificDateServer();
                if (realmGet$specificDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, realmGet$specificDateServer, false);
                }
                String realmGet$dateRangeEnd = objectSource.realmGet$dateRangeEnd();
                if (realmGet$dateRangeEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, realmGet$dateRangeEnd, false);
                }
                String realmGet$dateRangeStart = objectSource.realmGet$dateRangeStart();
                if (realmGet$dateRangeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, realmGet$dateRangeStart, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written explicitly: null values become nulls, the days list
     * is cleared before filling and a null smsData removes the link. A new row is created each
     * time the object is not already managed in a Realm at this path, and nested SMSData goes
     * through its own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.common.VisitInfo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // An object already in this Realm's file is returned by index without writing any
                // of its values.
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.garlero.riseliving.models.common.VisitInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class);
        long rowIndex = OsObject.createRow(table);
        // Caching the index first lets a cycle through smsData link back to this row instead of
        // inserting again.
        cache.put(object, rowIndex);
        com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objectSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) object;
        String realmGet$visitLabel = objectSource.realmGet$visitLabel();
        if (realmGet$visitLabel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, realmGet$visitLabel, false);
        } else {
            // The explicit setNull makes the cell match a null Java value rather than depending on
            // the row's initial state.
            Table.nativeSetNull(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, false);
        }
        String realmGet$visitPassDate = objectSource.realmGet$visitPassDate();
        if (realmGet$visitPassDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, realmGet$visitPassDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, false);
        }
        String realmGet$visitPassTime = objectSource.realmGet$visitPassTime();
        if (realmGet$visitPassTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, realmGet$visitPassTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, false);
        }
        Number realmGet$schedulingType = objectSource.realmGet$schedulingType();
        if (realmGet$schedulingType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, realmGet$schedulingType.longValue(), false);
        } else {
            // Integer fields also get an explicit null when the Integer is null.
            Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, false);
        }
        String realmGet$specificDate = objectSource.realmGet$specificDate();
        if (realmGet$specificDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDateIndex, rowIndex, realmGet$specificDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specificDateIndex, rowIndex, false);
        }
        String realmGet$startDate = objectSource.realmGet$startDate();
        if (realmGet$startDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
        }
        String realmGet$startTime = objectSource.realmGet$startTime();
        if (realmGet$startTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
        }
        String realmGet$dayOfMonth = objectSource.realmGet$dayOfMonth();
        if (realmGet$dayOfMonth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, false);
        }
        // The list is opened on the new row and reused for the clear and the fill below.
        OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
        // Clearing first makes the stored list equal to the source, e.g. a source of [a, null]
        // gives exactly [a, null].
        daysOsList.removeAll();
        RealmList<java.lang.String> realmGet$days = objectSource.realmGet$days();
        if (realmGet$days != null) {
            for (java.lang.String eachItem : realmGet$days) {
                if (eachItem == null) {
                    daysOsList.addNull();
                } else {
                    daysOsList.addString(eachItem);
                }
            }
        }
        String realmGet$endDate = objectSource.realmGet$endDate();
        if (realmGet$endDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
        }
        String realmGet$endTime = objectSource.realmGet$endTime();
        if (realmGet$endTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
        }
        Number realmGet$option = objectSource.realmGet$option();
        if (realmGet$option != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
        }
        Boolean realmGet$expanded = objectSource.realmGet$expanded();
        if (realmGet$expanded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedIndex, rowIndex, realmGet$expanded, false);
        } else {
            // A null expanded is stored as null, not as false.
            Table.nativeSetNull(tableNativePtr, columnInfo.expandedIndex, rowIndex, false);
        }
        String realmGet$passType = objectSource.realmGet$passType();
        if (realmGet$passType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passTypeIndex, rowIndex, false);
        }
        com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = objectSource.realmGet$smsData();
        if (smsDataObj != null) {
            Long cachesmsData = cache.get(smsDataObj);
            if (cachesmsData == null) {
                // Missing SMSData indexes are produced by the SMSData proxy's insertOrUpdate, so
                // nested values get the same write-every-column handling.
                cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, smsDataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.smsDataIndex, rowIndex, cachesmsData, false);
        } else {
            // A null smsData clears the link with nativeNullifyLink.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.smsDataIndex, rowIndex);
        }
        String realmGet$passId = objectSource.realmGet$passId();
        if (realmGet$passId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passIdIndex, rowIndex, realmGet$passId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passIdIndex, rowIndex, false);
        }
        String realmGet$passValidEndDate = objectSource.realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, false);
        }
        String realmGet$passValidEndTime = objectSource.realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, false);
        }
        String realmGet$passValidStartDate = objectSource.realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, false);
        }
        String realmGet$passValidStartTime = objectSource.realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, false);
        }
        String realmGet$validFor = objectSource.realmGet$validFor();
        if (realmGet$validFor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validForIndex, rowIndex, realmGet$validFor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validForIndex, rowIndex, false);
        }
        String realmGet$startDateServer = objectSource.realmGet$startDateServer();
        if (realmGet$startDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, realmGet$startDateServer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, false);
        }
        String realmGet$endDateServer = objectSource.realmGet$endDateServer();
        if (realmGet$endDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, realmGet$endDateServer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, false);
        }
        String realmGet$specificDateServer = objectSource.realmGet$specificDateServer();
        if (realmGet$specificDateServer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, realmGet$specificDateServer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, false);
        }
        String realmGet$dateRangeEnd = objectSource.realmGet$dateRangeEnd();
        if (realmGet$dateRangeEnd != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, realmGet$dateRangeEnd, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, false);
        }
        String realmGet$dateRangeStart = objectSource.realmGet$dateRangeStart();
        if (realmGet$dateRangeStart != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, realmGet$dateRangeStart, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, false);
        }
        // Returns the index of the newly written row.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: the same per-object steps run for each iterator element,
     * sharing column info, native pointer and cache. Objects already in cache are skipped, and
     * managed objects from a Realm at the same path only have their existing index recorded.
     */
    public static void insertOrUpdate(Realm realm, java.util.Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.common.VisitInfo.class);
        long tableNativePtr = table.getNativePtr();
        VisitInfoColumnInfo columnInfo = (VisitInfoColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.common.VisitInfo.class);
        com.garlero.riseliving.models.common.VisitInfo object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.common.VisitInfo) objects.next();
            // An object seen earlier in this batch, directly or as a nested value, is not written
            // a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Recording the existing index lets later links in the batch point at the
                        // managed row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface objectSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) object;
                String realmGet$visitLabel = objectSource.realmGet$visitLabel();
                if (realmGet$visitLabel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, realmGet$visitLabel, false);
                } else {
                    // As in the single-object form, null values are written explicitly as nulls.
                    Table.nativeSetNull(tableNativePtr, columnInfo.visitLabelIndex, rowIndex, false);
                }
                String realmGet$visitPassDate = objectSource.realmGet$visitPassDate();
                if (realmGet$visitPassDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, realmGet$visitPassDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visitPassDateIndex, rowIndex, false);
                }
                String realmGet$visitPassTime = objectSource.realmGet$visitPassTime();
                if (realmGet$visitPassTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, realmGet$visitPassTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.visitPassTimeIndex, rowIndex, false);
                }
                Number realmGet$schedulingType = objectSource.realmGet$schedulingType();
                if (realmGet$schedulingType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, realmGet$schedulingType.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.schedulingTypeIndex, rowIndex, false);
                }
                String realmGet$specificDate = objectSource.realmGet$specificDate();
                if (realmGet$specificDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDateIndex, rowIndex, realmGet$specificDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specificDateIndex, rowIndex, false);
                }
                String realmGet$startDate = objectSource.realmGet$startDate();
                if (realmGet$startDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateIndex, rowIndex, realmGet$startDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateIndex, rowIndex, false);
                }
                String realmGet$startTime = objectSource.realmGet$startTime();
                if (realmGet$startTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startTimeIndex, rowIndex, realmGet$startTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startTimeIndex, rowIndex, false);
                }
                String realmGet$dayOfMonth = objectSource.realmGet$dayOfMonth();
                if (realmGet$dayOfMonth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, realmGet$dayOfMonth, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dayOfMonthIndex, rowIndex, false);
                }
                OsList daysOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.daysIndex);
                // The list is cleared before it is filled, even on the freshly created row.
                daysOsList.removeAll();
                RealmList<java.lang.String> realmGet$days = objectSource.realmGet$days();
                if (realmGet$days != null) {
                    for (java.lang.String eachItem : realmGet$days) {
                        if (eachItem == null) {
                            daysOsList.addNull();
                        } else {
                            daysOsList.addString(eachItem);
                        }
                    }
                }
                String realmGet$endDate = objectSource.realmGet$endDate();
                if (realmGet$endDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateIndex, rowIndex, realmGet$endDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateIndex, rowIndex, false);
                }
                String realmGet$endTime = objectSource.realmGet$endTime();
                if (realmGet$endTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endTimeIndex, rowIndex, realmGet$endTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endTimeIndex, rowIndex, false);
                }
                Number realmGet$option = objectSource.realmGet$option();
                if (realmGet$option != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.optionIndex, rowIndex, realmGet$option.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optionIndex, rowIndex, false);
                }
                Boolean realmGet$expanded = objectSource.realmGet$expanded();
                if (realmGet$expanded != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.expandedIndex, rowIndex, realmGet$expanded, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expandedIndex, rowIndex, false);
                }
                String realmGet$passType = objectSource.realmGet$passType();
                if (realmGet$passType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passTypeIndex, rowIndex, realmGet$passType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passTypeIndex, rowIndex, false);
                }
                com.garlero.riseliving.models.resident.visitors.SMSData smsDataObj = objectSource.realmGet$smsData();
                if (smsDataObj != null) {
                    Long cachesmsData = cache.get(smsDataObj);
                    if (cachesmsData == null) {
                        // Nested SMSData goes through the SMSData proxy's single-object
                        // insertOrUpdate with the batch cache.
                        cachesmsData = com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.insertOrUpdate(realm, smsDataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.smsDataIndex, rowIndex, cachesmsData, false);
                } else {
                    // A null smsData clears the link explicitly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.smsDataIndex, rowIndex);
                }
                String realmGet$passId = objectSource.realmGet$passId();
                if (realmGet$passId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passIdIndex, rowIndex, realmGet$passId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passIdIndex, rowIndex, false);
                }
                String realmGet$passValidEndDate = objectSource.realmGet$passValidEndDate();
                if (realmGet$passValidEndDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, false);
                }
                String realmGet$passValidEndTime = objectSource.realmGet$passValidEndTime();
                if (realmGet$passValidEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, false);
                }
                String realmGet$passValidStartDate = objectSource.realmGet$passValidStartDate();
                if (realmGet$passValidStartDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, false);
                }
                String realmGet$passValidStartTime = objectSource.realmGet$passValidStartTime();
                if (realmGet$passValidStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, false);
                }
                String realmGet$validFor = objectSource.realmGet$validFor();
                if (realmGet$validFor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.validForIndex, rowIndex, realmGet$validFor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.validForIndex, rowIndex, false);
                }
                String realmGet$startDateServer = objectSource.realmGet$startDateServer();
                if (realmGet$startDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, realmGet$startDateServer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.startDateServerIndex, rowIndex, false);
                }
                String realmGet$endDateServer = objectSource.realmGet$endDateServer();
                if (realmGet$endDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, realmGet$endDateServer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.endDateServerIndex, rowIndex, false);
                }
                String realmGet$specificDateServer = objectSource.realmGet$specificDateServer();
                if (realmGet$specificDateServer != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, realmGet$specificDateServer, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.specificDateServerIndex, rowIndex, false);
                }
                String realmGet$dateRangeEnd = objectSource.realmGet$dateRangeEnd();
                if (realmGet$dateRangeEnd != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, realmGet$dateRangeEnd, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeEndIndex, rowIndex, false);
                }
                String realmGet$dateRangeStart = objectSource.realmGet$dateRangeStart();
                if (realmGet$dateRangeStart != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, realmGet$dateRangeStart, false);
                } else {
                    // dateRangeStart is the last column written for each object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateRangeStartIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject and its smsData down to maxDepth, reusing copies
     * through cache so shared or cyclic references map to one object. The smsData copy is made at
     * currentDepth + 1, so it counts one level deeper. Returns null for a null input or when
     * currentDepth is past maxDepth.
     */
    public static com.garlero.riseliving.models.common.VisitInfo createDetachedCopy(com.garlero.riseliving.models.common.VisitInfo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the VisitInfo itself is copied at depth 0, but its smsData call
        // runs at depth 1 and returns null, so the copy has no smsData.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.garlero.riseliving.models.common.VisitInfo unmanagedObject;
        if (cachedObject == null) {
            // A new plain VisitInfo receives the values; it is not attached to any Realm.
            unmanagedObject = new com.garlero.riseliving.models.common.VisitInfo();
            // The cache entry records the depth at which this copy was first made.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy made at the same or a shallower depth already reaches at least as far
                // into the graph, so it is returned as it is.
                return (com.garlero.riseliving.models.common.VisitInfo) cachedObject.object;
            }
            // This visit is shallower, so the existing copy is refilled and its depth lowered;
            // e.g. an object first met at depth 2 with maxDepth 2 got no smsData, and a later
            // visit at depth 0 fills it in.
            unmanagedObject = (com.garlero.riseliving.models.common.VisitInfo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The copy is a plain VisitInfo, so these setters write no Realm.
        com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) unmanagedObject;
        // The source is read through the same interface; for a managed proxy each getter validates
        // the Realm.
        com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_VisitInfoRealmProxyInterface) realmObject;
        // Scalar values are copied as they are, with nulls kept as nulls.
        unmanagedCopy.realmSet$visitLabel(realmSource.realmGet$visitLabel());
        unmanagedCopy.realmSet$visitPassDate(realmSource.realmGet$visitPassDate());
        unmanagedCopy.realmSet$visitPassTime(realmSource.realmGet$visitPassTime());
        unmanagedCopy.realmSet$schedulingType(realmSource.realmGet$schedulingType());
        unmanagedCopy.realmSet$specificDate(realmSource.realmGet$specificDate());
        unmanagedCopy.realmSet$startDate(realmSource.realmGet$startDate());
        unmanagedCopy.realmSet$startTime(realmSource.realmGet$startTime());
        unmanagedCopy.realmSet$dayOfMonth(realmSource.realmGet$dayOfMonth());

        // Deep copy of days
        unmanagedCopy.realmSet$days(new RealmList<java.lang.String>());
        // The copy's days list is new and separate from the managed one, though it holds the same
        // String values.
        unmanagedCopy.realmGet$days().addAll(realmSource.realmGet$days());
        unmanagedCopy.realmSet$endDate(realmSource.realmGet$endDate());
        unmanagedCopy.realmSet$endTime(realmSource.realmGet$endTime());
        unmanagedCopy.realmSet$option(realmSource.realmGet$option());
        unmanagedCopy.realmSet$expanded(realmSource.realmGet$expanded());
        unmanagedCopy.realmSet$passType(realmSource.realmGet$passType());

        // Deep copy of smsData
        unmanagedCopy.realmSet$smsData(com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy.createDetachedCopy(realmSource.realmGet$smsData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$passId(realmSource.realmGet$passId());
        unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
        unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());
        unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
        unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
        unmanagedCopy.realmSet$validFor(realmSource.realmGet$validFor());
        unmanagedCopy.realmSet$startDateServer(realmSource.realmGet$startDateServer());
        unmanagedCopy.realmSet$endDateServer(realmSource.realmGet$endDateServer());
        unmanagedCopy.realmSet$specificDateServer(realmSource.realmGet$specificDateServer());
        unmanagedCopy.realmSet$dateRangeEnd(realmSource.realmGet$dateRangeEnd());
        unmanagedCopy.realmSet$dateRangeStart(realmSource.realmGet$dateRangeStart());

        // The returned copy may be one handed out earlier from cache when the same object was
        // reached before.
        return unmanagedObject;
    }

    /**
     * Renders every property as {name:value} inside "VisitInfo = proxy[...]", with "null" for null
     * values, only the size for days and only the word SMSData for a present link; e.g. a row with
     * all cells null starts VisitInfo = proxy[{visitLabel:null},{visitPassDate:null}.
     */
    @Override
    public String toString() {
        // Checked first because the accessors below validate the Realm and would otherwise fail on
        // an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VisitInfo = proxy[");
        stringBuilder.append("{visitLabel:");
        // Each getter is called twice, once for the null test and once for the value.
        stringBuilder.append(realmGet$visitLabel() != null ? realmGet$visitLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitPassDate:");
        stringBuilder.append(realmGet$visitPassDate() != null ? realmGet$visitPassDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitPassTime:");
        stringBuilder.append(realmGet$visitPassTime() != null ? realmGet$visitPassTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{schedulingType:");
        stringBuilder.append(realmGet$schedulingType() != null ? realmGet$schedulingType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specificDate:");
        stringBuilder.append(realmGet$specificDate() != null ? realmGet$specificDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        stringBuilder.append(realmGet$startDate() != null ? realmGet$startDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startTime:");
        stringBuilder.append(realmGet$startTime() != null ? realmGet$startTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dayOfMonth:");
        stringBuilder.append(realmGet$dayOfMonth() != null ? realmGet$dayOfMonth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{days:");
        // The list contents are not printed, only their count, e.g. RealmList<String>[3] for three
        // days.
        stringBuilder.append("RealmList<String>[").append(realmGet$days().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(realmGet$endDate() != null ? realmGet$endDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endTime:");
        stringBuilder.append(realmGet$endTime() != null ? realmGet$endTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{option:");
        stringBuilder.append(realmGet$option() != null ? realmGet$option() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expanded:");
        stringBuilder.append(realmGet$expanded() != null ? realmGet$expanded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passType:");
        stringBuilder.append(realmGet$passType() != null ? realmGet$passType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{smsData:");
        // Only presence of the link is shown, so this string never includes SMSData contents.
        stringBuilder.append(realmGet$smsData() != null ? "SMSData" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passId:");
        stringBuilder.append(realmGet$passId() != null ? realmGet$passId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndDate:");
        stringBuilder.append(realmGet$passValidEndDate() != null ? realmGet$passValidEndDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidEndTime:");
        stringBuilder.append(realmGet$passValidEndTime() != null ? realmGet$passValidEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartDate:");
        stringBuilder.append(realmGet$passValidStartDate() != null ? realmGet$passValidStartDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passValidStartTime:");
        stringBuilder.append(realmGet$passValidStartTime() != null ? realmGet$passValidStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validFor:");
        stringBuilder.append(realmGet$validFor() != null ? realmGet$validFor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDateServer:");
        stringBuilder.append(realmGet$startDateServer() != null ? realmGet$startDateServer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDateServer:");
        stringBuilder.append(realmGet$endDateServer() != null ? realmGet$endDateServer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specificDateServer:");
        stringBuilder.append(realmGet$specificDateServer() != null ? realmGet$specificDateServer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateRangeEnd:");
        stringBuilder.append(realmGet$dateRangeEnd() != null ? realmGet$dateRangeEnd() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateRangeStart:");
        stringBuilder.append(realmGet$dateRangeStart() != null ? realmGet$dateRangeStart() : "null");
        stringBuilder.append("}");
        // The closing bracket matches the one opened with "VisitInfo = proxy[".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state; the static helpers read another object's Realm and row through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Derived from row identity only: Realm path, table name and row index, combined with the 17
     * and 31 scheme. Field values do not take part, so editing a field never changes the hash,
     * which keeps it in step with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path contributes 0 rather than failing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: index 5 gives 5, while index 4294967296 gives
        // 4294967296 XOR 1, which narrows to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and point at the same row index of
     * the same table in a Realm at the same path; an unmanaged VisitInfo never equals a proxy
     * because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so a subclass instance is never equal to
        // this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_VisitInfoRealmProxy aVisitInfo = (com_garlero_riseliving_models_common_VisitInfoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVisitInfo.proxyState.getRealm$realm().getPath();
        // Null paths compare equal only to null.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisitInfo.proxyState.getRow$realm().getTable().getName();
        // Table names use the same null rule as the paths above.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; only after path and table match does it decide equality.
        if (proxyState.getRow$realm().getIndex() != aVisitInfo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
