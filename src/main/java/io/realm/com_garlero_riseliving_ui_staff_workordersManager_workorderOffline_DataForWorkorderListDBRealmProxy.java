/*
 * Binds the DataForWorkorderListDB model to a Realm table. Instances of this proxy read and write
 * the columns of one table row, and its static methods create, copy, insert, update or detach such
 * objects. A nested ColumnInfo resolves each field's column index from the schema once, and every
 * accessor and bulk method uses those indexes. A proxy takes its realm, row and column info from
 * the thread-local object context, so callers fill that context before construction and clear it
 * afterwards. Setters act differently while the object is under construction, and the int field
 * type is the primary key, which cannot change once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.CountData;
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.DataForWorkorderListDB;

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
 * The casts to the proxy interface found throughout let the same realmGet$/realmSet$ accessors be
 * called on this proxy and on plain unmanaged DataForWorkorderListDB objects alike.
 */
@SuppressWarnings("all")
public class com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy extends DataForWorkorderListDB
    implements RealmObjectProxy, com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface {

    /**
     * Holds the native column index of each persisted field, resolved by name from the schema, so
     * the accessors and bulk writers can address columns by number instead of by string.
     */
    static final class DataForWorkorderListDBColumnInfo extends ColumnInfo {
        long countDataIndex;
        long listCountIndex;
        long servicesCategoryIdIndex;
        long isOpenWorkordersIndex;
        long taskPriorityIndex;
        long myTasksIndex;
        long typeIndex;
        /**
         * Highest column index in the object schema; copy and update pass it to OsObjectBuilder
         * when they create the builder for this table.
         */
        long maxColumnIndexValue;

        /**
         * Resolves all seven columns by field name. super(7) reserves room for that many entries,
         * so adding a field means raising this count and the property count in
         * createExpectedObjectSchemaInfo together.
         */
        DataForWorkorderListDBColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataForWorkorderListDB");
            this.countDataIndex = addColumnDetails("countData", "countData", objectSchemaInfo);
            this.listCountIndex = addColumnDetails("listCount", "listCount", objectSchemaInfo);
            this.servicesCategoryIdIndex = addColumnDetails("servicesCategoryId", "servicesCategoryId", objectSchemaInfo);
            this.isOpenWorkordersIndex = addColumnDetails("isOpenWorkorders", "isOpenWorkorders", objectSchemaInfo);
            this.taskPriorityIndex = addColumnDetails("taskPriority", "taskPriority", objectSchemaInfo);
            this.myTasksIndex = addColumnDetails("myTasks", "myTasks", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability flag, then
         * copy(src, this) duplicates every index field.
         */
        DataForWorkorderListDBColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new column-info object with the same indexes and the requested mutability.
            return new DataForWorkorderListDBColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataForWorkorderListDBColumnInfo src = (DataForWorkorderListDBColumnInfo) rawSrc;
            final DataForWorkorderListDBColumnInfo dst = (DataForWorkorderListDBColumnInfo) rawDst;
            dst.countDataIndex = src.countDataIndex;
            dst.listCountIndex = src.listCountIndex;
            dst.servicesCategoryIdIndex = src.servicesCategoryIdIndex;
            dst.isOpenWorkordersIndex = src.isOpenWorkordersIndex;
            dst.taskPriorityIndex = src.taskPriorityIndex;
            dst.myTasksIndex = src.myTasksIndex;
            dst.typeIndex = src.typeIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class is initialised and then returned unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set, together with proxyState, only by realm$injectObjectContext; both are null until that
     * call.
     */
    private DataForWorkorderListDBColumnInfo columnInfo;
    private ProxyState<DataForWorkorderListDB> proxyState;
    /**
     * Lazily created wrapper around the row's countData link list, reused by every later
     * realmGet$countData call.
     */
    private RealmList<CountData> countDataRealmList;

    /**
     * The body assumes proxyState was already set by realm$injectObjectContext from the
     * thread-local context; if the context had not been filled first, this line would throw
     * NullPointerException. Marking construction finished switches the setters from default-value
     * mode to ordinary checked writes.
     */
    com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataForWorkorderListDBColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DataForWorkorderListDB>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<CountData> realmGet$countData() {
        // Fails before touching the row if the realm is closed or is used from a thread other than
        // its own.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (countDataRealmList != null) {
            return countDataRealmList;
        } else {
            // The first call wraps the row's native link list at countDataIndex in a RealmList;
            // later calls return that same instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataIndex);
            countDataRealmList = new RealmList<CountData>(CountData.class, osList, proxyState.getRealm$realm());
            return countDataRealmList;
        }
    }

    @Override
    public void realmSet$countData(RealmList<CountData> value) {
        // During construction the call carries a field initializer's value: it is dropped when
        // defaults are not accepted, or when countData is among the excluded fields, which
        // createOrUpdateUsingJsonObject arranges when the JSON supplies that list itself.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("countData")) {
                // An unmanaged list is rebuilt so that each unmanaged item is first copied into
                // this realm with copyToRealm; null items and already managed items are kept as
                // they are, since only managed rows can be linked below.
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
            } else {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.countDataIndex);
        // Example: the stored list holds 3 rows and value holds 3 items, so positions 0 to 2 are
        // overwritten with setRow; had value held 2 items, the stored list would be cleared and
        // the 2 rows appended.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: set each element in place
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject refuses an item that is not a valid managed object of this
                // proxy's realm, before the cast on the next line reads its row index.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // removeAll runs before the null check, so a null value leaves the list empty rather
            // than unchanged.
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

    @Override
    public int realmGet$listCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long and the cast keeps only its low 32 bits: a stored
        // 4294967301 (2^32 + 5) would read back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.listCountIndex);
    }

    @Override
    public void realmSet$listCount(int value) {
        // While under construction the value is written through the table with the trailing
        // default flag set to true, and only when defaults are accepted; afterwards it is an
        // ordinary row write after the validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.listCountIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.listCountIndex, value);
        }
    }

    @Override
    public String realmGet$servicesCategoryId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.servicesCategoryIdIndex);
    }

    @Override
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
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'servicesCategoryId' to null.");
            }
            proxyState.getRow$realm().setString(columnInfo.servicesCategoryIdIndex, value);
        }
    }

    @Override
    public boolean realmGet$isOpenWorkorders() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the stored boolean from the row after the validity check.
        return proxyState.getRow$realm().getBoolean(columnInfo.isOpenWorkordersIndex);
    }

    @Override
    public void realmSet$isOpenWorkorders(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isOpenWorkordersIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isOpenWorkordersIndex, value);
        }
    }

    @Override
    public int realmGet$taskPriority() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$listCount.
        return (int) proxyState.getRow$realm().getLong(columnInfo.taskPriorityIndex);
    }

    @Override
    public void realmSet$taskPriority(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.taskPriorityIndex, row.getIndex(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.taskPriorityIndex, value);
        }
    }

    @Override
    public int realmGet$myTasks() {
        proxyState.getRealm$realm().checkIfValid();
        // Same 32-bit narrowing of the stored long as in realmGet$listCount.
        return (int) proxyState.getRow$realm().getLong(columnInfo.myTasksIndex);
    }

    @Override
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

    @Override
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the primary key, again narrowed from the stored long to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'type' cannot be changed after object was created.");
    }

    /**
     * Declares the seven persisted properties, named exactly as the columns
     * DataForWorkorderListDBColumnInfo looks up; the builder counts are 7 persisted and 0 computed
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DataForWorkorderListDB", 7, 0);
        // countData is a list of links into the CountData table.
        builder.addPersistedLinkProperty("countData", RealmFieldType.LIST, "CountData");
        // The three flags are primary key, indexed and required; every scalar declared here is
        // required.
        builder.addPersistedProperty("listCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("servicesCategoryId", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isOpenWorkorders", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("taskPriority", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("myTasks", RealmFieldType.INTEGER, false, false, true);
        // type is the only property that is both the primary key and indexed, which the primary
        // key lookups in the bulk methods rely on.
        builder.addPersistedProperty("type", RealmFieldType.INTEGER, true, true, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the live schema so the returned object holds this table's actual column indexes.
     */
    public static DataForWorkorderListDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataForWorkorderListDBColumnInfo(schemaInfo);
    }

    /**
     * Same name as passed to the schema builder and used for the column lookups.
     */
    public static String getSimpleClassName() {
        return "DataForWorkorderListDB";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name for this model, the same string returned by getSimpleClassName.
         */
        public static final String INTERNAL_CLASS_NAME = "DataForWorkorderListDB";
    }

    /**
     * Builds or updates a managed object from a JSONObject. With update true, an existing row
     * whose type equals the JSON's type is reused; otherwise a new row keyed by type is created.
     * Each field present in the JSON is then written, while fields absent from it keep their
     * current or default values. Nested countData objects go through the CountData proxy with the
     * same update flag.
     */
    public static DataForWorkorderListDB createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        // Names of fields whose default values must not be written when the new object is created;
        // only countData can be added here.
        final List<String> excludeFields = new ArrayList<String>(1);
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(DataForWorkorderListDB.class);
            DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
            long pkColumnIndex = columnInfo.typeIndex;
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for a missing key and for a JSON null, so in either case the
            // lookup is skipped and creation below decides what happens.
            if (!json.isNull("type")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("type"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The proxy constructor reads its row from the thread-local context, so the
                    // context is set just before construction and cleared in finally even if
                    // construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(DataForWorkorderListDB.class), false, Collections.<String> emptyList());
                    obj = new com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // When the JSON carries countData its default is excluded, so the list is filled only
            // from the JSON further down.
            if (json.has("countData")) {
                excludeFields.add("countData");
            }
            if (json.has("type")) {
                // A JSON null type passes a null primary key to createObjectInternal, while a
                // missing type key throws IllegalArgumentException instead.
                if (json.isNull("type")) {
                    obj = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy) realm.createObjectInternal(DataForWorkorderListDB.class, null, true, excludeFields);
                } else {
                    obj = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy) realm.createObjectInternal(DataForWorkorderListDB.class, json.getInt("type"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
            }
        }

        // From here obj is either the reused row or the new one, and every write goes through the
        // proxy setters, which check validity and nullability.
        final com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) obj;
        if (json.has("countData")) {
            // A JSON null empties the list; an array replaces the whole list, which is cleared
            // first and then refilled in array order.
            if (json.isNull("countData")) {
                objProxy.realmSet$countData(null);
            } else {
                objProxy.realmGet$countData().clear();
                JSONArray array = json.getJSONArray("countData");
                for (int i = 0; i < array.length(); i++) {
                    CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$countData().add(item);
                }
            }
        }
        if (json.has("listCount")) {
            if (json.isNull("listCount")) {
                // Null for a required scalar is refused with IllegalArgumentException rather than
                // stored as zero or false.
                throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
            } else {
                objProxy.realmSet$listCount((int) json.getInt("listCount"));
            }
        }
        if (json.has("servicesCategoryId")) {
            if (json.isNull("servicesCategoryId")) {
                // The setter throws IllegalArgumentException for this null, because
                // servicesCategoryId is a required column.
                objProxy.realmSet$servicesCategoryId(null);
            } else {
                objProxy.realmSet$servicesCategoryId((String) json.getString("servicesCategoryId"));
            }
        }
        if (json.has("isOpenWorkorders")) {
            if (json.isNull("isOpenWorkorders")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
            } else {
                objProxy.realmSet$isOpenWorkorders((boolean) json.getBoolean("isOpenWorkorders"));
            }
        }
        if (json.has("taskPriority")) {
            if (json.isNull("taskPriority")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
            } else {
                objProxy.realmSet$taskPriority((int) json.getInt("taskPriority"));
            }
        }
        if (json.has("myTasks")) {
            if (json.isNull("myTasks")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
            } else {
                objProxy.realmSet$myTasks((int) json.getInt("myTasks"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged DataForWorkorderListDB, then stores
     * it with copyToRealm rather than updating a row by primary key. Unknown names are skipped
     * with skipValue. The whole object is consumed before the primary-key check, so when that
     * exception is thrown the reader is already past the object.
     */
    @SuppressWarnings("cast")
    public static DataForWorkorderListDB createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        boolean jsonHasPrimaryKey = false;
        final DataForWorkorderListDB obj = new DataForWorkorderListDB();
        final com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface objProxy = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("countData")) {
                // The null token has to be consumed with skipValue so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$countData(null);
                } else {
                    // A non-null array starts from a fresh empty list, and each element is parsed
                    // by the CountData proxy as it is read.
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
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'listCount' to null.");
                } else {
                    objProxy.realmSet$listCount((int) reader.nextInt());
                }
            } else if (name.equals("servicesCategoryId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$servicesCategoryId(null);
                } else {
                    objProxy.realmSet$servicesCategoryId((String) reader.nextString());
                }
            } else if (name.equals("isOpenWorkorders")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOpenWorkorders' to null.");
                } else {
                    objProxy.realmSet$isOpenWorkorders((boolean) reader.nextBoolean());
                }
            } else if (name.equals("taskPriority")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'taskPriority' to null.");
                } else {
                    objProxy.realmSet$taskPriority((int) reader.nextInt());
                }
            } else if (name.equals("myTasks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'myTasks' to null.");
                } else {
                    objProxy.realmSet$myTasks((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    objProxy.realmSet$type((int) reader.nextInt());
                }
                // Reached only when type held a non-null value, because the null branch has
                // already thrown.
                jsonHasPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'type'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a proxy bound to the given row: the context is set first because the constructor
     * reads it, and cleared afterwards so a later construction cannot pick up this row.
     */
    private static com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataForWorkorderListDB.class), false, Collections.<String> emptyList());
        io.realm.com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy obj = new io.realm.com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed DataForWorkorderListDB for object. An object already managed by the same
     * realm file is returned as is, and one from a realm on another thread is refused. Otherwise
     * the cache of objects already handled in this operation is consulted; then, when update is
     * true, the row with the same type is looked up and overwritten by update if found, else a new
     * row is made by copy.
     */
    public static DataForWorkorderListDB copyOrUpdate(Realm realm, DataForWorkorderListDBColumnInfo columnInfo,
            DataForWorkorderListDB object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            // A proxy bound to a realm instance on a different thread is rejected with
            // IllegalArgumentException.
            if (otherRealm != null && otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Comparing paths means a proxy from another instance of the same realm file, on this
            // thread, counts as already present and is not copied.
            if (otherRealm != null && otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so an object
        // reached twice, or through a cycle, maps to a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DataForWorkorderListDB) cachedRealmObject;
        }

        DataForWorkorderListDB realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(DataForWorkorderListDB.class);
            long pkColumnIndex = columnInfo.typeIndex;
            long rowIndex = table.findFirstLong(pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
            // No row has this key, so the call falls through to copy, which creates the row.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy();
                    // Cached before update runs, so links that lead back to this object resolve to
                    // the same row instead of creating another.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // canUpdate is true only when update was requested and a row with the same type exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from newObject's values and returns its proxy. The scalars, the primary
     * key type included, go into one builder, and the countData links are added only after the row
     * exists.
     */
    public static DataForWorkorderListDB copy(Realm realm, DataForWorkorderListDBColumnInfo columnInfo,
            DataForWorkorderListDB newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DataForWorkorderListDB) cachedRealmObject;
        }

        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) newObject;

        Table table = realm.getTable(DataForWorkorderListDB.class);
        // The builder collects the values by column index and writes them all when createNewObject
        // is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.listCountIndex, realmObjectSource.realmGet$listCount());
        builder.addString(columnInfo.servicesCategoryIdIndex, realmObjectSource.realmGet$servicesCategoryId());
        builder.addBoolean(columnInfo.isOpenWorkordersIndex, realmObjectSource.realmGet$isOpenWorkorders());
        builder.addInteger(columnInfo.taskPriorityIndex, realmObjectSource.realmGet$taskPriority());
        builder.addInteger(columnInfo.myTasksIndex, realmObjectSource.realmGet$myTasks());
        builder.addInteger(columnInfo.typeIndex, realmObjectSource.realmGet$type());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        io.realm.com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<CountData> countDataList = realmObjectSource.realmGet$countData();
        // A null source list leaves the new row's list empty; otherwise it is cleared and rebuilt
        // in source order.
        if (countDataList != null) {
            RealmList<CountData> countDataRealmList = realmObjectCopy.realmGet$countData();
            countDataRealmList.clear();
            for (int i = 0; i < countDataList.size(); i++) {
                CountData countDataItem = countDataList.get(i);
                // Items already handled in this operation are reused from the cache; the rest go
                // through the CountData proxy's copyOrUpdate with the same update flag.
                CountData cachecountData = (CountData) cache.get(countDataItem);
                if (cachecountData != null) {
                    countDataRealmList.add(cachecountData);
                } else {
                    countDataRealmList.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object and its CountData items straight into the table through native setters,
     * without creating proxies, and returns the row index. An object already managed by this realm
     * just yields its own row index. If a row already has the same type,
     * throwDuplicatePrimaryKeyException is called instead of writing.
     */
    public static long insert(Realm realm, DataForWorkorderListDB object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnIndex = columnInfo.typeIndex;
        long rowIndex = Table.NO_MATCH;
        // type is an int, boxed here, and its value is searched for in the primary key column.
        Object primaryKeyValue = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
        }
        if (rowIndex == Table.NO_MATCH) {
            // createRowWithPrimaryKey makes the row with type already set, which is why type is
            // not written again below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the list is processed, so a later lookup of the same object during this
        // insert finds the row instead of inserting it again.
        cache.put(object, rowIndex);
        RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$countData();
        if (countDataList != null) {
            // Items are appended to the new row's list; an item already in the cache reuses its
            // row, otherwise the CountData proxy inserts it and returns its index.
            OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
            for (CountData countDataItem : countDataList) {
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    cacheItemIndexcountData = com_garlero_riseliving_models_common_CountDataRealmProxy.insert(realm, countDataItem, cache);
                }
                countDataOsList.addRow(cacheItemIndexcountData);
            }
        }
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$listCount(), false);
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$servicesCategoryId();
        // A null servicesCategoryId is skipped, leaving the new row's column at its initial value.
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$taskPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Inserts each object from the iterator the same way as the single-object insert, sharing one
     * cache and one table and column lookup. An object already in the cache is skipped, so the
     * same object appearing twice is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnIndex = columnInfo.typeIndex;
        DataForWorkorderListDB object = null;
        while (objects.hasNext()) {
            object = (DataForWorkorderListDB) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this realm is only recorded with its row index; nothing
                    // is written for it.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
                } else {
                    // As in the single-object insert, an existing row with the same type makes
                    // this call throw.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$countData();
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
                Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$listCount(), false);
                String realmGet$servicesCategoryId = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$taskPriority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Like insert, but a row with the same type is reused and overwritten instead of raising an
     * error, and every field is written, including the countData list and a null
     * servicesCategoryId, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, DataForWorkorderListDB object,
            Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnIndex = columnInfo.typeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
        }
        cache.put(object, rowIndex);
        // Opened before the null check because the existing list must be cleared even when the
        // object's list is null.
        OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
        RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$countData();
        // Example: a stored list of 2 rows and an object list of 2 items means positions 0 and 1
        // are replaced in place; a 3-item object list instead clears the stored list and appends 3
        // rows. A null object list also takes the clearing branch and ends up empty.
        if (countDataList != null && countDataList.size() == countDataOsList.size()) {
            // Lists of equal length: set each element in place
            int objects = countDataList.size();
            for (int i = 0; i < objects; i++) {
                CountData countDataItem = countDataList.get(i);
                Long cacheItemIndexcountData = cache.get(countDataItem);
                if (cacheItemIndexcountData == null) {
                    // Items not yet in the cache are written through the CountData proxy's
                    // insertOrUpdate, which returns their row index.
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

        Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$listCount(), false);
        String realmGet$servicesCategoryId = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$servicesCategoryId();
        if (realmGet$servicesCategoryId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
        } else {
            // Unlike insert, a null value is written as null here, replacing any previous string.
            Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$taskPriority(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$myTasks(), false);
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same per-object steps: objects already in the cache
     * are skipped, and managed objects of this realm are only recorded with their row index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DataForWorkorderListDB.class);
        long tableNativePtr = table.getNativePtr();
        DataForWorkorderListDBColumnInfo columnInfo = (DataForWorkorderListDBColumnInfo) realm.getSchema().getColumnInfo(DataForWorkorderListDB.class);
        long pkColumnIndex = columnInfo.typeIndex;
        DataForWorkorderListDB object = null;
        while (objects.hasNext()) {
            object = (DataForWorkorderListDB) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$type());
                }
                cache.put(object, rowIndex);
                OsList countDataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.countDataIndex);
                RealmList<CountData> countDataList = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$countData();
                if (countDataList != null && countDataList.size() == countDataOsList.size()) {
                    // Lists of equal length: set each element in place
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
                Table.nativeSetLong(tableNativePtr, columnInfo.listCountIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$listCount(), false);
                String realmGet$servicesCategoryId = ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$servicesCategoryId();
                if (realmGet$servicesCategoryId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, realmGet$servicesCategoryId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicesCategoryIdIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isOpenWorkordersIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$isOpenWorkorders(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.taskPriorityIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$taskPriority(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.myTasksIndex, rowIndex, ((com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) object).realmGet$myTasks(), false);
            }
        }
    }

    /**
     * Builds an unmanaged copy of realmObject that follows links down to maxDepth levels,
     * returning null for null input or beyond that depth. The cache maps each managed object to
     * its copy and the shallowest depth it was reached at, so shared or cyclic links reuse one
     * copy.
     */
    public static DataForWorkorderListDB createDetachedCopy(DataForWorkorderListDB realmObject,
            int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object is copied at depth 0 with countData set to null,
        // because the list is never visited; any item requested at depth 1 would return null here.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataForWorkorderListDB unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DataForWorkorderListDB();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The object was already reached at the same or a shallower depth, so its existing
                // copy is at least as deep as this call could make it.
                return (DataForWorkorderListDB) cachedObject.object;
            }
            unmanagedObject = (DataForWorkorderListDB) cachedObject.object;
            // Example: an object first reached at depth 2 and now at depth 1 keeps its copy,
            // minDepth drops to 1, and its fields are filled again so its links go one level
            // deeper.
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface realmSource = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) realmObject;
        // At the depth limit links are not followed, so countData is null rather than an empty
        // list.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$countData(null);
        } else {
            RealmList<CountData> managedcountDataList = realmSource.realmGet$countData();
            RealmList<CountData> unmanagedcountDataList = new RealmList<CountData>();
            // The new list is attached before it is filled, and its items are created one depth
            // level deeper.
            unmanagedCopy.realmSet$countData(unmanagedcountDataList);
            int nextDepth = currentDepth + 1;
            int size = managedcountDataList.size();
            for (int i = 0; i < size; i++) {
                CountData item = com_garlero_riseliving_models_common_CountDataRealmProxy.createDetachedCopy(managedcountDataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcountDataList.add(item);
            }
        }
        // Scalars are copied at every depth, type included; the target is a plain
        // DataForWorkorderListDB, not this proxy, so this class's primary key guard in
        // realmSet$type does not apply.
        unmanagedCopy.realmSet$listCount(realmSource.realmGet$listCount());
        unmanagedCopy.realmSet$servicesCategoryId(realmSource.realmGet$servicesCategoryId());
        unmanagedCopy.realmSet$isOpenWorkorders(realmSource.realmGet$isOpenWorkorders());
        unmanagedCopy.realmSet$taskPriority(realmSource.realmGet$taskPriority());
        unmanagedCopy.realmSet$myTasks(realmSource.realmGet$myTasks());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject and returns
     * realmObject. The countData list is always replaced: a null source list becomes an empty one,
     * and each item comes from the cache or from the CountData proxy's copyOrUpdate with update
     * true.
     */
    static DataForWorkorderListDB update(Realm realm, DataForWorkorderListDBColumnInfo columnInfo,
            DataForWorkorderListDB realmObject, DataForWorkorderListDB newObject,
            Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) realmObject;
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface realmObjectSource = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxyInterface) newObject;
        Table table = realm.getTable(DataForWorkorderListDB.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        RealmList<CountData> countDataList = realmObjectSource.realmGet$countData();
        if (countDataList != null) {
            RealmList<CountData> countDataManagedCopy = new RealmList<CountData>();
            for (int i = 0; i < countDataList.size(); i++) {
                CountData countDataItem = countDataList.get(i);
                CountData cachecountData = (CountData) cache.get(countDataItem);
                if (cachecountData != null) {
                    countDataManagedCopy.add(cachecountData);
                } else {
                    countDataManagedCopy.add(com_garlero_riseliving_models_common_CountDataRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_common_CountDataRealmProxy.CountDataColumnInfo) realm.getSchema().getColumnInfo(CountData.class), countDataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.countDataIndex, countDataManagedCopy);
        } else {
            builder.addObjectList(columnInfo.countDataIndex, new RealmList<CountData>());
        }
        builder.addInteger(columnInfo.listCountIndex, realmObjectSource.realmGet$listCount());
        builder.addString(columnInfo.servicesCategoryIdIndex, realmObjectSource.realmGet$servicesCategoryId());
        builder.addBoolean(columnInfo.isOpenWorkordersIndex, realmObjectSource.realmGet$isOpenWorkorders());
        builder.addInteger(columnInfo.taskPriorityIndex, realmObjectSource.realmGet$taskPriority());
        builder.addInteger(columnInfo.myTasksIndex, realmObjectSource.realmGet$myTasks());
        // type is written with the rest, and it equals the row's current key because copyOrUpdate
        // found the row by that value.
        builder.addInteger(columnInfo.typeIndex, realmObjectSource.realmGet$type());

        // Applies all collected values, the list included, to the existing row in one step.
        builder.updateExistingObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, such as a deleted row or one from a closed realm, prints a fixed
        // placeholder instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataForWorkorderListDB = proxy[");
        stringBuilder.append("{countData:");
        // Only the list's size is printed, as in {countData:RealmList<CountData>[2]}, not its
        // items.
        stringBuilder.append("RealmList<CountData>[").append(realmGet$countData().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{listCount:");
        stringBuilder.append(realmGet$listCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicesCategoryId:");
        stringBuilder.append(realmGet$servicesCategoryId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpenWorkorders:");
        stringBuilder.append(realmGet$isOpenWorkorders());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{taskPriority:");
        stringBuilder.append(realmGet$taskPriority());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myTasks:");
        stringBuilder.append(realmGet$myTasks());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and row index, the same three values equals
        // compares, so two proxies for one row hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int: for rowIndex 2^32 + 3 the halves 3 and 1 are XORed,
        // giving 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this proxy class can be equal, so an unmanaged
        // DataForWorkorderListDB never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy aDataForWorkorderListDB = (com_garlero_riseliving_ui_staff_workordersManager_workorderOffline_DataForWorkorderListDBRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aDataForWorkorderListDB.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal, while one null and one non-null
        // do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataForWorkorderListDB.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equal means same realm file, same table and same row index, whatever the field values
        // are.
        if (proxyState.getRow$realm().getIndex() != aDataForWorkorderListDB.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
