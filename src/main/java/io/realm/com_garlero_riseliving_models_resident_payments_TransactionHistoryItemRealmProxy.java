/*
 * Maps the TransactionHistoryItem model onto a Realm table of 36 columns: 35 value columns (21
 * string, 11 float, 1 integer, 2 boolean) and one link to a TransactionStatusData row.
 * TransactionHistoryItemColumnInfo resolves each property name to its column index once per
 * schema, and every realmGet$/realmSet$ accessor reads or writes the proxy's current row through
 * ProxyState using those indexes. Static entry points bring data in from org.json objects, Android
 * JsonReader streams and unmanaged objects (copy, insert, insertOrUpdate), and take it back out as
 * detached unmanaged copies; each of them hands the linked object to the TransactionStatusData
 * proxy's method of the same kind. A cache map passed through each of these operations makes an
 * object reached twice resolve to the copy or row made the first time. A proxy instance is usable
 * only after realm$injectObjectContext has filled proxyState and columnInfo during construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.payments.TransactionHistoryItem;
import com.garlero.riseliving.models.resident.payments.TransactionStatusData;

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
 * A managed TransactionHistoryItem: it extends the model so callers keep working with the model
 * type, but every accessor here goes to a database row rather than to a Java field, and
 * RealmObjectProxy exposes the ProxyState that ties the instance to its realm and row.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy extends TransactionHistoryItem
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface {

    /**
     * Holds, for one realm schema, the column index of every TransactionHistoryItem property. A
     * proxy addresses each cell by these numbers, so they must come from the same schema as the
     * row being accessed; a proxy keeps the instance it received when its context was injected.
     */
    static final class TransactionHistoryItemColumnInfo extends ColumnInfo {
        /**
         * Each Index field is a column number found by looking the property up by name in the
         * constructor, so nothing ties these values to the order of the declarations here.
         */
        long idIndex;
        long propertyIdIndex;
        long unitsIdIndex;
        long usersIdIndex;
        long gatewayNameIndex;
        long totalPaidAmountIndex;
        long chargeAmountIndex;
        long lateFeeAmountIndex;
        long adminFeeAmountIndex;
        long propertyFeeAmountIndex;
        long gatewayFeeAmountIndex;
        long notesIndex;
        long gatewayTransactionIdIndex;
        long currencyIndex;
        long sourceTypeIndex;
        long sourceIdIndex;
        long statementDescriptorIndex;
        long transactionStatusIndex;
        /**
         * Column index of the integer property named "v"; its getter reads it with getLong and
         * narrows to int.
         */
        long vIndex;
        long isDeletedIndex;
        long lastUpdatedIndex;
        long createdIndex;
        long gatewayErrorIndex;
        long transactionNoIndex;
        long conciergeVendorIdIndex;
        long userIdIndex;
        long orderIdIndex;
        long amountWithoutFeesIndex;
        long salesTaxIndex;
        long riseFeeIndex;
        long gatewayFeeIndex;
        long processingFeesIndex;
        long gatewayApplicationFeeIdIndex;
        long updatedIndex;
        long isRefundIndex;
        /**
         * Index of the link column; the cell stores a row index into the TransactionStatusData
         * table, not a value, and it is the only column written through setLink and nullifyLink.
         */
        long transactionStatusDataIndex;
        /**
         * Highest column index of the schema object, read after all properties are registered;
         * copy passes it to OsObjectBuilder so that every index above fits the builder.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all 36 properties against the TransactionHistoryItem entry of the schema. The
         * 36 given to super must match the number of addColumnDetails calls below, so adding or
         * removing a property means changing both, and the schema builder's count too.
         */
        TransactionHistoryItemColumnInfo(OsSchemaInfo schemaInfo) {
            super(36);
            // The object type is found under the same name that createExpectedObjectSchemaInfo
            // declares and getSimpleClassName returns; all three must agree or the lookup will not
            // find this class's columns.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TransactionHistoryItem");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // for every property here, and returns that column's index in this schema.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.unitsIdIndex = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.gatewayNameIndex = addColumnDetails("gatewayName", "gatewayName", objectSchemaInfo);
            this.totalPaidAmountIndex = addColumnDetails("totalPaidAmount", "totalPaidAmount", objectSchemaInfo);
            this.chargeAmountIndex = addColumnDetails("chargeAmount", "chargeAmount", objectSchemaInfo);
            this.lateFeeAmountIndex = addColumnDetails("lateFeeAmount", "lateFeeAmount", objectSchemaInfo);
            this.adminFeeAmountIndex = addColumnDetails("adminFeeAmount", "adminFeeAmount", objectSchemaInfo);
            this.propertyFeeAmountIndex = addColumnDetails("propertyFeeAmount", "propertyFeeAmount", objectSchemaInfo);
            this.gatewayFeeAmountIndex = addColumnDetails("gatewayFeeAmount", "gatewayFeeAmount", objectSchemaInfo);
            this.notesIndex = addColumnDetails("notes", "notes", objectSchemaInfo);
            this.gatewayTransactionIdIndex = addColumnDetails("gatewayTransactionId", "gatewayTransactionId", objectSchemaInfo);
            this.currencyIndex = addColumnDetails("currency", "currency", objectSchemaInfo);
            this.sourceTypeIndex = addColumnDetails("sourceType", "sourceType", objectSchemaInfo);
            this.sourceIdIndex = addColumnDetails("sourceId", "sourceId", objectSchemaInfo);
            this.statementDescriptorIndex = addColumnDetails("statementDescriptor", "statementDescriptor", objectSchemaInfo);
            this.transactionStatusIndex = addColumnDetails("transactionStatus", "transactionStatus", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.lastUpdatedIndex = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.gatewayErrorIndex = addColumnDetails("gatewayError", "gatewayError", objectSchemaInfo);
            this.transactionNoIndex = addColumnDetails("transactionNo", "transactionNo", objectSchemaInfo);
            this.conciergeVendorIdIndex = addColumnDetails("conciergeVendorId", "conciergeVendorId", objectSchemaInfo);
            this.userIdIndex = addColumnDetails("userId", "userId", objectSchemaInfo);
            this.orderIdIndex = addColumnDetails("orderId", "orderId", objectSchemaInfo);
            this.amountWithoutFeesIndex = addColumnDetails("amountWithoutFees", "amountWithoutFees", objectSchemaInfo);
            this.salesTaxIndex = addColumnDetails("salesTax", "salesTax", objectSchemaInfo);
            this.riseFeeIndex = addColumnDetails("riseFee", "riseFee", objectSchemaInfo);
            this.gatewayFeeIndex = addColumnDetails("gatewayFee", "gatewayFee", objectSchemaInfo);
            this.processingFeesIndex = addColumnDetails("processingFees", "processingFees", objectSchemaInfo);
            this.gatewayApplicationFeeIdIndex = addColumnDetails("gatewayApplicationFeeId", "gatewayApplicationFeeId", objectSchemaInfo);
            this.updatedIndex = addColumnDetails("updated", "updated", objectSchemaInfo);
            this.isRefundIndex = addColumnDetails("isRefund", "isRefund", objectSchemaInfo);
            this.transactionStatusDataIndex = addColumnDetails("transactionStatusData", "transactionStatusData", objectSchemaInfo);
            // Taken last, after all columns are registered, so it bounds every index assigned
            // above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Clones another column info: the base constructor copies what ColumnInfo itself holds,
         * and copy(src, this) then fills the 37 long fields of this subclass, which the base class
         * knows nothing about.
         */
        TransactionHistoryItemColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class obtain a clone of the right subclass; mutable is handed unchanged to
         * the copying constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TransactionHistoryItemColumnInfo(this, mutable);
        }

        /**
         * Copies every index field from source to destination; both arguments must really be
         * TransactionHistoryItemColumnInfo or the casts throw ClassCastException. A field left out
         * of this list would keep its previous value in the destination, which is 0 in a fresh
         * clone.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TransactionHistoryItemColumnInfo src = (TransactionHistoryItemColumnInfo) rawSrc;
            final TransactionHistoryItemColumnInfo dst = (TransactionHistoryItemColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.unitsIdIndex = src.unitsIdIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.gatewayNameIndex = src.gatewayNameIndex;
            dst.totalPaidAmountIndex = src.totalPaidAmountIndex;
            dst.chargeAmountIndex = src.chargeAmountIndex;
            dst.lateFeeAmountIndex = src.lateFeeAmountIndex;
            dst.adminFeeAmountIndex = src.adminFeeAmountIndex;
            dst.propertyFeeAmountIndex = src.propertyFeeAmountIndex;
            dst.gatewayFeeAmountIndex = src.gatewayFeeAmountIndex;
            dst.notesIndex = src.notesIndex;
            dst.gatewayTransactionIdIndex = src.gatewayTransactionIdIndex;
            dst.currencyIndex = src.currencyIndex;
            dst.sourceTypeIndex = src.sourceTypeIndex;
            dst.sourceIdIndex = src.sourceIdIndex;
            dst.statementDescriptorIndex = src.statementDescriptorIndex;
            dst.transactionStatusIndex = src.transactionStatusIndex;
            dst.vIndex = src.vIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.lastUpdatedIndex = src.lastUpdatedIndex;
            dst.createdIndex = src.createdIndex;
            dst.gatewayErrorIndex = src.gatewayErrorIndex;
            dst.transactionNoIndex = src.transactionNoIndex;
            dst.conciergeVendorIdIndex = src.conciergeVendorIdIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.orderIdIndex = src.orderIdIndex;
            dst.amountWithoutFeesIndex = src.amountWithoutFeesIndex;
            dst.salesTaxIndex = src.salesTaxIndex;
            dst.riseFeeIndex = src.riseFeeIndex;
            dst.gatewayFeeIndex = src.gatewayFeeIndex;
            dst.processingFeesIndex = src.processingFeesIndex;
            dst.gatewayApplicationFeeIdIndex = src.gatewayApplicationFeeIdIndex;
            dst.updatedIndex = src.updatedIndex;
            dst.isRefundIndex = src.isRefundIndex;
            dst.transactionStatusDataIndex = src.transactionStatusDataIndex;
            // maxColumnIndexValue is copied too, so a clone sizes OsObjectBuilder exactly like its
            // source.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is loaded; it describes the 36 persisted properties this proxy
     * expects its table to have, and getExpectedObjectSchemaInfo hands out this single instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both instance fields are assigned only in realm$injectObjectContext and carry no
     * initializer, which matters: a field initializer would run after the superclass constructor
     * and wipe out values injected while that constructor ran.
     */
    private TransactionHistoryItemColumnInfo columnInfo;
    private ProxyState<TransactionHistoryItem> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be set when it runs; the only
     * assignment in this class is in realm$injectObjectContext, which therefore has to have run
     * during superclass construction, with the thread-local context already filled.
     */
    com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy() {
        // Ends the under-construction phase; from here on every setter takes its second path, with
        // a realm validity check and row-level writes, instead of the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info and construction flags out of the thread-local object
     * context, which must be filled before the proxy is constructed; newProxyInstance shows that
     * order.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so whatever was read on the first call stays in place
        // even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext is per thread, so the values read here are those set on the
        // constructing thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries this class's column info; newProxyInstance supplies
        // it through getColumnInfo(TransactionHistoryItem.class).
        this.columnInfo = (TransactionHistoryItemColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransactionHistoryItem>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Copies the flag that every setter's construction branch tests; when false, values
        // assigned during construction are dropped instead of written.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names link properties whose construction-time value must not be
        // written; only realmSet$transactionStatusData consults it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the id cell of the backing row. checkIfValid runs first so that use of a closed realm
     * or a wrong thread fails before the row is touched; every getter below starts the same way.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // String getters make no separate isNull check, unlike the Float, Integer and Boolean
        // getters; whatever getString returns for the cell is the result.
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Has two paths: while the proxy is under construction it writes through the Table with the
     * default flag set, afterwards it writes through the Row after a validity check. Every setter
     * below follows this shape.
     */
    @Override
    public void realmSet$id(String value) {
        // True only between injection of the context and setConstructionFinished in the
        // constructor, that is, while superclass construction code runs.
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept defaults, as for a proxy built over an existing row
            // by newProxyInstance, the assigned value is dropped so the stored id is left
            // untouched.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The Table-level setters address a cell by column and row index, so the row's index
            // is passed explicitly; the trailing true on setNull and setString marks the write as
            // a default value.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction, the realm is checked before any change, so a write on a closed realm
        // or from another thread fails without modifying the row.
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull; the schema declares id as not required, so a stored null is legal
        // and reads back as null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Same read path as id, at the propertyId column index captured when the context was injected.
     */
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    /**
     * Writes propertyId; apart from the column index this mirrors realmSet$id in both the
     * construction and the normal path.
     */
    @Override
    public void realmSet$propertyId(String value) {
        // The construction branch is reached only for values assigned while superclass
        // construction runs; afterwards the flag is cleared and this block is skipped.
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

        // Every post-construction write starts with the validity check; a failing check leaves the
        // row unchanged.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdIndex, value);
    }

    /**
     * Reads unitsId at columnInfo.unitsIdIndex; the index is fixed for this proxy's lifetime
     * because columnInfo is set only once.
     */
    @Override
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.unitsIdIndex);
    }

    /**
     * Writes unitsId. Null chooses setNull, any other string goes through setString unchanged.
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row captured here is the one injected through the context, so a default lands in
            // the row this proxy was built for.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.unitsIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.unitsIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Same check-then-write order as the other setters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.unitsIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdIndex, value);
    }

    /**
     * Reads usersId; usersId and userId are separate columns with separate indexes (usersIdIndex
     * and userIdIndex), and this class never relates one to the other.
     */
    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usersIdIndex);
    }

    /**
     * Writes usersId through the same two paths as the other string setters.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction, the write targets the Table directly, because the row-level path
            // with its validity check is only used once construction has finished.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usersIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.usersIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction path: validity check, then null or string write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usersIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdIndex, value);
    }

    /**
     * Reads gatewayName as a string at its own column index.
     */
    @Override
    public String realmGet$gatewayName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayNameIndex);
    }

    /**
     * Writes gatewayName; this string column is nullable per the schema, so both branches of the
     * null test produce a legal stored value.
     */
    @Override
    public void realmSet$gatewayName(String value) {
        // Construction branch: at this point the object is being built, and the acceptDefaultValue
        // flag decides whether the value reaches the row at all.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.gatewayNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for gatewayName after construction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayNameIndex, value);
    }

    /**
     * Returns a boxed Float. isNull is consulted first so that a stored null comes back as Java
     * null rather than as a number; the (float) cast on getFloat's result changes nothing before
     * the value is boxed.
     */
    @Override
    public Float realmGet$totalPaidAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.totalPaidAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.totalPaidAmountIndex);
    }

    /**
     * A Float argument is unboxed when passed to setFloat, which takes a primitive; that is why
     * null must be diverted to setNull first, since unboxing null would throw
     * NullPointerException.
     */
    @Override
    public void realmSet$totalPaidAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.totalPaidAmountIndex, row.getIndex(), true);
            } else {
                // The Table-level setFloat receives the unboxed value with the default flag true.
                row.getTable().setFloat(columnInfo.totalPaidAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Post-construction: check the realm, then null or float write at totalPaidAmountIndex.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.totalPaidAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.totalPaidAmountIndex, value);
    }

    /**
     * Reads chargeAmount with the same null-first logic as totalPaidAmount; callers doing
     * arithmetic on the result have to handle null.
     */
    @Override
    public Float realmGet$chargeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.chargeAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.chargeAmountIndex);
    }

    /**
     * Writes chargeAmount; null is tested before unboxing on both paths.
     */
    @Override
    public void realmSet$chargeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.chargeAmountIndex, row.getIndex(), true);
            } else {
                // Default write of a float value during construction.
                row.getTable().setFloat(columnInfo.chargeAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal path for chargeAmount.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.chargeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.chargeAmountIndex, value);
    }

    /**
     * Reads lateFeeAmount; a null cell yields null, otherwise the stored float boxed.
     */
    @Override
    public Float realmGet$lateFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lateFeeAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.lateFeeAmountIndex);
    }

    /**
     * Writes lateFeeAmount. The Float parameter lets a caller clear the amount by passing null,
     * which setNull stores.
     */
    @Override
    public void realmSet$lateFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lateFeeAmountIndex, row.getIndex(), true);
            } else {
                // Construction-time float write flagged as default.
                row.getTable().setFloat(columnInfo.lateFeeAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for lateFeeAmount.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lateFeeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.lateFeeAmountIndex, value);
    }

    /**
     * Reads adminFeeAmount, null-first like every Float getter.
     */
    @Override
    public Float realmGet$adminFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.adminFeeAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.adminFeeAmountIndex);
    }

    /**
     * Writes adminFeeAmount with the usual construction and normal branches.
     */
    @Override
    public void realmSet$adminFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.adminFeeAmountIndex, row.getIndex(), true);
            } else {
                // Float default write under construction.
                row.getTable().setFloat(columnInfo.adminFeeAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for adminFeeAmount.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.adminFeeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.adminFeeAmountIndex, value);
    }

    /**
     * Reads propertyFeeAmount; the isNull test and getFloat both use propertyFeeAmountIndex.
     */
    @Override
    public Float realmGet$propertyFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.propertyFeeAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.propertyFeeAmountIndex);
    }

    /**
     * Writes propertyFeeAmount; the stored value is a 32-bit float, so whatever precision the
     * caller's Float has is kept exactly.
     */
    @Override
    public void realmSet$propertyFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.propertyFeeAmountIndex, row.getIndex(), true);
            } else {
                // Construction-time write, flagged as default.
                row.getTable().setFloat(columnInfo.propertyFeeAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for propertyFeeAmount.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.propertyFeeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.propertyFeeAmountIndex, value);
    }

    /**
     * Reads gatewayFeeAmount. This column is distinct from gatewayFee further below; each has its
     * own index and accessor pair.
     */
    @Override
    public Float realmGet$gatewayFeeAmount() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gatewayFeeAmountIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.gatewayFeeAmountIndex);
    }

    /**
     * Writes gatewayFeeAmount through the same two paths as the other Float setters.
     */
    @Override
    public void realmSet$gatewayFeeAmount(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeAmountIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.gatewayFeeAmountIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for gatewayFeeAmount.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeAmountIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.gatewayFeeAmountIndex, value);
    }

    /**
     * Reads notes as a string at notesIndex.
     */
    @Override
    public String realmGet$notes() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notesIndex);
    }

    /**
     * Writes notes; strings are stored through setString with no length or content check in this
     * class.
     */
    @Override
    public void realmSet$notes(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notesIndex, row.getIndex(), true);
            } else {
                // Construction-time string write, flagged as default.
                row.getTable().setString(columnInfo.notesIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for notes.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notesIndex, value);
    }

    /**
     * Reads gatewayTransactionId as a string.
     */
    @Override
    public String realmGet$gatewayTransactionId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayTransactionIdIndex);
    }

    /**
     * Writes gatewayTransactionId; null clears the cell.
     */
    @Override
    public void realmSet$gatewayTransactionId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayTransactionIdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.gatewayTransactionIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for gatewayTransactionId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayTransactionIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayTransactionIdIndex, value);
    }

    /**
     * Reads currency; the column is a plain nullable string, so no format is enforced here.
     */
    @Override
    public String realmGet$currency() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currencyIndex);
    }

    /**
     * Writes currency as given, with null stored as null.
     */
    @Override
    public void realmSet$currency(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currencyIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.currencyIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for currency.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currencyIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currencyIndex, value);
    }

    /**
     * Reads sourceType as a string.
     */
    @Override
    public String realmGet$sourceType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceTypeIndex);
    }

    /**
     * Writes sourceType through the usual two-path setter.
     */
    @Override
    public void realmSet$sourceType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceTypeIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.sourceTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for sourceType.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceTypeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceTypeIndex, value);
    }

    /**
     * Reads sourceId as a string.
     */
    @Override
    public String realmGet$sourceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sourceIdIndex);
    }

    /**
     * Writes sourceId; null is stored through setNull, anything else through setString.
     */
    @Override
    public void realmSet$sourceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sourceIdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.sourceIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for sourceId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sourceIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sourceIdIndex, value);
    }

    /**
     * Reads statementDescriptor as a string.
     */
    @Override
    public String realmGet$statementDescriptor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statementDescriptorIndex);
    }

    /**
     * Writes statementDescriptor with the two-path setter logic.
     */
    @Override
    public void realmSet$statementDescriptor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statementDescriptorIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.statementDescriptorIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for statementDescriptor.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statementDescriptorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statementDescriptorIndex, value);
    }

    /**
     * Reads transactionStatus. It is a string column of this row, separate from the
     * transactionStatusData link at the end of the class.
     */
    @Override
    public String realmGet$transactionStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transactionStatusIndex);
    }

    /**
     * Writes transactionStatus; changing it does not touch the transactionStatusData link.
     */
    @Override
    public void realmSet$transactionStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionStatusIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.transactionStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for transactionStatus.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionStatusIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionStatusIndex, value);
    }

    /**
     * Returns a boxed Integer, with null for a null cell.
     */
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        // getLong yields a long and the cast keeps its low 32 bits, so a value such as 2147483648
        // stored by other code would read back as -2147483648. Values written through realmSet$v
        // start as int and round-trip unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    /**
     * The Integer widens to long for setLong, so every int fits; null must reach setNull before
     * any unboxing.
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
                // Construction-time integer write, widened to long and flagged as default.
                row.getTable().setLong(columnInfo.vIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for the integer column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vIndex, value);
    }

    /**
     * Returns a boxed Boolean, giving three states: null, true or false.
     */
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        // getBoolean's primitive result is cast (a no-op) and then boxed.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Writes isDeleted; null is stored as null rather than false, so the getter can tell "unset"
     * from false.
     */
    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isDeletedIndex, row.getIndex(), true);
            } else {
                // Construction-time boolean write.
                row.getTable().setBoolean(columnInfo.isDeletedIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for isDeleted.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isDeletedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isDeletedIndex, value);
    }

    /**
     * Reads lastUpdated, stored as a string; no date parsing happens in this class.
     */
    @Override
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lastUpdatedIndex);
    }

    /**
     * Writes lastUpdated as the given string or null.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastUpdatedIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.lastUpdatedIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for lastUpdated.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastUpdatedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedIndex, value);
    }

    /**
     * Reads created, also a string column.
     */
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Writes created with the usual two paths.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for created.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
    }

    /**
     * Reads gatewayError as a string.
     */
    @Override
    public String realmGet$gatewayError() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayErrorIndex);
    }

    /**
     * Writes gatewayError; null clears it.
     */
    @Override
    public void realmSet$gatewayError(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayErrorIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.gatewayErrorIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for gatewayError.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayErrorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayErrorIndex, value);
    }

    /**
     * Reads transactionNo as a string.
     */
    @Override
    public String realmGet$transactionNo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.transactionNoIndex);
    }

    /**
     * Writes transactionNo through the two-path setter.
     */
    @Override
    public void realmSet$transactionNo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.transactionNoIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.transactionNoIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for transactionNo.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.transactionNoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.transactionNoIndex, value);
    }

    /**
     * Reads conciergeVendorId as a string.
     */
    @Override
    public String realmGet$conciergeVendorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.conciergeVendorIdIndex);
    }

    /**
     * Writes conciergeVendorId with the usual null handling.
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
                // Construction-time string write.
                row.getTable().setString(columnInfo.conciergeVendorIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for conciergeVendorId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.conciergeVendorIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.conciergeVendorIdIndex, value);
    }

    /**
     * Reads userId, distinct from usersId above.
     */
    @Override
    public String realmGet$userId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.userIdIndex);
    }

    /**
     * Writes userId; it has its own column and does not affect usersId.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.userIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for userId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.userIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.userIdIndex, value);
    }

    /**
     * Reads orderId as a string.
     */
    @Override
    public String realmGet$orderId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.orderIdIndex);
    }

    /**
     * Writes orderId through the usual two paths.
     */
    @Override
    public void realmSet$orderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderIdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.orderIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for orderId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.orderIdIndex, value);
    }

    /**
     * Reads amountWithoutFees; null-first like the other Float getters.
     */
    @Override
    public Float realmGet$amountWithoutFees() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountWithoutFeesIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountWithoutFeesIndex);
    }

    /**
     * Writes amountWithoutFees. No relation to the fee columns is computed or checked here; each
     * amount is stored as given.
     */
    @Override
    public void realmSet$amountWithoutFees(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountWithoutFeesIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.amountWithoutFeesIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for amountWithoutFees.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountWithoutFeesIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountWithoutFeesIndex, value);
    }

    /**
     * Reads salesTax as a boxed Float.
     */
    @Override
    public Float realmGet$salesTax() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.salesTaxIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.salesTaxIndex);
    }

    /**
     * Writes salesTax; null is diverted before unboxing.
     */
    @Override
    public void realmSet$salesTax(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.salesTaxIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.salesTaxIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for salesTax.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.salesTaxIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.salesTaxIndex, value);
    }

    /**
     * Reads riseFee as a boxed Float.
     */
    @Override
    public Float realmGet$riseFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.riseFeeIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.riseFeeIndex);
    }

    /**
     * Writes riseFee with the standard float setter logic.
     */
    @Override
    public void realmSet$riseFee(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.riseFeeIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.riseFeeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for riseFee.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.riseFeeIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.riseFeeIndex, value);
    }

    /**
     * Reads gatewayFee, a column separate from gatewayFeeAmount.
     */
    @Override
    public Float realmGet$gatewayFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.gatewayFeeIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.gatewayFeeIndex);
    }

    /**
     * Writes gatewayFee; gatewayFeeAmount is left unchanged.
     */
    @Override
    public void realmSet$gatewayFee(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayFeeIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.gatewayFeeIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for gatewayFee.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayFeeIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.gatewayFeeIndex, value);
    }

    /**
     * Reads processingFees as a boxed Float.
     */
    @Override
    public Float realmGet$processingFees() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.processingFeesIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.processingFeesIndex);
    }

    /**
     * Writes processingFees with the usual null and unboxing order.
     */
    @Override
    public void realmSet$processingFees(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.processingFeesIndex, row.getIndex(), true);
            } else {
                // Construction-time float write.
                row.getTable().setFloat(columnInfo.processingFeesIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for processingFees.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.processingFeesIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.processingFeesIndex, value);
    }

    /**
     * Reads gatewayApplicationFeeId as a string.
     */
    @Override
    public String realmGet$gatewayApplicationFeeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gatewayApplicationFeeIdIndex);
    }

    /**
     * Writes gatewayApplicationFeeId through the two-path setter.
     */
    @Override
    public void realmSet$gatewayApplicationFeeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gatewayApplicationFeeIdIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.gatewayApplicationFeeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for gatewayApplicationFeeId.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gatewayApplicationFeeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gatewayApplicationFeeIdIndex, value);
    }

    /**
     * Reads updated, a string column separate from lastUpdated.
     */
    @Override
    public String realmGet$updated() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updatedIndex);
    }

    /**
     * Writes updated; lastUpdated is not touched.
     */
    @Override
    public void realmSet$updated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updatedIndex, row.getIndex(), true);
            } else {
                // Construction-time string write.
                row.getTable().setString(columnInfo.updatedIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for updated.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updatedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updatedIndex, value);
    }

    /**
     * Returns isRefund as a three-state boxed Boolean.
     */
    @Override
    public Boolean realmGet$isRefund() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isRefundIndex)) {
            return null;
        }
        // Primitive read, then boxing; reached only when the cell is not null.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isRefundIndex);
    }

    /**
     * Writes isRefund; null, true and false are all distinct stored states.
     */
    @Override
    public void realmSet$isRefund(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isRefundIndex, row.getIndex(), true);
            } else {
                // Construction-time boolean write.
                row.getTable().setBoolean(columnInfo.isRefundIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Normal write path for isRefund.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isRefundIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isRefundIndex, value);
    }

    /**
     * Resolves the link to a TransactionStatusData object, or null when the link is empty.
     */
    @Override
    public TransactionStatusData realmGet$transactionStatusData() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because an empty link has no row index to look up.
        if (proxyState.getRow$realm().isNullLink(columnInfo.transactionStatusDataIndex)) {
            return null;
        }
        // BaseRealm.get builds an object for the linked row index in TransactionStatusData's
        // table; the false argument means that object accepts no defaults during its own
        // construction, so its field initializers cannot overwrite the linked row.
        return proxyState.getRealm$realm().get(TransactionStatusData.class, proxyState.getRow$realm().getLink(columnInfo.transactionStatusDataIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the link. Unlike the value setters, the construction path may also copy an
     * unmanaged value into the realm.
     */
    @Override
    public void realmSet$transactionStatusData(TransactionStatusData value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A link named in the exclude list is skipped during construction;
            // createOrUpdateUsingJsonObject puts it there when the JSON supplies its own value, so
            // the link is written only once.
            if (proxyState.getExcludeFields$realm().contains("transactionStatusData")) {
                return;
            }
            // An unmanaged value is copied into the realm first so that it has a row whose index
            // can be stored; a managed value is used as is.
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm means this branch requires the proxy's realm to be a Realm
                // instance.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value empties the link instead of pointing it anywhere.
                row.nullifyLink(columnInfo.transactionStatusDataIndex);
                return;
            }
            // The value must pass ProxyState's validity check before its row index is read.
            proxyState.checkValidObject(value);
            // Stores the linked object's row index in the link column, with the default flag true.
            row.getTable().setLink(columnInfo.transactionStatusDataIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        // Outside construction an unmanaged value is not copied; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // Clearing the link does not delete the TransactionStatusData row; only this row's
            // link cell is emptied.
            proxyState.getRow$realm().nullifyLink(columnInfo.transactionStatusDataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        // Stores the linked row index through the Row, without the default flag.
        proxyState.getRow$realm().setLink(columnInfo.transactionStatusDataIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Declares the expected table. The Builder takes the class name, 36 persisted properties and 0
     * computed ones; in each addPersistedProperty the three booleans are primary key, indexed and
     * required, all false here, so no column is a primary key or indexed and every column accepts
     * null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("TransactionHistoryItem", 36, 0);
        // With no primary key declared, copyOrUpdate and insertOrUpdate cannot match an incoming
        // object to an existing row by key.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("unitsId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("usersId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gatewayName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("totalPaidAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("chargeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("lateFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("adminFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("propertyFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("gatewayFeeAmount", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("notes", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gatewayTransactionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("currency", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sourceType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sourceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statementDescriptor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("transactionStatus", RealmFieldType.STRING, false, false, false);
        // The only INTEGER column; its accessors go through Integer and long.
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("lastUpdated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("gatewayError", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("transactionNo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("conciergeVendorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("orderId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("amountWithoutFees", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("salesTax", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("riseFee", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("gatewayFee", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("processingFees", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("gatewayApplicationFeeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("updated", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isRefund", RealmFieldType.BOOLEAN, false, false, false);
        // The link is declared by the target class's name, which has to match that class's own
        // schema name.
        builder.addPersistedLinkProperty("transactionStatusData", RealmFieldType.OBJECT, "TransactionStatusData");
        return builder.build();
    }

    /**
     * Hands out the single instance built at class load; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a fresh column info bound to the given schema; each schema gets its own set of
     * indexes.
     */
    public static TransactionHistoryItemColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TransactionHistoryItemColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row from an org.json object and fills it key by key through the proxy's
     * setters; the update flag is not applied to this object and only travels to the nested
     * TransactionStatusData call.
     */
    public static TransactionHistoryItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the single link property that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries transactionStatusData, the link is excluded from default handling
        // during creation, so it is set once, from the JSON, below.
        if (json.has("transactionStatusData")) {
            excludeFields.add("transactionStatusData");
        }
        // createObjectInternal with true adds a new row whose construction accepts defaults for
        // every column except those excluded; obj is therefore a live proxy over the new row.
        TransactionHistoryItem obj = realm.createObjectInternal(TransactionHistoryItem.class, true, excludeFields);

        // Casting to the proxy interface gives access to the realmSet$ methods; construction has
        // finished, so each call below writes straight to the row.
        final com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) obj;
        // Every key follows three cases: absent leaves the column as created, JSON null writes
        // null, any other value is converted and written.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString returns the value as a String; the cast is a formality.
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                objProxy.realmSet$unitsId(null);
            } else {
                objProxy.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                objProxy.realmSet$usersId(null);
            } else {
                objProxy.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("gatewayName")) {
            if (json.isNull("gatewayName")) {
                objProxy.realmSet$gatewayName(null);
            } else {
                objProxy.realmSet$gatewayName((String) json.getString("gatewayName"));
            }
        }
        // A key present with a null value clears the amount; an absent key leaves whatever
        // creation wrote.
        if (json.has("totalPaidAmount")) {
            if (json.isNull("totalPaidAmount")) {
                objProxy.realmSet$totalPaidAmount(null);
            } else {
                // JSON numbers come back from getDouble and are narrowed to float: 19.99 is stored
                // as 19.989999771118164, and 16777217 as 16777216, because a float keeps only 24
                // significant bits.
                objProxy.realmSet$totalPaidAmount((float) json.getDouble("totalPaidAmount"));
            }
        }
        if (json.has("chargeAmount")) {
            if (json.isNull("chargeAmount")) {
                objProxy.realmSet$chargeAmount(null);
            } else {
                // Same narrowing: 1234567.89 becomes 1234567.875, the nearest float, since floats
                // near a million are spaced 0.125 apart.
                objProxy.realmSet$chargeAmount((float) json.getDouble("chargeAmount"));
            }
        }
        if (json.has("lateFeeAmount")) {
            if (json.isNull("lateFeeAmount")) {
                objProxy.realmSet$lateFeeAmount(null);
            } else {
                // Same double-to-float narrowing; 0.1 is stored as 0.100000001490116.
                objProxy.realmSet$lateFeeAmount((float) json.getDouble("lateFeeAmount"));
            }
        }
        if (json.has("adminFeeAmount")) {
            if (json.isNull("adminFeeAmount")) {
                objProxy.realmSet$adminFeeAmount(null);
            } else {
                // Same narrowing as the other amounts; exactly representable values such as 2.25
                // pass through unchanged.
                objProxy.realmSet$adminFeeAmount((float) json.getDouble("adminFeeAmount"));
            }
        }
        if (json.has("propertyFeeAmount")) {
            if (json.isNull("propertyFeeAmount")) {
                objProxy.realmSet$propertyFeeAmount(null);
            } else {
                // Narrowed to float like every amount field.
                objProxy.realmSet$propertyFeeAmount((float) json.getDouble("propertyFeeAmount"));
            }
        }
        if (json.has("gatewayFeeAmount")) {
            if (json.isNull("gatewayFeeAmount")) {
                objProxy.realmSet$gatewayFeeAmount(null);
            } else {
                // Narrowed to float like every amount field.
                objProxy.realmSet$gatewayFeeAmount((float) json.getDouble("gatewayFeeAmount"));
            }
        }
        if (json.has("notes")) {
            if (json.isNull("notes")) {
                objProxy.realmSet$notes(null);
            } else {
                objProxy.realmSet$notes((String) json.getString("notes"));
            }
        }
        if (json.has("gatewayTransactionId")) {
            if (json.isNull("gatewayTransactionId")) {
                objProxy.realmSet$gatewayTransactionId(null);
            } else {
                objProxy.realmSet$gatewayTransactionId((String) json.getString("gatewayTransactionId"));
            }
        }
        if (json.has("currency")) {
            if (json.isNull("currency")) {
                objProxy.realmSet$currency(null);
            } else {
                objProxy.realmSet$currency((String) json.getString("currency"));
            }
        }
        if (json.has("sourceType")) {
            if (json.isNull("sourceType")) {
                objProxy.realmSet$sourceType(null);
            } else {
                objProxy.realmSet$sourceType((String) json.getString("sourceType"));
            }
        }
        if (json.has("sourceId")) {
            if (json.isNull("sourceId")) {
                objProxy.realmSet$sourceId(null);
            } else {
                objProxy.realmSet$sourceId((String) json.getString("sourceId"));
            }
        }
        if (json.has("statementDescriptor")) {
            if (json.isNull("statementDescriptor")) {
                objProxy.realmSet$statementDescriptor(null);
            } else {
                objProxy.realmSet$statementDescriptor((String) json.getString("statementDescriptor"));
            }
        }
        if (json.has("transactionStatus")) {
            if (json.isNull("transactionStatus")) {
                objProxy.realmSet$transactionStatus(null);
            } else {
                objProxy.realmSet$transactionStatus((String) json.getString("transactionStatus"));
            }
        }
        // The integer column has the same three cases as the others.
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                // getInt already returns an int, so the cast changes nothing.
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
                // getBoolean's result is boxed by the Boolean setter parameter.
                objProxy.realmSet$isDeleted((boolean) json.getBoolean("isDeleted"));
            }
        }
        if (json.has("lastUpdated")) {
            if (json.isNull("lastUpdated")) {
                objProxy.realmSet$lastUpdated(null);
            } else {
                objProxy.realmSet$lastUpdated((String) json.getString("lastUpdated"));
            }
        }
        if (json.has("created")) {
            if (json.isNull("created")) {
                objProxy.realmSet$created(null);
            } else {
                objProxy.realmSet$created((String) json.getString("created"));
            }
        }
        if (json.has("gatewayError")) {
            if (json.isNull("gatewayError")) {
                objProxy.realmSet$gatewayError(null);
            } else {
                objProxy.realmSet$gatewayError((String) json.getString("gatewayError"));
            }
        }
        if (json.has("transactionNo")) {
            if (json.isNull("transactionNo")) {
                objProxy.realmSet$transactionNo(null);
            } else {
                objProxy.realmSet$transactionNo((String) json.getString("transactionNo"));
            }
        }
        if (json.has("conciergeVendorId")) {
            if (json.isNull("conciergeVendorId")) {
                objProxy.realmSet$conciergeVendorId(null);
            } else {
                objProxy.realmSet$conciergeVendorId((String) json.getString("conciergeVendorId"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                objProxy.realmSet$userId(null);
            } else {
                objProxy.realmSet$userId((String) json.getString("userId"));
            }
        }
        if (json.has("orderId")) {
            if (json.isNull("orderId")) {
                objProxy.realmSet$orderId(null);
            } else {
                objProxy.realmSet$orderId((String) json.getString("orderId"));
            }
        }
        if (json.has("amountWithoutFees")) {
            if (json.isNull("amountWithoutFees")) {
                objProxy.realmSet$amountWithoutFees(null);
            } else {
                // Narrowed from double to float.
                objProxy.realmSet$amountWithoutFees((float) json.getDouble("amountWithoutFees"));
            }
        }
        if (json.has("salesTax")) {
            if (json.isNull("salesTax")) {
                objProxy.realmSet$salesTax(null);
            } else {
                // Narrowed from double to float.
                objProxy.realmSet$salesTax((float) json.getDouble("salesTax"));
            }
        }
        if (json.has("riseFee")) {
            if (json.isNull("riseFee")) {
                objProxy.realmSet$riseFee(null);
            } else {
                // Narrowed from double to float.
                objProxy.realmSet$riseFee((float) json.getDouble("riseFee"));
            }
        }
        if (json.has("gatewayFee")) {
            if (json.isNull("gatewayFee")) {
                objProxy.realmSet$gatewayFee(null);
            } else {
                // Narrowed from double to float.
                objProxy.realmSet$gatewayFee((float) json.getDouble("gatewayFee"));
            }
        }
        if (json.has("processingFees")) {
            if (json.isNull("processingFees")) {
                objProxy.realmSet$processingFees(null);
            } else {
                // Narrowed from double to float.
                objProxy.realmSet$processingFees((float) json.getDouble("processingFees"));
            }
        }
        if (json.has("gatewayApplicationFeeId")) {
            if (json.isNull("gatewayApplicationFeeId")) {
                objProxy.realmSet$gatewayApplicationFeeId(null);
            } else {
                objProxy.realmSet$gatewayApplicationFeeId((String) json.getString("gatewayApplicationFeeId"));
            }
        }
        if (json.has("updated")) {
            if (json.isNull("updated")) {
                objProxy.realmSet$updated(null);
            } else {
                objProxy.realmSet$updated((String) json.getString("updated"));
            }
        }
        if (json.has("isRefund")) {
            if (json.isNull("isRefund")) {
                objProxy.realmSet$isRefund(null);
            } else {
                // Boolean value boxed into the setter.
                objProxy.realmSet$isRefund((boolean) json.getBoolean("isRefund"));
            }
        }
        // The link is handled last; a JSON null clears it, a JSON object becomes a
        // TransactionStatusData row.
        if (json.has("transactionStatusData")) {
            if (json.isNull("transactionStatusData")) {
                objProxy.realmSet$transactionStatusData(null);
            } else {
                // The nested object is handled by the TransactionStatusData proxy with the same
                // realm and update flag, then linked here.
                TransactionStatusData transactionStatusDataObj = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("transactionStatusData"), update);
                // Outside construction, the link setter checks the returned object and stores its
                // row index.
                objProxy.realmSet$transactionStatusData(transactionStatusDataObj);
            }
        }
        // Returns the live proxy over the new row, not an unmanaged object.
        return obj;
    }

    /**
     * Parses one JSON object from the stream into an unmanaged TransactionHistoryItem and only
     * then copies it into the realm, so nothing of this item is written until its closing brace
     * has been read.
     */
    public static TransactionHistoryItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        TransactionHistoryItem obj = new TransactionHistoryItem();
        // The realmSet$ calls below go to the plain model object created above, not to a proxy, so
        // none of the row logic in this class applies to them.
        final com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may come in any order; a key that occurs twice overwrites the value it set the
        // first time.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a null apart before reading; skipValue then consumes the null token,
                // without which the next nextName call would find a value where a name is
                // expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                } else {
                    // nextString consumes the value token.
                    objProxy.realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                } else {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$unitsId(null);
                } else {
                    objProxy.realmSet$unitsId((String) reader.nextString());
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                } else {
                    objProxy.realmSet$usersId((String) reader.nextString());
                }
            } else if (name.equals("gatewayName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayName(null);
                } else {
                    objProxy.realmSet$gatewayName((String) reader.nextString());
                }
            } else if (name.equals("totalPaidAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$totalPaidAmount(null);
                } else {
                    // nextDouble then a cast to float, the same narrowing as the org.json path:
                    // 1.1 becomes 1.100000023841858.
                    objProxy.realmSet$totalPaidAmount((float) reader.nextDouble());
                }
            } else if (name.equals("chargeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chargeAmount(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$chargeAmount((float) reader.nextDouble());
                }
            } else if (name.equals("lateFeeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lateFeeAmount(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$lateFeeAmount((float) reader.nextDouble());
                }
            } else if (name.equals("adminFeeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$adminFeeAmount(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$adminFeeAmount((float) reader.nextDouble());
                }
            } else if (name.equals("propertyFeeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propertyFeeAmount(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$propertyFeeAmount((float) reader.nextDouble());
                }
            } else if (name.equals("gatewayFeeAmount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayFeeAmount(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$gatewayFeeAmount((float) reader.nextDouble());
                }
            } else if (name.equals("notes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$notes(null);
                } else {
                    objProxy.realmSet$notes((String) reader.nextString());
                }
            } else if (name.equals("gatewayTransactionId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayTransactionId(null);
                } else {
                    objProxy.realmSet$gatewayTransactionId((String) reader.nextString());
                }
            } else if (name.equals("currency")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                } else {
                    objProxy.realmSet$currency((String) reader.nextString());
                }
            } else if (name.equals("sourceType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sourceType(null);
                } else {
                    objProxy.realmSet$sourceType((String) reader.nextString());
                }
            } else if (name.equals("sourceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sourceId(null);
                } else {
                    objProxy.realmSet$sourceId((String) reader.nextString());
                }
            } else if (name.equals("statementDescriptor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$statementDescriptor(null);
                } else {
                    objProxy.realmSet$statementDescriptor((String) reader.nextString());
                }
            } else if (name.equals("transactionStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionStatus(null);
                } else {
                    objProxy.realmSet$transactionStatus((String) reader.nextString());
                }
            } else if (name.equals("v")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                } else {
                    // nextInt returns an int; the cast is a formality.
                    objProxy.realmSet$v((int) reader.nextInt());
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isDeleted(null);
                } else {
                    // nextBoolean's primitive result is boxed into the setter.
                    objProxy.realmSet$isDeleted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                } else {
                    objProxy.realmSet$lastUpdated((String) reader.nextString());
                }
            } else if (name.equals("created")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                } else {
                    objProxy.realmSet$created((String) reader.nextString());
                }
            } else if (name.equals("gatewayError")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayError(null);
                } else {
                    objProxy.realmSet$gatewayError((String) reader.nextString());
                }
            } else if (name.equals("transactionNo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$transactionNo(null);
                } else {
                    objProxy.realmSet$transactionNo((String) reader.nextString());
                }
            } else if (name.equals("conciergeVendorId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$conciergeVendorId(null);
                } else {
                    objProxy.realmSet$conciergeVendorId((String) reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$userId(null);
                } else {
                    objProxy.realmSet$userId((String) reader.nextString());
                }
            } else if (name.equals("orderId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$orderId(null);
                } else {
                    objProxy.realmSet$orderId((String) reader.nextString());
                }
            } else if (name.equals("amountWithoutFees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$amountWithoutFees(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$amountWithoutFees((float) reader.nextDouble());
                }
            } else if (name.equals("salesTax")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$salesTax(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$salesTax((float) reader.nextDouble());
                }
            } else if (name.equals("riseFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$riseFee(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$riseFee((float) reader.nextDouble());
                }
            } else if (name.equals("gatewayFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayFee(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$gatewayFee((float) reader.nextDouble());
                }
            } else if (name.equals("processingFees")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$processingFees(null);
                } else {
                    // Same double-to-float narrowing.
                    objProxy.realmSet$processingFees((float) reader.nextDouble());
                }
            } else if (name.equals("gatewayApplicationFeeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$gatewayApplicationFeeId(null);
                } else {
                    objProxy.realmSet$gatewayApplicationFeeId((String) reader.nextString());
                }
            } else if (name.equals("updated")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$updated(null);
                } else {
                    objProxy.realmSet$updated((String) reader.nextString());
                }
            } else if (name.equals("isRefund")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$isRefund(null);
                } else {
                    // Boolean boxed into the setter.
                    objProxy.realmSet$isRefund((boolean) reader.nextBoolean());
                }
            } else if (name.equals("transactionStatusData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // A JSON null leaves the unmanaged link empty.
                    objProxy.realmSet$transactionStatusData(null);
                } else {
                    // The nested object is read from the same reader, which has to leave the
                    // reader after that object for this loop to go on with the next key.
                    TransactionStatusData transactionStatusDataObj = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createUsingJsonStream(realm, reader);
                    // The nested result is stored on the unmanaged object; it is resolved against
                    // the realm when the whole item is copied in below.
                    objProxy.realmSet$transactionStatusData(transactionStatusDataObj);
                }
            } else {
                // An unknown key has its value skipped whole, nested arrays or objects included,
                // so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject requires that every member was consumed, which the loop does by reading or
        // skipping each value.
        reader.endObject();
        // copyToRealm copies the unmanaged object, link included, and its managed result is what
        // the caller gets.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row: the thread-local context is filled, the constructor
     * pulls it in through realm$injectObjectContext, and the context is cleared right after.
     */
    private static com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is the acceptDefaultValue flag that each setter's construction branch
        // tests.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransactionHistoryItem.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy obj = new com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy();
        // Clearing keeps the next object constructed on this thread from picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object unchanged if it is already a proxy of this realm file on this thread, a
     * copy cached earlier in the same operation, or else a fresh copy.
     */
    public static TransactionHistoryItem copyOrUpdate(Realm realm, TransactionHistoryItemColumnInfo columnInfo, TransactionHistoryItem object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Only a proxy with a realm attached takes part in the checks below; an unmanaged
            // object goes straight to the cache lookup.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread is rejected with IllegalArgumentException
                // before anything is copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this realm, so it is returned
                // without copying and the update flag has no effect on this path.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made so far in this operation; a hit returns
        // that copy so one source object becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionHistoryItem) cachedRealmObject;
        }

        // update is passed on, but copy always creates a new row for this object; the flag only
        // reaches the linked object's copyOrUpdate.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all value columns of a new row in one step through OsObjectBuilder, wraps the row in
     * a proxy, caches it, then resolves the link.
     */
    public static TransactionHistoryItem copy(Realm realm, TransactionHistoryItemColumnInfo columnInfo, TransactionHistoryItem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeats the cache check because this public method can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TransactionHistoryItem) cachedRealmObject;
        }

        // The source is read through the proxy interface, so it may be an unmanaged object or a
        // proxy of another realm file.
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) newObject;

        Table table = realm.getTable(TransactionHistoryItem.class);
        // The builder collects the value columns keyed by column index and is sized by
        // maxColumnIndexValue; flags are passed to it unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Each source getter result goes to the builder as is, null included.
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.unitsIdIndex, realmObjectSource.realmGet$unitsId());
        builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
        builder.addString(columnInfo.gatewayNameIndex, realmObjectSource.realmGet$gatewayName());
        // addFloat receives the boxed Float, so a null amount is passed on as null rather than
        // unboxed.
        builder.addFloat(columnInfo.totalPaidAmountIndex, realmObjectSource.realmGet$totalPaidAmount());
        builder.addFloat(columnInfo.chargeAmountIndex, realmObjectSource.realmGet$chargeAmount());
        builder.addFloat(columnInfo.lateFeeAmountIndex, realmObjectSource.realmGet$lateFeeAmount());
        builder.addFloat(columnInfo.adminFeeAmountIndex, realmObjectSource.realmGet$adminFeeAmount());
        builder.addFloat(columnInfo.propertyFeeAmountIndex, realmObjectSource.realmGet$propertyFeeAmount());
        builder.addFloat(columnInfo.gatewayFeeAmountIndex, realmObjectSource.realmGet$gatewayFeeAmount());
        builder.addString(columnInfo.notesIndex, realmObjectSource.realmGet$notes());
        builder.addString(columnInfo.gatewayTransactionIdIndex, realmObjectSource.realmGet$gatewayTransactionId());
        builder.addString(columnInfo.currencyIndex, realmObjectSource.realmGet$currency());
        builder.addString(columnInfo.sourceTypeIndex, realmObjectSource.realmGet$sourceType());
        builder.addString(columnInfo.sourceIdIndex, realmObjectSource.realmGet$sourceId());
        builder.addString(columnInfo.statementDescriptorIndex, realmObjectSource.realmGet$statementDescriptor());
        builder.addString(columnInfo.transactionStatusIndex, realmObjectSource.realmGet$transactionStatus());
        // addInteger receives the boxed Integer, null included.
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        // addBoolean receives the boxed Boolean, null included.
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addString(columnInfo.lastUpdatedIndex, realmObjectSource.realmGet$lastUpdated());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addString(columnInfo.gatewayErrorIndex, realmObjectSource.realmGet$gatewayError());
        builder.addString(columnInfo.transactionNoIndex, realmObjectSource.realmGet$transactionNo());
        builder.addString(columnInfo.conciergeVendorIdIndex, realmObjectSource.realmGet$conciergeVendorId());
        builder.addString(columnInfo.userIdIndex, realmObjectSource.realmGet$userId());
        builder.addString(columnInfo.orderIdIndex, realmObjectSource.realmGet$orderId());
        builder.addFloat(columnInfo.amountWithoutFeesIndex, realmObjectSource.realmGet$amountWithoutFees());
        builder.addFloat(columnInfo.salesTaxIndex, realmObjectSource.realmGet$salesTax());
        builder.addFloat(columnInfo.riseFeeIndex, realmObjectSource.realmGet$riseFee());
        builder.addFloat(columnInfo.gatewayFeeIndex, realmObjectSource.realmGet$gatewayFee());
        builder.addFloat(columnInfo.processingFeesIndex, realmObjectSource.realmGet$processingFees());
        builder.addString(columnInfo.gatewayApplicationFeeIdIndex, realmObjectSource.realmGet$gatewayApplicationFeeId());
        builder.addString(columnInfo.updatedIndex, realmObjectSource.realmGet$updated());
        builder.addBoolean(columnInfo.isRefundIndex, realmObjectSource.realmGet$isRefund());

        // The row is created with all 35 value columns at once; the link column is left for after
        // the proxy exists.
        Row row = builder.createNewObject();
        // The row is wrapped in a proxy whose construction accepts no defaults, so it cannot
        // overwrite the values just written.
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // The copy is cached before the link is followed, so if the linked graph leads back to
        // newObject the recursion gets this copy instead of copying again without end.
        cache.put(newObject, realmObjectCopy);
        TransactionStatusData transactionStatusData = realmObjectSource.realmGet$transactionStatusData();
        // A null link is written explicitly through the proxy's link setter.
        if (transactionStatusData == null) {
            realmObjectCopy.realmSet$transactionStatusData(null);
        } else {
            // A linked object already copied in this operation is reused, so two items sharing one
            // TransactionStatusData end up sharing one row.
            TransactionStatusData cachetransactionStatusData = (TransactionStatusData) cache.get(transactionStatusData);
            if (cachetransactionStatusData != null) {
                realmObjectCopy.realmSet$transactionStatusData(cachetransactionStatusData);
            } else {
                // Otherwise the TransactionStatusData proxy copies or updates it, using that
                // class's column info from this realm's schema and the same cache and flags.
                realmObjectCopy.realmSet$transactionStatusData(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.TransactionStatusDataColumnInfo) realm.getSchema().getColumnInfo(TransactionStatusData.class), transactionStatusData, update, cache, flags));
            }
        }

        // The result is the new proxy, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes an object into a new row with native setters, without building a proxy, and returns
     * the row index; the cache maps each handled object to its row index.
     */
    public static long insert(Realm realm, TransactionHistoryItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file is not written again; its existing row
            // index is returned.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // Table, native pointer and column info are looked up on each call of this single-object
        // form.
        Table table = realm.getTable(TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class);
        // Every other call appends a new row; this type has no primary key, so nothing is looked
        // up first.
        long rowIndex = OsObject.createRow(table);
        // Cached before the link is handled, so a path back to this object during the link step
        // finds this row.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$id();
        // Only non-null values are written; a null field leaves the new row's cell at its initial
        // value.
        if (realmGet$id != null) {
            // The trailing false marks an ordinary write, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        }
        String realmGet$gatewayName = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, realmGet$gatewayName, false);
        }
        Float realmGet$totalPaidAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$totalPaidAmount();
        if (realmGet$totalPaidAmount != null) {
            // The Float is unboxed into nativeSetFloat only after the null test.
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, realmGet$totalPaidAmount, false);
        }
        Float realmGet$chargeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$chargeAmount();
        if (realmGet$chargeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, realmGet$chargeAmount, false);
        }
        Float realmGet$lateFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lateFeeAmount();
        if (realmGet$lateFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, realmGet$lateFeeAmount, false);
        }
        Float realmGet$adminFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$adminFeeAmount();
        if (realmGet$adminFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, realmGet$adminFeeAmount, false);
        }
        Float realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, realmGet$propertyFeeAmount, false);
        }
        Float realmGet$gatewayFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFeeAmount();
        if (realmGet$gatewayFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, realmGet$gatewayFeeAmount, false);
        }
        String realmGet$notes = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        }
        String realmGet$gatewayTransactionId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayTransactionId();
        if (realmGet$gatewayTransactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, realmGet$gatewayTransactionId, false);
        }
        String realmGet$currency = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        }
        String realmGet$sourceType = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceType();
        if (realmGet$sourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, realmGet$sourceType, false);
        }
        String realmGet$sourceId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceId();
        if (realmGet$sourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
        }
        String realmGet$statementDescriptor = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$statementDescriptor();
        if (realmGet$statementDescriptor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, realmGet$statementDescriptor, false);
        }
        String realmGet$transactionStatus = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatus();
        if (realmGet$transactionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, realmGet$transactionStatus, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            // The Integer widens to long for nativeSetLong.
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            // The Boolean is unboxed only after the null test.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        String realmGet$gatewayError = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayError();
        if (realmGet$gatewayError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, realmGet$gatewayError, false);
        }
        String realmGet$transactionNo = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionNo();
        if (realmGet$transactionNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, realmGet$transactionNo, false);
        }
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        }
        String realmGet$userId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        }
        String realmGet$orderId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        }
        Float realmGet$amountWithoutFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$amountWithoutFees();
        if (realmGet$amountWithoutFees != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, realmGet$amountWithoutFees, false);
        }
        Float realmGet$salesTax = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$salesTax();
        if (realmGet$salesTax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, realmGet$salesTax, false);
        }
        Float realmGet$riseFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$riseFee();
        if (realmGet$riseFee != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, realmGet$riseFee, false);
        }
        Float realmGet$gatewayFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFee();
        if (realmGet$gatewayFee != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, realmGet$gatewayFee, false);
        }
        Float realmGet$processingFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$processingFees();
        if (realmGet$processingFees != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, realmGet$processingFees, false);
        }
        String realmGet$gatewayApplicationFeeId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayApplicationFeeId();
        if (realmGet$gatewayApplicationFeeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, realmGet$gatewayApplicationFeeId, false);
        }
        String realmGet$updated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated, false);
        }
        Boolean realmGet$isRefund = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isRefund();
        if (realmGet$isRefund != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundIndex, rowIndex, realmGet$isRefund, false);
        }

        TransactionStatusData transactionStatusDataObj = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatusData();
        // The linked object is resolved through the cache first, so an object already inserted in
        // this operation links to its existing row instead of being inserted twice.
        if (transactionStatusDataObj != null) {
            Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
            if (cachetransactionStatusData == null) {
                // Otherwise the TransactionStatusData proxy inserts it with the same cache and
                // returns its row index.
                cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, transactionStatusDataObj, cache);
            }
            // Stores that row index in the link column; a null link is simply not written.
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataIndex, rowIndex, cachetransactionStatusData, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert: resolves table, native pointer and column info once and reuses them for
     * every object of the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class);
        TransactionHistoryItem object = null;
        while (objects.hasNext()) {
            // Every element is cast to TransactionHistoryItem; an element of another model class
            // fails with ClassCastException.
            object = (TransactionHistoryItem) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator, or an
            // object reached earlier through a link, is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this realm is only recorded with its existing row index
                    // and not written.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // From here the loop body matches the single-object insert: new row, cache entry,
                // non-null values only.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                }
                String realmGet$gatewayName = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayName();
                if (realmGet$gatewayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, realmGet$gatewayName, false);
                }
                Float realmGet$totalPaidAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$totalPaidAmount();
                if (realmGet$totalPaidAmount != null) {
                    // Float unboxed only after the null test.
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, realmGet$totalPaidAmount, false);
                }
                Float realmGet$chargeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$chargeAmount();
                if (realmGet$chargeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, realmGet$chargeAmount, false);
                }
                Float realmGet$lateFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lateFeeAmount();
                if (realmGet$lateFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, realmGet$lateFeeAmount, false);
                }
                Float realmGet$adminFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$adminFeeAmount();
                if (realmGet$adminFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, realmGet$adminFeeAmount, false);
                }
                Float realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, realmGet$propertyFeeAmount, false);
                }
                Float realmGet$gatewayFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFeeAmount();
                if (realmGet$gatewayFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, realmGet$gatewayFeeAmount, false);
                }
                String realmGet$notes = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                }
                String realmGet$gatewayTransactionId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayTransactionId();
                if (realmGet$gatewayTransactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, realmGet$gatewayTransactionId, false);
                }
                String realmGet$currency = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                }
                String realmGet$sourceType = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceType();
                if (realmGet$sourceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, realmGet$sourceType, false);
                }
                String realmGet$sourceId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceId();
                if (realmGet$sourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
                }
                String realmGet$statementDescriptor = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$statementDescriptor();
                if (realmGet$statementDescriptor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, realmGet$statementDescriptor, false);
                }
                String realmGet$transactionStatus = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatus();
                if (realmGet$transactionStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, realmGet$transactionStatus, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    // Integer widened to long.
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    // Boolean unboxed only after the null test.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                }
                String realmGet$lastUpdated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                }
                String realmGet$gatewayError = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayError();
                if (realmGet$gatewayError != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, realmGet$gatewayError, false);
                }
                String realmGet$transactionNo = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionNo();
                if (realmGet$transactionNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, realmGet$transactionNo, false);
                }
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                }
                String realmGet$userId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                }
                String realmGet$orderId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                }
                Float realmGet$amountWithoutFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$amountWithoutFees();
                if (realmGet$amountWithoutFees != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, realmGet$amountWithoutFees, false);
                }
                Float realmGet$salesTax = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$salesTax();
                if (realmGet$salesTax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, realmGet$salesTax, false);
                }
                Float realmGet$riseFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$riseFee();
                if (realmGet$riseFee != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, realmGet$riseFee, false);
                }
                Float realmGet$gatewayFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFee();
                if (realmGet$gatewayFee != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, realmGet$gatewayFee, false);
                }
                Float realmGet$processingFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$processingFees();
                if (realmGet$processingFees != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, realmGet$processingFees, false);
                }
                String realmGet$gatewayApplicationFeeId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayApplicationFeeId();
                if (realmGet$gatewayApplicationFeeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, realmGet$gatewayApplicationFeeId, false);
                }
                String realmGet$updated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$updated();
                if (realmGet$updated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated, false);
                }
                Boolean realmGet$isRefund = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isRefund();
                if (realmGet$isRefund != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundIndex, rowIndex, realmGet$isRefund, false);
                }

                TransactionStatusData transactionStatusDataObj = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatusData();
                if (transactionStatusDataObj != null) {
                    // Cache first, then insertion through the TransactionStatusData proxy, as in
                    // the single-object form.
                    Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
                    if (cachetransactionStatusData == null) {
                        cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insert(realm, transactionStatusDataObj, cache);
                    }
                    // Uses the Table instance method rather than nativeSetLink; the effect on the
                    // link cell is the same row index.
                    table.setLink(columnInfo.transactionStatusDataIndex, rowIndex, cachetransactionStatusData, false);
                }
            }
        }
    }

    /**
     * Like insert, but every column is written, null included, and the link is emptied when
     * absent. The object is not matched to an existing row, so each call that reaches createRow
     * adds a row; update here means that nulls are written out explicitly.
     */
    public static long insertOrUpdate(Realm realm, TransactionHistoryItem object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed by this realm file returns its row index without any
            // write.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class);
        // A new row is created even on the update path, because the schema declares no primary key
        // to match on.
        long rowIndex = OsObject.createRow(table);
        // Cached before the link step, for the same reason as in insert.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // nativeSetNull writes an explicit null instead of leaving the cell alone, which is
            // the difference from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
        }
        String realmGet$gatewayName = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayName();
        if (realmGet$gatewayName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, realmGet$gatewayName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, false);
        }
        Float realmGet$totalPaidAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$totalPaidAmount();
        if (realmGet$totalPaidAmount != null) {
            // Float unboxed only after the null test; the else branch writes null.
            Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, realmGet$totalPaidAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, false);
        }
        Float realmGet$chargeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$chargeAmount();
        if (realmGet$chargeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, realmGet$chargeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, false);
        }
        Float realmGet$lateFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lateFeeAmount();
        if (realmGet$lateFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, realmGet$lateFeeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, false);
        }
        Float realmGet$adminFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$adminFeeAmount();
        if (realmGet$adminFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, realmGet$adminFeeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, false);
        }
        Float realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyFeeAmount();
        if (realmGet$propertyFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, realmGet$propertyFeeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, false);
        }
        Float realmGet$gatewayFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFeeAmount();
        if (realmGet$gatewayFeeAmount != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, realmGet$gatewayFeeAmount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, false);
        }
        String realmGet$notes = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$notes();
        if (realmGet$notes != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
        }
        String realmGet$gatewayTransactionId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayTransactionId();
        if (realmGet$gatewayTransactionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, realmGet$gatewayTransactionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, false);
        }
        String realmGet$currency = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$currency();
        if (realmGet$currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
        }
        String realmGet$sourceType = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceType();
        if (realmGet$sourceType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, realmGet$sourceType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, false);
        }
        String realmGet$sourceId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceId();
        if (realmGet$sourceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
        }
        String realmGet$statementDescriptor = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$statementDescriptor();
        if (realmGet$statementDescriptor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, realmGet$statementDescriptor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, false);
        }
        String realmGet$transactionStatus = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatus();
        if (realmGet$transactionStatus != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, realmGet$transactionStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            // Integer widened to long; the else branch writes null.
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            // Boolean unboxed only after the null test; the else branch writes null.
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        String realmGet$gatewayError = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayError();
        if (realmGet$gatewayError != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, realmGet$gatewayError, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, false);
        }
        String realmGet$transactionNo = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionNo();
        if (realmGet$transactionNo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, realmGet$transactionNo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, false);
        }
        String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$conciergeVendorId();
        if (realmGet$conciergeVendorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
        }
        String realmGet$userId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$orderId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$orderId();
        if (realmGet$orderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
        }
        Float realmGet$amountWithoutFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$amountWithoutFees();
        if (realmGet$amountWithoutFees != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, realmGet$amountWithoutFees, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, false);
        }
        Float realmGet$salesTax = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$salesTax();
        if (realmGet$salesTax != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, realmGet$salesTax, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, false);
        }
        Float realmGet$riseFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$riseFee();
        if (realmGet$riseFee != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, realmGet$riseFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, false);
        }
        Float realmGet$gatewayFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFee();
        if (realmGet$gatewayFee != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, realmGet$gatewayFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, false);
        }
        Float realmGet$processingFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$processingFees();
        if (realmGet$processingFees != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, realmGet$processingFees, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, false);
        }
        String realmGet$gatewayApplicationFeeId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayApplicationFeeId();
        if (realmGet$gatewayApplicationFeeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, realmGet$gatewayApplicationFeeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, false);
        }
        String realmGet$updated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$updated();
        if (realmGet$updated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
        }
        Boolean realmGet$isRefund = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isRefund();
        if (realmGet$isRefund != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundIndex, rowIndex, realmGet$isRefund, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isRefundIndex, rowIndex, false);
        }

        TransactionStatusData transactionStatusDataObj = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatusData();
        if (transactionStatusDataObj != null) {
            // Cache first, so an object handled earlier in this operation links to its known row.
            Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
            if (cachetransactionStatusData == null) {
                // An uncached linked object is passed to insertOrUpdate of its own proxy, not to
                // insert.
                cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, transactionStatusDataObj, cache);
            }
            // Stores the linked row index.
            Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataIndex, rowIndex, cachetransactionStatusData, false);
        } else {
            // An absent link is emptied explicitly.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionStatusDataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: table, pointer and column info are resolved once, and each
     * object not yet in the cache gets a new row with every column written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TransactionHistoryItem.class);
        long tableNativePtr = table.getNativePtr();
        TransactionHistoryItemColumnInfo columnInfo = (TransactionHistoryItemColumnInfo) realm.getSchema().getColumnInfo(TransactionHistoryItem.class);
        TransactionHistoryItem object = null;
        while (objects.hasNext()) {
            object = (TransactionHistoryItem) objects.next();
            // Skips objects already handled in this operation, including duplicates in the
            // iterator.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A managed object of this realm is recorded with its existing row index and
                    // skipped.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // A new row is created for every object that reaches this point.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$id = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    // Explicit null write, as in the single-object insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                String realmGet$propertyId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyId();
                if (realmGet$propertyId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
                }
                String realmGet$unitsId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$unitsId();
                if (realmGet$unitsId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
                }
                String realmGet$usersId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$usersId();
                if (realmGet$usersId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
                }
                String realmGet$gatewayName = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayName();
                if (realmGet$gatewayName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, realmGet$gatewayName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayNameIndex, rowIndex, false);
                }
                Float realmGet$totalPaidAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$totalPaidAmount();
                if (realmGet$totalPaidAmount != null) {
                    // Float unboxed only after the null test; otherwise null is written.
                    Table.nativeSetFloat(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, realmGet$totalPaidAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.totalPaidAmountIndex, rowIndex, false);
                }
                Float realmGet$chargeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$chargeAmount();
                if (realmGet$chargeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, realmGet$chargeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.chargeAmountIndex, rowIndex, false);
                }
                Float realmGet$lateFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lateFeeAmount();
                if (realmGet$lateFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, realmGet$lateFeeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lateFeeAmountIndex, rowIndex, false);
                }
                Float realmGet$adminFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$adminFeeAmount();
                if (realmGet$adminFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, realmGet$adminFeeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.adminFeeAmountIndex, rowIndex, false);
                }
                Float realmGet$propertyFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$propertyFeeAmount();
                if (realmGet$propertyFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, realmGet$propertyFeeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.propertyFeeAmountIndex, rowIndex, false);
                }
                Float realmGet$gatewayFeeAmount = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFeeAmount();
                if (realmGet$gatewayFeeAmount != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, realmGet$gatewayFeeAmount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeAmountIndex, rowIndex, false);
                }
                String realmGet$notes = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$notes();
                if (realmGet$notes != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.notesIndex, rowIndex, realmGet$notes, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.notesIndex, rowIndex, false);
                }
                String realmGet$gatewayTransactionId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayTransactionId();
                if (realmGet$gatewayTransactionId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, realmGet$gatewayTransactionId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayTransactionIdIndex, rowIndex, false);
                }
                String realmGet$currency = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$currency();
                if (realmGet$currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyIndex, rowIndex, realmGet$currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyIndex, rowIndex, false);
                }
                String realmGet$sourceType = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceType();
                if (realmGet$sourceType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, realmGet$sourceType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceTypeIndex, rowIndex, false);
                }
                String realmGet$sourceId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$sourceId();
                if (realmGet$sourceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, realmGet$sourceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sourceIdIndex, rowIndex, false);
                }
                String realmGet$statementDescriptor = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$statementDescriptor();
                if (realmGet$statementDescriptor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, realmGet$statementDescriptor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.statementDescriptorIndex, rowIndex, false);
                }
                String realmGet$transactionStatus = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatus();
                if (realmGet$transactionStatus != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, realmGet$transactionStatus, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionStatusIndex, rowIndex, false);
                }
                Integer realmGet$v = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$v();
                if (realmGet$v != null) {
                    // Integer widened to long; otherwise null is written.
                    Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
                }
                Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isDeleted();
                if (realmGet$isDeleted != null) {
                    // Boolean unboxed only after the null test; otherwise null is written.
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
                }
                String realmGet$lastUpdated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$lastUpdated();
                if (realmGet$lastUpdated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
                }
                String realmGet$created = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$created();
                if (realmGet$created != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
                }
                String realmGet$gatewayError = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayError();
                if (realmGet$gatewayError != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, realmGet$gatewayError, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayErrorIndex, rowIndex, false);
                }
                String realmGet$transactionNo = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionNo();
                if (realmGet$transactionNo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, realmGet$transactionNo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionNoIndex, rowIndex, false);
                }
                String realmGet$conciergeVendorId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$conciergeVendorId();
                if (realmGet$conciergeVendorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, realmGet$conciergeVendorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.conciergeVendorIdIndex, rowIndex, false);
                }
                String realmGet$userId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$userId();
                if (realmGet$userId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
                }
                String realmGet$orderId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$orderId();
                if (realmGet$orderId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.orderIdIndex, rowIndex, realmGet$orderId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.orderIdIndex, rowIndex, false);
                }
                Float realmGet$amountWithoutFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$amountWithoutFees();
                if (realmGet$amountWithoutFees != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, realmGet$amountWithoutFees, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.amountWithoutFeesIndex, rowIndex, false);
                }
                Float realmGet$salesTax = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$salesTax();
                if (realmGet$salesTax != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, realmGet$salesTax, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.salesTaxIndex, rowIndex, false);
                }
                Float realmGet$riseFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$riseFee();
                if (realmGet$riseFee != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, realmGet$riseFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.riseFeeIndex, rowIndex, false);
                }
                Float realmGet$gatewayFee = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayFee();
                if (realmGet$gatewayFee != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, realmGet$gatewayFee, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayFeeIndex, rowIndex, false);
                }
                Float realmGet$processingFees = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$processingFees();
                if (realmGet$processingFees != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, realmGet$processingFees, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.processingFeesIndex, rowIndex, false);
                }
                String realmGet$gatewayApplicationFeeId = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$gatewayApplicationFeeId();
                if (realmGet$gatewayApplicationFeeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, realmGet$gatewayApplicationFeeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gatewayApplicationFeeIdIndex, rowIndex, false);
                }
                String realmGet$updated = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$updated();
                if (realmGet$updated != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updatedIndex, rowIndex, realmGet$updated, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updatedIndex, rowIndex, false);
                }
                Boolean realmGet$isRefund = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$isRefund();
                if (realmGet$isRefund != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.isRefundIndex, rowIndex, realmGet$isRefund, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.isRefundIndex, rowIndex, false);
                }

                TransactionStatusData transactionStatusDataObj = ((com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) object).realmGet$transactionStatusData();
                if (transactionStatusDataObj != null) {
                    // Cache first, then insertOrUpdate through the TransactionStatusData proxy.
                    Long cachetransactionStatusData = cache.get(transactionStatusDataObj);
                    if (cachetransactionStatusData == null) {
                        cachetransactionStatusData = com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.insertOrUpdate(realm, transactionStatusDataObj, cache);
                    }
                    // Stores the linked row index.
                    Table.nativeSetLink(tableNativePtr, columnInfo.transactionStatusDataIndex, rowIndex, cachetransactionStatusData, false);
                } else {
                    // An absent link is emptied explicitly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.transactionStatusDataIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Produces an unmanaged copy of an object, following links down to maxDepth; the cache holds
     * each copy together with the smallest depth at which it was reached.
     */
    public static TransactionHistoryItem createDetachedCopy(TransactionHistoryItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Depth beyond the limit or a null source yields null; with maxDepth 0 the item itself is
        // copied but its link becomes null, because the nested call uses depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // A hit means this source was already reached earlier in the same detach operation.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TransactionHistoryItem unmanagedObject;
        if (cachedObject == null) {
            // A new unmanaged object is cached before its fields are filled, so a path back to
            // this source during the link step finds this copy.
            unmanagedObject = new TransactionHistoryItem();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth: the existing copy already goes at
                // least as deep, so it is returned as is.
                return (TransactionHistoryItem) cachedObject.object;
            }
            // Reached at a smaller depth than before: the same object is refilled so links cut off
            // earlier now get copied. With maxDepth 1, an item first met at depth 1 got a null
            // link (depth 2); met again at depth 0, it is refilled and its link, now at depth 1,
            // is copied.
            unmanagedObject = (TransactionHistoryItem) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) unmanagedObject;
        // Reads go through the source's getters, so each one does a realm validity check when the
        // source is a proxy.
        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxyInterface) realmObject;
        // Value fields are copied through getter and setter pairs; the setters act on the
        // unmanaged copy.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$gatewayName(realmSource.realmGet$gatewayName());
        unmanagedCopy.realmSet$totalPaidAmount(realmSource.realmGet$totalPaidAmount());
        unmanagedCopy.realmSet$chargeAmount(realmSource.realmGet$chargeAmount());
        unmanagedCopy.realmSet$lateFeeAmount(realmSource.realmGet$lateFeeAmount());
        unmanagedCopy.realmSet$adminFeeAmount(realmSource.realmGet$adminFeeAmount());
        unmanagedCopy.realmSet$propertyFeeAmount(realmSource.realmGet$propertyFeeAmount());
        unmanagedCopy.realmSet$gatewayFeeAmount(realmSource.realmGet$gatewayFeeAmount());
        unmanagedCopy.realmSet$notes(realmSource.realmGet$notes());
        unmanagedCopy.realmSet$gatewayTransactionId(realmSource.realmGet$gatewayTransactionId());
        unmanagedCopy.realmSet$currency(realmSource.realmGet$currency());
        unmanagedCopy.realmSet$sourceType(realmSource.realmGet$sourceType());
        unmanagedCopy.realmSet$sourceId(realmSource.realmGet$sourceId());
        unmanagedCopy.realmSet$statementDescriptor(realmSource.realmGet$statementDescriptor());
        unmanagedCopy.realmSet$transactionStatus(realmSource.realmGet$transactionStatus());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$gatewayError(realmSource.realmGet$gatewayError());
        unmanagedCopy.realmSet$transactionNo(realmSource.realmGet$transactionNo());
        unmanagedCopy.realmSet$conciergeVendorId(realmSource.realmGet$conciergeVendorId());
        unmanagedCopy.realmSet$userId(realmSource.realmGet$userId());
        unmanagedCopy.realmSet$orderId(realmSource.realmGet$orderId());
        unmanagedCopy.realmSet$amountWithoutFees(realmSource.realmGet$amountWithoutFees());
        unmanagedCopy.realmSet$salesTax(realmSource.realmGet$salesTax());
        unmanagedCopy.realmSet$riseFee(realmSource.realmGet$riseFee());
        unmanagedCopy.realmSet$gatewayFee(realmSource.realmGet$gatewayFee());
        unmanagedCopy.realmSet$processingFees(realmSource.realmGet$processingFees());
        unmanagedCopy.realmSet$gatewayApplicationFeeId(realmSource.realmGet$gatewayApplicationFeeId());
        unmanagedCopy.realmSet$updated(realmSource.realmGet$updated());
        unmanagedCopy.realmSet$isRefund(realmSource.realmGet$isRefund());

        // Deep copy of transactionStatusData
        unmanagedCopy.realmSet$transactionStatusData(com_garlero_riseliving_models_resident_payments_TransactionStatusDataRealmProxy.createDetachedCopy(realmSource.realmGet$transactionStatusData(), currentDepth + 1, maxDepth, cache));

        // The same instance is returned whether it was new or refilled, so references already
        // handed out see the refilled values.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid proxy, for example after its row was deleted or its realm closed, yields a
        // fixed text instead of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like TransactionHistoryItem = proxy[{id:abc},{propertyId:null},...]; each
        // non-null value is read a second time for appending after the null test.
        StringBuilder stringBuilder = new StringBuilder("TransactionHistoryItem = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId() != null ? realmGet$propertyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId() != null ? realmGet$unitsId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId() != null ? realmGet$usersId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayName:");
        stringBuilder.append(realmGet$gatewayName() != null ? realmGet$gatewayName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPaidAmount:");
        // A Float is appended in Java's float text form: 19.99f prints as 19.99, while 16777216f
        // prints as 1.6777216E7.
        stringBuilder.append(realmGet$totalPaidAmount() != null ? realmGet$totalPaidAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chargeAmount:");
        stringBuilder.append(realmGet$chargeAmount() != null ? realmGet$chargeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lateFeeAmount:");
        stringBuilder.append(realmGet$lateFeeAmount() != null ? realmGet$lateFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adminFeeAmount:");
        stringBuilder.append(realmGet$adminFeeAmount() != null ? realmGet$adminFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyFeeAmount:");
        stringBuilder.append(realmGet$propertyFeeAmount() != null ? realmGet$propertyFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFeeAmount:");
        stringBuilder.append(realmGet$gatewayFeeAmount() != null ? realmGet$gatewayFeeAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notes:");
        stringBuilder.append(realmGet$notes() != null ? realmGet$notes() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayTransactionId:");
        stringBuilder.append(realmGet$gatewayTransactionId() != null ? realmGet$gatewayTransactionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currency:");
        stringBuilder.append(realmGet$currency() != null ? realmGet$currency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceType:");
        stringBuilder.append(realmGet$sourceType() != null ? realmGet$sourceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sourceId:");
        stringBuilder.append(realmGet$sourceId() != null ? realmGet$sourceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statementDescriptor:");
        stringBuilder.append(realmGet$statementDescriptor() != null ? realmGet$statementDescriptor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionStatus:");
        stringBuilder.append(realmGet$transactionStatus() != null ? realmGet$transactionStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        // The Integer is appended in decimal.
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        // The Boolean is appended as true or false.
        stringBuilder.append(realmGet$isDeleted() != null ? realmGet$isDeleted() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated() != null ? realmGet$lastUpdated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created() != null ? realmGet$created() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayError:");
        stringBuilder.append(realmGet$gatewayError() != null ? realmGet$gatewayError() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionNo:");
        stringBuilder.append(realmGet$transactionNo() != null ? realmGet$transactionNo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{conciergeVendorId:");
        stringBuilder.append(realmGet$conciergeVendorId() != null ? realmGet$conciergeVendorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderId:");
        stringBuilder.append(realmGet$orderId() != null ? realmGet$orderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountWithoutFees:");
        stringBuilder.append(realmGet$amountWithoutFees() != null ? realmGet$amountWithoutFees() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{salesTax:");
        stringBuilder.append(realmGet$salesTax() != null ? realmGet$salesTax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{riseFee:");
        stringBuilder.append(realmGet$riseFee() != null ? realmGet$riseFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayFee:");
        stringBuilder.append(realmGet$gatewayFee() != null ? realmGet$gatewayFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{processingFees:");
        stringBuilder.append(realmGet$processingFees() != null ? realmGet$processingFees() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gatewayApplicationFeeId:");
        stringBuilder.append(realmGet$gatewayApplicationFeeId() != null ? realmGet$gatewayApplicationFeeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updated:");
        stringBuilder.append(realmGet$updated() != null ? realmGet$updated() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRefund:");
        stringBuilder.append(realmGet$isRefund() != null ? realmGet$isRefund() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionStatusData:");
        // The link is shown by its type name only, never expanded, so the output stays bounded and
        // a cycle of links cannot recurse.
        stringBuilder.append(realmGet$transactionStatusData() != null ? "TransactionStatusData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the realm internals access to this proxy's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity is the realm file path, the table name and the row index, matching equals, so two
     * proxies for the same row hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // 17 and 31 seed and combine the three parts in a fixed order: for path hash p, table hash
        // t and row index 5 the result is 31 * (31 * (31 * 17 + p) + t) + 5, with int overflow
        // wrapping.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is folded into an int by XORing its halves: 4294967299 (2^32 + 3) XOR
        // 1 keeps low bits 2, so it contributes 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row of the same table in the same realm
     * file, whatever their Java identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so an unmanaged TransactionHistoryItem never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy aTransactionHistoryItem = (com_garlero_riseliving_models_resident_payments_TransactionHistoryItemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aTransactionHistoryItem.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison of paths: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTransactionHistoryItem.proxyState.getRow$realm().getTable().getName();
        // Same null-tolerant comparison for table names.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file, same table and same row index means the same stored object.
        if (proxyState.getRow$realm().getIndex() != aTransactionHistoryItem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the name used as the schema object name in the column info constructor and in the
     * schema builder.
     */
    public static String getSimpleClassName() {
        return "TransactionHistoryItem";
    }

    /**
     * Holds the same name as a compile-time constant, usable wherever a constant expression is
     * required.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TransactionHistoryItem";
    }
}
