/*
 * Maps ServiceIdTasks objects onto rows of a Realm table with 30 columns, one of which is a list
 * of links to Image rows. A managed instance holds a ProxyState, made of the realm and a row, and
 * a ServiceIdTasksColumnInfo. Every realmGet$ and realmSet$ accessor uses those column indexes to
 * read or write the row directly. Static helpers bring data in from org.json objects, from an
 * Android JsonReader stream, from unmanaged objects through an OsObjectBuilder, or through native
 * table setters in the insert paths. createDetachedCopy moves data back out into unmanaged
 * objects. Image values are always handed to the Image proxy's matching static helper, which
 * receives the caller's cache.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.Image;
import com.garlero.riseliving.models.common.tasks.ServiceIdTasks;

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
 * Managed view of one ServiceIdTasks row. It subclasses the model so that code written against
 * ServiceIdTasks works unchanged, but every accessor is overridden to go to the database instead
 * of to Java fields. realm$injectObjectContext fills in columnInfo and proxyState. imagesRealmList
 * is a wrapper for the images link list that is built on first use. equals and hashCode compare
 * realm path, table name and row index, not field values.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy extends ServiceIdTasks
    implements RealmObjectProxy, com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface {

    /**
     * Column-index table for the ServiceIdTasks schema. Each long field holds the index the native
     * layer gave one property, looked up by name, so the accessors do not depend on the
     * declaration order in the Java class. copy(ColumnInfo, ColumnInfo) has to transfer every
     * field. A field it missed would stay 0 in the copy and point that accessor at whatever column
     * has index 0.
     */
    static final class ServiceIdTasksColumnInfo extends ColumnInfo {
        long entryNoteIndex;
        long idIndex;
        long usersIdIndex;
        long messageIndex;
        long problemIndex;
        long workOrderStatusIndex;
        long amountDueIndex;
        long unitsIdIndex;
        long propertyIdIndex;
        long subjectIndex;
        long catSlugIndex;
        long servicesCategoryIdIndex;
        long vIndex;
        long serviceNumberIndex;
        long startedByIndex;
        long startedDateIndex;
        long lastUpdatedIndex;
        long createdIndex;
        long isClosedIndex;
        long isDeletedIndex;
        long statusIndex;
        long isSignedIndex;
        long isConfirmByResidentIndex;
        long validPassIndex;
        long isAddedbyKiosIndex;
        long imagesIndex;
        long havePetIndex;
        long estimateNeededIndex;
        long permissionToEnterIndex;
        long yardiWorkOrderIdIndex;
        /**
         * Largest column index reported by the object schema. copy() hands it to the
         * OsObjectBuilder constructor together with the target table.
         */
        long maxColumnIndexValue;

        /**
         * Resolves each property of the ServiceIdTasks object schema to its column index. The 30
         * passed to the base constructor equals the number of addColumnDetails calls below. Adding
         * or removing a property means changing the count, the lookups, the fields, copy and
         * createExpectedObjectSchemaInfo together. Each call uses the same Java name and internal
         * column name, so no property is renamed in storage.
         */
        ServiceIdTasksColumnInfo(OsSchemaInfo schemaInfo) {
            super(30);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ServiceIdTasks");
            this.entryNoteIndex = addColumnDetails("entryNote", "entryNote", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.usersIdIndex = addColumnDetails("usersId", "usersId", objectSchemaInfo);
            this.messageIndex = addColumnDetails("message", "message", objectSchemaInfo);
            this.problemIndex = addColumnDetails("problem", "problem", objectSchemaInfo);
            this.workOrderStatusIndex = addColumnDetails("workOrderStatus", "workOrderStatus", objectSchemaInfo);
            this.amountDueIndex = addColumnDetails("amountDue", "amountDue", objectSchemaInfo);
            this.unitsIdIndex = addColumnDetails("unitsId", "unitsId", objectSchemaInfo);
            this.propertyIdIndex = addColumnDetails("propertyId", "propertyId", objectSchemaInfo);
            this.subjectIndex = addColumnDetails("subject", "subject", objectSchemaInfo);
            this.catSlugIndex = addColumnDetails("catSlug", "catSlug", objectSchemaInfo);
            this.servicesCategoryIdIndex = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.vIndex = addColumnDetails("v", "v", objectSchemaInfo);
            this.serviceNumberIndex = addColumnDetails("serviceNumber", "serviceNumber", objectSchemaInfo);
            this.startedByIndex = addColumnDetails("startedBy", "startedBy", objectSchemaInfo);
            this.startedDateIndex = addColumnDetails("startedDate", "startedDate", objectSchemaInfo);
            this.lastUpdatedIndex = addColumnDetails("lastUpdated", "lastUpdated", objectSchemaInfo);
            this.createdIndex = addColumnDetails("created", "created", objectSchemaInfo);
            this.isClosedIndex = addColumnDetails("isClosed", "isClosed", objectSchemaInfo);
            this.isDeletedIndex = addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.statusIndex = addColumnDetails("status", "status", objectSchemaInfo);
            this.isSignedIndex = addColumnDetails("isSigned", "isSigned", objectSchemaInfo);
            this.isConfirmByResidentIndex = addColumnDetails("isConfirmByResident", "isConfirmByResident", objectSchemaInfo);
            this.validPassIndex = addColumnDetails("validPass", "validPass", objectSchemaInfo);
            this.isAddedbyKiosIndex = addColumnDetails("isAddedbyKios", "isAddedbyKios", objectSchemaInfo);
            this.imagesIndex = addColumnDetails("images", "images", objectSchemaInfo);
            this.havePetIndex = addColumnDetails("havePet", "havePet", objectSchemaInfo);
            this.estimateNeededIndex = addColumnDetails("estimateNeeded", "estimateNeeded", objectSchemaInfo);
            this.permissionToEnterIndex = addColumnDetails("permissionToEnter", "permissionToEnter", objectSchemaInfo);
            this.yardiWorkOrderIdIndex = addColumnDetails("yardiWorkOrderId", "yardiWorkOrderId", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Snapshot constructor used by copy(boolean). The base class records the mutability flag,
         * and copy(src, this) then transfers every index field from the source.
         */
        ServiceIdTasksColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new ServiceIdTasksColumnInfo with the same indexes and the requested
         * mutability, so callers get their own instance rather than this one.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ServiceIdTasksColumnInfo(this, mutable);
        }

        /**
         * Transfers all 30 indexes plus maxColumnIndexValue, field by field. Both arguments are
         * cast to ServiceIdTasksColumnInfo, so passing the column info of another model class
         * throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ServiceIdTasksColumnInfo src = (ServiceIdTasksColumnInfo) rawSrc;
            final ServiceIdTasksColumnInfo dst = (ServiceIdTasksColumnInfo) rawDst;
            dst.entryNoteIndex = src.entryNoteIndex;
            dst.idIndex = src.idIndex;
            dst.usersIdIndex = src.usersIdIndex;
            dst.messageIndex = src.messageIndex;
            dst.problemIndex = src.problemIndex;
            dst.workOrderStatusIndex = src.workOrderStatusIndex;
            dst.amountDueIndex = src.amountDueIndex;
            dst.unitsIdIndex = src.unitsIdIndex;
            dst.propertyIdIndex = src.propertyIdIndex;
            dst.subjectIndex = src.subjectIndex;
            dst.catSlugIndex = src.catSlugIndex;
            dst.servicesCategoryIdIndex = src.servicesCategoryIdIndex;
            dst.vIndex = src.vIndex;
            dst.serviceNumberIndex = src.serviceNumberIndex;
            dst.startedByIndex = src.startedByIndex;
            dst.startedDateIndex = src.startedDateIndex;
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
            dst.havePetIndex = src.havePetIndex;
            dst.estimateNeededIndex = src.estimateNeededIndex;
            dst.permissionToEnterIndex = src.permissionToEnterIndex;
            dst.yardiWorkOrderIdIndex = src.yardiWorkOrderIdIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and returned by getExpectedObjectSchemaInfo. It
     * describes the table layout this proxy expects, so its property names must agree with the
     * names looked up in ServiceIdTasksColumnInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. Every accessor dereferences it, so an object whose
     * context was never injected fails on first access.
     */
    private ServiceIdTasksColumnInfo columnInfo;
    /**
     * Holds the owning realm, the backing row, the acceptDefaultValue flag and the excluded field
     * names. Its isUnderConstruction() result decides which setter branch runs.
     */
    private ProxyState<ServiceIdTasks> proxyState;
    /**
     * Created by the first realmGet$images call and returned by every later call, so all callers
     * share one RealmList over the same native list.
     */
    private RealmList<Image> imagesRealmList;

    /**
     * Package-private; instances come from newProxyInstance. The body dereferences proxyState, so
     * realm$injectObjectContext must already have filled it in, otherwise this line throws
     * NullPointerException. Once construction is marked finished, setters take their normal branch
     * with a validity check.
     */
    com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the per-thread object context into this proxy. It takes effect at most once per
     * instance: the early return on a non-null proxyState turns later calls into no-ops, so the
     * bound row cannot be swapped afterwards.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a thread-local. newProxyInstance fills it just before constructing a
        // proxy and clears it straight after, so the values read here belong to the row being
        // wrapped.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ServiceIdTasksColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ServiceIdTasks>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // newProxyInstance passes false here. With false, every setter called while the object is
        // still under construction returns without writing, so such calls cannot overwrite values
        // already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and usable on this thread, then reads straight from the
     * row. The value is never held on the Java side, so each call reflects the row's current
     * content. entryNote is a nullable column, so a null cell comes back as null.
     */
    @SuppressWarnings("cast")
    public String realmGet$entryNote() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.entryNoteIndex);
    }

    /**
     * Setter shape shared by the scalar columns. Under construction it writes only if
     * acceptDefaultValue is set, otherwise it returns without touching the row. That write goes
     * through the Table with a final argument of true, which marks it as a default value. After
     * construction it checks realm validity and then writes null or the string through the Row.
     */
    public void realmSet$entryNote(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entryNoteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.entryNoteIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction, each write starts with checkIfValid, which fails when the realm is
        // closed or used from another thread. The write that follows also needs the realm to be
        // inside a write transaction.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entryNoteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.entryNoteIndex, value);
        }
    }

    /**
     * id is read like any other string column; being a required column only changes how it is
     * written.
     */
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Same two-branch shape as the other setters, but id is a required column, so null throws
     * IllegalArgumentException in both branches before anything is written. While under
     * construction without acceptDefaultValue, the early return comes first, so a null passed then
     * is ignored rather than rejected.
     */
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            row.getTable().setString(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$usersId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.usersIdIndex);
    }

    /**
     * Required column, handled like id. The same null-rejecting shape is used for usersId,
     * message, problem, unitsId, propertyId, subject, catSlug, servicesCategoryId, serviceNumber,
     * startedBy, startedDate, lastUpdated and created.
     */
    public void realmSet$usersId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$message() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.messageIndex);
    }

    public void realmSet$message(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$problem() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.problemIndex);
    }

    public void realmSet$problem(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Integer columns are stored as 64-bit longs. The isNull test comes first, so a null cell
     * comes back as null instead of being read as a number. The (int) cast keeps only the low 32
     * bits: a stored 4294967297 would read back as 1. Values written through
     * realmSet$workOrderStatus always fit, since it takes an Integer.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$workOrderStatus() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.workOrderStatusIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.workOrderStatusIndex);
    }

    /**
     * Nullable integer column. null clears the cell with setNull; any other Integer is unboxed and
     * widened to long for setLong.
     */
    public void realmSet$workOrderStatus(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.workOrderStatusIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.workOrderStatusIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.workOrderStatusIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.workOrderStatusIndex, value);
        }
    }

    /**
     * Floats get the same null test before getFloat. The (float) cast leaves the value unchanged,
     * since getFloat already returns a float.
     */
    @SuppressWarnings("cast")
    public Float realmGet$amountDue() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.amountDueIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.amountDueIndex);
    }

    /**
     * amountDue is stored as FLOAT. A value that reaches this setter from a double, as in both
     * JSON paths, has already been rounded to single precision.
     */
    public void realmSet$amountDue(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.amountDueIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.amountDueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.amountDueIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.amountDueIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$unitsId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.unitsIdIndex);
    }

    public void realmSet$unitsId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$propertyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.propertyIdIndex);
    }

    public void realmSet$propertyId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$subject() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.subjectIndex);
    }

    public void realmSet$subject(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
            }
            row.getTable().setString(columnInfo.subjectIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'subject' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.subjectIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$catSlug() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.catSlugIndex);
    }

    public void realmSet$catSlug(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdIndex);
    }

    public void realmSet$servicesCategoryId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * v is a nullable INTEGER column, read exactly like workOrderStatus; a null cell is returned
     * as null, not 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$v() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.vIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.vIndex);
    }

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

    @SuppressWarnings("cast")
    public String realmGet$serviceNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.serviceNumberIndex);
    }

    public void realmSet$serviceNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$startedBy() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedByIndex);
    }

    public void realmSet$startedBy(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$startedDate() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.startedDateIndex);
    }

    public void realmSet$startedDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$lastUpdated() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastUpdatedIndex);
    }

    public void realmSet$lastUpdated(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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

    @SuppressWarnings("cast")
    public String realmGet$created() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createdIndex);
    }

    public void realmSet$created(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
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
     * Every Boolean column here is nullable, so the getter can return null. A caller that unboxes
     * the result to boolean gets a NullPointerException on a null cell.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$isClosed() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isClosedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isClosedIndex);
    }

    /**
     * All ten Boolean columns use this setter shape: null becomes setNull, and true or false goes
     * through setBoolean.
     */
    public void realmSet$isClosed(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isClosedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isClosedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isClosedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isClosedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isDeleted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isDeletedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isDeletedIndex);
    }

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
     * status is a nullable BOOLEAN column, not a number or string. It is read and written exactly
     * like isClosed.
     */
    @SuppressWarnings("cast")
    public Boolean realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.statusIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.statusIndex);
    }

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

    @SuppressWarnings("cast")
    public Boolean realmGet$isSigned() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isSignedIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSignedIndex);
    }

    public void realmSet$isSigned(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isSignedIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isSignedIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isSignedIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isSignedIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isConfirmByResident() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isConfirmByResidentIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isConfirmByResidentIndex);
    }

    public void realmSet$isConfirmByResident(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isConfirmByResidentIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isConfirmByResidentIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isConfirmByResidentIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isConfirmByResidentIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$validPass() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.validPassIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.validPassIndex);
    }

    public void realmSet$validPass(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.validPassIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.validPassIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.validPassIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.validPassIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$isAddedbyKios() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.isAddedbyKiosIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isAddedbyKiosIndex);
    }

    public void realmSet$isAddedbyKios(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.isAddedbyKiosIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.isAddedbyKiosIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.isAddedbyKiosIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.isAddedbyKiosIndex, value);
        }
    }

    /**
     * Returns a RealmList view over the row's native link list, built on the first call and reused
     * afterwards. The list is live: add and remove on it change the stored links directly, which
     * is why the JSON and copy paths fill it through this getter. For a managed object the result
     * is never null.
     */
    public RealmList<Image> realmGet$images() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (imagesRealmList != null) {
            return imagesRealmList;
        } else {
            // getModelList binds the native list to this row and column. Wrapping it only once
            // keeps every caller on the same RealmList instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
            imagesRealmList = new RealmList<Image>(Image.class, osList, proxyState.getRealm$realm());
            return imagesRealmList;
        }
    }

    /**
     * Replaces the row's entire images list. Under construction it returns early when default
     * values are not accepted or images is excluded. Otherwise it swaps an unmanaged list for one
     * whose unmanaged items have been stored. Unlike the scalar setters, the construction branch
     * then falls through to the normal write below instead of returning.
     */
    public void realmSet$images(RealmList<Image> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds images to this set whenever the JSON carries that
            // key, so the JSON content, not a default list, ends up stored.
            if (proxyState.getExcludeFields$realm().contains("images")) {
                return;
            }
            // A managed list already refers to stored rows. Only an unmanaged list needs its
            // elements turned into managed objects before their row indexes can be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<Image> original = value;
                value = new RealmList<Image>();
                for (Image item : original) {
                    // null elements and Images that are already managed are kept as they are. Each
                    // unmanaged Image is stored with copyToRealm, and the managed copy it returns
                    // takes its place in the list.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.imagesIndex);
        // When the new list has the same length as the stored one, each slot is overwritten in
        // place with setRow. For example, a stored list of 3 links and a new list of 3 Images
        // gives three setRow calls and no removals. A different length, or a null value, takes the
        // else branch.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: overwrite each element in place.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject fails for an element that is not a valid managed object of this
                // realm. The cast to RealmObjectProxy and the row-index read therefore only run
                // for objects that can be linked.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Otherwise the stored list is emptied first. A null value then leaves it empty, so
            // setting images to null clears the list. A non-null list is appended element by
            // element, in order.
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

    @SuppressWarnings("cast")
    public Boolean realmGet$havePet() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.havePetIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.havePetIndex);
    }

    public void realmSet$havePet(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.havePetIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.havePetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.havePetIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.havePetIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$estimateNeeded() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.estimateNeededIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.estimateNeededIndex);
    }

    public void realmSet$estimateNeeded(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.estimateNeededIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.estimateNeededIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.estimateNeededIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.estimateNeededIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Boolean realmGet$permissionToEnter() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.permissionToEnterIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.permissionToEnterIndex);
    }

    public void realmSet$permissionToEnter(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.permissionToEnterIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.permissionToEnterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.permissionToEnterIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.permissionToEnterIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$yardiWorkOrderId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.yardiWorkOrderIdIndex);
    }

    /**
     * The last string column is nullable, unlike most string columns here, so null clears the cell
     * instead of throwing.
     */
    public void realmSet$yardiWorkOrderId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.yardiWorkOrderIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.yardiWorkOrderIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.yardiWorkOrderIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.yardiWorkOrderIdIndex, value);
        }
    }

    /**
     * Describes the expected table: class name ServiceIdTasks, 30 persisted properties and 0
     * computed ones. The three flags of addPersistedProperty are primary key, indexed and
     * required. No property is a primary key or indexed. The string columns marked required are
     * exactly those whose setters reject null. The property order matches the lookups in
     * ServiceIdTasksColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ServiceIdTasks", 30, 0);
        builder.addPersistedProperty("entryNote", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("usersId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("message", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("problem", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("workOrderStatus", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("amountDue", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("unitsId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("propertyId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("subject", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("catSlug", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("servicesCategoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("v", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("serviceNumber", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startedBy", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("startedDate", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("lastUpdated", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("created", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isClosed", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isSigned", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isConfirmByResident", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("validPass", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isAddedbyKios", RealmFieldType.BOOLEAN, false, false, false);
        // images is a LIST of links to the Image table, so an Image class must be part of the same
        // schema. A list property takes no nullability flag; on a managed object it can be empty
        // but realmGet$images never returns null.
        builder.addPersistedLinkProperty("images", RealmFieldType.LIST, "Image");
        builder.addPersistedProperty("havePet", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("estimateNeeded", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("permissionToEnter", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("yardiWorkOrderId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built at class initialisation; it is not rebuilt per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info resolved against the given schema. The ServiceIdTasks object schema has
     * to be present in schemaInfo for the lookups in the constructor to find their columns.
     */
    public static ServiceIdTasksColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ServiceIdTasksColumnInfo(schemaInfo);
    }

    /**
     * Returns the name the table is registered under. It must stay equal to the class name given
     * to the schema builder and to INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "ServiceIdTasks";
    }

    /**
     * As a static final String constant, INTERNAL_CLASS_NAME is inlined wherever it is used, so
     * reading it does not initialise this helper class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ServiceIdTasks";
    }

    /**
     * Creates a new managed ServiceIdTasks and fills it from a JSONObject, so it needs an open
     * write transaction. Only keys present in the JSON are written; absent keys leave the column
     * as the new row starts. The update flag is not used for this object itself; it is only passed
     * to the Image proxy for each element of images.
     */
    @SuppressWarnings("cast")
    public static ServiceIdTasks createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding images when the JSON has that key stops the construction-time setter from
        // filling the list that the JSON content is about to replace.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("images")) {
            excludeFields.add("images");
        }
        // The true argument lets setters called during construction write default values. The
        // excluded list withdraws that permission for images only.
        ServiceIdTasks obj = realm.createObjectInternal(ServiceIdTasks.class, true, excludeFields);

        // The returned object is a managed proxy and implements the accessor interface, so every
        // write below goes through the managed setters and their checks.
        final com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) obj;
        // Pattern for every key: an absent key is skipped, a JSON null calls the setter with null,
        // and anything else is converted and set. For a required column such as id, a JSON null
        // reaches realmSet$id(null) and throws IllegalArgumentException.
        if (json.has("entryNote")) {
            if (json.isNull("entryNote")) {
                objProxy.realmSet$entryNote(null);
            } else {
                // Android's JSONObject.getString coerces non-string values to text, so a number 42
                // under entryNote is stored as the string 42.
                objProxy.realmSet$entryNote((String) json.getString("entryNote"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("usersId")) {
            if (json.isNull("usersId")) {
                objProxy.realmSet$usersId(null);
            } else {
                objProxy.realmSet$usersId((String) json.getString("usersId"));
            }
        }
        if (json.has("message")) {
            if (json.isNull("message")) {
                objProxy.realmSet$message(null);
            } else {
                objProxy.realmSet$message((String) json.getString("message"));
            }
        }
        if (json.has("problem")) {
            if (json.isNull("problem")) {
                objProxy.realmSet$problem(null);
            } else {
                objProxy.realmSet$problem((String) json.getString("problem"));
            }
        }
        if (json.has("workOrderStatus")) {
            if (json.isNull("workOrderStatus")) {
                objProxy.realmSet$workOrderStatus(null);
            } else {
                objProxy.realmSet$workOrderStatus((int) json.getInt("workOrderStatus"));
            }
        }
        if (json.has("amountDue")) {
            if (json.isNull("amountDue")) {
                objProxy.realmSet$amountDue(null);
            } else {
                // JSON numbers are read as double and narrowed to float, so digits beyond single
                // precision are lost. For example, 1234567.89 is stored as 1234567.875.
                objProxy.realmSet$amountDue((float) json.getDouble("amountDue"));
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
        if (json.has("subject")) {
            if (json.isNull("subject")) {
                objProxy.realmSet$subject(null);
            } else {
                objProxy.realmSet$subject((String) json.getString("subject"));
            }
        }
        if (json.has("catSlug")) {
            if (json.isNull("catSlug")) {
                objProxy.realmSet$catSlug(null);
            } else {
                objProxy.realmSet$catSlug((String) json.getString("catSlug"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                objProxy.realmSet$servicesCategoryId(null);
            } else {
                objProxy.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("v")) {
            if (json.isNull("v")) {
                objProxy.realmSet$v(null);
            } else {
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
        // A JSON null for images goes through realmSet$images(null), which empties the list.
        // Otherwise the live list is cleared, and each array element becomes an Image through the
        // Image proxy, which receives the update flag. The Images are appended in array order.
        if (json.has("images")) {
            if (json.isNull("images")) {
                objProxy.realmSet$images(null);
            } else {
                // clear on the live list removes the row's existing links before the JSON elements
                // are added; the Image rows they pointed to are not deleted by this call.
                objProxy.realmGet$images().clear();
                JSONArray array = json.getJSONArray("images");
                for (int i = 0; i < array.length(); i++) {
                    // getJSONObject throws JSONException when an array element is not a JSON
                    // object, which ends the method at that element.
                    JSONObject item = array.getJSONObject(i);
                    Image imagesItem = com_garlero_riseliving_models_common_ImageRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$images().add(imagesItem);
                }
            }
        }
        if (json.has("havePet")) {
            if (json.isNull("havePet")) {
                objProxy.realmSet$havePet(null);
            } else {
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
        if (json.has("yardiWorkOrderId")) {
            if (json.isNull("yardiWorkOrderId")) {
                objProxy.realmSet$yardiWorkOrderId(null);
            } else {
                objProxy.realmSet$yardiWorkOrderId((String) json.getString("yardiWorkOrderId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into a new unmanaged ServiceIdTasks. It only stores
     * that object at the end, with copyToRealm. Names are matched exactly and case-sensitively;
     * any name outside the 30 columns is skipped.
     */
    @SuppressWarnings("cast")
    public static ServiceIdTasks createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ServiceIdTasks obj = new ServiceIdTasks();
        final com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface objProxy = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) obj;
        // The reader has to be positioned at the start of an object. beginObject consumes the
        // opening brace, and endObject after the loop consumes the closing one.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("entryNote")) {
                // peek inspects the next token without consuming it. A non-null value is then read
                // with the reader method for the column's type, which throws when the token has an
                // incompatible type, such as an object where a string is expected.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$entryNote((String) reader.nextString());
                } else {
                    // A JSON null still has to be consumed with skipValue. Otherwise the next
                    // nextName call would meet the null token instead of a name.
                    reader.skipValue();
                    objProxy.realmSet$entryNote(null);
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("usersId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$usersId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$usersId(null);
                }
            } else if (name.equals("message")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$message((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$message(null);
                }
            } else if (name.equals("problem")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$problem((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$problem(null);
                }
            } else if (name.equals("workOrderStatus")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException when the number cannot be represented
                    // exactly as an int, such as 1.5 or a value beyond the int range.
                    objProxy.realmSet$workOrderStatus((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$workOrderStatus(null);
                }
            } else if (name.equals("amountDue")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Read as double and cast to float, losing precision in the same way as the
                    // JSONObject path.
                    objProxy.realmSet$amountDue((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$amountDue(null);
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
            } else if (name.equals("subject")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$subject((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$subject(null);
                }
            } else if (name.equals("catSlug")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$catSlug((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$catSlug(null);
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$servicesCategoryId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$servicesCategoryId(null);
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
                // For images the null test is inverted. null clears the list through the setter;
                // anything else must be an array, and each element is parsed as an Image object by
                // the Image proxy and appended to a new list.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$images(null);
                } else {
                    objProxy.realmSet$images(new RealmList<Image>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each call consumes exactly one element object, leaving the reader on the
                        // next element or on the end of the array.
                        Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$images().add(item);
                    }
                    reader.endArray();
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
            } else if (name.equals("yardiWorkOrderId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$yardiWorkOrderId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$yardiWorkOrderId(null);
                }
            } else {
                // An unknown name is skipped together with its whole value, including nested
                // objects and arrays, so extra fields in the input do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object, and the managed copy it returns is what the
        // caller receives.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. It sets the thread-local context with
     * acceptDefaultValue false and no excluded fields, constructs the proxy, and clears the
     * context. The order matters: clearing before construction would leave the new proxy's context
     * fields unset.
     */
    private static com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ServiceIdTasks.class), false, Collections.<String> emptyList());
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy obj = new com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy();
        // Cleared straight after the constructor, so this row's context does not stay on the
        // thread.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ServiceIdTasks for object in this realm. A proxy of a realm on another
     * thread is rejected. A proxy of a realm with the same path comes back unchanged, and an
     * object already copied in this operation comes from cache. Anything else is copied into a new
     * row by copy.
     */
    public static ServiceIdTasks copyOrUpdate(Realm realm, ServiceIdTasksColumnInfo columnInfo, ServiceIdTasks object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // A proxy with no realm, or a plain ServiceIdTasks that is not a proxy, goes straight
            // on to the cache lookup.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object of the same file opened on
                // another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: the object is already stored here and is returned as
                // is, without reading or filling the cache.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // cache maps each source object to its copy for the whole copy operation. An object
        // reached a second time returns its first copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ServiceIdTasks) cachedRealmObject;
        }

        // copy repeats the cache lookup, so it also behaves correctly when called directly rather
        // than through this method.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject and returns its proxy. Scalar columns are gathered in an
     * OsObjectBuilder and written by one createNewObject call. The images links are added
     * afterwards, once the new object exists and has been cached.
     */
    public static ServiceIdTasks copy(Realm realm, ServiceIdTasksColumnInfo columnInfo, ServiceIdTasks newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ServiceIdTasks) cachedRealmObject;
        }

        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) newObject;

        Table table = realm.getTable(ServiceIdTasks.class);
        // The builder is tied to the target table and receives maxColumnIndexValue and the
        // caller's import flags.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.entryNoteIndex, realmObjectSource.realmGet$entryNote());
        builder.addString(columnInfo.idIndex, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.usersIdIndex, realmObjectSource.realmGet$usersId());
        builder.addString(columnInfo.messageIndex, realmObjectSource.realmGet$message());
        builder.addString(columnInfo.problemIndex, realmObjectSource.realmGet$problem());
        // Nullable Integer, Float and Boolean values are passed boxed, so a null source value
        // reaches the builder as null, not as 0 or false.
        builder.addInteger(columnInfo.workOrderStatusIndex, realmObjectSource.realmGet$workOrderStatus());
        builder.addFloat(columnInfo.amountDueIndex, realmObjectSource.realmGet$amountDue());
        builder.addString(columnInfo.unitsIdIndex, realmObjectSource.realmGet$unitsId());
        builder.addString(columnInfo.propertyIdIndex, realmObjectSource.realmGet$propertyId());
        builder.addString(columnInfo.subjectIndex, realmObjectSource.realmGet$subject());
        builder.addString(columnInfo.catSlugIndex, realmObjectSource.realmGet$catSlug());
        builder.addString(columnInfo.servicesCategoryIdIndex, realmObjectSource.realmGet$servicesCategoryId());
        builder.addInteger(columnInfo.vIndex, realmObjectSource.realmGet$v());
        builder.addString(columnInfo.serviceNumberIndex, realmObjectSource.realmGet$serviceNumber());
        builder.addString(columnInfo.startedByIndex, realmObjectSource.realmGet$startedBy());
        builder.addString(columnInfo.startedDateIndex, realmObjectSource.realmGet$startedDate());
        builder.addString(columnInfo.lastUpdatedIndex, realmObjectSource.realmGet$lastUpdated());
        builder.addString(columnInfo.createdIndex, realmObjectSource.realmGet$created());
        builder.addBoolean(columnInfo.isClosedIndex, realmObjectSource.realmGet$isClosed());
        builder.addBoolean(columnInfo.isDeletedIndex, realmObjectSource.realmGet$isDeleted());
        builder.addBoolean(columnInfo.statusIndex, realmObjectSource.realmGet$status());
        builder.addBoolean(columnInfo.isSignedIndex, realmObjectSource.realmGet$isSigned());
        builder.addBoolean(columnInfo.isConfirmByResidentIndex, realmObjectSource.realmGet$isConfirmByResident());
        builder.addBoolean(columnInfo.validPassIndex, realmObjectSource.realmGet$validPass());
        builder.addBoolean(columnInfo.isAddedbyKiosIndex, realmObjectSource.realmGet$isAddedbyKios());
        builder.addBoolean(columnInfo.havePetIndex, realmObjectSource.realmGet$havePet());
        builder.addBoolean(columnInfo.estimateNeededIndex, realmObjectSource.realmGet$estimateNeeded());
        builder.addBoolean(columnInfo.permissionToEnterIndex, realmObjectSource.realmGet$permissionToEnter());
        builder.addString(columnInfo.yardiWorkOrderIdIndex, realmObjectSource.realmGet$yardiWorkOrderId());

        // Create the underlying object and cache it before setting any list references
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching the copy before the images are processed means that any path through the images
        // that leads back to the same source object finds this copy instead of starting another
        // one.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<Image> imagesList = realmObjectSource.realmGet$images();
        // A null source list leaves the new row's images empty. Otherwise the stored list is
        // cleared and rebuilt in source order.
        if (imagesList != null) {
            RealmList<Image> imagesRealmList = realmObjectCopy.realmGet$images();
            imagesRealmList.clear();
            for (int i = 0; i < imagesList.size(); i++) {
                Image imagesItem = imagesList.get(i);
                // An Image already copied in this operation is linked to its existing copy. Any
                // other goes through the Image proxy's copyOrUpdate, with this realm's Image
                // column info and the same cache and flags.
                Image cacheimages = (Image) cache.get(imagesItem);
                if (cacheimages != null) {
                    imagesRealmList.add(cacheimages);
                } else {
                    imagesRealmList.add(com_garlero_riseliving_models_common_ImageRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_ImageRealmProxy.ImageColumnInfo) realm.getSchema().getColumnInfo(Image.class), imagesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object as a new row through native setters, without creating a proxy, and returns the
     * row index. An object that already lives in this realm is not written again; its own row
     * index is returned. Null values are skipped, so those cells keep the value a newly created
     * row starts with.
     */
    public static long insert(Realm realm, ServiceIdTasks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        long rowIndex = OsObject.createRow(table);
        // The index is cached right after the row exists and before images are written. Any nested
        // insert that meets this object again gets the index instead of inserting it a second
        // time.
        cache.put(object, rowIndex);
        String realmGet$entryNote = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
        }
        String realmGet$id = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        }
        String realmGet$problem = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
        }
        Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
        }
        Float realmGet$amountDue = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        }
        String realmGet$subject = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        }
        String realmGet$catSlug = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        }
        String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
        }
        String realmGet$startedBy = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
        }
        String realmGet$startedDate = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        }
        Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
        }
        Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
        }
        Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
        }
        Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
        }
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$images();
        if (imagesList != null) {
            // The link list is opened on the row just created, using the index returned by
            // createRow above.
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            for (Image imagesItem : imagesList) {
                // An Image already in the cache is linked to its recorded row. Any other is
                // inserted by the Image proxy, which receives the same cache, and the returned
                // index is linked.
                Long cacheItemIndex = cache.get(imagesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                }
                imagesOsList.addRow(cacheItemIndex);
            }
        }
        Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
        }
        Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
        }
        Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
        }
        String realmGet$yardiWorkOrderId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$yardiWorkOrderId();
        if (realmGet$yardiWorkOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, realmGet$yardiWorkOrderId, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert over an iterator. The table, native pointer and column info are fetched
     * once and reused for every object. Each element is cast to ServiceIdTasks, so the iterator
     * must yield only that type.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        ServiceIdTasks object = null;
        while (objects.hasNext()) {
            object = (ServiceIdTasks) objects.next();
            // An object already in cache was handled earlier, in this batch or in a nested insert,
            // and is skipped entirely.
            if(cache.containsKey(object)) {
                continue;
            }
            // An object already stored in this realm only has its row index recorded, so later
            // links from other objects in the batch can point at the stored row.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$entryNote = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
            }
            String realmGet$id = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            }
            String realmGet$usersId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
            }
            String realmGet$message = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            }
            String realmGet$problem = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
            }
            Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
            }
            Float realmGet$amountDue = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
            }
            String realmGet$unitsId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
            }
            String realmGet$subject = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
            }
            String realmGet$catSlug = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
            }
            String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
            }
            Integer realmGet$v = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
            }
            String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
            }
            String realmGet$startedBy = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
            }
            String realmGet$startedDate = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
            }
            String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
            }
            Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
            }
            Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
            }
            Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
            }
            Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
            }
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$images();
            if (imagesList != null) {
                OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insert(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndex);
                }
            }
            Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
            }
            Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
            }
            Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
            }
            String realmGet$yardiWorkOrderId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$yardiWorkOrderId();
            if (realmGet$yardiWorkOrderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, realmGet$yardiWorkOrderId, false);
            }
        }
    }

    /**
     * Like insert, but every nullable cell is written even when its value is null, and the images
     * list is rewritten in full. The row comes from OsObject.createRow, so each call adds a new
     * row for an object not already in this realm. An object already stored in this realm is
     * returned by its row index, unchanged.
     */
    public static long insertOrUpdate(Realm realm, ServiceIdTasks object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$entryNote = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$entryNote();
        if (realmGet$entryNote != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
        } else {
            // The null is written explicitly rather than skipped as insert does, so the cell's
            // content depends only on the object passed in.
            Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, false);
        }
        String realmGet$id = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        String realmGet$usersId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$usersId();
        if (realmGet$usersId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
        }
        String realmGet$message = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$message();
        if (realmGet$message != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
        }
        String realmGet$problem = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$problem();
        if (realmGet$problem != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.problemIndex, rowIndex, false);
        }
        Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$workOrderStatus();
        if (realmGet$workOrderStatus != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, false);
        }
        Float realmGet$amountDue = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$amountDue();
        if (realmGet$amountDue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
        }
        String realmGet$unitsId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$unitsId();
        if (realmGet$unitsId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
        }
        String realmGet$propertyId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$propertyId();
        if (realmGet$propertyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
        }
        String realmGet$subject = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$subject();
        if (realmGet$subject != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
        }
        String realmGet$catSlug = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$catSlug();
        if (realmGet$catSlug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.catSlugIndex, rowIndex, false);
        }
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
        }
        Integer realmGet$v = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$v();
        if (realmGet$v != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
        }
        String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$serviceNumber();
        if (realmGet$serviceNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, false);
        }
        String realmGet$startedBy = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedBy();
        if (realmGet$startedBy != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedByIndex, rowIndex, false);
        }
        String realmGet$startedDate = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedDate();
        if (realmGet$startedDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.startedDateIndex, rowIndex, false);
        }
        String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$lastUpdated();
        if (realmGet$lastUpdated != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
        }
        String realmGet$created = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$created();
        if (realmGet$created != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
        }
        Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isClosed();
        if (realmGet$isClosed != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isClosedIndex, rowIndex, false);
        }
        Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isDeleted();
        if (realmGet$isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
        }
        Boolean realmGet$status = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$status();
        if (realmGet$status != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
        }
        Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isSigned();
        if (realmGet$isSigned != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isSignedIndex, rowIndex, false);
        }
        Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isConfirmByResident();
        if (realmGet$isConfirmByResident != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, false);
        }
        Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$validPass();
        if (realmGet$validPass != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.validPassIndex, rowIndex, false);
        }
        Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isAddedbyKios();
        if (realmGet$isAddedbyKios != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, false);
        }
        // On the row just created the stored list has size 0. The equal-length branch is therefore
        // only taken for an empty incoming list, where its loop does nothing. Any non-empty list
        // goes through removeAll and addRow, with each Image written by the Image proxy's
        // insertOrUpdate.
        OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
        RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$images();
        if (imagesList != null && imagesList.size() == imagesOsList.size()) {
            // Lists of equal length: overwrite each element in place.
            int objects = imagesList.size();
            for (int i = 0; i < objects; i++) {
                Image imagesItem = imagesList.get(i);
                Long cacheItemIndex = cache.get(imagesItem);
                if (cacheItemIndex == null) {
                    cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                }
                imagesOsList.setRow(i, cacheItemIndex);
            }
        } else {
            imagesOsList.removeAll();
            if (imagesList != null) {
                for (Image imagesItem : imagesList) {
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.addRow(cacheItemIndex);
                }
            }
        }
        Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$havePet();
        if (realmGet$havePet != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.havePetIndex, rowIndex, false);
        }
        Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$estimateNeeded();
        if (realmGet$estimateNeeded != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, false);
        }
        Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$permissionToEnter();
        if (realmGet$permissionToEnter != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, false);
        }
        String realmGet$yardiWorkOrderId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$yardiWorkOrderId();
        if (realmGet$yardiWorkOrderId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, realmGet$yardiWorkOrderId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same skipping rules as the bulk insert. Each new row
     * is written the same way as in the single-object insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ServiceIdTasks.class);
        long tableNativePtr = table.getNativePtr();
        ServiceIdTasksColumnInfo columnInfo = (ServiceIdTasksColumnInfo) realm.getSchema().getColumnInfo(ServiceIdTasks.class);
        ServiceIdTasks object = null;
        while (objects.hasNext()) {
            object = (ServiceIdTasks) objects.next();
            // containsKey is checked before the realm test, so an object that appears twice in the
            // iterator is handled only the first time.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$entryNote = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$entryNote();
            if (realmGet$entryNote != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, realmGet$entryNote, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.entryNoteIndex, rowIndex, false);
            }
            String realmGet$id = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
            }
            String realmGet$usersId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$usersId();
            if (realmGet$usersId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.usersIdIndex, rowIndex, realmGet$usersId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.usersIdIndex, rowIndex, false);
            }
            String realmGet$message = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$message();
            if (realmGet$message != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.messageIndex, rowIndex, realmGet$message, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.messageIndex, rowIndex, false);
            }
            String realmGet$problem = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$problem();
            if (realmGet$problem != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.problemIndex, rowIndex, realmGet$problem, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.problemIndex, rowIndex, false);
            }
            Integer realmGet$workOrderStatus = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$workOrderStatus();
            if (realmGet$workOrderStatus != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, realmGet$workOrderStatus, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.workOrderStatusIndex, rowIndex, false);
            }
            Float realmGet$amountDue = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$amountDue();
            if (realmGet$amountDue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.amountDueIndex, rowIndex, realmGet$amountDue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.amountDueIndex, rowIndex, false);
            }
            String realmGet$unitsId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$unitsId();
            if (realmGet$unitsId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, realmGet$unitsId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.unitsIdIndex, rowIndex, false);
            }
            String realmGet$propertyId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$propertyId();
            if (realmGet$propertyId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, realmGet$propertyId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.propertyIdIndex, rowIndex, false);
            }
            String realmGet$subject = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$subject();
            if (realmGet$subject != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.subjectIndex, rowIndex, realmGet$subject, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.subjectIndex, rowIndex, false);
            }
            String realmGet$catSlug = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$catSlug();
            if (realmGet$catSlug != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.catSlugIndex, rowIndex, realmGet$catSlug, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.catSlugIndex, rowIndex, false);
            }
            String realmGet$servicesCategoryId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$servicesCategoryId();
            if (realmGet$servicesCategoryId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
            }
            Integer realmGet$v = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$v();
            if (realmGet$v != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.vIndex, rowIndex, realmGet$v, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.vIndex, rowIndex, false);
            }
            String realmGet$serviceNumber = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$serviceNumber();
            if (realmGet$serviceNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, realmGet$serviceNumber, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNumberIndex, rowIndex, false);
            }
            String realmGet$startedBy = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedBy();
            if (realmGet$startedBy != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedByIndex, rowIndex, realmGet$startedBy, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedByIndex, rowIndex, false);
            }
            String realmGet$startedDate = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$startedDate();
            if (realmGet$startedDate != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.startedDateIndex, rowIndex, realmGet$startedDate, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.startedDateIndex, rowIndex, false);
            }
            String realmGet$lastUpdated = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$lastUpdated();
            if (realmGet$lastUpdated != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, realmGet$lastUpdated, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.lastUpdatedIndex, rowIndex, false);
            }
            String realmGet$created = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$created();
            if (realmGet$created != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createdIndex, rowIndex, realmGet$created, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createdIndex, rowIndex, false);
            }
            Boolean realmGet$isClosed = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isClosed();
            if (realmGet$isClosed != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isClosedIndex, rowIndex, realmGet$isClosed, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isClosedIndex, rowIndex, false);
            }
            Boolean realmGet$isDeleted = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isDeleted();
            if (realmGet$isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, realmGet$isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isDeletedIndex, rowIndex, false);
            }
            Boolean realmGet$status = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$status();
            if (realmGet$status != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.statusIndex, rowIndex, realmGet$status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statusIndex, rowIndex, false);
            }
            Boolean realmGet$isSigned = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isSigned();
            if (realmGet$isSigned != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSignedIndex, rowIndex, realmGet$isSigned, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isSignedIndex, rowIndex, false);
            }
            Boolean realmGet$isConfirmByResident = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isConfirmByResident();
            if (realmGet$isConfirmByResident != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, realmGet$isConfirmByResident, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isConfirmByResidentIndex, rowIndex, false);
            }
            Boolean realmGet$validPass = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$validPass();
            if (realmGet$validPass != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.validPassIndex, rowIndex, realmGet$validPass, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.validPassIndex, rowIndex, false);
            }
            Boolean realmGet$isAddedbyKios = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$isAddedbyKios();
            if (realmGet$isAddedbyKios != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, realmGet$isAddedbyKios, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.isAddedbyKiosIndex, rowIndex, false);
            }
            OsList imagesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.imagesIndex);
            RealmList<Image> imagesList = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$images();
            if (imagesList != null && imagesList.size() == imagesOsList.size()) {
                // Lists of equal length: overwrite each element in place.
                int size = imagesList.size();
                for (int i = 0; i < size; i++) {
                    Image imagesItem = imagesList.get(i);
                    Long cacheItemIndex = cache.get(imagesItem);
                    if (cacheItemIndex == null) {
                        cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                    }
                    imagesOsList.setRow(i, cacheItemIndex);
                }
            } else {
                imagesOsList.removeAll();
                if (imagesList != null) {
                    for (Image imagesItem : imagesList) {
                        Long cacheItemIndex = cache.get(imagesItem);
                        if (cacheItemIndex == null) {
                            cacheItemIndex = com_garlero_riseliving_models_common_ImageRealmProxy.insertOrUpdate(realm, imagesItem, cache);
                        }
                        imagesOsList.addRow(cacheItemIndex);
                    }
                }
            }
            Boolean realmGet$havePet = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$havePet();
            if (realmGet$havePet != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.havePetIndex, rowIndex, realmGet$havePet, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.havePetIndex, rowIndex, false);
            }
            Boolean realmGet$estimateNeeded = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$estimateNeeded();
            if (realmGet$estimateNeeded != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, realmGet$estimateNeeded, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.estimateNeededIndex, rowIndex, false);
            }
            Boolean realmGet$permissionToEnter = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$permissionToEnter();
            if (realmGet$permissionToEnter != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, realmGet$permissionToEnter, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.permissionToEnterIndex, rowIndex, false);
            }
            String realmGet$yardiWorkOrderId = ((com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) object).realmGet$yardiWorkOrderId();
            if (realmGet$yardiWorkOrderId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, realmGet$yardiWorkOrderId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.yardiWorkOrderIdIndex, rowIndex, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following images down to maxDepth levels. cache
     * maps each managed object to its copy and the shallowest depth it was copied at, so shared or
     * cyclic references reuse one unmanaged object. Returns null when realmObject is null or
     * currentDepth is already beyond maxDepth.
     */
    public static ServiceIdTasks createDetachedCopy(ServiceIdTasks realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ServiceIdTasks unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ServiceIdTasks();
            // The new object is cached before its fields are filled. A cycle that leads back to
            // realmObject during the images copy therefore returns this same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a shallower depth, so the earlier copy already had at
                // least as many levels left and is returned as is. For example, if an object was
                // first reached at depth 1, a later visit at depth 2 returns the copy made at
                // depth 1.
                return (ServiceIdTasks) cachedObject.object;
            }
            // Seen before only at a deeper level, where fewer nested levels were copied. The same
            // instance is refilled from this shallower depth and its minDepth lowered, so every
            // reference to it sees the fuller copy.
            unmanagedObject = (ServiceIdTasks) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface realmSource = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$entryNote(realmSource.realmGet$entryNote());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$usersId(realmSource.realmGet$usersId());
        unmanagedCopy.realmSet$message(realmSource.realmGet$message());
        unmanagedCopy.realmSet$problem(realmSource.realmGet$problem());
        unmanagedCopy.realmSet$workOrderStatus(realmSource.realmGet$workOrderStatus());
        unmanagedCopy.realmSet$amountDue(realmSource.realmGet$amountDue());
        unmanagedCopy.realmSet$unitsId(realmSource.realmGet$unitsId());
        unmanagedCopy.realmSet$propertyId(realmSource.realmGet$propertyId());
        unmanagedCopy.realmSet$subject(realmSource.realmGet$subject());
        unmanagedCopy.realmSet$catSlug(realmSource.realmGet$catSlug());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
        unmanagedCopy.realmSet$v(realmSource.realmGet$v());
        unmanagedCopy.realmSet$serviceNumber(realmSource.realmGet$serviceNumber());
        unmanagedCopy.realmSet$startedBy(realmSource.realmGet$startedBy());
        unmanagedCopy.realmSet$startedDate(realmSource.realmGet$startedDate());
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
            // At the depth limit images is set to null instead of being copied. With maxDepth 0,
            // the top object gets null images while its scalar columns are still copied.
            unmanagedCopy.realmSet$images(null);
        } else {
            RealmList<Image> managedimagesList = realmSource.realmGet$images();
            RealmList<Image> unmanagedimagesList = new RealmList<Image>();
            unmanagedCopy.realmSet$images(unmanagedimagesList);
            // Each Image is copied one level deeper. With currentDepth 0 and maxDepth 1, the
            // Images are copied at depth 1, which equals maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedimagesList.size();
            for (int i = 0; i < size; i++) {
                // Elements are appended in source order. If the Image proxy returns null for an
                // element, null is added at that position.
                Image item = com_garlero_riseliving_models_common_ImageRealmProxy.createDetachedCopy(managedimagesList.get(i), nextDepth, maxDepth, cache);
                unmanagedimagesList.add(item);
            }
        }

        unmanagedCopy.realmSet$havePet(realmSource.realmGet$havePet());
        unmanagedCopy.realmSet$estimateNeeded(realmSource.realmGet$estimateNeeded());
        unmanagedCopy.realmSet$permissionToEnter(realmSource.realmGet$permissionToEnter());
        unmanagedCopy.realmSet$yardiWorkOrderId(realmSource.realmGet$yardiWorkOrderId());

        return unmanagedObject;
    }

    /**
     * Describes a managed object as ServiceIdTasks = proxy[...], with one {name:value} group per
     * column in schema order. images shows only its size, as RealmList<Image>[n]. An object that
     * is no longer valid, for example deleted or with its realm closed, prints as Invalid object
     * instead of being read.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ServiceIdTasks = proxy[");
        stringBuilder.append("{entryNote:");
        // Nullable columns go through a conditional that prints null for a missing value. Required
        // strings are appended directly. StringBuilder.append also writes null for a null String,
        // so both forms give the same text.
        stringBuilder.append(realmGet$entryNote() != null ? realmGet$entryNote() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{usersId:");
        stringBuilder.append(realmGet$usersId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{message:");
        stringBuilder.append(realmGet$message());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{problem:");
        stringBuilder.append(realmGet$problem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{workOrderStatus:");
        stringBuilder.append(realmGet$workOrderStatus() != null ? realmGet$workOrderStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amountDue:");
        stringBuilder.append(realmGet$amountDue() != null ? realmGet$amountDue() : "null");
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
        stringBuilder.append("{subject:");
        stringBuilder.append(realmGet$subject());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{catSlug:");
        stringBuilder.append(realmGet$catSlug());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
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
        // Only the list size is printed, so toString never reads the linked Image rows.
        stringBuilder.append("RealmList<Image>[").append(realmGet$images().size()).append("]");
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
        stringBuilder.append("{yardiWorkOrderId:");
        stringBuilder.append(realmGet$yardiWorkOrderId() != null ? realmGet$yardiWorkOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the shared machinery access to this proxy's realm and row. The copy, insert and
     * checkValidObject paths read row indexes through it.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike. Starting from 17, each part is folded in as 31 * result + part,
     * and a null path or table name contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row index is reduced to an int by xoring its high half into its low half. For
        // example, 4294967298 (2^32 + 2) gives 2 xor 1 = 3, and a row index below 2^32 contributes
        // itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row index of the same table in realm files
     * with the same path. Field values are not compared, so two rows holding identical data are
     * still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses a getClass comparison rather than instanceof, so this method returns false for an
        // unmanaged ServiceIdTasks even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy aServiceIdTasks = (com_garlero_riseliving_models_common_tasks_ServiceIdTasksRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aServiceIdTasks.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while a null path and a
        // non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aServiceIdTasks.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last; it only identifies the same object once path and table
        // are known to match.
        if (proxyState.getRow$realm().getIndex() != aServiceIdTasks.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
