/*
 * Binds the SMSData model to a Realm table of 21 nullable string columns, so every field read or
 * write on a managed instance goes straight to the underlying row. SMSDataColumnInfo resolves each
 * column's index by name from the open file's schema. The proxy's getters and setters use those
 * indexes against the Row held in proxyState, which realm$injectObjectContext fills from the
 * context that newProxyInstance sets just before construction and clears just after. Objects enter
 * the table along three routes: copy and copyOrUpdate through an OsObjectBuilder, insert and
 * insertOrUpdate writing cells through the table's native pointer, and the two JSON readers that
 * end in setter calls or copyToRealm. createDetachedCopy goes the other way and produces an
 * unmanaged SMSData, while toString, hashCode and equals identify a proxy by file path, table name
 * and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.visitors.SMSData;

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
 * Extends the model class, so code that holds an SMSData reference reads and writes through the
 * row without knowing it holds a proxy. Implementing RealmObjectProxy is what lets copyOrUpdate,
 * the insert methods and equals reach proxyState on an arbitrary SMSData.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy extends com.garlero.riseliving.models.resident.visitors.SMSData
    implements RealmObjectProxy, com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface {

    /**
     * Holds the position of each SMSData column in the table as the open file reports it. The
     * indexes are looked up by column name, so they follow the file's layout rather than the order
     * of the declarations below. Any new column needs a field here, a line in the schema
     * constructor and a line in copy(ColumnInfo, ColumnInfo); without the last one, copies would
     * keep the long default of 0 for that index.
     */
    static final class SMSDataColumnInfo extends ColumnInfo {
        /**
         * Each long from here on is a column position, not a value; they are set once by the
         * schema constructor and otherwise only overwritten as a whole set by copy.
         */
        long validityStringIndex;
        long residentAddressIndex;
        long guestFirstNameIndex;
        long guestLastNameIndex;
        long guestEmailIndex;
        long guestPhoneIndex;
        long guestAddressIndex;
        long residentFirstNameIndex;
        long residentLastNameIndex;
        long residentEmailIndex;
        long residentPhoneIndex;
        long residentIdIndex;
        long passUrlIndex;
        long qRImageIndex;
        long profileLinkIndex;
        long passValidEndDateIndex;
        long passValidEndTimeIndex;
        long passValidStartDateIndex;
        long passValidStartTimeIndex;
        long scheduleIdIndex;
        long visitIdIndex;
        /**
         * Highest column index reported by the object schema; copy passes it to OsObjectBuilder,
         * which uses it to size its per-column value slots.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all indexes against the schema of an open file; the 21 passed to super matches
         * the 21 addColumnDetails calls that follow.
         */
        SMSDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(21);
            // Looks the schema up by the internal name SMSData, the same name
            // createExpectedObjectSchemaInfo builds and ClassNameHelper exposes; all three must
            // agree for the lookup to find the table description.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SMSData");
            // addColumnDetails takes the Java field name and the stored column name, which are
            // identical for every column here, and returns the index the table assigns to that
            // column.
            this.validityStringIndex = addColumnDetails("validityString", "validityString", objectSchemaInfo);
            this.residentAddressIndex = addColumnDetails("residentAddress", "residentAddress", objectSchemaInfo);
            this.guestFirstNameIndex = addColumnDetails("guestFirstName", "guestFirstName", objectSchemaInfo);
            this.guestLastNameIndex = addColumnDetails("guestLastName", "guestLastName", objectSchemaInfo);
            this.guestEmailIndex = addColumnDetails("guestEmail", "guestEmail", objectSchemaInfo);
            this.guestPhoneIndex = addColumnDetails("guestPhone", "guestPhone", objectSchemaInfo);
            this.guestAddressIndex = addColumnDetails("guestAddress", "guestAddress", objectSchemaInfo);
            this.residentFirstNameIndex = addColumnDetails("residentFirstName", "residentFirstName", objectSchemaInfo);
            this.residentLastNameIndex = addColumnDetails("residentLastName", "residentLastName", objectSchemaInfo);
            this.residentEmailIndex = addColumnDetails("residentEmail", "residentEmail", objectSchemaInfo);
            this.residentPhoneIndex = addColumnDetails("residentPhone", "residentPhone", objectSchemaInfo);
            this.residentIdIndex = addColumnDetails("residentId", "residentId", objectSchemaInfo);
            this.passUrlIndex = addColumnDetails("passUrl", "passUrl", objectSchemaInfo);
            this.qRImageIndex = addColumnDetails("qRImage", "qRImage", objectSchemaInfo);
            this.profileLinkIndex = addColumnDetails("profileLink", "profileLink", objectSchemaInfo);
            this.passValidEndDateIndex = addColumnDetails("passValidEndDate", "passValidEndDate", objectSchemaInfo);
            this.passValidEndTimeIndex = addColumnDetails("passValidEndTime", "passValidEndTime", objectSchemaInfo);
            this.passValidStartDateIndex = addColumnDetails("passValidStartDate", "passValidStartDate", objectSchemaInfo);
            this.passValidStartTimeIndex = addColumnDetails("passValidStartTime", "passValidStartTime", objectSchemaInfo);
            this.scheduleIdIndex = addColumnDetails("scheduleId", "scheduleId", objectSchemaInfo);
            this.visitIdIndex = addColumnDetails("visitId", "visitId", objectSchemaInfo);
            // Read only after every column is registered, so it reflects the whole object schema
            // rather than a partial one.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Builds a copy of another column info with the given mutability: super handles the
         * base-class bookkeeping, then copy(src, this) fills the 22 longs this subclass adds (21
         * indexes plus maxColumnIndexValue).
         */
        SMSDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new SMSDataColumnInfo through the copying constructor, so the result has its
         * own index fields and later changes to one instance do not reach the other.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SMSDataColumnInfo(this, mutable);
        }

        /**
         * Field-by-field transfer between two infos of this class; both casts throw
         * ClassCastException if either argument belongs to another model.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SMSDataColumnInfo src = (SMSDataColumnInfo) rawSrc;
            final SMSDataColumnInfo dst = (SMSDataColumnInfo) rawDst;
            dst.validityStringIndex = src.validityStringIndex;
            dst.residentAddressIndex = src.residentAddressIndex;
            dst.guestFirstNameIndex = src.guestFirstNameIndex;
            dst.guestLastNameIndex = src.guestLastNameIndex;
            dst.guestEmailIndex = src.guestEmailIndex;
            dst.guestPhoneIndex = src.guestPhoneIndex;
            dst.guestAddressIndex = src.guestAddressIndex;
            dst.residentFirstNameIndex = src.residentFirstNameIndex;
            dst.residentLastNameIndex = src.residentLastNameIndex;
            dst.residentEmailIndex = src.residentEmailIndex;
            dst.residentPhoneIndex = src.residentPhoneIndex;
            dst.residentIdIndex = src.residentIdIndex;
            dst.passUrlIndex = src.passUrlIndex;
            dst.qRImageIndex = src.qRImageIndex;
            dst.profileLinkIndex = src.profileLinkIndex;
            dst.passValidEndDateIndex = src.passValidEndDateIndex;
            dst.passValidEndTimeIndex = src.passValidEndTimeIndex;
            dst.passValidStartDateIndex = src.passValidStartDateIndex;
            dst.passValidStartTimeIndex = src.passValidStartTimeIndex;
            dst.scheduleIdIndex = src.scheduleIdIndex;
            dst.visitIdIndex = src.visitIdIndex;
            // maxColumnIndexValue travels with the indexes so a copied info still sizes
            // OsObjectBuilder buffers the same way the original does.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and handed out by getExpectedObjectSchemaInfo; it
     * describes the table shape this proxy reads and writes.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned only in realm$injectObjectContext, from the context that newProxyInstance filled
     * with this realm's SMSData column info.
     */
    private SMSDataColumnInfo columnInfo;
    /**
     * Carries the realm, the row, the default-value flag and the excluded fields for this
     * instance; it stays null until realm$injectObjectContext runs, and every getter and setter
     * dereferences it.
     */
    private ProxyState<com.garlero.riseliving.models.resident.visitors.SMSData> proxyState;

    /**
     * Package-private; instances come from newProxyInstance, which loads the object context first.
     * proxyState must already be non-null when this line runs, since this constructor never
     * assigns it; marking construction finished moves every setter from the default-value branch
     * to the ordinary write branch.
     */
    com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the pending object context into this proxy. The early return makes any later call a
     * no-op, so a bound proxy never has its row replaced by whatever the context holds at that
     * moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds what newProxyInstance stored immediately before calling the
        // constructor, so this must run during that construction, before objectContext.clear().
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context carrying SMSData column info, which newProxyInstance
        // ensures by looking it up with SMSData.class.
        this.columnInfo = (SMSDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.garlero.riseliving.models.resident.visitors.SMSData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides whether setter calls made during construction are written as defaults
        // or discarded; newProxyInstance always supplies false.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Getter for validityString: checkIfValid confirms the realm instance is still usable before
     * the row is read, and the value is fetched from the row on every call rather than kept in the
     * proxy. A null cell returns null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$validityString() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.validityStringIndex);
    }

    /**
     * Setter with two write paths. While the proxy is under construction the value goes through
     * Table with a trailing true, marking it a default value, but only when default values are
     * accepted; otherwise it is dropped. After construction it is an ordinary row write preceded
     * by checkIfValid, and null clears the cell, which the nullable column allows.
     */
    @Override
    public void realmSet$validityString(String value) {
        // Under construction the proxy already points at a row but has not been handed to the
        // caller yet.
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false here, so construction-time setter calls on proxies it
            // builds never overwrite data already in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The table-level calls address the cell by column index and the row's own index;
                // the trailing true is what marks the write as a default.
                row.getTable().setNull(columnInfo.validityStringIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.validityStringIndex, row.getIndex(), value, true);
            }
            return;
        }

        // The validity check sits only on the post-construction path, after the early return of
        // the construction branch.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validityStringIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.validityStringIndex, value);
        }
    }

    /**
     * Reads the residentAddress cell at the index resolved for it; the cast to String changes
     * nothing because getString already returns a String.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentAddressIndex);
    }

    /**
     * With construction in progress and defaults accepted, null becomes a null default through
     * Table.setNull and any other value a string default through Table.setString.
     */
    @Override
    public void realmSet$residentAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentAddressIndex, value);
        }
    }

    /**
     * The proxy caches nothing, so each call reads the guestFirstName cell again and reflects the
     * row's current contents.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestFirstNameIndex);
    }

    /**
     * As with every write to a managed Realm object, the non-construction branch must run inside a
     * write transaction on this realm.
     */
    @Override
    public void realmSet$guestFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestFirstNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestFirstNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestFirstNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestFirstNameIndex, value);
        }
    }

    /**
     * A null guestLastName cell comes back as null, not as an empty string; toString prints that
     * case as the word null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestLastNameIndex);
    }

    /**
     * The explicit null test keeps null distinct from empty text: an empty string takes the
     * setString branch and is stored as an empty value.
     */
    @Override
    public void realmSet$guestLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestLastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestLastNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestLastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestLastNameIndex, value);
        }
    }

    /**
     * createDetachedCopy and the insert methods read guestEmail through this getter whenever their
     * source is a proxy, so those paths inherit its checkIfValid call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestEmailIndex);
    }

    /**
     * If the realm is closed, checkIfValid throws before the row is touched, so this branch never
     * performs a partial write.
     */
    @Override
    public void realmSet$guestEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestEmailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestEmailIndex, value);
        }
    }

    /**
     * No format check exists on this path; whatever text was stored for guestPhone is returned as
     * it stands.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestPhoneIndex);
    }

    /**
     * createOrUpdateUsingJsonObject calls this on a proxy that is already fully built, so that
     * caller always reaches the post-construction branch.
     */
    @Override
    public void realmSet$guestPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestPhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestPhoneIndex, value);
        }
    }

    /**
     * guestAddress is read from the same column index that copy uses for its addString call, so
     * both paths agree on where the value lives.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$guestAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.guestAddressIndex);
    }

    /**
     * During construction with acceptDefaultValue false this returns without writing anything,
     * which is what every proxy made by newProxyInstance experiences.
     */
    @Override
    public void realmSet$guestAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guestAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guestAddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guestAddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guestAddressIndex, value);
        }
    }

    /**
     * residentFirstName follows the same read order as every getter here: validity first, then a
     * single getString on the current row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentFirstName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentFirstNameIndex);
    }

    /**
     * Only the construction branch uses the Table methods with an explicit row index; the later
     * branch lets the Row resolve its own position.
     */
    @Override
    public void realmSet$residentFirstName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentFirstNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentFirstNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentFirstNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentFirstNameIndex, value);
        }
    }

    /**
     * Returns null when the residentLastName cell holds null, which insert leaves in place for
     * null fields and insertOrUpdate writes explicitly.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentLastName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentLastNameIndex);
    }

    /**
     * Both branches end after one write, so a single call never touches any column other than
     * residentLastName.
     */
    @Override
    public void realmSet$residentLastName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentLastNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentLastNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentLastNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentLastNameIndex, value);
        }
    }

    /**
     * The index read here comes from the realm's own schema, so residentEmail is found even if the
     * file lays its columns out in another order.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentEmailIndex);
    }

    /**
     * A duplicate call with the same value simply writes it again; nothing compares it with the
     * stored value first.
     */
    @Override
    public void realmSet$residentEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentEmailIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentEmailIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentEmailIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentEmailIndex, value);
        }
    }

    /**
     * residentPhone is read as plain text with no parsing; formatting is whatever the writer
     * stored.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentPhoneIndex);
    }

    /**
     * null is a legal value on both branches because the column was declared without the required
     * flag.
     */
    @Override
    public void realmSet$residentPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentPhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentPhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentPhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentPhoneIndex, value);
        }
    }

    /**
     * residentId is stored as an ordinary string column; nothing marks it as a key, so several
     * rows may hold the same value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$residentId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.residentIdIndex);
    }

    /**
     * Writing the same residentId into two objects is allowed: the column carries neither a
     * primary-key nor an index flag.
     */
    @Override
    public void realmSet$residentId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.residentIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.residentIdIndex, value);
        }
    }

    /**
     * passUrl is returned exactly as stored; no URL parsing happens on read.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passUrlIndex);
    }

    /**
     * The two construction-time calls and the two ordinary calls differ only in whether the value
     * is null; the column index is the same in all four.
     */
    @Override
    public void realmSet$passUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.passUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.passUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.passUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.passUrlIndex, value);
        }
    }

    /**
     * qRImage is held in a string column like the others and read back through the same getString
     * call.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$qRImage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.qRImageIndex);
    }

    /**
     * Any string length is passed on to the row unchanged; this method adds no limit of its own.
     */
    @Override
    public void realmSet$qRImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qRImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qRImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qRImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qRImageIndex, value);
        }
    }

    /**
     * profileLink is read fresh from the row each time, so two calls can differ if another write
     * landed in between.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$profileLink() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.profileLinkIndex);
    }

    /**
     * Setter for profileLink; when the proxy is still being built and defaults are refused, the
     * value is discarded silently rather than raising an error.
     */
    @Override
    public void realmSet$profileLink(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profileLinkIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.profileLinkIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profileLinkIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.profileLinkIndex, value);
        }
    }

    /**
     * passValidEndDate is kept as text; nothing on this path parses it as a date or compares it
     * with the other pass fields.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidEndDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndDateIndex);
    }

    /**
     * No check ties passValidEndDate to passValidStartDate; each setter writes its own column
     * independently.
     */
    @Override
    public void realmSet$passValidEndDate(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * passValidEndTime is likewise plain text, returned exactly as it was written.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidEndTimeIndex);
    }

    /**
     * Each pass date and time column is written by its own setter, so a caller updating a full
     * window makes four separate writes.
     */
    @Override
    public void realmSet$passValidEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * passValidStartDate comes back as stored text; ordering against the end date is not checked
     * on this path.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidStartDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartDateIndex);
    }

    /**
     * A null start date is accepted and stored as null, just like any other column here.
     */
    @Override
    public void realmSet$passValidStartDate(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * passValidStartTime is read with the same single getString used by every other accessor in
     * this class.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passValidStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.passValidStartTimeIndex);
    }

    /**
     * Setter for passValidStartTime; the construction branch returns early, so the validity check
     * below applies only once the proxy is fully built.
     */
    @Override
    public void realmSet$passValidStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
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
     * scheduleId is a plain nullable string; nothing here treats it as unique or indexed.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$scheduleId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.scheduleIdIndex);
    }

    /**
     * As with residentId, duplicate scheduleId values across rows are permitted by the column
     * flags.
     */
    @Override
    public void realmSet$scheduleId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.scheduleIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.scheduleIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.scheduleIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.scheduleIdIndex, value);
        }
    }

    /**
     * visitId is the last of the 21 columns and is read in the same way as the rest.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$visitId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.visitIdIndex);
    }

    /**
     * visitId is set last by both JSON readers simply because of their key order; nothing depends
     * on that order.
     */
    @Override
    public void realmSet$visitId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.visitIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.visitIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.visitIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.visitIdIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: 21 string columns under the internal name SMSData.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 21 matches the addPersistedProperty calls below; the second count is zero because
        // nothing else is added to the builder.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SMSData", 21, 0);
        // The three false flags leave each column without primary-key, index or required status,
        // which is why setters and inserts may store null in every column.
        builder.addPersistedProperty("validityString", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("guestAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentFirstName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentLastName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("residentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("qRImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("profileLink", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidEndDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidStartDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("passValidStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("scheduleId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("visitId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema description built once at class initialisation; callers all share the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info from a live schema; the indexes come from the file, not from
     * expectedObjectSchemaInfo.
     */
    public static SMSDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SMSDataColumnInfo(schemaInfo);
    }

    /**
     * The model's simple name, the same text used as the table's internal name throughout this
     * class.
     */
    public static String getSimpleClassName() {
        return "SMSData";
    }

    /**
     * Exposes the internal table name as a compile-time constant; it must stay equal to the name
     * used in the schema builder and in the column-info lookup.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SMSData";
    }

    /**
     * Creates a managed row first, then applies each recognised key through the proxy setters. An
     * absent key leaves that column as the new row holds it, a key with JSON null writes null, and
     * any other value is read with getString. Keys outside the 21 names are ignored because
     * nothing looks them up; a JSONException thrown partway leaves the row with only the earlier
     * keys applied.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.visitors.SMSData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // An empty exclusion list means no field of the new object is skipped.
        final List<String> excludeFields = Collections.<String> emptyList();
        // Returns a proxy already bound to a fresh row, so this needs an active write transaction;
        // the true argument lets construction-time setter calls be stored as defaults.
        com.garlero.riseliving.models.resident.visitors.SMSData obj = realm.createObjectInternal(com.garlero.riseliving.models.resident.visitors.SMSData.class, true, excludeFields);

        // obj is a proxy at this point, so every realmSet$ call below is a row write through the
        // post-construction branch, each with its own checkIfValid.
        final com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj;
        // has and isNull are tested separately so a missing key leaves the column untouched while
        // a key present with null clears it.
        if (json.has("validityString")) {
            if (json.isNull("validityString")) {
                objProxy.realmSet$validityString(null);
            } else {
                // The String cast is a no-op; getString already yields a String.
                objProxy.realmSet$validityString((String) json.getString("validityString"));
            }
        }
        if (json.has("residentAddress")) {
            if (json.isNull("residentAddress")) {
                objProxy.realmSet$residentAddress(null);
            } else {
                objProxy.realmSet$residentAddress((String) json.getString("residentAddress"));
            }
        }
        if (json.has("guestFirstName")) {
            if (json.isNull("guestFirstName")) {
                objProxy.realmSet$guestFirstName(null);
            } else {
                objProxy.realmSet$guestFirstName((String) json.getString("guestFirstName"));
            }
        }
        if (json.has("guestLastName")) {
            if (json.isNull("guestLastName")) {
                objProxy.realmSet$guestLastName(null);
            } else {
                objProxy.realmSet$guestLastName((String) json.getString("guestLastName"));
            }
        }
        if (json.has("guestEmail")) {
            if (json.isNull("guestEmail")) {
                objProxy.realmSet$guestEmail(null);
            } else {
                objProxy.realmSet$guestEmail((String) json.getString("guestEmail"));
            }
        }
        if (json.has("guestPhone")) {
            if (json.isNull("guestPhone")) {
                objProxy.realmSet$guestPhone(null);
            } else {
                objProxy.realmSet$guestPhone((String) json.getString("guestPhone"));
            }
        }
        if (json.has("guestAddress")) {
            if (json.isNull("guestAddress")) {
                objProxy.realmSet$guestAddress(null);
            } else {
                objProxy.realmSet$guestAddress((String) json.getString("guestAddress"));
            }
        }
        if (json.has("residentFirstName")) {
            if (json.isNull("residentFirstName")) {
                objProxy.realmSet$residentFirstName(null);
            } else {
                objProxy.realmSet$residentFirstName((String) json.getString("residentFirstName"));
            }
        }
        if (json.has("residentLastName")) {
            if (json.isNull("residentLastName")) {
                objProxy.realmSet$residentLastName(null);
            } else {
                objProxy.realmSet$residentLastName((String) json.getString("residentLastName"));
            }
        }
        if (json.has("residentEmail")) {
            if (json.isNull("residentEmail")) {
                objProxy.realmSet$residentEmail(null);
            } else {
                objProxy.realmSet$residentEmail((String) json.getString("residentEmail"));
            }
        }
        if (json.has("residentPhone")) {
            if (json.isNull("residentPhone")) {
                objProxy.realmSet$residentPhone(null);
            } else {
                objProxy.realmSet$residentPhone((String) json.getString("residentPhone"));
            }
        }
        // residentId is copied like every other key; nothing here checks it against rows already
        // in the table, so repeated input makes repeated rows.
        if (json.has("residentId")) {
            if (json.isNull("residentId")) {
                objProxy.realmSet$residentId(null);
            } else {
                objProxy.realmSet$residentId((String) json.getString("residentId"));
            }
        }
        if (json.has("passUrl")) {
            if (json.isNull("passUrl")) {
                objProxy.realmSet$passUrl(null);
            } else {
                objProxy.realmSet$passUrl((String) json.getString("passUrl"));
            }
        }
        if (json.has("qRImage")) {
            if (json.isNull("qRImage")) {
                objProxy.realmSet$qRImage(null);
            } else {
                objProxy.realmSet$qRImage((String) json.getString("qRImage"));
            }
        }
        if (json.has("profileLink")) {
            if (json.isNull("profileLink")) {
                objProxy.realmSet$profileLink(null);
            } else {
                objProxy.realmSet$profileLink((String) json.getString("profileLink"));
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
        if (json.has("scheduleId")) {
            if (json.isNull("scheduleId")) {
                objProxy.realmSet$scheduleId(null);
            } else {
                objProxy.realmSet$scheduleId((String) json.getString("scheduleId"));
            }
        }
        // The last recognised key; after it, any remaining keys in json have simply been passed
        // over.
        if (json.has("visitId")) {
            if (json.isNull("visitId")) {
                objProxy.realmSet$visitId(null);
            } else {
                objProxy.realmSet$visitId((String) json.getString("visitId"));
            }
        }
        // Returns the managed proxy created at the start, not a detached copy.
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged SMSData, then hands it to
     * copyToRealm, so the row is written only after the whole object has parsed. A key that
     * appears twice keeps its last value, unknown keys are skipped together with their values, and
     * keys never seen leave the field as the fresh model instance has it. An IOException partway
     * through leaves the realm untouched because nothing has been copied yet.
     */
    @SuppressWarnings("cast")
    public static com.garlero.riseliving.models.resident.visitors.SMSData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain model instance rather than a proxy; the setters below fill it in memory and
        // nothing reaches the realm until copyToRealm.
        com.garlero.riseliving.models.resident.visitors.SMSData obj = new com.garlero.riseliving.models.resident.visitors.SMSData();
        final com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) obj;
        // Consumes the opening brace, so the reader must be positioned on an object when this is
        // called.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("validityString")) {
                // peek inspects the value token without consuming it; a non-null value is then
                // read with nextString.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validityString((String) reader.nextString());
                } else {
                    // The null token must still be consumed; without skipValue the next nextName
                    // call would land on that null value instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$validityString(null);
                }
            } else if (name.equals("residentAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentAddress(null);
                }
            } else if (name.equals("guestFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestFirstName(null);
                }
            } else if (name.equals("guestLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestLastName(null);
                }
            } else if (name.equals("guestEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestEmail(null);
                }
            } else if (name.equals("guestPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestPhone(null);
                }
            } else if (name.equals("guestAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$guestAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$guestAddress(null);
                }
            } else if (name.equals("residentFirstName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentFirstName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentFirstName(null);
                }
            } else if (name.equals("residentLastName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentLastName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentLastName(null);
                }
            } else if (name.equals("residentEmail")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentEmail((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentEmail(null);
                }
            } else if (name.equals("residentPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentPhone(null);
                }
            } else if (name.equals("residentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentId(null);
                }
            } else if (name.equals("passUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$passUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$passUrl(null);
                }
            } else if (name.equals("qRImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$qRImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$qRImage(null);
                }
            } else if (name.equals("profileLink")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$profileLink((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$profileLink(null);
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
            } else if (name.equals("scheduleId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$scheduleId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$scheduleId(null);
                }
            } else if (name.equals("visitId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$visitId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$visitId(null);
                }
            } else {
                // Skips the value of an unknown key whatever its type, nested objects and arrays
                // included, so the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just past this object for a caller that
        // reads a sequence of them.
        reader.endObject();
        // copyToRealm returns the managed copy, which is a different object from obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context is loaded before the constructor because
     * the proxy takes its realm, row and column info from it during construction, and it is
     * cleared afterwards so its values are not left for a later construction.
     */
    private static com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted for the new proxy
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info is looked up with SMSData.class from this realm's schema, matching the cast
        // in realm$injectObjectContext; the exclusion list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy obj = new com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy();
        // Must come after the constructor has returned, since realm$injectObjectContext reads the
        // context during construction.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed SMSData for object in realm. A proxy managed by a realm on another thread
     * is rejected with IllegalArgumentException; one already stored in the same file is returned
     * unchanged; anything else is looked up in cache and otherwise copied into a new row. The
     * update flag is only forwarded to copy.
     */
    public static com.garlero.riseliving.models.resident.visitors.SMSData copyOrUpdate(Realm realm, SMSDataColumnInfo columnInfo, com.garlero.riseliving.models.resident.visitors.SMSData object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged inputs, whether plain SMSData instances or proxies with no realm, fail this
        // test and go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check precedes the path check, so an object from the same file is still
            // refused when its realm instance belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the same file, where the object already has its row; copying would
            // duplicate it. A managed object from a different file on the same thread falls
            // through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps source objects to proxies already produced in this operation, so an object
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.visitors.SMSData) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all 21 values of newObject into a new row in one builder call and returns a proxy
     * bound to that row. Values are read through the accessor interface, so the source may be
     * unmanaged or a proxy from another file; null values pass to the builder as they are. The new
     * proxy is stored in cache under the source before returning.
     */
    public static com.garlero.riseliving.models.resident.visitors.SMSData copy(Realm realm, SMSDataColumnInfo columnInfo, com.garlero.riseliving.models.resident.visitors.SMSData newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Repeated here because copy is public and can be reached without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.garlero.riseliving.models.resident.visitors.SMSData) cachedRealmObject;
        }

        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) newObject;

        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        // maxColumnIndexValue sizes the builder's column slots; flags are handed to the builder as
        // received.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Each addString pairs a column index with the source value; the index, not the position
        // in this list, selects the column, so the order of these calls does not matter.
        builder.addString(columnInfo.validityStringIndex, realmObjectSource.realmGet$validityString());
        builder.addString(columnInfo.residentAddressIndex, realmObjectSource.realmGet$residentAddress());
        builder.addString(columnInfo.guestFirstNameIndex, realmObjectSource.realmGet$guestFirstName());
        builder.addString(columnInfo.guestLastNameIndex, realmObjectSource.realmGet$guestLastName());
        builder.addString(columnInfo.guestEmailIndex, realmObjectSource.realmGet$guestEmail());
        builder.addString(columnInfo.guestPhoneIndex, realmObjectSource.realmGet$guestPhone());
        builder.addString(columnInfo.guestAddressIndex, realmObjectSource.realmGet$guestAddress());
        builder.addString(columnInfo.residentFirstNameIndex, realmObjectSource.realmGet$residentFirstName());
        builder.addString(columnInfo.residentLastNameIndex, realmObjectSource.realmGet$residentLastName());
        builder.addString(columnInfo.residentEmailIndex, realmObjectSource.realmGet$residentEmail());
        builder.addString(columnInfo.residentPhoneIndex, realmObjectSource.realmGet$residentPhone());
        builder.addString(columnInfo.residentIdIndex, realmObjectSource.realmGet$residentId());
        builder.addString(columnInfo.passUrlIndex, realmObjectSource.realmGet$passUrl());
        builder.addString(columnInfo.qRImageIndex, realmObjectSource.realmGet$qRImage());
        builder.addString(columnInfo.profileLinkIndex, realmObjectSource.realmGet$profileLink());
        builder.addString(columnInfo.passValidEndDateIndex, realmObjectSource.realmGet$passValidEndDate());
        builder.addString(columnInfo.passValidEndTimeIndex, realmObjectSource.realmGet$passValidEndTime());
        builder.addString(columnInfo.passValidStartDateIndex, realmObjectSource.realmGet$passValidStartDate());
        builder.addString(columnInfo.passValidStartTimeIndex, realmObjectSource.realmGet$passValidStartTime());
        builder.addString(columnInfo.scheduleIdIndex, realmObjectSource.realmGet$scheduleId());
        builder.addString(columnInfo.visitIdIndex, realmObjectSource.realmGet$visitId());

        // createNewObject inserts the row with every collected value at once; newProxyInstance
        // then binds a proxy to that row.
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded after the row exists so later references to the same source within this
        // operation get this proxy instead of a second row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row by writing cells through the table's native pointer, without
     * building a proxy, and returns the row index. Null fields are not written, leaving those
     * cells as a fresh row holds them. An object already managed in this same file is not inserted
     * again; its current row index is returned, and unlike the iterator form this method does not
     * consult cache before creating a row.
     */
    public static long insert(Realm realm, com.garlero.riseliving.models.resident.visitors.SMSData object, Map<RealmModel,Long> cache) {
        // All three parts are needed: the object is a proxy, it is bound to a realm, and that
        // realm's file path equals the target's.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // In this case no row is created and cache is not written.
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        // The native pointer is fetched once and reused for all 21 cell writes below.
        long tableNativePtr = table.getNativePtr();
        // Column info comes from this realm's schema rather than a parameter, so the indexes match
        // the target file.
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        // The row is created before any field is read, so the returned index is fixed from here
        // on.
        long rowIndex = OsObject.createRow(table);
        // cache records the object's row index before its fields are written, so callers holding
        // the map can resolve this object to its row afterwards.
        cache.put(object, rowIndex);
        String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
        // Null is skipped rather than stored; the trailing false marks a normal write rather than
        // a default.
        if (realmGet$validityString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringIndex, rowIndex, realmGet$validityString, false);
        }
        String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, realmGet$residentAddress, false);
        }
        String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, realmGet$guestFirstName, false);
        }
        String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, realmGet$guestLastName, false);
        }
        String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, realmGet$guestEmail, false);
        }
        String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, realmGet$guestPhone, false);
        }
        String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, realmGet$guestAddress, false);
        }
        String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, realmGet$residentFirstName, false);
        }
        String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, realmGet$residentLastName, false);
        }
        String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, realmGet$residentEmail, false);
        }
        String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, realmGet$residentPhone, false);
        }
        String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdIndex, rowIndex, realmGet$residentId, false);
        }
        String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlIndex, rowIndex, realmGet$passUrl, false);
        }
        String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageIndex, rowIndex, realmGet$qRImage, false);
        }
        String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, realmGet$profileLink, false);
        }
        String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
        }
        String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
        }
        String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
        }
        String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
        }
        String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, realmGet$scheduleId, false);
        }
        String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdIndex, rowIndex, realmGet$visitId, false);
        }
        // The index of the row created above, the same value just placed in cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert; table, pointer and column info are fetched once for the whole
     * iteration. Every element is cast to SMSData, so an element of another model type throws
     * ClassCastException. Objects already in cache are skipped: an iterator yielding A, B, A
     * creates one row for A and one for B, and the second A adds nothing. Managed objects from the
     * same file are recorded with their existing row index instead of being inserted.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        com.garlero.riseliving.models.resident.visitors.SMSData object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.visitors.SMSData) objects.next();
            // Covers objects met earlier in this loop as well as any entries the caller put in
            // cache beforehand.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this file gets its existing row index cached, so later
            // references resolve to that row without creating a new one.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // From here each object follows the single-object insert: create the row, cache its
            // index, then write only non-null strings.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
            // An empty string passes this check and is stored as empty text, which stays distinct
            // from null.
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringIndex, rowIndex, realmGet$validityString, false);
            }
            String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, realmGet$residentAddress, false);
            }
            String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, realmGet$guestFirstName, false);
            }
            String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, realmGet$guestLastName, false);
            }
            String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, realmGet$guestEmail, false);
            }
            String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, realmGet$guestPhone, false);
            }
            String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, realmGet$guestAddress, false);
            }
            String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, realmGet$residentFirstName, false);
            }
            String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, realmGet$residentLastName, false);
            }
            String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, realmGet$residentEmail, false);
            }
            String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, realmGet$residentPhone, false);
            }
            String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdIndex, rowIndex, realmGet$residentId, false);
            }
            String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlIndex, rowIndex, realmGet$passUrl, false);
            }
            String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageIndex, rowIndex, realmGet$qRImage, false);
            }
            String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, realmGet$profileLink, false);
            }
            String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
            }
            String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
            }
            String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
            }
            String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
            }
            String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, realmGet$scheduleId, false);
            }
            String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdIndex, rowIndex, realmGet$visitId, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except every column is written: a null field stores
     * an explicit null instead of being skipped. Nothing here searches for an existing row to
     * update; an object not already in this file always gets a new row, since no column was
     * declared as a primary key to match on.
     */
    public static long insertOrUpdate(Realm realm, com.garlero.riseliving.models.resident.visitors.SMSData object, Map<RealmModel,Long> cache) {
        // A proxy already stored in this file returns its row index with no writes, so its stored
        // values are not refreshed from the object here.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        // A new row is created unconditionally past the check above; there is no lookup by any
        // field value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
        if (realmGet$validityString != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.validityStringIndex, rowIndex, realmGet$validityString, false);
        } else {
            // Storing null is allowed because every column was declared nullable; the trailing
            // false again marks a normal, non-default write.
            Table.nativeSetNull(tableNativePtr, columnInfo.validityStringIndex, rowIndex, false);
        }
        String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
        if (realmGet$residentAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, realmGet$residentAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, false);
        }
        String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
        if (realmGet$guestFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, realmGet$guestFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, false);
        }
        String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
        if (realmGet$guestLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, realmGet$guestLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, false);
        }
        String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
        if (realmGet$guestEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, realmGet$guestEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, false);
        }
        String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
        if (realmGet$guestPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, realmGet$guestPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, false);
        }
        String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
        if (realmGet$guestAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, realmGet$guestAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, false);
        }
        String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
        if (realmGet$residentFirstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, realmGet$residentFirstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, false);
        }
        String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
        if (realmGet$residentLastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, realmGet$residentLastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, false);
        }
        String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
        if (realmGet$residentEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, realmGet$residentEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, false);
        }
        String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
        if (realmGet$residentPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, realmGet$residentPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, false);
        }
        String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
        if (realmGet$residentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.residentIdIndex, rowIndex, realmGet$residentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentIdIndex, rowIndex, false);
        }
        String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
        if (realmGet$passUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passUrlIndex, rowIndex, realmGet$passUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passUrlIndex, rowIndex, false);
        }
        String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
        if (realmGet$qRImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qRImageIndex, rowIndex, realmGet$qRImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qRImageIndex, rowIndex, false);
        }
        String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
        if (realmGet$profileLink != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, realmGet$profileLink, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, false);
        }
        String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
        if (realmGet$passValidEndDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, false);
        }
        String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
        if (realmGet$passValidEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, false);
        }
        String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
        if (realmGet$passValidStartDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, false);
        }
        String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
        if (realmGet$passValidStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, false);
        }
        String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
        if (realmGet$scheduleId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, realmGet$scheduleId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, false);
        }
        String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
        if (realmGet$visitId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visitIdIndex, rowIndex, realmGet$visitId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visitIdIndex, rowIndex, false);
        }
        // Returns the new row's index, the same value recorded in cache for this object.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skipping and same-file handling as the
     * bulk insert, and with nulls written explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        long tableNativePtr = table.getNativePtr();
        SMSDataColumnInfo columnInfo = (SMSDataColumnInfo) realm.getSchema().getColumnInfo(com.garlero.riseliving.models.resident.visitors.SMSData.class);
        com.garlero.riseliving.models.resident.visitors.SMSData object = null;
        while (objects.hasNext()) {
            object = (com.garlero.riseliving.models.resident.visitors.SMSData) objects.next();
            // An object seen earlier in the iteration, or pre-seeded by the caller, is passed over
            // without any write.
            if(cache.containsKey(object)) {
                continue;
            }
            // Same-file objects are only mapped to their row index; their stored values are not
            // rewritten by this loop.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Every other element gets a fresh row, cached before its 21 cells are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$validityString = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$validityString();
            if (realmGet$validityString != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.validityStringIndex, rowIndex, realmGet$validityString, false);
            } else {
                // Unlike the bulk insert, a null field is written as null rather than left
                // untouched.
                Table.nativeSetNull(tableNativePtr, columnInfo.validityStringIndex, rowIndex, false);
            }
            String realmGet$residentAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentAddress();
            if (realmGet$residentAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, realmGet$residentAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentAddressIndex, rowIndex, false);
            }
            String realmGet$guestFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestFirstName();
            if (realmGet$guestFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, realmGet$guestFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestFirstNameIndex, rowIndex, false);
            }
            String realmGet$guestLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestLastName();
            if (realmGet$guestLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, realmGet$guestLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestLastNameIndex, rowIndex, false);
            }
            String realmGet$guestEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestEmail();
            if (realmGet$guestEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, realmGet$guestEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestEmailIndex, rowIndex, false);
            }
            String realmGet$guestPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestPhone();
            if (realmGet$guestPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, realmGet$guestPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestPhoneIndex, rowIndex, false);
            }
            String realmGet$guestAddress = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$guestAddress();
            if (realmGet$guestAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, realmGet$guestAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.guestAddressIndex, rowIndex, false);
            }
            String realmGet$residentFirstName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentFirstName();
            if (realmGet$residentFirstName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, realmGet$residentFirstName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentFirstNameIndex, rowIndex, false);
            }
            String realmGet$residentLastName = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentLastName();
            if (realmGet$residentLastName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, realmGet$residentLastName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentLastNameIndex, rowIndex, false);
            }
            String realmGet$residentEmail = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentEmail();
            if (realmGet$residentEmail != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, realmGet$residentEmail, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentEmailIndex, rowIndex, false);
            }
            String realmGet$residentPhone = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentPhone();
            if (realmGet$residentPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, realmGet$residentPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentPhoneIndex, rowIndex, false);
            }
            String realmGet$residentId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$residentId();
            if (realmGet$residentId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.residentIdIndex, rowIndex, realmGet$residentId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentIdIndex, rowIndex, false);
            }
            String realmGet$passUrl = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passUrl();
            if (realmGet$passUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passUrlIndex, rowIndex, realmGet$passUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passUrlIndex, rowIndex, false);
            }
            String realmGet$qRImage = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$qRImage();
            if (realmGet$qRImage != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.qRImageIndex, rowIndex, realmGet$qRImage, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.qRImageIndex, rowIndex, false);
            }
            String realmGet$profileLink = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$profileLink();
            if (realmGet$profileLink != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, realmGet$profileLink, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.profileLinkIndex, rowIndex, false);
            }
            String realmGet$passValidEndDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndDate();
            if (realmGet$passValidEndDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, realmGet$passValidEndDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndDateIndex, rowIndex, false);
            }
            String realmGet$passValidEndTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidEndTime();
            if (realmGet$passValidEndTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, realmGet$passValidEndTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidEndTimeIndex, rowIndex, false);
            }
            String realmGet$passValidStartDate = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartDate();
            if (realmGet$passValidStartDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, realmGet$passValidStartDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartDateIndex, rowIndex, false);
            }
            String realmGet$passValidStartTime = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$passValidStartTime();
            if (realmGet$passValidStartTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, realmGet$passValidStartTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.passValidStartTimeIndex, rowIndex, false);
            }
            String realmGet$scheduleId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$scheduleId();
            if (realmGet$scheduleId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, realmGet$scheduleId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.scheduleIdIndex, rowIndex, false);
            }
            String realmGet$visitId = ((com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) object).realmGet$visitId();
            if (realmGet$visitId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visitIdIndex, rowIndex, realmGet$visitId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visitIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Produces an unmanaged SMSData holding the current values of realmObject, read through the
     * proxy getters. Depth limits exist for models with links; this model has only strings, so
     * depth only decides between a copy and null: with maxDepth 0, depth 0 gives a copy and depth
     * 1 gives null. cache is shared with the caller so one managed object maps to one unmanaged
     * instance.
     */
    public static com.garlero.riseliving.models.resident.visitors.SMSData createDetachedCopy(com.garlero.riseliving.models.resident.visitors.SMSData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input and a depth beyond the limit both return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The raw CacheData cast is needed because the map's value type is generic over
        // RealmModel.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        com.garlero.riseliving.models.resident.visitors.SMSData unmanagedObject;
        if (cachedObject != null) {
            // Worked case: an object first cached at depth 3 and met again at depth 1 takes the
            // else branch, reuses the same instance, lowers minDepth to 1 and refills its fields;
            // met again at depth 2, 2 >= 1, so the cached instance is returned as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.garlero.riseliving.models.resident.visitors.SMSData)cachedObject.object;
            } else {
                unmanagedObject = (com.garlero.riseliving.models.resident.visitors.SMSData)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // The new instance is cached before its fields are filled, with currentDepth as its
            // minimum depth.
            unmanagedObject = new com.garlero.riseliving.models.resident.visitors.SMSData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // realmSource's getters each check the realm and read the row; the values then go into the
        // unmanaged instance, which belongs to no realm.
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$validityString(realmSource.realmGet$validityString());
        unmanagedCopy.realmSet$residentAddress(realmSource.realmGet$residentAddress());
        unmanagedCopy.realmSet$guestFirstName(realmSource.realmGet$guestFirstName());
        unmanagedCopy.realmSet$guestLastName(realmSource.realmGet$guestLastName());
        unmanagedCopy.realmSet$guestEmail(realmSource.realmGet$guestEmail());
        unmanagedCopy.realmSet$guestPhone(realmSource.realmGet$guestPhone());
        unmanagedCopy.realmSet$guestAddress(realmSource.realmGet$guestAddress());
        unmanagedCopy.realmSet$residentFirstName(realmSource.realmGet$residentFirstName());
        unmanagedCopy.realmSet$residentLastName(realmSource.realmGet$residentLastName());
        unmanagedCopy.realmSet$residentEmail(realmSource.realmGet$residentEmail());
        unmanagedCopy.realmSet$residentPhone(realmSource.realmGet$residentPhone());
        unmanagedCopy.realmSet$residentId(realmSource.realmGet$residentId());
        unmanagedCopy.realmSet$passUrl(realmSource.realmGet$passUrl());
        unmanagedCopy.realmSet$qRImage(realmSource.realmGet$qRImage());
        unmanagedCopy.realmSet$profileLink(realmSource.realmGet$profileLink());
        unmanagedCopy.realmSet$passValidEndDate(realmSource.realmGet$passValidEndDate());
        unmanagedCopy.realmSet$passValidEndTime(realmSource.realmGet$passValidEndTime());
        unmanagedCopy.realmSet$passValidStartDate(realmSource.realmGet$passValidStartDate());
        unmanagedCopy.realmSet$passValidStartTime(realmSource.realmGet$passValidStartTime());
        unmanagedCopy.realmSet$scheduleId(realmSource.realmGet$scheduleId());
        unmanagedCopy.realmSet$visitId(realmSource.realmGet$visitId());
        // Returns the unmanaged instance, which does not change if the row changes afterwards.
        return unmanagedObject;
    }

    /**
     * Renders every field in declaration order, for example SMSData =
     * proxy[{validityString:abc},{residentAddress:null},...,{visitId:v1}], with a null column
     * shown as the word null. A non-null field's getter is called twice, once for the test and
     * once for the value, so such a field is read from the row twice.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gets fixed text instead of having its columns read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SMSData = proxy[");
        stringBuilder.append("{validityString:");
        stringBuilder.append(realmGet$validityString() != null ? realmGet$validityString() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentAddress:");
        stringBuilder.append(realmGet$residentAddress() != null ? realmGet$residentAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestFirstName:");
        stringBuilder.append(realmGet$guestFirstName() != null ? realmGet$guestFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestLastName:");
        stringBuilder.append(realmGet$guestLastName() != null ? realmGet$guestLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestEmail:");
        stringBuilder.append(realmGet$guestEmail() != null ? realmGet$guestEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestPhone:");
        stringBuilder.append(realmGet$guestPhone() != null ? realmGet$guestPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guestAddress:");
        stringBuilder.append(realmGet$guestAddress() != null ? realmGet$guestAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentFirstName:");
        stringBuilder.append(realmGet$residentFirstName() != null ? realmGet$residentFirstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentLastName:");
        stringBuilder.append(realmGet$residentLastName() != null ? realmGet$residentLastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentEmail:");
        stringBuilder.append(realmGet$residentEmail() != null ? realmGet$residentEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentPhone:");
        stringBuilder.append(realmGet$residentPhone() != null ? realmGet$residentPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentId:");
        stringBuilder.append(realmGet$residentId() != null ? realmGet$residentId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{passUrl:");
        stringBuilder.append(realmGet$passUrl() != null ? realmGet$passUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{qRImage:");
        stringBuilder.append(realmGet$qRImage() != null ? realmGet$qRImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profileLink:");
        stringBuilder.append(realmGet$profileLink() != null ? realmGet$profileLink() : "null");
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
        stringBuilder.append("{scheduleId:");
        stringBuilder.append(realmGet$scheduleId() != null ? realmGet$scheduleId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visitId:");
        stringBuilder.append(realmGet$visitId() != null ? realmGet$visitId() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; fields are separated by commas, with none after
        // the last.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the state set by realm$injectObjectContext; it is null if that has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the object's place in storage, not its field values: file path, table name and row
     * index, combined with the usual 17 and 31 scheme. Two proxies for the same row of the same
     * file therefore hash equally, which matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves; index 5 gives 5, while index
        // 4294967297 (2^32 + 1) gives low half 1 XOR high half 1 = 0, so distinct indexes can
        // share a hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only to another proxy of exactly this class that points at the same row: same file
     * path, same table name and same row index. Field values are never compared, so an unmanaged
     * SMSData with identical contents is not equal to the proxy, while two distinct proxy objects
     * for the same row are.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison, rather than instanceof, excludes the plain model class and any
        // other subclass.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy aSMSData = (com_garlero_riseliving_models_resident_visitors_SMSDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aSMSData.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, a null and a non-null path do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSMSData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index decides the result once the file and table already match.
        if (proxyState.getRow$realm().getIndex() != aSMSData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
