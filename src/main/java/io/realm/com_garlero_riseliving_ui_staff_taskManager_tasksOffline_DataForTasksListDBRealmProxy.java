/*
 * Maps the DataForTasksListDB model onto a Realm table with four columns: a link list of CountData
 * rows, two int counters and the int primary key taskPriority. A proxy is only built while the
 * thread-local BaseRealm.objectContext holds a realm, row and column info.
 * realm$injectObjectContext copies that context into proxyState, and from then on every accessor
 * reads or writes the row directly. Static entry points bring data in from JSON objects, JSON
 * streams and unmanaged instances, either through proxies (copy, copyOrUpdate, update) or straight
 * into the native table (insert, insertOrUpdate); createDetachedCopy goes the other way. CountData
 * elements are passed to the CountData proxy's matching method unless an identity cache shared
 * across the recursion already holds them.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.DataForTasksListDB;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one DataForTasksListDB row. Every realmGet$ and realmSet$ override goes to the
 * native row through proxyState and columnInfo, so both fields must be set before any accessor
 * runs.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy extends DataForTasksListDB
    implements RealmObjectProxy, com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface {

    /**
     * Holds the column indexes the accessors use. They are resolved by column name from the live
     * schema rather than fixed positions, so a reordered table still maps each property to the
     * right column.
     */
    static final class DataForTasksListDBColumnInfo extends ColumnInfo {
        long countDataIndex;
        long listCountIndex;
        long myTasksIndex;
        long taskPriorityIndex;
        long maxColumnIndexValue;

        DataForTasksListDBColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four columns registered just below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataForTasksListDB");
            this.countDataIndex = addColumnDetails("countData", "countData", objectSchemaInfo);
            this.listCountIndex = addColumnDetails("listCount", "listCount", objectSchemaInfo);
            this.myTasksIndex = addColumnDetails("myTasks", "myTasks", objectSchemaInfo);
            this.taskPriorityIndex = addColumnDetails("taskPriority", "taskPriority", objectSchemaInfo);
            // Used by copy and update to size the OsObjectBuilder, which needs to cover every
            // column index in the table.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). The superclass copies its own state, and
         * copy(src, this) is still needed because the index fields exist only in this subclass.
         */
        DataForTasksListDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Lets the schema hand out a mutable or immutable snapshot that keeps the same
            // indexes.
            return new DataForTasksListDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects describe this model; any other subclass
            // throws ClassCastException here.
            final DataForTasksListDBColumnInfo src = (DataForTasksListDBColumnInfo) rawSrc;
            final DataForTasksListDBColumnInfo dst = (DataForTasksListDBColumnInfo) rawDst;
            dst.countDataIndex = src.countDataIndex;
            dst.listCountIndex = src.listCountIndex;
            dst.myTasksIndex = src.myTasksIndex;
            dst.taskPriorityIndex = src.taskPriorityIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs. Until then any accessor would throw
     * NullPointerException.
     */
    private DataForTasksListDBColumnInfo columnInfo;
    private ProxyState<DataForTasksListDB> proxyState;
    /**
     * Lazily filled by realmGet$countData so repeated reads return the same RealmList wrapper over
     * the native link list.
     */
    private RealmList<CountData> countDataRealmList;

    /**
     * Callers fill BaseRealm.objectContext before this constructor and clear it afterwards, as
     * newProxyInstance does. proxyState must already be non-null here, otherwise
     * setConstructionFinished throws. After this call the setters leave their under-construction
     * branch and write to the row normally.
     */
    com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so a proxy keeps the realm and row it was first bound to even
        // if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so the values read here are the ones the constructing
        // caller set on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataForTasksListDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataForTasksListDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When the flag is false, a realmSet$ call made while still under construction returns
        // without writing. Every proxy construction in this file passes false, so construction
        // cannot overwrite values already stored in an existing row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public RealmList<CountData> realmGet$countData() {
        // Fails fast if the Realm is closed or used from the wrong thread, before touching the
        // native row.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countDataRealmList != null) {
            return countDataRealmList;
        } else {
            // The OsList is a live handle on the row's link column. Wrapping it once and caching
            // it means later additions through any caller show up in the same list.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataIndex);
            countDataRealmList = new RealmList<CountData>(CountData.class, osList, proxyState.getRealm$realm());
            return countDataRealmList;
        }
    }

    /**
     * Replaces the row's whole CountData link list with the elements of value. Only the row index
     * of each element is stored, so every element must end up as a managed object of this Realm.
     */
    public void realmSet$countData(RealmList<CountData> value) {
        // Under construction, value is a default from the model's initialisation. It is dropped
        // when defaults are not accepted, or when countData is excluded because the JSON import
        // will fill it afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("countData")) {
                return;
            }
            // Unmanaged defaults are copied into the Realm first. For example, [managedA,
            // unmanagedB] becomes [managedA, copyToRealm(unmanagedB)]. Null and already managed
            // items are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<CountData> original = value;
                value = new RealmList<CountData>();
                for (CountData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.countDataIndex);
        // Overwriting in place matters when value is this row's own list: removeAll would empty
        // the source before it is read. For example, a 3-element value over a 3-element stored
        // list gives setRow(0..2) with no removal.
        if (value != null && value.size() == modelList.size()) {
            int objects = value.size();
            // Lists of equal size are updated element by element.
            CountData linkedObject;
            for (int i = 0; i < objects; i++) {
                linkedObject = value.get(i);
                // Throws for an element that is not a valid managed object of this Realm, because
                // the cast and getIndex below need a proxy backed by a row.
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Delete all and create the list again.
            modelList.removeAll();
            // A null value leaves the stored list empty rather than removing the column.
            if (value == null) {
                return;
            }
            // Sizes differ, for example 3 new elements against 2 stored. The list was cleared
            // above, so all 3 are appended in order.
            for (int i = 0, objectCount = value.size(); i < objectCount; i++) {
                CountData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$listCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long, but the setters only ever write ints, so the narrowing cast
        // returns the value that was stored.
        return (int) proxyState.getRow$realm().getLong(columnInfo.listCountIndex);
    }

    /**
     * Writes listCount. During construction the value is written only if defaults are accepted;
     * afterwards the Realm is checked and the row updated.
     */
    public void realmSet$listCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Goes through the table with the trailing true so the write is recorded as a default
            // value set during construction, not as an ordinary change.
            row.getTable().setLong(columnInfo.listCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.listCountIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$myTasks() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int read as listCount, over the myTasks column.
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTasksIndex);
    }

    /**
     * Same two-branch write as realmSet$listCount, over the myTasks column.
     */
    public void realmSet$myTasks(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.myTasksIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.myTasksIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$taskPriority() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key. It is set once when the row is created and cannot change
        // afterwards.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskPriorityIndex);
    }

    /**
     * Primary-key setter. Calls made while under construction are ignored. Any later call checks
     * the Realm and then always throws, so the key of a managed row cannot be reassigned.
     */
    public void realmSet$taskPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is assigned when the row is created, so nothing is written here
            return;
        }
        // This is a primary key field; therefore, throw an exception since modification is not allowed.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'taskPriority' cannot be changed after object was created.");
    }

    /**
     * Describes the table this proxy expects to find, so the schema can be compared against it or
     * created from it.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Four persisted properties and zero computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataForTasksListDB", 4, 0);
        // A list of links to rows of the CountData table; its elements are not stored inline.
        builder.addPersistedLinkProperty("countData", RealmFieldType.LIST, "CountData");
        // The three flags are primary key, indexed and required. listCount is a plain non-nullable
        // int column, and so is myTasks below.
        builder.addPersistedProperty("listCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("myTasks", RealmFieldType.INTEGER, false, false, true);
        // taskPriority is the primary key, indexed and required. This is why the insert paths look
        // rows up by it and its setter refuses changes.
        builder.addPersistedProperty("taskPriority", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column indexes against the given schema, as opposed to the expected
     * description above.
     */
    public static DataForTasksListDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataForTasksListDBColumnInfo(schemaInfo);
    }

    /**
     * Table name of this model in the schema. It is the same string used for the schema lookup and
     * the builder above.
     */
    public static String getSimpleClassName() {
        return "DataForTasksListDB";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DataForTasksListDB";
    }

    /**
     * Creates a row or, with update true, reuses the row whose taskPriority matches. Only the keys
     * present in the JSON are then applied. For example, {"taskPriority":2,"listCount":5} with a
     * stored row 2 changes only listCount to 5; countData and myTasks stay untouched.
     */
    @SuppressWarnings("cast")
    public static DataForTasksListDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Collects fields that the row creation must not fill with defaults because the JSON
        // supplies them later.
        final List<String> excludeFields = new ArrayList<String>(1);
        DataForTasksListDB obj = null;
        if (update) {
            Table table = realm.getTable(DataForTasksListDB.class);
            long pkColumnIndex = ((DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class)).taskPriorityIndex;
            long rowIndex = Table.NO_MATCH;
            // An explicit null key skips the lookup, so rowIndex stays NO_MATCH and a new object
            // is created below.
            if (!json.isNull("taskPriority")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("taskPriority"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Binds the context to the existing row with defaults refused, so constructing
                    // the proxy cannot change that row's stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
                } finally {
                    // Cleared in finally so a failure cannot leave a stale realm and row in the
                    // thread-local context for the next proxy built on this thread.
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Only reached when no existing row was found. countData is excluded so its default is
            // not linked now, only for the JSON array below to replace it.
            if (json.has("countData")) {
                excludeFields.add("countData");
            }
            // Without the key there is nothing to create the row with, so the JSON is rejected
            // before any row is created.
            if (json.has("taskPriority")) {
                if (json.isNull("taskPriority")) {
                    obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(DataForTasksListDB.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy) realm.createObjectInternal(DataForTasksListDB.class, json.getInt("taskPriority"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
            }
        }
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj;
        // Applied after the row exists so nested CountData objects can be linked to it. A JSON
        // null clears the list.
        if (json.has("countData")) {
            if (json.isNull("countData")) {
                objProxy.realmSet$countData(null);
            } else {
                // Clears first so the result holds exactly the array's elements. Each element goes
                // through the CountData proxy with the same update flag, so a nested element can
                // also update an existing row.
                objProxy.realmGet$countData().clear();
                JSONArray array = json.getJSONArray("countData");
                for (int i = 0; i < array.length(); i++) {
                    CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$countData().add(item);
                }
            }
        }
        // A missing key leaves the current value. An explicit null throws, because the column is
        // required.
        if (json.has("listCount")) {
            if (json.isNull("listCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
            } else {
                objProxy.realmSet$listCount((int) json.getInt("listCount"));
            }
        }
        if (json.has("myTasks")) {
            if (json.isNull("myTasks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
            } else {
                objProxy.realmSet$myTasks((int) json.getInt("myTasks"));
            }
        }
        // The returned object is the managed proxy, not a copy.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged DataForTasksListDB and copies it into
     * the Realm once the stream is fully read. Unlike the JSONObject path, it never looks up an
     * existing row.
     */
    @SuppressWarnings("cast")
    public static DataForTasksListDB createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        DataForTasksListDB obj = new DataForTasksListDB();
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) obj;
        reader.beginObject();
        // Keys can come in any order, so whether the primary key was present is only known after
        // the whole object is read.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countData")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countData(null);
                } else {
                    // A fresh unmanaged list replaces any default before the array's elements are
                    // appended one by one.
                    objProxy.realmSet$countData(new RealmList<CountData>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$countData().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("listCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before throwing so the reader is not left on the
                    // null value.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
                } else {
                    objProxy.realmSet$listCount((int) reader.nextInt());
                }
            } else if (name.equals("myTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
                } else {
                    objProxy.realmSet$myTasks((int) reader.nextInt());
                }
            } else if (name.equals("taskPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
                } else {
                    // Works here because obj is a plain DataForTasksListDB, not this proxy, so the
                    // proxy's primary-key guard does not run.
                    objProxy.realmSet$taskPriority((int) reader.nextInt());
                }
                // Set only after a non-null value was read; a null key already threw above.
                jsonHasPrimaryKey = true;
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so the
                // reader stays on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'taskPriority'.");
        }
        // The unmanaged object becomes a managed one here. Until this point nothing has been
        // written to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by loading the thread-local context first, then
     * clearing it once the constructor has read it.
     */
    private static com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataForTasksListDB.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy obj = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed object for the given one. Managed objects of this same Realm come back
     * unchanged; managed objects on another thread are rejected. Otherwise the object is either
     * merged into the row with the same key (update) or copied into a new row.
     */
    public static DataForTasksListDB copyOrUpdate(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can already be managed. A managed object from a different Realm file falls
        // through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by source object, so an object reached twice in one copy, for example
        // through a cycle, maps to the same managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataForTasksListDB) cachedRealmObject;
        } else {
            DataForTasksListDB realmObject = null;
            boolean canUpdate = update;
            // With update requested, the key decides: no row with that taskPriority turns the
            // request into a plain copy.
            if (canUpdate) {
                Table table = realm.getTable(DataForTasksListDB.class);
                long pkColumnIndex = columnInfo.taskPriorityIndex;
                long rowIndex = table.findFirstLong(pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy();
                        // Cached before update runs so nested references back to this object
                        // resolve to this proxy instead of recursing.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // Exactly one path is taken: update when a matching row was found, copy otherwise.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new row from an unmanaged object: scalar columns first, then the CountData links.
     * A cache hit returns the earlier copy so one source object is never written twice.
     */
    public static DataForTasksListDB copy(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataForTasksListDB) cachedRealmObject;
        } else {
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) newObject;

            Table table = realm.getTable(DataForTasksListDB.class);
            // The builder gathers the column values and creates the row in one step with the given
            // import flags.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addInteger(columnInfo.listCountIndex, realmObjectSource.realmGet$listCount());
            builder.addInteger(columnInfo.myTasksIndex, realmObjectSource.realmGet$myTasks());
            // The key goes in with the other scalars because it must be present when the row is
            // created.
            builder.addInteger(columnInfo.taskPriorityIndex, realmObjectSource.realmGet$taskPriority());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            // Keyed by the source object so a later reference to it, even from inside its own
            // CountData graph, reuses this proxy.
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            RealmList<CountData> countDataList = realmObjectSource.realmGet$countData();
            // A null source list leaves the new row's list empty.
            if (countDataList != null) {
                RealmList<CountData> countDataRealmList = realmObjectCopy.realmGet$countData();
                countDataRealmList.clear();
                for (int i = 0; i < countDataList.size(); i++) {
                    CountData countDataItem = countDataList.get(i);
                    // Elements copied earlier in this same operation are linked again rather than
                    // copied twice.
                    CountData cachecountData = (CountData) cache.get(countDataItem);
                    if (cachecountData != null) {
                        countDataRealmList.add(cachecountData);
                    } else {
                        // The update flag is passed on, so with update true a CountData element
                        // can merge into an existing row.
                        countDataRealmList.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, update, cache, flags));
                    }
                }
            }

            return realmObjectCopy;
        }
    }

    /**
     * Writes one object through the native table without building a proxy and returns its row
     * index. A duplicate primary key throws instead of updating.
     */
    public static long insert(Realm realm, DataForTasksListDB object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm is not written again; its row index is returned
        // as is.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnIndex = columnInfo.taskPriorityIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority();
        // The key comes from an int getter and is boxed here, so the lookup always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
        }
        // For example, inserting taskPriority 3 when a row with key 3 exists throws a
        // duplicate-key exception; insertOrUpdate would reuse that row instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the link list is written so nested objects that point back here resolve
        // to this row.
        cache.put(object, rowIndex);

        RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$countData();
        if (countDataList != null) {
            // Appends to the new row's empty list; an element already inserted in this call is
            // linked by its cached row index.
            OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
            for (CountData countDataItem : countDataList) {
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    // Inserts the element through the CountData proxy, which shares this cache and
                    // returns the element's row index.
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                }
                countDataOsList.addRow(cacheItemIndexcountData);
            }
        }

        // The trailing false marks these as ordinary writes, not defaults.
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$listCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert for one model type. The table, column info and key column are
     * resolved once for the whole iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnIndex = columnInfo.taskPriorityIndex;
        DataForTasksListDB object = null;
        while (objects.hasNext()) {
            object = (DataForTasksListDB) objects.next();
            // Objects already in the cache are skipped, so an object appearing twice in the
            // iterator, or already written as a nested element, is written once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm is recorded with its own row index and not
                    // rewritten.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
                } else {
                    // A key that is already stored aborts the bulk insert at this object; objects
                    // written before it have already gone to the table.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);

                RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$countData();
                if (countDataList != null) {
                    OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
                    for (CountData countDataItem : countDataList) {
                        Long cacheItemIndexcountData = cache.get(countDataItem);
                        if (cacheItemIndexcountData == null) {
                            cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                        }
                        countDataOsList.addRow(cacheItemIndexcountData);
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$listCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Like insert, but a stored row with the same key is reused and overwritten instead of causing
     * an exception. The link list is rebuilt to match the source exactly.
     */
    public static long insertOrUpdate(Realm realm, DataForTasksListDB object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnIndex = columnInfo.taskPriorityIndex;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only reached for a new key; an existing row keeps its index and is overwritten
            // below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
        }
        cache.put(object, rowIndex);

        // The list is opened before the source is read so the two sizes can be compared.
        OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
        RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$countData();
        // For example, 2 source elements over 2 stored ones give setRow(0) and setRow(1). 3 source
        // elements over 2 stored ones take the removeAll path and append all 3. A null source list
        // clears the stored list.
        if (countDataList != null && countDataList.size() == countDataOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = countDataList.size();
            for (int i = 0; i < objects; i++) {
                CountData countDataItem = countDataList.get(i);
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    // Nested elements are also upserted, so an element whose key already exists
                    // updates that row.
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                }
                countDataOsList.setRow(i, cacheItemIndexcountData);
            }
        } else {
            countDataOsList.removeAll();
            if (countDataList != null) {
                for (CountData countDataItem : countDataList) {
                    Long cacheItemIndexcountData = cache.get(countDataItem);
                    if (cacheItemIndexcountData == null) {
                        cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                    }
                    countDataOsList.addRow(cacheItemIndexcountData);
                }
            }
        }

        // Both scalar columns are always written, so stored values are replaced even when the
        // source holds 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$listCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate with the same per-object rules. Objects already cached or
     * managed by this Realm are recorded, not rewritten.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForTasksListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForTasksListDBColumnInfo columnInfo = (DataForTasksListDBColumnInfo) realm.getSchema().getColumnInfo(DataForTasksListDB.class);
        long pkColumnIndex = columnInfo.taskPriorityIndex;
        DataForTasksListDB object = null;
        while (objects.hasNext()) {
            object = (DataForTasksListDB) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$taskPriority());
                }
                // Cached before the list is written so a nested element that links back here gets
                // this row index.
                cache.put(object, rowIndex);

                OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
                RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$countData();
                // Same equal-size rule as the single-object insertOrUpdate, so a source list that
                // is this row's own list is not emptied before it is read.
                if (countDataList != null && countDataList.size() == countDataOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int objectsSize = countDataList.size();
                    for (int i = 0; i < objectsSize; i++) {
                        CountData countDataItem = countDataList.get(i);
                        Long cacheItemIndexcountData = cache.get(countDataItem);
                        if (cacheItemIndexcountData == null) {
                            cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                        }
                        countDataOsList.setRow(i, cacheItemIndexcountData);
                    }
                } else {
                    countDataOsList.removeAll();
                    if (countDataList != null) {
                        for (CountData countDataItem : countDataList) {
                            Long cacheItemIndexcountData = cache.get(countDataItem);
                            if (cacheItemIndexcountData == null) {
                                cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insertOrUpdate(realm, countDataItem, cache);
                            }
                            countDataOsList.addRow(cacheItemIndexcountData);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$listCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) object).realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following CountData links down to maxDepth.
     * The cache maps each managed object to its copy and the shallowest depth where it was met.
     */
    @SuppressWarnings("cast")
    public static DataForTasksListDB createDetachedCopy(DataForTasksListDB realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, with maxDepth 1 the top object copies its list (depth 0), the elements are
        // requested at depth 1, and anything at depth 2 comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataForTasksListDB unmanagedObject;
        // First visit: the empty copy is cached before it is filled, so a cycle back to this
        // object returns the same instance.
        if (cachedObject == null) {
            unmanagedObject = new DataForTasksListDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (DataForTasksListDB)cachedObject.object;
            } else {
                unmanagedObject = (DataForTasksListDB) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface realmSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than emptied, so the copy does not
        // claim the row has no CountData.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$countData(null);
        } else {
            // Only reached below maxDepth. The managed list is read in full and each element is
            // copied one level deeper.
            RealmList<CountData> managedcountDataList = realmSource.realmGet$countData();
            RealmList<CountData> unmanagedcountDataList = new RealmList<CountData>();
            // Attached before filling so the copy holds the same list instance the loop adds to.
            unmanagedCopy.realmSet$countData(unmanagedcountDataList);
            int nextDepth = currentDepth + 1;
            int size = managedcountDataList.size();
            for (int i = 0; i < size; i++) {
                CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy(managedcountDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountDataList.add(item);
            }
        }

        // Primitive fields
        unmanagedCopy.realmSet$listCount(realmSource.realmGet$listCount());
        unmanagedCopy.realmSet$myTasks(realmSource.realmGet$myTasks());
        // unmanagedCopy is a plain DataForTasksListDB, not this proxy, so setting the primary key
        // here does not hit the guard that throws.
        unmanagedCopy.realmSet$taskPriority(realmSource.realmGet$taskPriority());

        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with every field of newObject through the builder. Unlike
     * insertOrUpdate, the whole CountData list is rebuilt rather than set in place.
     */
    static DataForTasksListDB update(Realm realm, DataForTasksListDBColumnInfo columnInfo, DataForTasksListDB realmObject, DataForTasksListDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) realmObject;
        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxyInterface) newObject;
        Table table = realm.getTable(DataForTasksListDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        RealmList<CountData> countDataList = realmObjectSource.realmGet$countData();
        // A null source list is written as an empty list, so the stored links are cleared rather
        // than kept.
        if (countDataList != null) {
            RealmList<CountData> countDataManagedCopy = new RealmList<CountData>();
            for (int i = 0; i < countDataList.size(); i++) {
                CountData countDataItem = countDataList.get(i);
                CountData cachecountData = (CountData) cache.get(countDataItem);
                if (cachecountData != null) {
                    countDataManagedCopy.add(cachecountData);
                } else {
                    // Nested elements are always copied with update true, so elements with known
                    // keys merge into their rows.
                    countDataManagedCopy.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.countDataIndex, countDataManagedCopy);
        } else {
            builder.addObjectList(columnInfo.countDataIndex, new RealmList<CountData>());
        }
        builder.addInteger(columnInfo.listCountIndex, realmObjectSource.realmGet$listCount());
        builder.addInteger(columnInfo.myTasksIndex, realmObjectSource.realmGet$myTasks());
        // Rewriting the key writes the value the row was found by, so it does not change.
        builder.addInteger(columnInfo.taskPriorityIndex, realmObjectSource.realmGet$taskPriority());

        // Applies all gathered values to realmObject's row in one call; realmObject then reads the
        // new values.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // A deleted object or closed Realm yields a fixed text instead of throwing from the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataForTasksListDB = proxy[");
        stringBuilder.append("{countData:");
        // Only the number of linked CountData objects is printed, not their contents, so large
        // graphs stay short.
        stringBuilder.append("RealmList<CountData>[").append(realmGet$countData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listCount:");
        stringBuilder.append(realmGet$listCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTasks:");
        stringBuilder.append(realmGet$myTasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskPriority:");
        stringBuilder.append(realmGet$taskPriority());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity follows the stored row, not the field values: realm path, table name and row index.
     * Two proxies for the same row therefore hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into 32 bits. Index 5 gives 5; index 4294967297 gives (2^32+1) ^
        // 1 = 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point to the same row of the same table in the same Realm
     * file, even if they are separate instances. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A plain unmanaged DataForTasksListDB has a different class, so it never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy aDataForTasksListDB = (com_garlero_riseliving_ui_staff_taskManager_tasksOffline_DataForTasksListDBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataForTasksListDB.proxyState.getRealm$realm().getPath();
        // Paths are compared null-safely: two null paths count as equal, one null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataForTasksListDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, after the cheaper path and table checks have ruled out other Realms and
        // tables.
        if (proxyState.getRow$realm().getIndex() != aDataForTasksListDB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}
