/*
 * Maps the Service model onto a Realm table with forty columns and moves Service data between Java
 * objects, JSON and that table. ServiceColumnInfo resolves each field to a column key from the
 * live schema, and each proxy instance uses those keys with the row held in its ProxyState for the
 * field accessors. Static helpers create rows from a JSONObject or a streaming JsonReader, copy
 * unmanaged objects in through OsObjectBuilder, bulk-write rows with native Table setters, and
 * build detached copies. Image objects in the images list are handed to the Image proxy's matching
 * helper, with a shared identity cache so objects already handled in one call are reused.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.Service;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A proxy instance stands for one stored Service row rather than holding field values itself:
 * reads and writes go straight to the row held by proxyState, using keys from columnInfo. equals
 * and hashCode compare Realm path, table name and row index, so two proxies for the same row are
 * equal even when they are different Java objects.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_ServiceRealmProxy extends Service
    implements RealmObjectProxy, com_garlero_riseliving_models_common_ServiceRealmProxyInterface {

    /**
     * Holds the column key of each persisted Service field, resolved by name from the live schema.
     * The keys read here are what the accessors, copy and the native insert paths pass to Row,
     * Table and OsObjectBuilder, so the set of fields has to stay in step with
     * createExpectedObjectSchemaInfo.
     */
    static final class ServiceColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field stores the value returned by addColumnDetails for the column of the
         * same name; a field left unassigned stays 0 and would then address the column with key 0
         * instead of its own.
         */
        long idIndex;
        long servicesCategoryIdIndex;
        long unitsIdIndex;
        long propertyIdIndex;
        long usersIdIndex;
        long catSlugIndex;
        long messageIndex;
        long locationIndex;
        long problemIndex;
        long havePetIndex;
        long estimateNeededIndex;
        long permissionToEnterIndex;
        long descriptionIndex;
        long entryNoteIndex;
        long workOrderStatusIndex;
        long residentConfirmedDisclaimerIndex;
        long lastUpdatedIndex;
        long createdIndex;
        long isClosedIndex;
        long isDeletedIndex;
        long statusIndex;
        long isSignedIndex;
        long isConfirmByResidentIndex;
        long validPassIndex;
        long isAddedbyKiosIndex;
        /**
         * Key of the list-of-links column; accessors read it with getModelList and wrap it in an
         * OsList instead of reading it as a scalar.
         */
        long imagesIndex;
        long vIndex;
        long serviceNumberIndex;
        long startedByIndex;
        long startedDateIndex;
        long isEntrataTypeIndex;
        long isUpdateEntrataIndex;
        long isSendEntrataIndex;
        long closedByIndex;
        long serviceCloseDateIndex;
        long closureNoteIndex;
        long amountPaidIndex;
        long amountDueIndex;
        long reOpenedByIndex;
        long reOpenedDateIndex;
        /**
         * Not a column of its own: the largest column key in the Service schema, handed to
         * OsObjectBuilder in copy as its column bound.
         */
        long maxColumnIndexValue;

        /**
         * Builds the key table from a schema snapshot. The 40 passed to super is the expected
         * column count and matches the forty addColumnDetails calls below.
         */
        ServiceColumnInfo(OsSchemaInfo schemaInfo) {
            super(40);
            // The name "Service" is the same one given to OsObjectSchemaInfo.Builder in
            // createExpectedObjectSchemaInfo and held in ClassNameHelper, since all three refer to
            // the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Service");
            // The Java field name and the stored column name are passed identically for every
            // field, so a field's key can be found under either name.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.servicesCategoryIdIndex = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.unitsIdIndex = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.catSlugIndex = addColumnDetails("catSlug", "catSlug", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", "location", objectSchemaInfo);
            this.problemIndex = addColumnDetails("problem", "problem", objectSchemaInfo);
            this.havePetIndex = addColumnDetails("havePet", "havePet", objectSchemaInfo);
            this.estimateNeededIndex = addColumnDetails("estimateNeeded", "estimateNeeded", objectSchemaInfo);
            this.permissionToEnterIndex = addColumnDetails("permissionToEnter", "permissionToEnter", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", "description", objectSchemaInfo);
            this.entryNoteIndex = addColumnDetails("entryNote", "entryNote", objectSchemaInfo);
            this.workOrderStatusIndex = addColumnDetails("workOrderStatus", "workOrderStatus", objectSchemaInfo);
            this.residentConfirmedDisclaimerIndex = addColumnDetails("residentConfirmedDisclaimer", "residentConfirmedDisclaimer", objectSchemaInfo);
            this.lastUpdatedIndex = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.isClosedIndex = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSignedIndex = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.isConfirmByResidentIndex = addColumnDetails("isConfirmByResident", "isConfirmByResident", objectSchemaInfo);
            this.validPassIndex = addColumnDetails("validPass", "validPass", objectSchemaInfo);
            this.isAddedbyKiosIndex = addColumnDetails("isAddedbyKios", "isAddedbyKios", objectSchemaInfo);
            // images is registered like the scalar columns even though it holds links; its key is
            // later used with getModelList and OsList rather than with scalar getters.
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.serviceNumberIndex = addColumnDetails("serviceNumber", "serviceNumber", objectSchemaInfo);
            this.startedByIndex = addColumnDetails("startedBy", "startedBy", objectSchemaInfo);
            this.startedDateIndex = addColumnDetails("startedDate", "startedDate", objectSchemaInfo);
            this.isEntrataTypeIndex = addColumnDetails("isEntrataType", "isEntrataType", objectSchemaInfo);
            this.isUpdateEntrataIndex = addColumnDetails("isUpdateEntrata", "isUpdateEntrata", objectSchemaInfo);
            this.isSendEntrataIndex = addColumnDetails("isSendEntrata", "isSendEntrata", objectSchemaInfo);
            this.closedByIndex = addColumnDetails("closedBy", "closedBy", objectSchemaInfo);
            this.serviceCloseDateIndex = addColumnDetails("serviceCloseDate", "serviceCloseDate", objectSchemaInfo);
            this.closureNoteIndex = addColumnDetails("closureNote", "closureNote", objectSchemaInfo);
            this.amountPaidIndex = addColumnDetails("amountPaid", "amountPaid", objectSchemaInfo);
            this.amountDueIndex = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.reOpenedByIndex = addColumnDetails("reOpenedBy", "reOpenedBy", objectSchemaInfo);
            this.reOpenedDateIndex = addColumnDetails("reOpenedDate", "reOpenedDate", objectSchemaInfo);
            // Read after all columns are registered; copy(ColumnInfo, ColumnInfo) carries it over
            // so a copied key table still gives OsObjectBuilder the same bound.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copying constructor used by copy(boolean): super copies what the base ColumnInfo tracks,
         * and copy(src, this) then fills the subclass key fields, which the base class cannot see.
         */
        ServiceColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceColumnInfo src = (ServiceColumnInfo) rawSrc;
            final ServiceColumnInfo dst = (ServiceColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.servicesCategoryIdIndex = src.servicesCategoryIdIndex;
            dst.unitsIdIndex = src.unitsIdIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.catSlugIndex = src.catSlugIndex;
            dst.messageIndex = src.messageIndex;
            dst.locationIndex = src.locationIndex;
            dst.problemIndex = src.problemIndex;
            dst.havePetIndex = src.havePetIndex;
            dst.estimateNeededIndex = src.estimateNeededIndex;
            dst.permissionToEnterIndex = src.permissionToEnterIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.entryNoteIndex = src.entryNoteIndex;
            dst.workOrderStatusIndex = src.workOrderStatusIndex;
            dst.residentConfirmedDisclaimerIndex = src.residentConfirmedDisclaimerIndex;
            dst.lastUpdatedIndex = src.lastUpdatedIndex;
            dst.createdIndex = src.createdIndex;
            dst.isClosedIndex = src.isClosedIndex;
            dst.isDeletedIndex = src.isDeletedIndex;
            dst.statusIndex = src.statusIndex;
            dst.isSignedIndex = src.isSignedIndex;
            dst.isConfirmByResidentIndex = src.isConfirmByResidentIndex;
            dst.validPassIndex = src.validPassIndex;
            dst.isAddedbyKiosIndex = src.isAddedbyKiosIndex;
            dst.imagesIndex = src.imagesIndex;
            dst.vIndex = src.vIndex;
            dst.serviceNumberIndex = src.serviceNumberIndex;
            dst.startedByIndex = src.startedByIndex;
            dst.startedDateIndex = src.startedDateIndex;
            dst.isEntrataTypeIndex = src.isEntrataTypeIndex;
            dst.isUpdateEntrataIndex = src.isUpdateEntrataIndex;
            dst.isSendEntrataIndex = src.isSendEntrataIndex;
            dst.closedByIndex = src.closedByIndex;
            dst.serviceCloseDateIndex = src.serviceCloseDateIndex;
            dst.closureNoteIndex = src.closureNoteIndex;
            dst.amountPaidIndex = src.amountPaidIndex;
            dst.amountDueIndex = src.amountDueIndex;
            dst.reOpenedByIndex = src.reOpenedByIndex;
            dst.reOpenedDateIndex = src.reOpenedDateIndex;
            // The column bound is copied with the keys, so OsObjectBuilder receives the same value
            // whichever instance copy reads it from.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo; it describes
     * the table layout Service expects, property by property.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Key table for the Service columns; filled in realm$injectObjectContext from the thread-local
     * object context and read by every field accessor.
     */
    private ServiceColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction options for this proxy. It is null until
     * realm$injectObjectContext runs, and the constructor dereferences it, so injection has to
     * happen before the constructor body.
     */
    private ProxyState<Service> proxyState;
    /**
     * Lazily built wrapper around the row's images list; once created in realmGet$images it is
     * returned on later calls instead of a new RealmList.
     */
    private RealmList<Image> imagesRealmList;

    /**
     * Finishes construction: proxyState must already be set from the thread-local context, and
     * marking construction finished switches every setter from its construction branch to its
     * live-write branch.
     */
    com_garlero_riseliving_models_common_ServiceRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the proxy has to be built on the thread that filled the
        // context and before that context is cleared.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Service>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here, so values assigned while the object is still under
        // construction are dropped by the setters instead of written to the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The exclude list names fields that construction-time setters leave alone;
        // realmSet$images is the only setter in this class that consults it.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads id straight from the row through its column key; checkIfValid runs first, so a closed
     * or invalid Realm is reported before the row is touched.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Writes id in one of two ways. While the proxy is under construction it writes through the
     * Table with the last argument true, and only if default values are accepted; otherwise it
     * checks the Realm and writes through the Row. A null is rejected with
     * IllegalArgumentException on both paths, matching the required string column declared for id
     * in createExpectedObjectSchemaInfo.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values not accepted the setter returns before any check or write, so
            // even a null given during such a construction is ignored rather than rejected.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction path writes via row.getTable() and the row index; the trailing true
            // flags the write as a default value rather than an ordinary change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // Outside construction the Realm is checked before the null test, so on a closed Realm the
        // validity error is raised instead of the null-argument error.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * Returns the stored servicesCategoryId text; the column is required, so no isNull check is
     * made here as it is in the Boolean, Integer and Float getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdIndex);
    }

    /**
     * Follows the id setter's two-path pattern; a null throws before anything is written, and
     * under construction with defaults refused the call is silently ignored, null included.
     */
    @Override
    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            row.getTable().setString(columnInfo.servicesCategoryIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdIndex, value);
    }

    /**
     * Reads unitsId from the current row; each call goes back to the row, so two calls can return
     * different text if the row is changed between them.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.unitsIdIndex);
    }

    /**
     * JSON input reaches this setter through getString or nextString, which turn a number into
     * text; a JSON unitsId of 204 is stored as "204".
     */
    @Override
    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
            }
            row.getTable().setString(columnInfo.unitsIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'unitsId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.unitsIdIndex, value);
    }

    /**
     * Returns propertyId as text with no conversion; the column is declared as a required STRING.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    /**
     * Same validation as the other required string setters; the exception message names
     * propertyId, so a failing JSON import points at the key that carried null.
     */
    @Override
    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
            }
            row.getTable().setString(columnInfo.propertyIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'propertyId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.propertyIdIndex, value);
    }

    /**
     * Reads usersId; an object whose Realm was closed fails in checkIfValid instead of returning a
     * value.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.usersIdIndex);
    }

    /**
     * On the live branch the write goes through Row.setString on a managed object, which Realm
     * permits only inside a write transaction.
     */
    @Override
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
            }
            row.getTable().setString(columnInfo.usersIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'usersId' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.usersIdIndex, value);
    }

    /**
     * Returns catSlug exactly as stored; no trimming or case change happens on either read or
     * write.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$catSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.catSlugIndex);
    }

    /**
     * A null catSlug is refused on both branches; this setter offers no way to store null in the
     * column.
     */
    @Override
    public void realmSet$catSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
            }
            row.getTable().setString(columnInfo.catSlugIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'catSlug' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.catSlugIndex, value);
    }

    /**
     * Reads message from the row through the key resolved in ServiceColumnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    /**
     * Stores message; under construction the value is written only when default values are
     * accepted, which newProxyInstance turns off.
     */
    @Override
    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
            }
            row.getTable().setString(columnInfo.messageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'message' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.messageIndex, value);
    }

    /**
     * Returns location text for the row; because the column is required, getString is used without
     * an isNull guard.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$location() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.locationIndex);
    }

    /**
     * In createOrUpdateUsingJsonObject a JSON null for location reaches here and throws
     * IllegalArgumentException, which leaves that method even though it declares only
     * JSONException.
     */
    @Override
    public void realmSet$location(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
            }
            row.getTable().setString(columnInfo.locationIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'location' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.locationIndex, value);
    }

    /**
     * Reads problem as stored; toString prints it unquoted inside {problem:...}.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$problem() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.problemIndex);
    }

    /**
     * The construction branch still tests for null after checking acceptDefaultValue, so a null
     * given during a default-accepting construction throws rather than leaving the column unset.
     */
    @Override
    public void realmSet$problem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
            }
            row.getTable().setString(columnInfo.problemIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'problem' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.problemIndex, value);
    }

    /**
     * Nullable boolean: isNull is checked first because getBoolean returns a primitive and cannot
     * express null; a null cell comes back as null, otherwise the stored true or false is boxed.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$havePet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.havePetIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.havePetIndex);
    }

    /**
     * Unlike the string setters, null is accepted: it becomes setNull on the cell, matching the
     * nullable BOOLEAN column declared for havePet. Non-null values are unboxed into setBoolean.
     */
    @Override
    public void realmSet$havePet(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // setNull with the trailing true records the null as a default value during
                // construction, like the setBoolean call below.
                row.getTable().setNull(columnInfo.havePetIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.havePetIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.havePetIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.havePetIndex, value);
    }

    /**
     * A stored false and a stored null stay apart here: false returns Boolean.FALSE, an empty cell
     * returns null.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$estimateNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimateNeededIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estimateNeededIndex);
    }

    /**
     * JSON values for estimateNeeded come from getBoolean, which in org.json also accepts the
     * strings "true" and "false"; a JSON null calls this setter with null and clears the cell.
     */
    @Override
    public void realmSet$estimateNeeded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimateNeededIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.estimateNeededIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimateNeededIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.estimateNeededIndex, value);
    }

    /**
     * Returns null, true or false; a caller unboxing the result into a boolean gets
     * NullPointerException for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$permissionToEnter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.permissionToEnterIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.permissionToEnterIndex);
    }

    /**
     * In createUsingJsonStream the value comes from nextBoolean, which throws if the token is not
     * a JSON boolean, so a quoted "true" fails there while createOrUpdateUsingJsonObject accepts
     * it.
     */
    @Override
    public void realmSet$permissionToEnter(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.permissionToEnterIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.permissionToEnterIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.permissionToEnterIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.permissionToEnterIndex, value);
    }

    /**
     * Reads description; like every string getter in this class it returns what getString yields
     * for the column without a null check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.descriptionIndex);
    }

    /**
     * The error text names description; the construction branch and the live branch raise the same
     * message for null.
     */
    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            row.getTable().setString(columnInfo.descriptionIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionIndex, value);
    }

    /**
     * Returns entryNote; reading it through an invalid Realm throws from checkIfValid instead of
     * giving stale text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$entryNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.entryNoteIndex);
    }

    /**
     * Required like the other text columns: null throws unless the construction branch returns
     * early, so an absent note has to be passed as some non-null string.
     */
    @Override
    public void realmSet$entryNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entryNote' to null.");
            }
            row.getTable().setString(columnInfo.entryNoteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'entryNote' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.entryNoteIndex, value);
    }

    /**
     * Integers are stored as long: getLong is narrowed with an (int) cast, which keeps only the
     * low 32 bits, so a stored 4294967297 would read back as 1. The setter writes only Integer
     * values, so values written through this class fit.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$workOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workOrderStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderStatusIndex);
    }

    /**
     * Widens the Integer with longValue before writing, so -1 is stored as the long -1; null
     * clears the cell instead of writing 0.
     */
    @Override
    public void realmSet$workOrderStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workOrderStatusIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.workOrderStatusIndex, row.getIndex(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workOrderStatusIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.workOrderStatusIndex, value.longValue());
    }

    /**
     * Same nullable boolean read as havePet; isNull must come before getBoolean for an empty cell
     * to be told apart from false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$residentConfirmedDisclaimer() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.residentConfirmedDisclaimerIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.residentConfirmedDisclaimerIndex);
    }

    /**
     * Accepts null; createDetachedCopy passes the stored value straight through, so a null
     * survives a round trip through a detached copy.
     */
    @Override
    public void realmSet$residentConfirmedDisclaimer(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.residentConfirmedDisclaimerIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.residentConfirmedDisclaimerIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.residentConfirmedDisclaimerIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.residentConfirmedDisclaimerIndex, value);
    }

    /**
     * Returns lastUpdated as raw text; no date parsing happens here, so whatever format was stored
     * comes back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedIndex);
    }

    /**
     * Stored as a required string, not a date column, so comparing or sorting on it follows text
     * order rather than time order.
     */
    @Override
    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
            }
            row.getTable().setString(columnInfo.lastUpdatedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'lastUpdated' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.lastUpdatedIndex, value);
    }

    /**
     * Reads created as stored text, the same way as lastUpdated.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    /**
     * Refuses null like lastUpdated; a JSONObject import with a null created therefore fails with
     * IllegalArgumentException.
     */
    @Override
    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
            }
            row.getTable().setString(columnInfo.createdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'created' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.createdIndex, value);
    }

    /**
     * Three-state flag read: an empty cell gives null, otherwise the stored boolean.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isClosed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isClosedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedIndex);
    }

    /**
     * Under construction with defaults refused, the call returns before any write, so isClosed
     * keeps the value the row was created with.
     */
    @Override
    public void realmSet$isClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClosedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isClosedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClosedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isClosedIndex, value);
    }

    /**
     * Reads the isDeleted cell; it is an ordinary stored flag, and the setter below only writes
     * the cell without removing the row.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

    /**
     * Writes through Row.setBoolean on a live object; later reads from this proxy and from other
     * proxies on the same row see the new value, as all of them read the same cell.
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
     * status is a nullable BOOLEAN column in the schema; reads return null, true or false.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

    /**
     * In toString a null status prints as "null" and true as "true", through the same conditional
     * used for every nullable field.
     */
    @Override
    public void realmSet$status(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
     * Reads isSigned from the row after the Realm check.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedIndex);
    }

    /**
     * The construction branch writes via the Table with the default flag and the live branch via
     * the Row; for non-null input both leave the same value in the cell.
     */
    @Override
    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSignedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSignedIndex, value);
    }

    /**
     * Returns the boxed flag, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isConfirmByResident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isConfirmByResidentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConfirmByResidentIndex);
    }

    /**
     * This setter clears the cell for null in both construction and live mode; in contrast, insert
     * skips a null value and insertOrUpdate writes an explicit null.
     */
    @Override
    public void realmSet$isConfirmByResident(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isConfirmByResidentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isConfirmByResidentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isConfirmByResidentIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isConfirmByResidentIndex, value);
    }

    /**
     * Reads validPass; the isNull guard is needed because the column is declared nullable.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$validPass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validPassIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validPassIndex);
    }

    /**
     * createDetachedCopy copies validPass at any depth up to maxDepth, since scalar fields are not
     * limited by depth.
     */
    @Override
    public void realmSet$validPass(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validPassIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.validPassIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validPassIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.validPassIndex, value);
    }

    /**
     * Reads isAddedbyKios, the last flag before the images column in schema order.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isAddedbyKios() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAddedbyKiosIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedbyKiosIndex);
    }

    /**
     * Nullable like the other flags; the streaming reader sets it with nextBoolean only after peek
     * shows a non-null token.
     */
    @Override
    public void realmSet$isAddedbyKios(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAddedbyKiosIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isAddedbyKiosIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAddedbyKiosIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isAddedbyKiosIndex, value);
    }

    /**
     * Returns a live RealmList over the row's images column. The first call wraps the OsList from
     * getModelList and stores it in imagesRealmList; later calls return that stored object, so
     * callers share one list instance per proxy.
     */
    @Override
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // getModelList gives the native list for the link column; the RealmList built on it
            // reads and writes Image links through that native list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the row's list of links to Image rows. Construction mode first filters and converts
     * the input, then, with no return, falls through to the same write code used for live objects.
     * A null value empties the list; a list of the same length as the stored one is overwritten
     * slot by slot, otherwise the stored list is cleared and refilled.
     */
    @Override
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Fields in the exclude list are left alone during construction;
            // createOrUpdateUsingJsonObject puts images there when the JSON has that key and fills
            // the list itself afterwards.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // An unmanaged input list is rebuilt: null or managed items are kept as they are and
            // each other Image is passed through copyToRealm, so the write loop below receives
            // objects that have rows. A managed input list is used as given.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both the construction branch and live writes reach this point; the Realm is checked
        // before the native list is fetched.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // Worked example: with 3 images stored, a 3-item value takes this branch and does three
        // setRow calls; a 2-item value takes the else branch, which removes all 3 links and adds
        // 2.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is read, and the cast
                // below relies on it having passed. On a live object no copyToRealm step happens,
                // so elements have to be managed Image objects already.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null test, so realmSet$images(null) leaves an empty list
            // instead of keeping the old links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same read as workOrderStatus: an empty cell gives null, otherwise the stored long is
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

    /**
     * Writes the Integer as a long or clears the cell for null; JSON input reaches it through
     * getInt or nextInt, as for workOrderStatus.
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
                return;
            }
            row.getTable().setLong(columnInfo.vIndex, row.getIndex(), value.longValue(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vIndex);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.vIndex, value.longValue());
    }

    /**
     * Returns serviceNumber as text; the column is STRING, so a numeric JSON value is kept in its
     * text form.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.serviceNumberIndex);
    }

    /**
     * A JSON serviceNumber of 1042 is turned into "1042" by getString or nextString before
     * reaching this setter; null throws.
     */
    @Override
    public void realmSet$serviceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
            }
            row.getTable().setString(columnInfo.serviceNumberIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceNumber' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceNumberIndex, value);
    }

    /**
     * Reads startedBy as required text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$startedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startedByIndex);
    }

    /**
     * Has the same construction and live branches as the id setter; only the column key and the
     * error text differ.
     */
    @Override
    public void realmSet$startedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
            }
            row.getTable().setString(columnInfo.startedByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedByIndex, value);
    }

    /**
     * Returns startedDate text; no parsing or conversion happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$startedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.startedDateIndex);
    }

    /**
     * Refuses null; insert never calls this setter, since it writes through Table natives and
     * skips a null startedDate read from the source object.
     */
    @Override
    public void realmSet$startedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
            }
            row.getTable().setString(columnInfo.startedDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'startedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.startedDateIndex, value);
    }

    /**
     * First of three consecutive nullable flags after the started fields; null, true and false are
     * all distinct results.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isEntrataType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isEntrataTypeIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isEntrataTypeIndex);
    }

    /**
     * Accepts null and clears the cell; the construction branch honours acceptDefaultValue in the
     * same way as the other setters.
     */
    @Override
    public void realmSet$isEntrataType(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isEntrataTypeIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isEntrataTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isEntrataTypeIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isEntrataTypeIndex, value);
    }

    /**
     * Reads the flag after checking the owning Realm; the check is on the Realm, not on the row
     * itself.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isUpdateEntrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isUpdateEntrataIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isUpdateEntrataIndex);
    }

    /**
     * During construction a non-null value is unboxed into setBoolean with the default flag set; a
     * null goes to setNull with the same flag.
     */
    @Override
    public void realmSet$isUpdateEntrata(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isUpdateEntrataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isUpdateEntrataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isUpdateEntrataIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isUpdateEntrataIndex, value);
    }

    /**
     * Returns the stored flag boxed as Boolean, or null for an empty cell.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isSendEntrata() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSendEntrataIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSendEntrataIndex);
    }

    /**
     * In insertOrUpdate a null for this flag is written as an explicit null, so an unmanaged
     * object with the field null ends with an empty cell.
     */
    @Override
    public void realmSet$isSendEntrata(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSendEntrataIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.isSendEntrataIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSendEntrataIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.isSendEntrataIndex, value);
    }

    /**
     * Reads closedBy; like the other required strings it is read without an isNull check.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$closedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.closedByIndex);
    }

    /**
     * Writes closedBy; on the live branch the Realm check happens before the null test, while
     * during construction acceptDefaultValue is checked first.
     */
    @Override
    public void realmSet$closedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closedBy' to null.");
            }
            row.getTable().setString(columnInfo.closedByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'closedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.closedByIndex, value);
    }

    /**
     * Returns the stored serviceCloseDate text without conversion.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$serviceCloseDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.serviceCloseDateIndex);
    }

    /**
     * Required text like startedDate; copy sends it to OsObjectBuilder.addString with the value
     * read through the source object's getter.
     */
    @Override
    public void realmSet$serviceCloseDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCloseDate' to null.");
            }
            row.getTable().setString(columnInfo.serviceCloseDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'serviceCloseDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.serviceCloseDateIndex, value);
    }

    /**
     * Reads closureNote text from the row.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$closureNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.closureNoteIndex);
    }

    /**
     * A JSON null reaches this setter from createOrUpdateUsingJsonObject and throws;
     * createUsingJsonStream instead sets it on an unmanaged Service, so that null is met later, in
     * copyToRealm.
     */
    @Override
    public void realmSet$closureNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'closureNote' to null.");
            }
            row.getTable().setString(columnInfo.closureNoteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'closureNote' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.closureNoteIndex, value);
    }

    /**
     * Floats are read with getFloat after the isNull guard; an empty cell gives null.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$amountPaid() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountPaidIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountPaidIndex);
    }

    /**
     * JSON numbers arrive as double and are narrowed to float before this call, so 19.99 is stored
     * as the nearest float, which prints as 19.99 but equals 19.989999771118164 as a double.
     */
    @Override
    public void realmSet$amountPaid(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountPaidIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.amountPaidIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountPaidIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountPaidIndex, value);
    }

    /**
     * Returns the stored float boxed, or null; arithmetic on the result needs a null check first.
     */
    @SuppressWarnings("cast")
    @Override
    public Float realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountDueIndex);
    }

    /**
     * Null clears the cell; during construction the float is written via Table.setFloat with the
     * default flag, on a live object via Row.setFloat.
     */
    @Override
    public void realmSet$amountDue(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setFloat(columnInfo.amountDueIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueIndex);
            return;
        }
        proxyState.getRow$realm().setFloat(columnInfo.amountDueIndex, value);
    }

    /**
     * Reads reOpenedBy as required text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$reOpenedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.reOpenedByIndex);
    }

    /**
     * Throws on null, as every string setter in this class does.
     */
    @Override
    public void realmSet$reOpenedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedBy' to null.");
            }
            row.getTable().setString(columnInfo.reOpenedByIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedBy' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reOpenedByIndex, value);
    }

    /**
     * Last column in schema order; returned as stored text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$reOpenedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.reOpenedDateIndex);
    }

    /**
     * Final field in the accessor list; copy, insert, insertOrUpdate and createDetachedCopy also
     * handle it last.
     */
    @Override
    public void realmSet$reOpenedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedDate' to null.");
            }
            row.getTable().setString(columnInfo.reOpenedDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'reOpenedDate' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.reOpenedDateIndex, value);
    }

    /**
     * Describes the table Service expects: forty persisted properties and no computed ones, in the
     * field order used throughout this class. The three booleans of addPersistedProperty are
     * primary key, indexed and required; no property here is a primary key or indexed, the 21
     * STRING columns are required and the BOOLEAN, INTEGER and FLOAT columns are nullable.
     */
    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 40 is the persisted property count and 0 the computed property count; they match the
        // forty add calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Service", 40, 0);
        // id is a required STRING but not a primary key, so the schema itself does not stop two
        // rows from sharing an id.
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("servicesCategoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("unitsId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("usersId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("catSlug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("location", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("problem", RealmFieldType.STRING, false, false, true);
        // First nullable column: havePet and the other BOOLEAN, INTEGER and FLOAT properties pass
        // false for required, which is why their setters accept null.
        builder.addPersistedProperty("havePet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("estimateNeeded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("permissionToEnter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("entryNote", RealmFieldType.STRING, false, false, true);
        // workOrderStatus and v are the two INTEGER properties; both are read and written through
        // Integer.
        builder.addPersistedProperty("workOrderStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("residentConfirmedDisclaimer", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("lastUpdated", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isSigned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isConfirmByResident", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("validPass", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isAddedbyKios", RealmFieldType.BOOLEAN, false, false, false);
        // images is a LIST of links to the "Image" class rather than a scalar, so it takes no
        // required or indexed flags.
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("serviceNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isEntrataType", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isUpdateEntrata", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isSendEntrata", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("closedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("serviceCloseDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("closureNote", RealmFieldType.STRING, false, false, true);
        // amountPaid and amountDue are FLOAT columns, so stored values carry single precision.
        builder.addPersistedProperty("amountPaid", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("amountDue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("reOpenedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("reOpenedDate", RealmFieldType.STRING, false, false, true);
        return builder.build();
    }

    /**
     * Hands out the schema built once in the static initializer; callers get the same object each
     * time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against a concrete schema; the resulting keys are the ones accessors
     * and insert paths use.
     */
    public static ServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed Service and fills it from a JSONObject, touching only keys that are
     * present. A present key with JSON null is passed to the setter as null, which clears nullable
     * flags and numbers but throws IllegalArgumentException for required text fields. With no
     * primary key on Service, update has no effect on the Service itself and is only forwarded to
     * the Image helper for list items.
     */
    @SuppressWarnings("cast")
    public static Service createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // images is put in the exclude list when the JSON has that key, so realmSet$images leaves
        // it alone while the object is built; the list is filled further down instead.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // The true argument lets construction-time setters write default values; the exclude list
        // keeps images out of that step.
        Service obj = realm.createObjectInternal(Service.class, true, excludeFields);
        final com_garlero_riseliving_models_common_ServiceRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_ServiceRealmProxyInterface) obj;
        // Each block below runs only when the key exists; an absent key leaves the field with
        // whatever value object creation gave it.
        if (json.has("id")) {
            // isNull is true for a JSON null value; because has was checked first, a missing key
            // never reaches this test.
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                // getString coerces non-string values to text, so a numeric id of 7 is stored as
                // "7".
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                objProxy.realmSet$servicesCategoryId(null);
            } else {
                objProxy.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("unitsId")) {
            if (json.isNull("unitsId")) {
                objProxy.realmSet$unitsId(null);
            } else {
                objProxy.realmSet$unitsId((String) json.getString("unitsId"));
            }
        }
        if (json.has("propertyId")) {
            if (json.isNull("propertyId")) {
                objProxy.realmSet$propertyId(null);
            } else {
                objProxy.realmSet$propertyId((String) json.getString("propertyId"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                objProxy.realmSet$usersId(null);
            } else {
                objProxy.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("catSlug")) {
            if (json.isNull("catSlug")) {
                objProxy.realmSet$catSlug(null);
            } else {
                objProxy.realmSet$catSlug((String) json.getString("catSlug"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("location")) {
            if (json.isNull("location")) {
                objProxy.realmSet$location(null);
            } else {
                objProxy.realmSet$location((String) json.getString("location"));
            }
        }
        if (json.has("problem")) {
            if (json.isNull("problem")) {
                objProxy.realmSet$problem(null);
            } else {
                objProxy.realmSet$problem((String) json.getString("problem"));
            }
        }
        if (json.has("havePet")) {
            if (json.isNull("havePet")) {
                objProxy.realmSet$havePet(null);
            } else {
                // getBoolean also accepts the strings "true" and "false"; any other value throws
                // JSONException.
                objProxy.realmSet$havePet((boolean) json.getBoolean("havePet"));
            }
        }
        if (json.has("estimateNeeded")) {
            if (json.isNull("estimateNeeded")) {
                objProxy.realmSet$estimateNeeded(null);
            } else {
                objProxy.realmSet$estimateNeeded((boolean) json.getBoolean("estimateNeeded"));
            }
        }
        if (json.has("permissionToEnter")) {
            if (json.isNull("permissionToEnter")) {
                objProxy.realmSet$permissionToEnter(null);
            } else {
                objProxy.realmSet$permissionToEnter((boolean) json.getBoolean("permissionToEnter"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description((String) json.getString("description"));
            }
        }
        if (json.has("entryNote")) {
            if (json.isNull("entryNote")) {
                objProxy.realmSet$entryNote(null);
            } else {
                objProxy.realmSet$entryNote((String) json.getString("entryNote"));
            }
        }
        if (json.has("workOrderStatus")) {
            if (json.isNull("workOrderStatus")) {
                objProxy.realmSet$workOrderStatus(null);
            } else {
                // getInt truncates fractional numbers, so a JSON workOrderStatus of 3.9 becomes 3;
                // a non-numeric string throws JSONException.
                objProxy.realmSet$workOrderStatus((int) json.getInt("workOrderStatus"));
            }
        }
        if (json.has("residentConfirmedDisclaimer")) {
            if (json.isNull("residentConfirmedDisclaimer")) {
                objProxy.realmSet$residentConfirmedDisclaimer(null);
            } else {
                objProxy.realmSet$residentConfirmedDisclaimer((boolean) json.getBoolean("residentConfirmedDisclaimer"));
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
        if (json.has("isClosed")) {
            if (json.isNull("isClosed")) {
                objProxy.realmSet$isClosed(null);
            } else {
                objProxy.realmSet$isClosed((boolean) json.getBoolean("isClosed"));
            }
        }
        if (json.has("isDeleted")) {
            if (json.isNull("isDeleted")) {
                objProxy.realmSet$isDeleted(null);
            } else {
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
        if (json.has("isSigned")) {
            if (json.isNull("isSigned")) {
                objProxy.realmSet$isSigned(null);
            } else {
                objProxy.realmSet$isSigned((boolean) json.getBoolean("isSigned"));
            }
        }
        if (json.has("isConfirmByResident")) {
            if (json.isNull("isConfirmByResident")) {
                objProxy.realmSet$isConfirmByResident(null);
            } else {
                objProxy.realmSet$isConfirmByResident((boolean) json.getBoolean("isConfirmByResident"));
            }
        }
        if (json.has("validPass")) {
            if (json.isNull("validPass")) {
                objProxy.realmSet$validPass(null);
            } else {
                objProxy.realmSet$validPass((boolean) json.getBoolean("validPass"));
            }
        }
        if (json.has("isAddedbyKios")) {
            if (json.isNull("isAddedbyKios")) {
                objProxy.realmSet$isAddedbyKios(null);
            } else {
                objProxy.realmSet$isAddedbyKios((boolean) json.getBoolean("isAddedbyKios"));
            }
        }
        // The list is cleared and rebuilt in JSON order; each element is created or updated by the
        // Image helper with the same update flag.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // clear() empties the live list before new links are added, so links from earlier
                // contents do not remain.
                objProxy.realmGet$images().clear();
                // getJSONArray throws JSONException if images is not an array, and getJSONObject
                // does the same for an element that is not an object.
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$images().add(item);
                }
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
                // Same integer handling as workOrderStatus: getInt truncates 2.5 to 2.
                objProxy.realmSet$v((int) json.getInt("v"));
            }
        }
        if (json.has("serviceNumber")) {
            if (json.isNull("serviceNumber")) {
                objProxy.realmSet$serviceNumber(null);
            } else {
                objProxy.realmSet$serviceNumber((String) json.getString("serviceNumber"));
            }
        }
        if (json.has("startedBy")) {
            if (json.isNull("startedBy")) {
                objProxy.realmSet$startedBy(null);
            } else {
                objProxy.realmSet$startedBy((String) json.getString("startedBy"));
            }
        }
        if (json.has("startedDate")) {
            if (json.isNull("startedDate")) {
                objProxy.realmSet$startedDate(null);
            } else {
                objProxy.realmSet$startedDate((String) json.getString("startedDate"));
            }
        }
        if (json.has("isEntrataType")) {
            if (json.isNull("isEntrataType")) {
                objProxy.realmSet$isEntrataType(null);
            } else {
                objProxy.realmSet$isEntrataType((boolean) json.getBoolean("isEntrataType"));
            }
        }
        if (json.has("isUpdateEntrata")) {
            if (json.isNull("isUpdateEntrata")) {
                objProxy.realmSet$isUpdateEntrata(null);
            } else {
                objProxy.realmSet$isUpdateEntrata((boolean) json.getBoolean("isUpdateEntrata"));
            }
        }
        if (json.has("isSendEntrata")) {
            if (json.isNull("isSendEntrata")) {
                objProxy.realmSet$isSendEntrata(null);
            } else {
                objProxy.realmSet$isSendEntrata((boolean) json.getBoolean("isSendEntrata"));
            }
        }
        if (json.has("closedBy")) {
            if (json.isNull("closedBy")) {
                objProxy.realmSet$closedBy(null);
            } else {
                objProxy.realmSet$closedBy((String) json.getString("closedBy"));
            }
        }
        if (json.has("serviceCloseDate")) {
            if (json.isNull("serviceCloseDate")) {
                objProxy.realmSet$serviceCloseDate(null);
            } else {
                objProxy.realmSet$serviceCloseDate((String) json.getString("serviceCloseDate"));
            }
        }
        if (json.has("closureNote")) {
            if (json.isNull("closureNote")) {
                objProxy.realmSet$closureNote(null);
            } else {
                objProxy.realmSet$closureNote((String) json.getString("closureNote"));
            }
        }
        if (json.has("amountPaid")) {
            if (json.isNull("amountPaid")) {
                objProxy.realmSet$amountPaid(null);
            } else {
                // getDouble then a narrowing cast: a JSON 12.5 fits a float exactly, while 0.1 is
                // stored as the float nearest to it.
                objProxy.realmSet$amountPaid((float) json.getDouble("amountPaid"));
            }
        }
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                objProxy.realmSet$amountDue(null);
            } else {
                objProxy.realmSet$amountDue((float) json.getDouble("amountDue"));
            }
        }
        if (json.has("reOpenedBy")) {
            if (json.isNull("reOpenedBy")) {
                objProxy.realmSet$reOpenedBy(null);
            } else {
                objProxy.realmSet$reOpenedBy((String) json.getString("reOpenedBy"));
            }
        }
        if (json.has("reOpenedDate")) {
            if (json.isNull("reOpenedDate")) {
                objProxy.realmSet$reOpenedDate(null);
            } else {
                objProxy.realmSet$reOpenedDate((String) json.getString("reOpenedDate"));
            }
        }
        // The returned object is the managed proxy created above, already holding every value
        // written by the blocks above.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged Service, then copies it into the
     * Realm with copyToRealm and returns the managed copy. Keys may come in any order; a repeated
     * key ends with its last value, and unknown keys are skipped with their values. Nothing of the
     * Service is written to the Realm until the whole object has been read.
     */
    @SuppressWarnings("cast")
    public static Service createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // An unmanaged instance collects the values; the cast below relies on Service implementing
        // the proxy interface.
        Service obj = new Service();
        final com_garlero_riseliving_models_common_ServiceRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_ServiceRealmProxyInterface) obj;
        reader.beginObject();
        // Reads name/value pairs until the closing brace; beginObject above has already consumed
        // the opening one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null from a value; for null, skipValue consumes the null token
                // and the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicesCategoryId(null);
                }
            } else if (name.equals("unitsId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$unitsId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$unitsId(null);
                }
            } else if (name.equals("propertyId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$propertyId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$propertyId(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("catSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$catSlug(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("location")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$location((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$location(null);
                }
            } else if (name.equals("problem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$problem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$problem(null);
                }
            } else if (name.equals("havePet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$havePet((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$havePet(null);
                }
            } else if (name.equals("estimateNeeded")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$estimateNeeded((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$estimateNeeded(null);
                }
            } else if (name.equals("permissionToEnter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$permissionToEnter((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$permissionToEnter(null);
                }
            } else if (name.equals("description")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$description((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$description(null);
                }
            } else if (name.equals("entryNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entryNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$entryNote(null);
                }
            } else if (name.equals("workOrderStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value such as 3.9 that is not an
                    // exact int, unlike getInt in the JSONObject path, which truncates.
                    objProxy.realmSet$workOrderStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$workOrderStatus(null);
                }
            } else if (name.equals("residentConfirmedDisclaimer")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$residentConfirmedDisclaimer((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$residentConfirmedDisclaimer(null);
                }
            } else if (name.equals("lastUpdated")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lastUpdated((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lastUpdated(null);
                }
            } else if (name.equals("created")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$created((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$created(null);
                }
            } else if (name.equals("isClosed")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isClosed((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isClosed(null);
                }
            } else if (name.equals("isDeleted")) {
                if (reader.peek() != JsonToken.NULL) {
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
            } else if (name.equals("isSigned")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSigned((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSigned(null);
                }
            } else if (name.equals("isConfirmByResident")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isConfirmByResident((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isConfirmByResident(null);
                }
            } else if (name.equals("validPass")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$validPass((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$validPass(null);
                }
            } else if (name.equals("isAddedbyKios")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isAddedbyKios((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isAddedbyKios(null);
                }
            } else if (name.equals("images")) {
                // For images a null leaves the field null; otherwise a fresh RealmList is set and
                // each array element is read by the Image helper from the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    // Setting a fresh list before parsing replaces any images collected from an
                    // earlier occurrence of the key.
                    objProxy.realmSet$images(new RealmList<Image>());
                    // beginArray and endArray bracket the elements; the helper has to leave the
                    // reader positioned after each element object for the loop to continue.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("v")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$v((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$v(null);
                }
            } else if (name.equals("serviceNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceNumber(null);
                }
            } else if (name.equals("startedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startedBy(null);
                }
            } else if (name.equals("startedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$startedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$startedDate(null);
                }
            } else if (name.equals("isEntrataType")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isEntrataType((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isEntrataType(null);
                }
            } else if (name.equals("isUpdateEntrata")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isUpdateEntrata((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isUpdateEntrata(null);
                }
            } else if (name.equals("isSendEntrata")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isSendEntrata((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$isSendEntrata(null);
                }
            } else if (name.equals("closedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$closedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$closedBy(null);
                }
            } else if (name.equals("serviceCloseDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$serviceCloseDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$serviceCloseDate(null);
                }
            } else if (name.equals("closureNote")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$closureNote((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$closureNote(null);
                }
            } else if (name.equals("amountPaid")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountPaid((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountPaid(null);
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$amountDue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountDue(null);
                }
            } else if (name.equals("reOpenedBy")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reOpenedBy((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reOpenedBy(null);
                }
            } else if (name.equals("reOpenedDate")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$reOpenedDate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$reOpenedDate(null);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, so a caller reading an outer array can move on to
        // its next element.
        reader.endObject();
        // copyToRealm writes the collected values; the method returns that managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy for an existing row. The thread-local object context is filled with the
     * Realm, row and Service key table, the constructor picks them up through
     * realm$injectObjectContext, and the context is cleared right after so a later construction on
     * this thread does not reuse this row.
     */
    private static com_garlero_riseliving_models_common_ServiceRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The empty exclude list means no field is skipped by construction-time setters.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Service.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_ServiceRealmProxy obj = new com_garlero_riseliving_models_common_ServiceRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed Service for object in realm. A proxy already in a Realm on this thread
     * with the same path is returned unchanged, and a proxy from another thread's Realm throws.
     * Otherwise the cache is checked so an object already copied in this operation maps to the
     * same managed copy, and only then is copy called.
     */
    @SuppressWarnings("cast")
    public static Service copyOrUpdate(Realm realm, ServiceColumnInfo columnInfo, Service object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
                // Thread ids are compared first, so an object from another thread fails even when
                // both Realms share the same file path.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path on the same thread: the object already lives here, so no row is
                // created.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged Service. Scalar values are gathered in an
     * OsObjectBuilder and written in one createNewObject call; then the proxy for that row is
     * cached under the source object and the images list is filled. update is used only for the
     * Image elements.
     */
    public static Service copy(Realm realm, ServiceColumnInfo columnInfo, Service newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Service) cachedRealmObject;
        } else {
            com_garlero_riseliving_models_common_ServiceRealmProxyInterface source = (com_garlero_riseliving_models_common_ServiceRealmProxyInterface) newObject;
            Table table = realm.getTable(Service.class);
            // maxColumnIndexValue bounds the builder's columns; flags are the import flags passed
            // through from the caller.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
            builder.addString(columnInfo.idIndex, source.realmGet$id());
            builder.addString(columnInfo.servicesCategoryIdIndex, source.realmGet$servicesCategoryId());
            builder.addString(columnInfo.unitsIdIndex, source.realmGet$unitsId());
            builder.addString(columnInfo.propertyIdIndex, source.realmGet$propertyId());
            builder.addString(columnInfo.usersIdIndex, source.realmGet$usersId());
            builder.addString(columnInfo.catSlugIndex, source.realmGet$catSlug());
            builder.addString(columnInfo.messageIndex, source.realmGet$message());
            builder.addString(columnInfo.locationIndex, source.realmGet$location());
            builder.addString(columnInfo.problemIndex, source.realmGet$problem());
            builder.addBoolean(columnInfo.havePetIndex, source.realmGet$havePet());
            builder.addBoolean(columnInfo.estimateNeededIndex, source.realmGet$estimateNeeded());
            builder.addBoolean(columnInfo.permissionToEnterIndex, source.realmGet$permissionToEnter());
            builder.addString(columnInfo.descriptionIndex, source.realmGet$description());
            builder.addString(columnInfo.entryNoteIndex, source.realmGet$entryNote());
            builder.addInteger(columnInfo.workOrderStatusIndex, source.realmGet$workOrderStatus());
            builder.addBoolean(columnInfo.residentConfirmedDisclaimerIndex, source.realmGet$residentConfirmedDisclaimer());
            builder.addString(columnInfo.lastUpdatedIndex, source.realmGet$lastUpdated());
            builder.addString(columnInfo.createdIndex, source.realmGet$created());
            builder.addBoolean(columnInfo.isClosedIndex, source.realmGet$isClosed());
            builder.addBoolean(columnInfo.isDeletedIndex, source.realmGet$isDeleted());
            builder.addBoolean(columnInfo.statusIndex, source.realmGet$status());
            builder.addBoolean(columnInfo.isSignedIndex, source.realmGet$isSigned());
            builder.addBoolean(columnInfo.isConfirmByResidentIndex, source.realmGet$isConfirmByResident());
            builder.addBoolean(columnInfo.validPassIndex, source.realmGet$validPass());
            builder.addBoolean(columnInfo.isAddedbyKiosIndex, source.realmGet$isAddedbyKios());
            builder.addInteger(columnInfo.vIndex, source.realmGet$v());
            builder.addString(columnInfo.serviceNumberIndex, source.realmGet$serviceNumber());
            builder.addString(columnInfo.startedByIndex, source.realmGet$startedBy());
            builder.addString(columnInfo.startedDateIndex, source.realmGet$startedDate());
            builder.addBoolean(columnInfo.isEntrataTypeIndex, source.realmGet$isEntrataType());
            builder.addBoolean(columnInfo.isUpdateEntrataIndex, source.realmGet$isUpdateEntrata());
            builder.addBoolean(columnInfo.isSendEntrataIndex, source.realmGet$isSendEntrata());
            builder.addString(columnInfo.closedByIndex, source.realmGet$closedBy());
            builder.addString(columnInfo.serviceCloseDateIndex, source.realmGet$serviceCloseDate());
            builder.addString(columnInfo.closureNoteIndex, source.realmGet$closureNote());
            builder.addFloat(columnInfo.amountPaidIndex, source.realmGet$amountPaid());
            builder.addFloat(columnInfo.amountDueIndex, source.realmGet$amountDue());
            builder.addString(columnInfo.reOpenedByIndex, source.realmGet$reOpenedBy());
            builder.addString(columnInfo.reOpenedDateIndex, source.realmGet$reOpenedDate());

            // Create the underlying object and cache it before setting any object/objectlist references
            Row row = builder.createNewObject();
            // newProxyInstance wraps the new row so the images list can be written through the
            // proxy's own accessor.
            com_garlero_riseliving_models_common_ServiceRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // A null source list leaves the new row's images list untouched; a non-null list
            // replaces it in source order.
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) newObject).realmGet$images();
            if (imagesList != null) {
                RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
                // clear() runs before adding, so the result holds exactly the source items in
                // order.
                imagesRealmList.clear();
                for (int i = 0; i < imagesList.size(); i++) {
                    Image imagesItem = imagesList.get(i);
                    // An Image already copied in this operation is reused from cache; others go
                    // through the Image helper's copyOrUpdate with the shared cache and flags.
                    Image cacheimages = (Image) cache.get(imagesItem);
                    if (cacheimages != null) {
                        imagesRealmList.add(cacheimages);
                    } else {
                        imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                    }
                }
            }

            // Returns the managed proxy, not newObject; the source object stays unmanaged.
            return realmObjectCopy;
        }
    }

    /**
     * Writes an unmanaged Service into a new row with native Table setters and returns the row
     * index. A managed object from a Realm with the same path is not written again; its existing
     * row index is returned. Null values are skipped, leaving the column as createRow set it. The
     * cache maps each handled object to its row index for nested inserts.
     */
    public static long insert(Realm realm, Service object, Map<RealmModel,Long> cache) {
        // The object is reused only if it is a proxy bound to a Realm with the same path; an
        // unmanaged Service or one from another Realm file gets a new row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Service.class);
        // The native table pointer is read once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        // createRow adds a row and returns its index; all values below are written into that row.
        long rowIndex = OsObject.createRow(table);
        // The row index is cached before any field or list is written.
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            // The trailing false is the default-value flag, so these writes count as ordinary
            // values.
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        }
        String realmGet$catSlug = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$location = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        }
        String realmGet$problem = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
        }
        Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
        }
        Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
        }
        Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
        }
        String realmGet$description = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        }
        String realmGet$entryNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
        }
        Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
        }
        Boolean realmGet$residentConfirmedDisclaimer = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$residentConfirmedDisclaimer();
        if (realmGet$residentConfirmedDisclaimer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, realmGet$residentConfirmedDisclaimer, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
        }
        Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
        }
        Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
        }
        Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
        }

        // images is written in schema order between the flags and v. A null list writes nothing;
        // otherwise each Image is either found in cache or inserted by the Image helper, and its
        // row index is appended.
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The OsList is opened on the new row's images column, addressed by the index
            // createRow returned.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                // addRow appends, so the stored order follows the source list.
                imagesOsList.addRow(cacheItemIndeximages);
            }
        }

        Integer realmGet$v = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
        }
        String realmGet$startedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
        }
        String realmGet$startedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
        }
        Boolean realmGet$isEntrataType = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isEntrataType();
        if (realmGet$isEntrataType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, realmGet$isEntrataType, false);
        }
        Boolean realmGet$isUpdateEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isUpdateEntrata();
        if (realmGet$isUpdateEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, realmGet$isUpdateEntrata, false);
        }
        Boolean realmGet$isSendEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSendEntrata();
        if (realmGet$isSendEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, realmGet$isSendEntrata, false);
        }
        String realmGet$closedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closedBy();
        if (realmGet$closedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, rowIndex, realmGet$closedBy, false);
        }
        String realmGet$serviceCloseDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceCloseDate();
        if (realmGet$serviceCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, realmGet$serviceCloseDate, false);
        }
        String realmGet$closureNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closureNote();
        if (realmGet$closureNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, realmGet$closureNote, false);
        }
        Float realmGet$amountPaid = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountPaid();
        if (realmGet$amountPaid != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, realmGet$amountPaid, false);
        }
        Float realmGet$amountDue = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        }
        String realmGet$reOpenedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedBy();
        if (realmGet$reOpenedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, realmGet$reOpenedBy, false);
        }
        String realmGet$reOpenedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedDate();
        if (realmGet$reOpenedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, realmGet$reOpenedDate, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: the table, pointer and key table are looked up once for the whole
     * iterator. Objects already in cache are skipped, and managed objects from a Realm with the
     * same path are recorded with their existing row index without writing. Example: an iterator
     * over a, b, a creates rows for a and b; the second a is skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        // Each element is cast to Service; an element of another model type throws
        // ClassCastException.
        Service object = null;
        while (objects.hasNext()) {
            object = (Service) objects.next();
            // containsKey skips any object already handled in this batch or by a nested call
            // sharing the cache.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            // Cached before field writes, as in the single-object insert.
            cache.put(object, rowIndex);
            String realmGet$id = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
            }
            String realmGet$unitsId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
            }
            String realmGet$usersId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
            }
            String realmGet$catSlug = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
            }
            String realmGet$message = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            }
            String realmGet$location = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            }
            String realmGet$problem = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
            }
            Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
            }
            Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
            }
            Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
            }
            String realmGet$description = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            }
            String realmGet$entryNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
            }
            Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
            }
            Boolean realmGet$residentConfirmedDisclaimer = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$residentConfirmedDisclaimer();
            if (realmGet$residentConfirmedDisclaimer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, realmGet$residentConfirmedDisclaimer, false);
            }
            String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
            }
            Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
            }
            Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
            }
            Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
            }
            Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
            }

            // Same list handling as the single insert; nested Image rows share the batch cache.
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }

            Integer realmGet$v = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
            }
            String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
            }
            String realmGet$startedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
            }
            String realmGet$startedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
            }
            Boolean realmGet$isEntrataType = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isEntrataType();
            if (realmGet$isEntrataType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, realmGet$isEntrataType, false);
            }
            Boolean realmGet$isUpdateEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isUpdateEntrata();
            if (realmGet$isUpdateEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, realmGet$isUpdateEntrata, false);
            }
            Boolean realmGet$isSendEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSendEntrata();
            if (realmGet$isSendEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, realmGet$isSendEntrata, false);
            }
            String realmGet$closedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closedBy();
            if (realmGet$closedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, rowIndex, realmGet$closedBy, false);
            }
            String realmGet$serviceCloseDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceCloseDate();
            if (realmGet$serviceCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, realmGet$serviceCloseDate, false);
            }
            String realmGet$closureNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closureNote();
            if (realmGet$closureNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, realmGet$closureNote, false);
            }
            Float realmGet$amountPaid = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountPaid();
            if (realmGet$amountPaid != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, realmGet$amountPaid, false);
            }
            Float realmGet$amountDue = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
            }
            String realmGet$reOpenedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedBy();
            if (realmGet$reOpenedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, realmGet$reOpenedBy, false);
            }
            String realmGet$reOpenedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedDate();
            if (realmGet$reOpenedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, realmGet$reOpenedDate, false);
            }
        }
    }

    /**
     * Like insert, but for every scalar field a null value is written explicitly with
     * nativeSetNull rather than skipped. A managed object from a Realm with the same path returns
     * its existing row index; any other object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, Service object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        // A row is created here for every object that reached this line; no existing row is looked
        // up, as Service has no primary key to match by.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$id = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // nativeSetNull stores null instead of leaving the value createRow gave the column,
            // which is where this method differs from insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
        }
        String realmGet$catSlug = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catSlugIndex, rowIndex, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$location = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$location();
        if (realmGet$location != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
        }
        String realmGet$problem = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemIndex, rowIndex, false);
        }
        Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.havePetIndex, rowIndex, false);
        }
        Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, false);
        }
        Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, false);
        }
        String realmGet$description = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$description();
        if (realmGet$description != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
        }
        String realmGet$entryNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, false);
        }
        Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, false);
        }
        Boolean realmGet$residentConfirmedDisclaimer = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$residentConfirmedDisclaimer();
        if (realmGet$residentConfirmedDisclaimer != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, realmGet$residentConfirmedDisclaimer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isClosedIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedIndex, rowIndex, false);
        }
        Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, false);
        }
        Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validPassIndex, rowIndex, false);
        }
        Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, false);
        }

        // The list on a fresh row starts empty, so the in-place branch below is taken only when
        // the source list is also empty, and its loop then runs zero times; a non-empty source
        // goes to removeAll followed by addRow.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // For lists of equal lengths, set each element in place.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndeximages = cache.get(imagesItem);
                if (cacheItemIndeximages == null) {
                    // Image elements go through the Image helper's insertOrUpdate, not insert, so
                    // nested objects follow the same insert-or-update path.
                    cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndeximages);
            }
        } else {
            // removeAll on the new row's empty list has nothing to remove; a null source list then
            // leaves it empty.
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndeximages);
                }
            }
        }

        Integer realmGet$v = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, false);
        }
        String realmGet$startedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedByIndex, rowIndex, false);
        }
        String realmGet$startedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedDateIndex, rowIndex, false);
        }
        Boolean realmGet$isEntrataType = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isEntrataType();
        if (realmGet$isEntrataType != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, realmGet$isEntrataType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, false);
        }
        Boolean realmGet$isUpdateEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isUpdateEntrata();
        if (realmGet$isUpdateEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, realmGet$isUpdateEntrata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, false);
        }
        Boolean realmGet$isSendEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSendEntrata();
        if (realmGet$isSendEntrata != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, realmGet$isSendEntrata, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, false);
        }
        String realmGet$closedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closedBy();
        if (realmGet$closedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, rowIndex, realmGet$closedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closedByIndex, rowIndex, false);
        }
        String realmGet$serviceCloseDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceCloseDate();
        if (realmGet$serviceCloseDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, realmGet$serviceCloseDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, false);
        }
        String realmGet$closureNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closureNote();
        if (realmGet$closureNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, realmGet$closureNote, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, false);
        }
        Float realmGet$amountPaid = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountPaid();
        if (realmGet$amountPaid != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, realmGet$amountPaid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, false);
        }
        Float realmGet$amountDue = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
        }
        String realmGet$reOpenedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedBy();
        if (realmGet$reOpenedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, realmGet$reOpenedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, false);
        }
        String realmGet$reOpenedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedDate();
        if (realmGet$reOpenedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, realmGet$reOpenedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache rules as the batch insert: objects already
     * in cache are skipped and same-Realm managed objects are recorded by row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Service.class);
        long tableNativePtr = table.getNativePtr();
        ServiceColumnInfo columnInfo = (ServiceColumnInfo) realm.getSchema().getColumnInfo(Service.class);
        Service object = null;
        while (objects.hasNext()) {
            object = (Service) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // Managed objects from a Realm with the same path are recorded, not rewritten, so
            // their rows keep their current values.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            // Each remaining object gets its own new row, cached before its fields are written.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$id = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
            }
            String realmGet$unitsId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
            }
            String realmGet$usersId = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
            }
            String realmGet$catSlug = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catSlugIndex, rowIndex, false);
            }
            String realmGet$message = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            String realmGet$location = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$location();
            if (realmGet$location != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.locationIndex, rowIndex, realmGet$location, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.locationIndex, rowIndex, false);
            }
            String realmGet$problem = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.problemIndex, rowIndex, false);
            }
            Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.havePetIndex, rowIndex, false);
            }
            Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, false);
            }
            Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, false);
            }
            String realmGet$description = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$description();
            if (realmGet$description != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.descriptionIndex, rowIndex, realmGet$description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.descriptionIndex, rowIndex, false);
            }
            String realmGet$entryNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, false);
            }
            Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, false);
            }
            Boolean realmGet$residentConfirmedDisclaimer = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$residentConfirmedDisclaimer();
            if (realmGet$residentConfirmedDisclaimer != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, realmGet$residentConfirmedDisclaimer, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.residentConfirmedDisclaimerIndex, rowIndex, false);
            }
            String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
            }
            Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isClosedIndex, rowIndex, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSignedIndex, rowIndex, false);
            }
            Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, false);
            }
            Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validPassIndex, rowIndex, false);
            }
            Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, false);
            }

            // The list size is kept in objectsCount because objects already names the iterator
            // parameter of this method.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                int objectsCount = imagesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndeximages = cache.get(imagesItem);
                    if (cacheItemIndeximages == null) {
                        cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndeximages);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndeximages = cache.get(imagesItem);
                        if (cacheItemIndeximages == null) {
                            cacheItemIndeximages = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndeximages);
                    }
                }
            }

            Integer realmGet$v = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
            }
            String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, false);
            }
            String realmGet$startedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedByIndex, rowIndex, false);
            }
            String realmGet$startedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedDateIndex, rowIndex, false);
            }
            Boolean realmGet$isEntrataType = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isEntrataType();
            if (realmGet$isEntrataType != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, realmGet$isEntrataType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isEntrataTypeIndex, rowIndex, false);
            }
            Boolean realmGet$isUpdateEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isUpdateEntrata();
            if (realmGet$isUpdateEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, realmGet$isUpdateEntrata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isUpdateEntrataIndex, rowIndex, false);
            }
            Boolean realmGet$isSendEntrata = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$isSendEntrata();
            if (realmGet$isSendEntrata != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, realmGet$isSendEntrata, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSendEntrataIndex, rowIndex, false);
            }
            String realmGet$closedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closedBy();
            if (realmGet$closedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closedByIndex, rowIndex, realmGet$closedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closedByIndex, rowIndex, false);
            }
            String realmGet$serviceCloseDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$serviceCloseDate();
            if (realmGet$serviceCloseDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, realmGet$serviceCloseDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceCloseDateIndex, rowIndex, false);
            }
            String realmGet$closureNote = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$closureNote();
            if (realmGet$closureNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, realmGet$closureNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.closureNoteIndex, rowIndex, false);
            }
            Float realmGet$amountPaid = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountPaid();
            if (realmGet$amountPaid != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, realmGet$amountPaid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountPaidIndex, rowIndex, false);
            }
            Float realmGet$amountDue = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
            }
            String realmGet$reOpenedBy = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedBy();
            if (realmGet$reOpenedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, realmGet$reOpenedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedByIndex, rowIndex, false);
            }
            String realmGet$reOpenedDate = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) object).realmGet$reOpenedDate();
            if (realmGet$reOpenedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, realmGet$reOpenedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.reOpenedDateIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged Service holding the values of a managed one, following images down to
     * maxDepth. The cache maps each managed object to its copy and the shallowest depth at which
     * it was copied, so shared objects map to one copy. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth.
     */
    public static Service createDetachedCopy(Service realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A depth past the limit or a null input ends the copy at this point with null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Service unmanagedObject;
        // First visit: a new unmanaged Service is registered with the current depth before its
        // fields are filled, so a later lookup of the same managed object during this call finds
        // it.
        if (cachedObject == null) {
            unmanagedObject = new Service();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or shallower: the earlier copy reaches at least as
                // deep, so it is returned as is.
                return (Service)cachedObject.object;
            }
            // The cached copy is refilled in place and its recorded depth lowered, so a copy first
            // made near maxDepth gains the deeper images it lacked.
            unmanagedObject = (Service)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_ServiceRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_ServiceRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_ServiceRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_ServiceRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$catSlug(realmSource.realmGet$catSlug());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$location(realmSource.realmGet$location());
        unmanagedCopy.realmSet$problem(realmSource.realmGet$problem());
        unmanagedCopy.realmSet$havePet(realmSource.realmGet$havePet());
        unmanagedCopy.realmSet$estimateNeeded(realmSource.realmGet$estimateNeeded());
        unmanagedCopy.realmSet$permissionToEnter(realmSource.realmGet$permissionToEnter());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$entryNote(realmSource.realmGet$entryNote());
        unmanagedCopy.realmSet$workOrderStatus(realmSource.realmGet$workOrderStatus());
        unmanagedCopy.realmSet$residentConfirmedDisclaimer(realmSource.realmGet$residentConfirmedDisclaimer());
        unmanagedCopy.realmSet$lastUpdated(realmSource.realmGet$lastUpdated());
        unmanagedCopy.realmSet$created(realmSource.realmGet$created());
        unmanagedCopy.realmSet$isClosed(realmSource.realmGet$isClosed());
        unmanagedCopy.realmSet$isDeleted(realmSource.realmGet$isDeleted());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$isSigned(realmSource.realmGet$isSigned());
        unmanagedCopy.realmSet$isConfirmByResident(realmSource.realmGet$isConfirmByResident());
        unmanagedCopy.realmSet$validPass(realmSource.realmGet$validPass());
        unmanagedCopy.realmSet$isAddedbyKios(realmSource.realmGet$isAddedbyKios());

        // Deep copy of images
        if (currentDepth == maxDepth) {
            // At currentDepth equal to maxDepth the list is set to null rather than emptied.
            // Example: createDetachedCopy(s, 0, 0) copies the scalars and leaves images null,
            // while maxDepth 1 copies each Image at depth 1.
            unmanagedCopy.realmSet$images(null);
        } else {
            final RealmList<Image> managedimagesList = ((com_garlero_riseliving_models_common_ServiceRealmProxyInterface) realmObject).realmGet$images();
            final RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            // The new list is attached before it is filled; the loop adds to that same object.
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // nextDepth never exceeds maxDepth here, because this branch runs only when
                // currentDepth is below it.
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        // Scalars after images are copied in schema order; their values do not depend on depth.
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$serviceNumber(realmSource.realmGet$serviceNumber());
        unmanagedCopy.realmSet$startedBy(realmSource.realmGet$startedBy());
        unmanagedCopy.realmSet$startedDate(realmSource.realmGet$startedDate());
        unmanagedCopy.realmSet$isEntrataType(realmSource.realmGet$isEntrataType());
        unmanagedCopy.realmSet$isUpdateEntrata(realmSource.realmGet$isUpdateEntrata());
        unmanagedCopy.realmSet$isSendEntrata(realmSource.realmGet$isSendEntrata());
        unmanagedCopy.realmSet$closedBy(realmSource.realmGet$closedBy());
        unmanagedCopy.realmSet$serviceCloseDate(realmSource.realmGet$serviceCloseDate());
        unmanagedCopy.realmSet$closureNote(realmSource.realmGet$closureNote());
        unmanagedCopy.realmSet$amountPaid(realmSource.realmGet$amountPaid());
        unmanagedCopy.realmSet$amountDue(realmSource.realmGet$amountDue());
        unmanagedCopy.realmSet$reOpenedBy(realmSource.realmGet$reOpenedBy());
        unmanagedCopy.realmSet$reOpenedDate(realmSource.realmGet$reOpenedDate());

        return unmanagedObject;
    }

    /**
     * Renders every field as {name:value}, joined by commas inside "Service = proxy[...]"; an
     * invalid object gives "Invalid object" without touching the row. images is shown only by
     * size, for example RealmList<Image>[3].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check comes before any getter call below, each of which would otherwise
        // fail in checkIfValid on a closed Realm.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Service = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unitsId:");
        stringBuilder.append(realmGet$unitsId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{propertyId:");
        stringBuilder.append(realmGet$propertyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catSlug:");
        stringBuilder.append(realmGet$catSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(realmGet$location());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problem:");
        stringBuilder.append(realmGet$problem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{havePet:");
        stringBuilder.append(realmGet$havePet() != null ? realmGet$havePet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estimateNeeded:");
        stringBuilder.append(realmGet$estimateNeeded() != null ? realmGet$estimateNeeded() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissionToEnter:");
        stringBuilder.append(realmGet$permissionToEnter() != null ? realmGet$permissionToEnter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entryNote:");
        stringBuilder.append(realmGet$entryNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrderStatus:");
        stringBuilder.append(realmGet$workOrderStatus() != null ? realmGet$workOrderStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{residentConfirmedDisclaimer:");
        stringBuilder.append(realmGet$residentConfirmedDisclaimer() != null ? realmGet$residentConfirmedDisclaimer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastUpdated:");
        stringBuilder.append(realmGet$lastUpdated());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{created:");
        stringBuilder.append(realmGet$created());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isClosed:");
        stringBuilder.append(realmGet$isClosed() != null ? realmGet$isClosed() : "null");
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
        stringBuilder.append("{isSigned:");
        stringBuilder.append(realmGet$isSigned() != null ? realmGet$isSigned() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isConfirmByResident:");
        stringBuilder.append(realmGet$isConfirmByResident() != null ? realmGet$isConfirmByResident() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{validPass:");
        stringBuilder.append(realmGet$validPass() != null ? realmGet$validPass() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAddedbyKios:");
        stringBuilder.append(realmGet$isAddedbyKios() != null ? realmGet$isAddedbyKios() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{images:");
        // Only the list size is read, so the Image objects themselves are not rendered.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{v:");
        stringBuilder.append(realmGet$v() != null ? realmGet$v() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceNumber:");
        stringBuilder.append(realmGet$serviceNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedBy:");
        stringBuilder.append(realmGet$startedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startedDate:");
        stringBuilder.append(realmGet$startedDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEntrataType:");
        stringBuilder.append(realmGet$isEntrataType() != null ? realmGet$isEntrataType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUpdateEntrata:");
        stringBuilder.append(realmGet$isUpdateEntrata() != null ? realmGet$isUpdateEntrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSendEntrata:");
        stringBuilder.append(realmGet$isSendEntrata() != null ? realmGet$isSendEntrata() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closedBy:");
        stringBuilder.append(realmGet$closedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceCloseDate:");
        stringBuilder.append(realmGet$serviceCloseDate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{closureNote:");
        stringBuilder.append(realmGet$closureNote());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountPaid:");
        stringBuilder.append(realmGet$amountPaid() != null ? realmGet$amountPaid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reOpenedBy:");
        stringBuilder.append(realmGet$reOpenedBy());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reOpenedDate:");
        stringBuilder.append(realmGet$reOpenedDate());
        stringBuilder.append("}");
        // The closing bracket follows the last field with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy's state; copyOrUpdate, insert and insertOrUpdate read it from other
     * proxies to find their Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares, so equal proxies hash alike: result is ((17 *
     * 31 + path hash) * 31 + table hash) * 31 + folded row index, with 0 for a null name.
     */
    @Override
    public int hashCode() {
        // getPath identifies the Realm file, so the same row index in two Realm files hashes
        // differently.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits by XOR of its halves: 5 stays 5, and 4294967297
        // becomes 0 because both halves are 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same Realm path, same table name and
     * same row index. getClass must match exactly, so a plain unmanaged Service never equals a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_ServiceRealmProxy aService = (com_garlero_riseliving_models_common_ServiceRealmProxy)o;

        String realmName = proxyState.getRealm$realm().getPath();
        String otherRealmName = aService.proxyState.getRealm$realm().getPath();
        // Null-safe comparison of paths: two null paths match, a null against a non-null does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aService.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Name used for this model in the schema; it matches ClassNameHelper.INTERNAL_CLASS_NAME and
     * the name passed in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "Service";
    }

    /**
     * Holds the internal table class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Service";
    }
}
