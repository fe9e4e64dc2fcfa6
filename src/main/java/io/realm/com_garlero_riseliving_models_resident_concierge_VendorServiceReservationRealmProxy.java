/*
 * Maps the VendorServiceReservation model onto one row of a Realm table. Each realmGet$ and
 * realmSet$ accessor reads or writes one column of the proxy's Row, using column indices cached in
 * VendorServiceReservationColumnInfo. A proxy takes its realm, row, column info and construction
 * flags from the thread-local BaseRealm.objectContext, which every creator here sets just before
 * calling the constructor and clears just after. The static helpers move data into and out of the
 * table: JSON import from a tree or a stream, copy and copyOrUpdate through OsObjectBuilder,
 * insert and insertOrUpdate that write native columns directly, and createDetachedCopy for
 * unmanaged copies. The three links are resolved by calling the proxy helpers of VendorService,
 * ConciergeServiceVendor and ConciergeServiceUser, all sharing one identity cache so that an
 * object reached twice is written once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.concierge.ConciergeServiceUser;
import com.garlero.riseliving.models.resident.concierge.ConciergeServiceVendor;
import com.garlero.riseliving.models.resident.concierge.VendorService;
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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
 * Each instance wraps exactly one row. The id column is a nullable string primary key, and
 * amountWithProcessingFees is the only property the schema marks as required. Equality and hashing
 * use the realm path, the table name and the row index, never the field values, so two proxies on
 * the same row are equal even if they were obtained separately.
 */
public class com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy extends VendorServiceReservation
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface {

    /**
     * Holds the table position of each of the 18 persisted properties as found in the opened file,
     * so accessors never look a column up by name. Proxies get their instance from the realm's
     * schema through the object context. The copy constructor and both copy methods let the
     * ColumnInfo base class duplicate it as a mutable or immutable snapshot.
     */
    static final class VendorServiceReservationColumnInfo extends ColumnInfo {
        /**
         * Highest column index reported by the object schema. copy and update pass it to every
         * OsObjectBuilder together with the table.
         */
        long maxColumnIndexValue;
        /**
         * Column index of the id primary key. The index fields below follow the same pattern: each
         * is set once by the schema constructor from the property name and is carried over
         * unchanged by copy.
         */
        long idIndex;
        long usersIdIndex;
        long unitsIdIndex;
        long propertyIdIndex;
        long timeFromIndex;
        long timeToIndex;
        long costIndex;
        long amountDueIndex;
        long conciergeVendorIdIndex;
        long conciergeServiceIdIndex;
        long conciergeServiceIndex;
        long statusIndex;
        long vIndex;
        long transactionIdIndex;
        long createdDateIndex;
        long conciergeServiceVendorIndex;
        long conciergeServiceUserIndex;
        long amountWithProcessingFeesIndex;

        /**
         * Resolves every property name to its column index in the schema read from the file. The
         * 18 passed to super matches the number of addColumnDetails calls below. A new persisted
         * field needs a higher count, a call here, a line in copy and an entry in
         * createExpectedObjectSchemaInfo, or its column cannot be found.
         */
        VendorServiceReservationColumnInfo(OsSchemaInfo schemaInfo) {
            super(18);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VendorServiceReservation");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.unitsIdIndex = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.timeFromIndex = addColumnDetails("timeFrom", "timeFrom", objectSchemaInfo);
            this.timeToIndex = addColumnDetails("timeTo", "timeTo", objectSchemaInfo);
            this.costIndex = addColumnDetails("cost", "cost", objectSchemaInfo);
            this.amountDueIndex = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.conciergeVendorIdIndex = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.conciergeServiceIdIndex = addColumnDetails("conciergeServiceId", "conciergeServiceId", objectSchemaInfo);
            this.conciergeServiceIndex = addColumnDetails("conciergeService", "conciergeService", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.transactionIdIndex = addColumnDetails("transactionId", "transactionId", objectSchemaInfo);
            this.createdDateIndex = addColumnDetails("createdDate", "createdDate", objectSchemaInfo);
            this.conciergeServiceVendorIndex = addColumnDetails("conciergeServiceVendor", "conciergeServiceVendor", objectSchemaInfo);
            this.conciergeServiceUserIndex = addColumnDetails("conciergeServiceUser", "conciergeServiceUser", objectSchemaInfo);
            this.amountWithProcessingFeesIndex = addColumnDetails("amountWithProcessingFees", "amountWithProcessingFees", objectSchemaInfo);
            // Read only after all columns are registered. copy carries it over as well; a copied
            // info without it would keep the long default of 0.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). super records the mutability flag and the base bookkeeping, and
         * copy(src, this) then fills in every index field of this subclass.
         */
        VendorServiceReservationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class take a snapshot of this column layout without knowing the concrete
         * type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VendorServiceReservationColumnInfo(this, mutable);
        }

        /**
         * Transfers one field at a time. An index left out here would stay 0 in the copy, and the
         * accessors of that field would then read whatever column has index 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final VendorServiceReservationColumnInfo src = (VendorServiceReservationColumnInfo) rawSrc;
            final VendorServiceReservationColumnInfo dst = (VendorServiceReservationColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.unitsIdIndex = src.unitsIdIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.timeFromIndex = src.timeFromIndex;
            dst.timeToIndex = src.timeToIndex;
            dst.costIndex = src.costIndex;
            dst.amountDueIndex = src.amountDueIndex;
            dst.conciergeVendorIdIndex = src.conciergeVendorIdIndex;
            dst.conciergeServiceIdIndex = src.conciergeServiceIdIndex;
            dst.conciergeServiceIndex = src.conciergeServiceIndex;
            dst.statusIndex = src.statusIndex;
            dst.vIndex = src.vIndex;
            dst.transactionIdIndex = src.transactionIdIndex;
            dst.createdDateIndex = src.createdDateIndex;
            dst.conciergeServiceVendorIndex = src.conciergeServiceVendorIndex;
            dst.conciergeServiceUserIndex = src.conciergeServiceUserIndex;
            dst.amountWithProcessingFeesIndex = src.amountWithProcessingFeesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * sees the same description of how the table must look.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set by realm$injectObjectContext and read by every accessor to locate the column of its
     * field.
     */
    private VendorServiceReservationColumnInfo columnInfo;
    /**
     * Holds this proxy's realm, row, default-value flag and excluded fields. It stays null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<VendorServiceReservation> proxyState;
    /**
     * Created on the first realmGet$transactionId call and returned unchanged by later calls.
     */
    private RealmList<String> transactionIdRealmList;

    /**
     * Package-private, so proxies are created only from io.realm code. proxyState must already be
     * set when this body runs, or this line throws NullPointerException. Marking construction as
     * finished moves every setter from its default-value branch to its normal branch.
     */
    com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy: the realm, the row, the column
     * info, whether model initializers may write their default values, and which fields to skip
     * during construction. The early return makes repeat calls harmless and stops an established
     * row from being replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context lives per thread. That is why newProxyInstance, copyOrUpdate and the JSON
        // lookup set it immediately before new and clear it right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VendorServiceReservationColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VendorServiceReservation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and used on its own thread before reading the key
     * column. A null key comes back as null because the column is nullable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * The primary key can be assigned only while the object is being built. At that point the row
     * already carries its key, so the call is ignored. After construction any call, even one with
     * the current value, throws RealmException.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field
            return;
        }

        // Validity is checked first, so a closed or wrong-thread realm reports that problem rather
        // than the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the usersId string column of this row. A null cell gives null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdIndex);
    }

    /**
     * Works in two phases. During construction, model initializers call this setter; their value
     * is written only if the context accepts default values, and it goes through the Table setter
     * with its default flag set. After construction the realm is validated and the Row setter
     * writes directly. In both phases null clears the cell.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are refused, as in newProxyInstance and in the lookups of
            // existing rows, initializers must not overwrite data already in the row or about to
            // be copied into it.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdIndex, row.getIndex(), true);
            } else {
                // The trailing true marks this as a default-value write rather than a normal user
                // write.
                row.getTable().setString(columnInfo.usersIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Null is stored as a null cell, not as an empty string, so realmGet$usersId later returns
        // null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.usersIdIndex, value);
        }
    }

    /**
     * Plain read of the unitsId string column, with the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdIndex);
    }

    /**
     * Follows the same construction-time and normal paths as realmSet$usersId, for the nullable
     * unitsId column.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unitsIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.unitsIdIndex, value);
        }
    }

    /**
     * Reads propertyId as stored. The column holds a string, whatever the field name suggests.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    /**
     * Writes or clears propertyId. During construction it does so only when defaults are accepted.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * timeFrom is kept as an opaque string. No parsing or time-zone handling happens at this
     * level.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeFromIndex);
    }

    /**
     * Stores timeFrom exactly as given, so any format check is left to the callers. Null empties
     * the cell.
     */
    @Override
    public void realmSet$timeFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * Returns timeTo as stored. Nothing here compares it with timeFrom.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$timeTo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeToIndex);
    }

    /**
     * No ordering between timeFrom and timeTo is enforced; each setter writes its own column on
     * its own.
     */
    @Override
    public void realmSet$timeTo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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

    /**
     * The column is nullable, so the null flag is tested before getDouble; without this test an
     * empty cell would come back as a number instead of null.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$cost() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.costIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.costIndex);
    }

    /**
     * Takes a boxed Double so that null can clear the column. A non-null value is unboxed into
     * setDouble.
     */
    @Override
    public void realmSet$cost(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.costIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.costIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.costIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.costIndex, value);
        }
    }

    /**
     * Same null-aware read as realmGet$cost, for amountDue.
     */
    @Override
    @SuppressWarnings("cast")
    public Double realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueIndex)) {
            return null;
        }
        return (java.lang.Double) proxyState.getRow$realm().getDouble(columnInfo.amountDueIndex);
    }

    /**
     * A null amountDue is stored as a null cell and is distinct from 0.0, which is written as a
     * real value.
     */
    @Override
    public void realmSet$amountDue(Double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueIndex, row.getIndex(), true);
            } else {
                row.getTable().setDouble(columnInfo.amountDueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueIndex);
        } else {
            proxyState.getRow$realm().setDouble(columnInfo.amountDueIndex, value);
        }
    }

    /**
     * Reads the conciergeVendorId string. It is stored on its own and is not tied to the
     * conciergeServiceVendor link.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdIndex);
    }

    /**
     * Sets only the string column. Changing it does not move the conciergeServiceVendor link, and
     * the link does not change it.
     */
    @Override
    public void realmSet$conciergeVendorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeVendorIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conciergeVendorIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdIndex, value);
        }
    }

    /**
     * Returns the conciergeServiceId string. It is independent of the conciergeService link below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$conciergeServiceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.conciergeServiceIdIndex);
    }

    /**
     * Writes the string id column. The conciergeService link must be set on its own through
     * realmSet$conciergeService.
     */
    @Override
    public void realmSet$conciergeServiceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conciergeServiceIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.conciergeServiceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeServiceIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.conciergeServiceIdIndex, value);
        }
    }

    /**
     * A link column stores the target row's index. An empty link returns null; otherwise the realm
     * builds a VendorService proxy on the linked row, with default values refused so the target's
     * initializers do not write, and with no excluded fields. Each call builds a new proxy object,
     * but those proxies are equal because they share a row.
     */
    @Override
    public VendorService realmGet$conciergeService() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(VendorService.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction the link is written only if defaults are accepted and the field is not
     * excluded. createOrUpdateUsingJsonObject excludes it when the JSON will supply the value. An
     * unmanaged value is first copied into this realm so the link can point at a real row;
     * copyToRealm needs a Realm, hence the cast from BaseRealm.
     */
    @Override
    public void realmSet$conciergeService(VendorService value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conciergeService")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceIndex);
            } else {
                // checkValidObject rejects a value that is not a valid managed object of this same
                // realm. Only after it passes is the target's row index read from its proxy state.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conciergeServiceIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // After construction there is no copy step: the value must already be managed in this
        // realm, and checkValidObject throws otherwise. Null simply empties the link.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conciergeServiceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Reads the status string exactly as stored. No set of allowed values is checked here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statusIndex);
    }

    /**
     * Any string, or null, is accepted for status; validation, if any, is left to the callers.
     */
    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.statusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.statusIndex, value);
        }
    }

    /**
     * The column is a 64-bit integer, narrowed to int on read. Values written through realmSet$v
     * come from an Integer, so they fit. The null check keeps an empty cell from being returned as
     * a number.
     */
    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    /**
     * Accepts a boxed Integer so null can empty the column. A non-null value is widened to long
     * for storage.
     */
    @Override
    public void realmSet$v(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            proxyState.getRow$realm().setLong(columnInfo.vIndex, (long) value);
        }
    }

    /**
     * Returns the same RealmList on every call, so writes through it go straight to this row's
     * list column. The OsList addresses the STRING_LIST column at this row.
     */
    @Override
    public RealmList<String> realmGet$transactionId() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (transactionIdRealmList != null) {
            return transactionIdRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getValueList(columnInfo.transactionIdIndex, RealmFieldType.STRING_LIST);
            transactionIdRealmList = new RealmList<String>(String.class, osList, proxyState.getRealm$realm());
            return transactionIdRealmList;
        }
    }

    /**
     * Replaces the list contents. During construction it returns early only when defaults are
     * refused or the field is excluded; otherwise it falls through to the normal path, so a list
     * from a model initializer is written into the row. Once past those guards the stored list is
     * always cleared first, so passing null leaves an empty list, not a null one.
     */
    @Override
    public void realmSet$transactionId(RealmList<String> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("transactionId")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getValueList(columnInfo.transactionIdIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        // Items are appended in their original order. Null elements become null entries, because
        // the list property is declared not required.
        for (String item : (List<String>) value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    /**
     * createdDate is a plain string column, returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createdDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdDateIndex);
    }

    /**
     * Stores createdDate verbatim. No timestamp is generated here when null is passed; the cell is
     * just cleared.
     */
    @Override
    public void realmSet$createdDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdDateIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.createdDateIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.createdDateIndex, value);
        }
    }

    /**
     * Same link-reading scheme as realmGet$conciergeService, producing a ConciergeServiceVendor
     * proxy on the linked row, or null for an empty link.
     */
    @Override
    public ConciergeServiceVendor realmGet$conciergeServiceVendor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceVendorIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConciergeServiceVendor.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceVendorIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors realmSet$conciergeService for the vendor link, including the copy of an unmanaged
     * value during construction and the exclusion check by field name.
     */
    @Override
    public void realmSet$conciergeServiceVendor(ConciergeServiceVendor value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conciergeServiceVendor")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceVendorIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conciergeServiceVendorIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceVendorIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conciergeServiceVendorIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a ConciergeServiceUser proxy for the linked row, or null when the link is empty.
     */
    @Override
    public ConciergeServiceUser realmGet$conciergeServiceUser() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.conciergeServiceUserIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ConciergeServiceUser.class, proxyState.getRow$realm().getLink(columnInfo.conciergeServiceUserIndex), false, Collections.<String>emptyList());
    }

    /**
     * Mirrors the other two link setters. After construction the value must already be a managed
     * object of this realm, and null clears the link.
     */
    @Override
    public void realmSet$conciergeServiceUser(ConciergeServiceUser value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("conciergeServiceUser")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.conciergeServiceUserIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.conciergeServiceUserIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.conciergeServiceUserIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.conciergeServiceUserIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * A primitive double backed by a required column, so the read has no null check.
     */
    @Override
    @SuppressWarnings("cast")
    public double realmGet$amountWithProcessingFees() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.amountWithProcessingFeesIndex);
    }

    /**
     * Has no null branch because the parameter is primitive, matching the required column. During
     * construction an initializer's value is still written only if defaults are accepted.
     */
    @Override
    public void realmSet$amountWithProcessingFees(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.amountWithProcessingFeesIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.amountWithProcessingFeesIndex, value);
    }

    /**
     * Describes the table this class expects: 18 persisted properties and no computed ones. For
     * addPersistedProperty the three flags after the type are primary key, indexed and required.
     * So id is an indexed, nullable string primary key, and amountWithProcessingFees alone is
     * required. Link properties name their target class, and transactionId is a list of nullable
     * strings. Column positions come from ColumnInfo by name, not from this order.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("VendorServiceReservation", 18, 0);
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("timeTo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cost", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("amountDue", RealmFieldType.DOUBLE, false, false, false);
        builder.addPersistedProperty("conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("conciergeServiceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("conciergeService", RealmFieldType.OBJECT, "VendorService");
        builder.addPersistedProperty("status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedValueListProperty("transactionId", RealmFieldType.STRING_LIST, false);
        builder.addPersistedProperty("createdDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("conciergeServiceVendor", RealmFieldType.OBJECT, "ConciergeServiceVendor");
        builder.addPersistedLinkProperty("conciergeServiceUser", RealmFieldType.OBJECT, "ConciergeServiceUser");
        builder.addPersistedProperty("amountWithProcessingFees", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    /**
     * Returns the shared description built when the class was loaded.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column-index table for the schema currently opened.
     */
    public static VendorServiceReservationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VendorServiceReservationColumnInfo(schemaInfo);
    }

    /**
     * The name under which this model's table is known in the schema.
     */
    public static String getSimpleClassName() {
        return "VendorServiceReservation";
    }

    /**
     * Exposes the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "VendorServiceReservation";
    }

    /**
     * Writes one JSON object into the realm. With update true, a row whose id equals the JSON id
     * is wrapped and then overwritten with the fields the JSON contains; otherwise a new row is
     * created with that id. Fields absent from the JSON stay as they were. Example: with update
     * true, existing row r1 and {"id":"r1","cost":null}, only cost is cleared. Linked objects are
     * imported recursively with the same update flag.
     */
    @SuppressWarnings("cast")
    public static VendorServiceReservation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Collects the link and list fields present in the JSON. createObjectInternal gets these
        // names so the new object's initializers skip them, since the JSON values are written
        // below.
        final List<String> excludeFields = new ArrayList<String>(4);
        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(VendorServiceReservation.class);
            long pkColumnIndex = ((VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class)).idIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing, so JSON without an id looks
            // for a row whose key is null.
            if (json.isNull("id")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // try/finally clears the thread-local context even if construction throws, so a
                // later proxy on this thread cannot pick up this row.
                try {
                    // false refuses default values, so the model's initializers cannot overwrite
                    // the stored row while the proxy is built.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(VendorServiceReservation.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or when no row matched the id.
        if (obj == null) {
            if (json.has("conciergeService")) {
                excludeFields.add("conciergeService");
            }
            if (json.has("transactionId")) {
                excludeFields.add("transactionId");
            }
            if (json.has("conciergeServiceVendor")) {
                excludeFields.add("conciergeServiceVendor");
            }
            if (json.has("conciergeServiceUser")) {
                excludeFields.add("conciergeServiceUser");
            }
            // The key must be present. A JSON null key creates a row whose id is null, which the
            // nullable primary key allows.
            if (json.has("id")) {
                if (json.isNull("id")) {
                    // The true argument lets initializers write their default values, except for
                    // the fields in excludeFields.
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy) realm.createObjectInternal(VendorServiceReservation.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy) realm.createObjectInternal(VendorServiceReservation.class, json.getString("id"), true, excludeFields);
                }
            } else {
                // Also reached by an update call whose JSON lacks id and for which no null-keyed
                // row was found.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }
        // Every scalar field follows the same rule: an absent key leaves the column alone, a JSON
        // null clears it, and any other value is written through the proxy setter.
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$usersId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$usersId((String) json.getString("usersId"));
            }
        }
        // The cast to String is redundant; getString already returns a String, which is stored
        // unchanged.
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$unitsId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        // A JSON number for propertyId is accepted too, since getString converts it to text rather
        // than failing.
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$propertyId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        // timeFrom is copied as text, with no conversion between formats.
        if (json.has("timeFrom")) {
            if (json.isNull("timeFrom")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeFrom(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeFrom((String) json.getString("timeFrom"));
            }
        }
        // timeTo is written independently of timeFrom, in the order the code lists the fields, not
        // the order of the JSON keys.
        if (json.has("timeTo")) {
            if (json.isNull("timeTo")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeTo(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeTo((String) json.getString("timeTo"));
            }
        }
        // getDouble accepts numbers and numeric strings; any other value throws JSONException and
        // stops the import with earlier fields already set.
        if (json.has("cost")) {
            if (json.isNull("cost")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$cost(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$cost((double) json.getDouble("cost"));
            }
        }
        // amountDue follows the same null and number handling as cost.
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountDue(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountDue((double) json.getDouble("amountDue"));
            }
        }
        // The string id is set here, but the vendor link is handled separately further down.
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeVendorId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        // Only the conciergeServiceId string is written here; the link of the same name comes
        // next.
        if (json.has("conciergeServiceId")) {
            if (json.isNull("conciergeServiceId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceId(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceId((String) json.getString("conciergeServiceId"));
            }
        }
        // A non-null nested object is imported first, possibly updating an existing VendorService
        // row when update is true, and is then linked. A JSON null empties the link.
        if (json.has("conciergeService")) {
            if (json.isNull("conciergeService")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeService(null);
            } else {
                VendorService conciergeServiceObj = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeService"), update);
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeService(conciergeServiceObj);
            }
        }
        // Written as text. The setter runs after construction, so it stores the value directly.
        if (json.has("status")) {
            if (json.isNull("status")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$status(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$status((String) json.getString("status"));
            }
        }
        // getInt truncates a fractional JSON number toward zero; for example 2.9 is stored as 2.
        if (json.has("v")) {
            if (json.isNull("v")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$v(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$v((int) json.getInt("v"));
            }
        }
        // The list and the key are handed to ProxyUtils, which applies the presence and null
        // checks for this field itself.
        ProxyUtils.setRealmListWithJsonObject(((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmGet$transactionId(), json, "transactionId");
        // createdDate is copied as given and is not derived from the import time.
        if (json.has("createdDate")) {
            if (json.isNull("createdDate")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$createdDate(null);
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$createdDate((String) json.getString("createdDate"));
            }
        }
        // The vendor object gets the same nested import as conciergeService, with the caller's
        // update flag.
        if (json.has("conciergeServiceVendor")) {
            if (json.isNull("conciergeServiceVendor")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceVendor(null);
            } else {
                ConciergeServiceVendor conciergeServiceVendorObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeServiceVendor"), update);
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceVendor(conciergeServiceVendorObj);
            }
        }
        // The user object is imported the same way before being linked.
        if (json.has("conciergeServiceUser")) {
            if (json.isNull("conciergeServiceUser")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceUser(null);
            } else {
                ConciergeServiceUser conciergeServiceUserObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("conciergeServiceUser"), update);
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceUser(conciergeServiceUserObj);
            }
        }
        // The required column cannot hold null, so a JSON null throws IllegalArgumentException,
        // after the earlier fields have already been written to obj.
        if (json.has("amountWithProcessingFees")) {
            if (json.isNull("amountWithProcessingFees")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'amountWithProcessingFees' to null.");
            } else {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountWithProcessingFees((double) json.getDouble("amountWithProcessingFees"));
            }
        }
        // Returns the managed proxy, either newly created or the existing row that was updated.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged VendorServiceReservation, then copies it into
     * the realm with copyToRealm, so unlike the JSONObject variant it never updates an existing
     * row. Unknown keys are skipped and the id key is mandatory. The reader must be positioned at
     * the start of an object.
     */
    @SuppressWarnings("cast")
    public static VendorServiceReservation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy, so nothing touches the realm until copyToRealm at
        // the end.
        VendorServiceReservation obj = new VendorServiceReservation();
        // Tracks whether the id key occurred at all, because its value may legitimately be null.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null must be consumed with skipValue before moving on; without it the
                // reader would still be on the value when nextName is called.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
                // Set for a null id as well, since only the key has to be present.
                jsonHasPrimaryKey = true;
            } else if (name.equals("usersId")) {
                // Each field branch below repeats the rule for id: peek for null, consume it, and
                // otherwise read a value of the property's type.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$usersId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$usersId((String) reader.nextString());
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$unitsId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$unitsId((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$propertyId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("timeFrom")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeFrom(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeFrom((String) reader.nextString());
                }
            } else if (name.equals("timeTo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeTo(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$timeTo((String) reader.nextString());
                }
            } else if (name.equals("cost")) {
                // nextDouble also parses a numeric string, and a value it cannot parse raises an
                // exception that aborts the whole import.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$cost(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$cost((double) reader.nextDouble());
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountDue(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountDue((double) reader.nextDouble());
                }
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeVendorId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeVendorId((String) reader.nextString());
                }
            } else if (name.equals("conciergeServiceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceId(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceId((String) reader.nextString());
                }
            } else if (name.equals("conciergeService")) {
                // A JSON null for the nested object empties the link on the unmanaged instance.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeService(null);
                } else {
                    // The nested call consumes the whole nested object and leaves the reader at
                    // the next key of this object.
                    VendorService conciergeServiceObj = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeService(conciergeServiceObj);
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$status(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$status((String) reader.nextString());
                }
            } else if (name.equals("v")) {
                // nextInt fails on a number with a fractional part instead of truncating it,
                // unlike getInt in the JSONObject path.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$v(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("transactionId")) {
                ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$transactionId(ProxyUtils.createRealmListWithJsonStream(String.class, reader));
            } else if (name.equals("createdDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$createdDate(null);
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$createdDate((String) reader.nextString());
                }
            } else if (name.equals("conciergeServiceVendor")) {
                // The vendor object is read from the same stream before the loop continues.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceVendor(null);
                } else {
                    ConciergeServiceVendor conciergeServiceVendorObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceVendor(conciergeServiceVendorObj);
                }
            } else if (name.equals("conciergeServiceUser")) {
                // The user object is read the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceUser(null);
                } else {
                    ConciergeServiceUser conciergeServiceUserObj = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$conciergeServiceUser(conciergeServiceUserObj);
                }
            } else if (name.equals("amountWithProcessingFees")) {
                // A null token for the required field is consumed first, then rejected, leaving
                // the reader in the middle of the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'amountWithProcessingFees' to null.");
                } else {
                    ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) obj).realmSet$amountWithProcessingFees((double) reader.nextDouble());
                }
            } else {
                // Unknown keys are skipped together with their values, including nested objects or
                // arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the caller's reader sits after this object.
        reader.endObject();
        // Checked only after the whole object has been read, so a missing id is reported after all
        // other parsing has succeeded.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm writes the object and returns its managed proxy. An id already present in
        // the table makes this fail rather than update.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy with default values refused, so the constructor's
     * initializers leave the row as copy has just built it.
     */
    private static com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(VendorServiceReservation.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy obj = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
        // Cleared right away so that later constructions on this thread do not reuse this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying or merging a model object into this realm. A managed object whose
     * realm has the same path is returned as it is, and one from a realm on another thread is
     * rejected. Otherwise the identity cache is checked; then, if update is true, a row with the
     * same id is looked up. A match leads to update on that row, and no match leads to copy into a
     * new row.
     */
    public static VendorServiceReservation copyOrUpdate(Realm realm, VendorServiceReservationColumnInfo columnInfo, VendorServiceReservation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy =  (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm =  proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread's
                // instance is refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed counterparts for the whole operation. A
        // hit means this object was already handled, for example through another link.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VendorServiceReservation) cachedRealmObject;
        } else {
            VendorServiceReservation realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(VendorServiceReservation.class);
                long pkColumnIndex = columnInfo.idIndex;
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    // A null key is searched with findFirstNull, since the id column is nullable.
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, (String) primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // With no existing row this falls back to copy, which still receives the
                    // original update flag for nested objects.
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy();
                        // Cached before update runs, so links that lead back to this object
                        // resolve to this proxy instead of recursing again.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }

            // canUpdate is true only when update was requested and a matching row was found.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar and list fields go into one
     * OsObjectBuilder pass. Links are set afterwards through the proxy setters, and each target is
     * taken from the cache or copied or updated recursively with the same update flag and cache.
     */
    public static VendorServiceReservation copy(Realm realm, VendorServiceReservationColumnInfo columnInfo, VendorServiceReservation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VendorServiceReservation) cachedRealmObject;
        } else {
            // The source may be an unmanaged model or a proxy of another realm; either way it is
            // read through the accessor interface.
            com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) newObject;

            Table table = realm.getTable(VendorServiceReservation.class);
            // flags are the import flags passed in by the caller and go straight to the builder.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
            builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
            builder.addString(columnInfo.unitsIdIndex, realmObjectSource.realmGet$unitsId());
            builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
            builder.addString(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
            builder.addString(columnInfo.timeToIndex, realmObjectSource.realmGet$timeTo());
            builder.addDouble(columnInfo.costIndex, realmObjectSource.realmGet$cost());
            builder.addDouble(columnInfo.amountDueIndex, realmObjectSource.realmGet$amountDue());
            builder.addString(columnInfo.conciergeVendorIdIndex, realmObjectSource.realmGet$conciergeVendorId());
            builder.addString(columnInfo.conciergeServiceIdIndex, realmObjectSource.realmGet$conciergeServiceId());
            builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
            // A null Integer is passed on as null, so the new row keeps v empty.
            builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
            // The string list is handed over whole, null entries included.
            builder.addStringList(columnInfo.transactionIdIndex, realmObjectSource.realmGet$transactionId());
            builder.addString(columnInfo.createdDateIndex, realmObjectSource.realmGet$createdDate());
            // amountWithProcessingFees comes from a primitive, so it always has a value, while the
            // other Double and Integer fields may pass null.
            builder.addDouble(columnInfo.amountWithProcessingFeesIndex, realmObjectSource.realmGet$amountWithProcessingFees());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            io.realm.com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add any object fields that should be related to the parent.
            VendorService conciergeServiceObj = realmObjectSource.realmGet$conciergeService();
            // A null link is set explicitly through the proxy setter, which on this new row just
            // leaves the link empty.
            if (conciergeServiceObj == null) {
                realmObjectCopy.realmSet$conciergeService(null);
            } else {
                // A cache hit means the target was already copied in this operation, so the same
                // managed object is linked instead of creating a second row.
                VendorService cachedconciergeService = (VendorService) cache.get(conciergeServiceObj);
                if (cachedconciergeService != null) {
                    realmObjectCopy.realmSet$conciergeService(cachedconciergeService);
                } else {
                    // Otherwise the target goes through VendorService's copyOrUpdate with this
                    // cache, which may create, update or return it as is.
                    realmObjectCopy.realmSet$conciergeService(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.VendorServiceColumnInfo) realm.getSchema().getColumnInfo(VendorService.class), conciergeServiceObj, update, cache, flags));
                }
            }

            // The vendor link is resolved the same way as conciergeService: null, then cache, then
            // recursive copyOrUpdate.
            ConciergeServiceVendor conciergeServiceVendorObj = realmObjectSource.realmGet$conciergeServiceVendor();
            if (conciergeServiceVendorObj == null) {
                realmObjectCopy.realmSet$conciergeServiceVendor(null);
            } else {
                ConciergeServiceVendor cachedconciergeServiceVendor = (ConciergeServiceVendor) cache.get(conciergeServiceVendorObj);
                if (cachedconciergeServiceVendor != null) {
                    realmObjectCopy.realmSet$conciergeServiceVendor(cachedconciergeServiceVendor);
                } else {
                    realmObjectCopy.realmSet$conciergeServiceVendor(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.ConciergeServiceVendorColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceVendor.class), conciergeServiceVendorObj, update, cache, flags));
                }
            }

            // The user link follows the same three cases.
            ConciergeServiceUser conciergeServiceUserObj = realmObjectSource.realmGet$conciergeServiceUser();
            if (conciergeServiceUserObj == null) {
                realmObjectCopy.realmSet$conciergeServiceUser(null);
            } else {
                ConciergeServiceUser cachedconciergeServiceUser = (ConciergeServiceUser) cache.get(conciergeServiceUserObj);
                if (cachedconciergeServiceUser != null) {
                    realmObjectCopy.realmSet$conciergeServiceUser(cachedconciergeServiceUser);
                } else {
                    realmObjectCopy.realmSet$conciergeServiceUser(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.ConciergeServiceUserColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceUser.class), conciergeServiceUserObj, update, cache, flags));
                }
            }

            // Returns the proxy registered in the cache above, now with all links set.
            return realmObjectCopy;
        }
    }

    /**
     * Fast single-object insert that writes native columns directly without creating proxies, and
     * returns the row index. A managed object of a realm with the same path is not copied; its own
     * row index is returned. A new row is created with the object's id, and an id already in the
     * table raises a duplicate-key error. Null scalars and links are skipped, leaving the new
     * row's initial values.
     */
    public static long insert(Realm realm, VendorServiceReservation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$id();
        // A null id is looked up with the null search, because the key column is nullable.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key already set, so the key column is never written
            // separately.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // Throws, so everything below runs only for a newly created row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before links are followed, so a cycle that returns to this object reuses this
        // row index instead of inserting the object again.
        cache.put(object, rowIndex);
        // Each nullable scalar is written only when present; the final false marks these as normal
        // writes, not defaults.
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$timeFrom = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        }
        Double realmGet$cost = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
        }
        Double realmGet$amountDue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        }
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$conciergeServiceId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceId();
        if (realmGet$conciergeServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, realmGet$conciergeServiceId, false);
        }

        // A target not yet in the cache is inserted through VendorService's own insert, which
        // returns the row index that the link then stores.
        VendorService conciergeServiceObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeService();
        if (conciergeServiceObj != null) {
            Long cacheconciergeService = cache.get(conciergeServiceObj);
            if (cacheconciergeService == null) {
                cacheconciergeService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, conciergeServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceIndex, rowIndex, cacheconciergeService, false);
        }
        String realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        // The list of a new row is appended to directly, with no clearing step. Null entries stay
        // null.
        RealmList<String> transactionIdList = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$transactionId();
        if (transactionIdList != null) {
            OsList transactionIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdIndex);
            for (String transactionIdItem : transactionIdList) {
                if (transactionIdItem == null) {
                    transactionIdOsList.addNull();
                } else {
                    transactionIdOsList.addString(transactionIdItem);
                }
            }
        }
        String realmGet$createdDate = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        }

        // The vendor link uses the same cache lookup or recursive insert.
        ConciergeServiceVendor conciergeServiceVendorObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj != null) {
            Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor == null) {
                cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, conciergeServiceVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorIndex, rowIndex, cacheconciergeServiceVendor, false);
        }

        // The user link likewise resolves through the cache or ConciergeServiceUser's insert.
        ConciergeServiceUser conciergeServiceUserObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj != null) {
            Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser == null) {
                cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, conciergeServiceUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserIndex, rowIndex, cacheconciergeServiceUser, false);
        }
        // Written unconditionally because the primitive cannot be null.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesIndex, rowIndex, ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountWithProcessingFees(), false);
        return rowIndex;
    }

    /**
     * Iterator variant of insert. It applies the same per-object steps but fetches the table,
     * native pointer and column info once for the batch. Objects already in the cache are skipped,
     * which also drops repeats within the iterator and objects already inserted through links.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        VendorServiceReservation object = null;
        while (objects.hasNext()) {
            // Every element must be a VendorServiceReservation, or this cast throws
            // ClassCastException.
            object = (VendorServiceReservation) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects of this realm only register their existing row, so links
                    // from later objects can point at it.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                } else {
                    // A duplicate id aborts the whole batch at this object; earlier objects in the
                    // iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$timeFrom = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                }
                Double realmGet$cost = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
                }
                Double realmGet$amountDue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
                }
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                }
                String realmGet$conciergeServiceId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceId();
                if (realmGet$conciergeServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, realmGet$conciergeServiceId, false);
                }

                VendorService conciergeServiceObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeService();
                if (conciergeServiceObj != null) {
                    Long cacheconciergeService = cache.get(conciergeServiceObj);
                    if (cacheconciergeService == null) {
                        cacheconciergeService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insert(realm, conciergeServiceObj, cache);
                    }
                    // Uses the Table instance's setLink; the last argument marks the write as not
                    // a default.
                    table.setLink(columnInfo.conciergeServiceIndex, rowIndex, cacheconciergeService, false);
                }
                String realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                }
                RealmList<String> transactionIdList = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$transactionId();
                if (transactionIdList != null) {
                    // Again no clearing, since the row was created just above.
                    OsList transactionIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdIndex);
                    for (String transactionIdItem : transactionIdList) {
                        if (transactionIdItem == null) {
                            transactionIdOsList.addNull();
                        } else {
                            transactionIdOsList.addString(transactionIdItem);
                        }
                    }
                }
                String realmGet$createdDate = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
                }

                ConciergeServiceVendor conciergeServiceVendorObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceVendor();
                if (conciergeServiceVendorObj != null) {
                    Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
                    if (cacheconciergeServiceVendor == null) {
                        cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insert(realm, conciergeServiceVendorObj, cache);
                    }
                    table.setLink(columnInfo.conciergeServiceVendorIndex, rowIndex, cacheconciergeServiceVendor, false);
                }

                ConciergeServiceUser conciergeServiceUserObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceUser();
                if (conciergeServiceUserObj != null) {
                    Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
                    if (cacheconciergeServiceUser == null) {
                        cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insert(realm, conciergeServiceUserObj, cache);
                    }
                    table.setLink(columnInfo.conciergeServiceUserIndex, rowIndex, cacheconciergeServiceUser, false);
                }
                // The required double is written for every inserted object.
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesIndex, rowIndex, ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountWithProcessingFees(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused instead of raising an error, and every
     * field is written: null values clear scalar columns and links, and the string list is emptied
     * and refilled. The row then mirrors the object completely; for example, an object whose
     * status is now null erases a previously stored status.
     */
    public static long insertOrUpdate(Realm realm, VendorServiceReservation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
        }
        // A row is created only when the id is missing; otherwise the row that was found is
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        } else {
            // Unlike in insert, nulls must be written here because the row may hold older values.
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        String realmGet$timeFrom = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeFrom();
        if (realmGet$timeFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
        }
        String realmGet$timeTo = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeTo();
        if (realmGet$timeTo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
        }
        Double realmGet$cost = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$cost();
        if (realmGet$cost != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.costIndex, rowIndex, false);
        }
        Double realmGet$amountDue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
        }
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
        }
        String realmGet$conciergeServiceId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceId();
        if (realmGet$conciergeServiceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, realmGet$conciergeServiceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, false);
        }

        VendorService conciergeServiceObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeService();
        if (conciergeServiceObj != null) {
            Long cacheconciergeService = cache.get(conciergeServiceObj);
            if (cacheconciergeService == null) {
                // Targets go through their own insertOrUpdate, so linked rows with known ids are
                // merged rather than duplicated.
                cacheconciergeService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, conciergeServiceObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceIndex, rowIndex, cacheconciergeService, false);
        } else {
            // An empty link on the object removes any link the existing row had.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceIndex, rowIndex);
        }
        String realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }

        // Cleared whether or not the object has a list, so a null list leaves an empty stored
        // list.
        OsList transactionIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdIndex);
        transactionIdOsList.removeAll();
        RealmList<String> transactionIdList = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$transactionId();
        if (transactionIdList != null) {
            for (String transactionIdItem : transactionIdList) {
                if (transactionIdItem == null) {
                    transactionIdOsList.addNull();
                } else {
                    transactionIdOsList.addString(transactionIdItem);
                }
            }
        }
        String realmGet$createdDate = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$createdDate();
        if (realmGet$createdDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
        }

        ConciergeServiceVendor conciergeServiceVendorObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj != null) {
            Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor == null) {
                cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, conciergeServiceVendorObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorIndex, rowIndex, cacheconciergeServiceVendor, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceVendorIndex, rowIndex);
        }

        ConciergeServiceUser conciergeServiceUserObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj != null) {
            Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser == null) {
                cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, conciergeServiceUserObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserIndex, rowIndex, cacheconciergeServiceUser, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceUserIndex, rowIndex);
        }
        // The required double overwrites any stored value, including with 0.0 when the object left
        // it at its default.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesIndex, rowIndex, ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountWithProcessingFees(), false);
        return rowIndex;
    }

    /**
     * Iterator variant of insertOrUpdate. Column info and the native pointer are fetched once, and
     * objects already in the cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(VendorServiceReservation.class);
        long tableNativePtr = table.getNativePtr();
        VendorServiceReservationColumnInfo columnInfo = (VendorServiceReservationColumnInfo) realm.getSchema().getColumnInfo(VendorServiceReservation.class);
        long pkColumnIndex = columnInfo.idIndex;
        VendorServiceReservation object = null;
        while (objects.hasNext()) {
            object = (VendorServiceReservation) objects.next();
            // An object seen earlier in this batch, or already reached through a link, is not
            // written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm only contributes its row index for later
                    // links.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    // Missing ids create rows, and found rows are overwritten field by field
                    // below.
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
                }
                String realmGet$timeFrom = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeFrom();
                if (realmGet$timeFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeFromIndex, rowIndex, realmGet$timeFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeFromIndex, rowIndex, false);
                }
                String realmGet$timeTo = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$timeTo();
                if (realmGet$timeTo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeToIndex, rowIndex, realmGet$timeTo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeToIndex, rowIndex, false);
                }
                Double realmGet$cost = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$cost();
                if (realmGet$cost != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.costIndex, rowIndex, realmGet$cost, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.costIndex, rowIndex, false);
                }
                Double realmGet$amountDue = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountDue();
                if (realmGet$amountDue != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
                }
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
                }
                String realmGet$conciergeServiceId = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceId();
                if (realmGet$conciergeServiceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, realmGet$conciergeServiceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeServiceIdIndex, rowIndex, false);
                }

                VendorService conciergeServiceObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeService();
                if (conciergeServiceObj != null) {
                    Long cacheconciergeService = cache.get(conciergeServiceObj);
                    if (cacheconciergeService == null) {
                        // Linked services are merged through insertOrUpdate with the same cache.
                        cacheconciergeService = com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.insertOrUpdate(realm, conciergeServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceIndex, rowIndex, cacheconciergeService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceIndex, rowIndex);
                }
                String realmGet$status = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$status();
                if (realmGet$status != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
                }

                // Emptied and refilled for each object, so the stored list always equals the
                // object's list.
                OsList transactionIdOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.transactionIdIndex);
                transactionIdOsList.removeAll();
                RealmList<String> transactionIdList = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$transactionId();
                if (transactionIdList != null) {
                    for (String transactionIdItem : transactionIdList) {
                        if (transactionIdItem == null) {
                            transactionIdOsList.addNull();
                        } else {
                            transactionIdOsList.addString(transactionIdItem);
                        }
                    }
                }
                String realmGet$createdDate = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$createdDate();
                if (realmGet$createdDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdDateIndex, rowIndex, realmGet$createdDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdDateIndex, rowIndex, false);
                }

                ConciergeServiceVendor conciergeServiceVendorObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceVendor();
                if (conciergeServiceVendorObj != null) {
                    Long cacheconciergeServiceVendor = cache.get(conciergeServiceVendorObj);
                    if (cacheconciergeServiceVendor == null) {
                        cacheconciergeServiceVendor = com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.insertOrUpdate(realm, conciergeServiceVendorObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceVendorIndex, rowIndex, cacheconciergeServiceVendor, false);
                } else {
                    // A null vendor clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceVendorIndex, rowIndex);
                }

                ConciergeServiceUser conciergeServiceUserObj = ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$conciergeServiceUser();
                if (conciergeServiceUserObj != null) {
                    Long cacheconciergeServiceUser = cache.get(conciergeServiceUserObj);
                    if (cacheconciergeServiceUser == null) {
                        cacheconciergeServiceUser = com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.insertOrUpdate(realm, conciergeServiceUserObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.conciergeServiceUserIndex, rowIndex, cacheconciergeServiceUser, false);
                } else {
                    // A null user clears the stored link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.conciergeServiceUserIndex, rowIndex);
                }
                // The required fee field is overwritten for every object.
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountWithProcessingFeesIndex, rowIndex, ((com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) object).realmGet$amountWithProcessingFees(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed reservation, following links up to maxDepth levels.
     * The cache maps each managed object to its unmanaged copy and the shallowest depth at which
     * it was filled, so shared and cyclic links reuse one copy. Links beyond the limit become
     * null: with maxDepth 0, only scalar and list fields are copied and the three links are null,
     * because the linked copies would be at depth 1.
     */
    public static VendorServiceReservation createDetachedCopy(VendorServiceReservation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Also covers the null links passed in when a parent copies its link fields.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VendorServiceReservation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VendorServiceReservation();
            // Registered before the fields are filled, so a cycle back to this object returns the
            // same unmanaged copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (VendorServiceReservation)cachedObject.object;
            }
            // Example: an object first reached at depth 2 and now at depth 1 has minDepth 2 > 1,
            // so its copy is refilled from depth 1 and its links may go one level deeper.
            unmanagedObject = (VendorServiceReservation)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) realmObject;
        // On an unmanaged instance these setters assign the model's own fields, so the id can be
        // set here even though a proxy would refuse it.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$timeFrom(realmSource.realmGet$timeFrom());
        unmanagedCopy.realmSet$timeTo(realmSource.realmGet$timeTo());
        unmanagedCopy.realmSet$cost(realmSource.realmGet$cost());
        unmanagedCopy.realmSet$amountDue(realmSource.realmGet$amountDue());
        unmanagedCopy.realmSet$conciergeVendorId(realmSource.realmGet$conciergeVendorId());
        unmanagedCopy.realmSet$conciergeServiceId(realmSource.realmGet$conciergeServiceId());

        // Deep copy of conciergeService
        unmanagedCopy.realmSet$conciergeService(com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.createDetachedCopy(realmSource.realmGet$conciergeService(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        // A new standalone list is created and filled, so the detached object does not share the
        // managed list.
        unmanagedCopy.realmSet$transactionId(new RealmList<String>());
        unmanagedCopy.realmGet$transactionId().addAll(realmSource.realmGet$transactionId());
        unmanagedCopy.realmSet$createdDate(realmSource.realmGet$createdDate());

        // Deep copy of conciergeServiceVendor
        unmanagedCopy.realmSet$conciergeServiceVendor(com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.createDetachedCopy(realmSource.realmGet$conciergeServiceVendor(), currentDepth + 1, maxDepth, cache));

        // Deep copy of conciergeServiceUser
        unmanagedCopy.realmSet$conciergeServiceUser(com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.createDetachedCopy(realmSource.realmGet$conciergeServiceUser(), currentDepth + 1, maxDepth, cache));
        // The required double is copied like any other scalar.
        unmanagedCopy.realmSet$amountWithProcessingFees(realmSource.realmGet$amountWithProcessingFees());
        return unmanagedObject;
    }

    /**
     * Overwrites the row behind realmObject with every field of newObject in one builder pass,
     * null values and links included, and returns realmObject. Linked objects that are not in the
     * cache are merged through their own copyOrUpdate with update forced to true.
     */
    static VendorServiceReservation update(Realm realm, VendorServiceReservationColumnInfo columnInfo, VendorServiceReservation realmObject, VendorServiceReservation newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxyInterface) newObject;
        Table table = realm.getTable(VendorServiceReservation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // When called from copyOrUpdate, this id equals the row's key, since that lookup found the
        // row by it.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
        builder.addString(columnInfo.unitsIdIndex, realmObjectSource.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.timeFromIndex, realmObjectSource.realmGet$timeFrom());
        builder.addString(columnInfo.timeToIndex, realmObjectSource.realmGet$timeTo());
        builder.addDouble(columnInfo.costIndex, realmObjectSource.realmGet$cost());
        builder.addDouble(columnInfo.amountDueIndex, realmObjectSource.realmGet$amountDue());
        builder.addString(columnInfo.conciergeVendorIdIndex, realmObjectSource.realmGet$conciergeVendorId());
        builder.addString(columnInfo.conciergeServiceIdIndex, realmObjectSource.realmGet$conciergeServiceId());

        VendorService conciergeServiceObj = realmObjectSource.realmGet$conciergeService();
        if (conciergeServiceObj == null) {
            // addNull clears the link so a stale link is not kept.
            builder.addNull(columnInfo.conciergeServiceIndex);
        } else {
            VendorService cacheconciergeService = (VendorService) cache.get(conciergeServiceObj);
            if (cacheconciergeService != null) {
                // A cached target was already copied or updated in this operation and is linked
                // directly.
                builder.addObject(columnInfo.conciergeServiceIndex, cacheconciergeService);
            } else {
                // Update is passed as true here regardless of the caller, so nested objects are
                // merged too.
                builder.addObject(columnInfo.conciergeServiceIndex, com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_VendorServiceRealmProxy.VendorServiceColumnInfo) realm.getSchema().getColumnInfo(VendorService.class), conciergeServiceObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        // The builder replaces the stored list with the source list.
        builder.addStringList(columnInfo.transactionIdIndex, realmObjectSource.realmGet$transactionId());
        builder.addString(columnInfo.createdDateIndex, realmObjectSource.realmGet$createdDate());

        ConciergeServiceVendor conciergeServiceVendorObj = realmObjectSource.realmGet$conciergeServiceVendor();
        if (conciergeServiceVendorObj == null) {
            // An absent vendor clears the vendor link.
            builder.addNull(columnInfo.conciergeServiceVendorIndex);
        } else {
            ConciergeServiceVendor cacheconciergeServiceVendor = (ConciergeServiceVendor) cache.get(conciergeServiceVendorObj);
            if (cacheconciergeServiceVendor != null) {
                builder.addObject(columnInfo.conciergeServiceVendorIndex, cacheconciergeServiceVendor);
            } else {
                builder.addObject(columnInfo.conciergeServiceVendorIndex, com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceVendorRealmProxy.ConciergeServiceVendorColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceVendor.class), conciergeServiceVendorObj, true, cache, flags));
            }
        }

        ConciergeServiceUser conciergeServiceUserObj = realmObjectSource.realmGet$conciergeServiceUser();
        if (conciergeServiceUserObj == null) {
            // An absent user clears the user link.
            builder.addNull(columnInfo.conciergeServiceUserIndex);
        } else {
            ConciergeServiceUser cacheconciergeServiceUser = (ConciergeServiceUser) cache.get(conciergeServiceUserObj);
            if (cacheconciergeServiceUser != null) {
                builder.addObject(columnInfo.conciergeServiceUserIndex, cacheconciergeServiceUser);
            } else {
                builder.addObject(columnInfo.conciergeServiceUserIndex, com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_concierge_ConciergeServiceUserRealmProxy.ConciergeServiceUserColumnInfo) realm.getSchema().getColumnInfo(ConciergeServiceUser.class), conciergeServiceUserObj, true, cache, flags));
            }
        }
        builder.addDouble(columnInfo.amountWithProcessingFeesIndex, realmObjectSource.realmGet$amountWithProcessingFees());
        // Applies all collected values to the existing row in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted row or a closed realm instead of letting the
     * accessors throw. Links print only their type name and the list only its size, for example
     * {transactionId:RealmList<String>[2]}, so the output stays flat even when links form a cycle.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VendorServiceReservation = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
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
        stringBuilder.append("{cost:");
        stringBuilder.append(realmGet$cost() != null ? realmGet$cost() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceId:");
        stringBuilder.append(realmGet$conciergeServiceId() != null ? realmGet$conciergeServiceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeService:");
        // Prints the type name rather than the target, so toString never recurses into linked
        // objects.
        stringBuilder.append(realmGet$conciergeService() != null ? "VendorService" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status() != null ? realmGet$status() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionId:");
        // Only the size is read, which still creates the cached list wrapper on first use.
        stringBuilder.append("RealmList<String>[").append(realmGet$transactionId().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdDate:");
        stringBuilder.append(realmGet$createdDate() != null ? realmGet$createdDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceVendor:");
        stringBuilder.append(realmGet$conciergeServiceVendor() != null ? "ConciergeServiceVendor" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeServiceUser:");
        stringBuilder.append(realmGet$conciergeServiceUser() != null ? "ConciergeServiceUser" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountWithProcessingFees:");
        // Printed without a null check because the value is primitive.
        stringBuilder.append(realmGet$amountWithProcessingFees());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the realm helpers access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes identity, not contents: realm path, table name and row index are combined with the
     * usual 17 and 31 scheme, matching equals. The long row index is folded by XORing its high and
     * low halves; for example, index 2^32+3 gives 1 XOR (2^32+3) = 2^32+2, which casts to 2.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the two 32-bit halves so that indices differing only in the high half still hash
        // differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are this exact class and point to the same row index of
     * the same table in the same realm file. Field values are not compared, and an unmanaged
     * VendorServiceReservation never equals a proxy because the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy aVendorServiceReservation = (com_garlero_riseliving_models_resident_concierge_VendorServiceReservationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aVendorServiceReservation.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVendorServiceReservation.proxyState.getRow$realm().getTable().getName();
        // The table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once realm and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aVendorServiceReservation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
