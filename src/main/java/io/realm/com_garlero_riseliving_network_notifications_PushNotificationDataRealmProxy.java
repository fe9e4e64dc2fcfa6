/*
 * Persists the PushNotificationData model through Realm, where its only stored property is an
 * ordered list of links to PushMapEntry rows. PushNotificationDataColumnInfo resolves that
 * column's index once per schema, and the accessors, JSON importers, copy, insert and
 * detached-copy routines all read it. A proxy gets its realm, row and column info from the
 * thread-local object context, so newProxyInstance fills that context before calling the
 * constructor and clears it afterwards. Every routine that follows links passes a shared identity
 * cache down into the PushMapEntry proxy, so an object that appears twice maps to one row or one
 * copy. Two proxies are equal when they share a realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.network.notifications.PushMapEntry;
import com.garlero.riseliving.network.notifications.PushNotificationData;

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

public class com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy extends PushNotificationData
    implements RealmObjectProxy, com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface {

    /**
     * Column lookup for one opened schema: the index of the pushMapEntries link-list column, plus
     * the table's highest column index, which copy passes to OsObjectBuilder.
     */
    static final class PushNotificationDataColumnInfo extends ColumnInfo {
        long maxColumnIndexValue;
        long pushMapEntriesIndex;

        PushNotificationDataColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 1 matches the single persisted property registered below.
            super(1);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PushNotificationData");
            // The string "pushMapEntries" must match the property name used in
            // createExpectedObjectSchemaInfo, or the lookup resolves the wrong column.
            this.pushMapEntriesIndex = addColumnDetails("pushMapEntries", "pushMapEntries", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean). copy(src, this) carries over both indices, so
         * the mutable and immutable snapshots point at the same columns.
         */
        PushNotificationDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PushNotificationDataColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            PushNotificationDataColumnInfo src = (PushNotificationDataColumnInfo) rawSrc;
            PushNotificationDataColumnInfo dst = (PushNotificationDataColumnInfo) rawDst;
            dst.pushMapEntriesIndex = src.pushMapEntriesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * This table class name is also used by the schema builder and returned by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PushNotificationData";
    }

    /**
     * Built once, when the class is loaded, and shared by every realm that opens this schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private PushNotificationDataColumnInfo columnInfo;
    /**
     * Wrapper around the row's live link list. It is created on the first realmGet$pushMapEntries
     * call and reused afterwards.
     */
    private RealmList<PushMapEntry> pushMapEntriesRealmList;
    /**
     * Stays null until realm$injectObjectContext runs. Every accessor, equals and hashCode
     * dereference it.
     */
    private ProxyState<PushNotificationData> proxyState;

    /**
     * The constructor expects proxyState to be set already. Marking construction finished ends the
     * window in which realmSet$pushMapEntries applies the default-value and excluded-field rules.
     */
    com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run once, so a later call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever the caller stored in the thread-local context. newProxyInstance, for
        // example, sets the default-value flag to false and the excluded-field list to empty.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PushNotificationDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public RealmList<PushMapEntry> realmGet$pushMapEntries() {
        // The realm is validated on every call, even when the cached list is returned.
        this.proxyState.getRealm$realm().checkIfValid();
        // Reusing one RealmList keeps a single wrapper over the row's OsList, so writes through
        // either the wrapper or the row show up in both.
        if (this.pushMapEntriesRealmList != null) {
            return this.pushMapEntriesRealmList;
        }
        this.pushMapEntriesRealmList = new RealmList(PushMapEntry.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.pushMapEntriesIndex), this.proxyState.getRealm$realm());
        return this.pushMapEntriesRealmList;
    }

    @Override
    public void realmSet$pushMapEntries(RealmList<PushMapEntry> list) {
        // While the object is being built, the setter writes only if default values are accepted
        // and pushMapEntries is not excluded. Otherwise it returns without touching the row, which
        // leaves the field to the JSON importer that excluded it.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("pushMapEntries")) {
                // An unmanaged list cannot be linked directly. Each unmanaged item is copied into
                // the realm, while managed items and nulls are kept as they are, so every element
                // can supply a row index below.
                if (list != null && !list.isManaged()) {
                    Realm realm = (Realm) this.proxyState.getRealm$realm();
                    RealmList<PushMapEntry> alteredList = new RealmList();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PushMapEntry pushMapEntryItem = (PushMapEntry) it.next();
                        if (pushMapEntryItem == null || RealmObject.isManaged(pushMapEntryItem)) {
                            alteredList.add(pushMapEntryItem);
                        } else {
                            alteredList.add(realm.copyToRealm(pushMapEntryItem));
                        }
                    }
                    list = alteredList;
                }
            } else {
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        OsList linkView = this.proxyState.getRow$realm().getModelList(this.columnInfo.pushMapEntriesIndex);
        int i;
        // If the list is null or its size differs from the stored list, the stored list is cleared
        // and rebuilt with addRow. If the sizes match, each position is overwritten with setRow.
        // Example: a new list of 3 against 2 stored links gives removeAll and then three addRow
        // calls, while 2 against 2 gives setRow(0) and setRow(1).
        if (list == null || ((long) list.size()) != linkView.size()) {
            linkView.removeAll();
            // A null argument leaves the link list empty, because the column itself holds a list
            // and cannot hold null.
            if (list == null) {
                return;
            }
            i = 0;
            while (i < list.size()) {
                RealmModel linkedObject = (RealmModel) list.get(i);
                // Each element goes through checkValidObject before it is cast to RealmObjectProxy
                // to read its row index.
                this.proxyState.checkValidObject(linkedObject);
                linkView.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                i++;
            }
            return;
        }
        i = 0;
        while (i < list.size()) {
            RealmModel linkedObject = (RealmModel) list.get(i);
            this.proxyState.checkValidObject(linkedObject);
            linkView.setRow((long) i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            i++;
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, one persisted property and zero computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PushNotificationData", 1, 0);
        // The property is declared as a LIST link whose target class is "PushMapEntry".
        builder.addPersistedLinkProperty("pushMapEntries", RealmFieldType.LIST, "PushMapEntry");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static PushNotificationDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PushNotificationDataColumnInfo(schemaInfo);
    }

    /**
     * Creates a managed object from a JSONObject. When the key is present, it is added to the
     * excluded fields, so the setter skips any default value during construction and the JSON
     * content decides the result. A JSON null empties the list, an array replaces it, and a
     * missing key leaves whatever construction produced. The update flag is passed on to each
     * child entry.
     */
    public static PushNotificationData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList(1);
        if (json.has("pushMapEntries")) {
            excludeFields.add("pushMapEntries");
        }
        // The second argument, true, lets default values apply to fields that are not excluded.
        PushNotificationData obj = realm.createObjectInternal(PushNotificationData.class, true, excludeFields);
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface realmObj = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) obj;
        if (json.has("pushMapEntries")) {
            if (json.isNull("pushMapEntries")) {
                realmObj.realmSet$pushMapEntries(null);
            } else {
                // Clearing first stops defaults or earlier links from staying ahead of the
                // imported entries.
                realmObj.realmGet$pushMapEntries().clear();
                JSONArray array = json.getJSONArray("pushMapEntries");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object. getJSONObject throws JSONException
                    // for anything else, and the objects created before the failure stay in the
                    // realm.
                    realmObj.realmGet$pushMapEntries().add(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance. Names other than
     * pushMapEntries are skipped with their values. The finished object is then copied into the
     * realm, after the closing brace has been consumed.
     */
    public static PushNotificationData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        PushNotificationData obj = new PushNotificationData();
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface objProxy = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.nextName().equals("pushMapEntries")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue consumes the JSON null token before the field is set, so the
                    // reader stays positioned at the next name.
                    objProxy.realmSet$pushMapEntries(null);
                } else {
                    // A fresh unmanaged list is installed before the array is read. Elements are
                    // then appended to it through the getter.
                    objProxy.realmSet$pushMapEntries(new RealmList());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        objProxy.realmGet$pushMapEntries().add(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createUsingJsonStream(realm, reader));
                    }
                    reader.endArray();
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return (PushNotificationData) realm.copyToRealm(obj);
    }

    /**
     * The context carries the realm, the row, this class's column info, no default values and no
     * excluded fields. It is cleared right after construction so that it cannot bind a later
     * object created on this thread.
     */
    private static com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PushNotificationData.class), false, Collections.emptyList());
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy obj = new com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A managed proxy from another thread is rejected with IllegalArgumentException, and one
     * already in a realm at the same path is returned unchanged. Anything else is looked up in the
     * cache first and copied only if it is absent.
     */
    public static PushNotificationData copyOrUpdate(Realm realm, PushNotificationDataColumnInfo columnInfo, PushNotificationData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            } else if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (PushNotificationData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row through OsObjectBuilder and wraps it in a proxy. The proxy is registered
     * in the cache before the links are copied, so a cycle that leads back to newObject finds this
     * copy instead of recursing without end. Each entry is taken from the cache when present and
     * otherwise passed to the PushMapEntry proxy's copyOrUpdate.
     */
    public static PushNotificationData copy(Realm realm, PushNotificationDataColumnInfo columnInfo, PushNotificationData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PushNotificationData) cachedRealmObject;
        }
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface realmObjectSource = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) newObject;
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(PushNotificationData.class), columnInfo.maxColumnIndexValue, flags);
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching before the children are copied is what breaks cycles. Moving this line below the
        // loop would allow unbounded recursion.
        cache.put(newObject, realmObjectCopy);
        RealmList<PushMapEntry> pushMapEntriesList = realmObjectSource.realmGet$pushMapEntries();
        // A null source list leaves the new row's link list empty.
        if (pushMapEntriesList != null) {
            RealmList<PushMapEntry> pushMapEntriesRealmList = realmObjectCopy.realmGet$pushMapEntries();
            pushMapEntriesRealmList.clear();
            for (int i = 0; i < pushMapEntriesList.size(); i++) {
                PushMapEntry pushMapEntriesItem = (PushMapEntry) pushMapEntriesList.get(i);
                PushMapEntry cachepushMapEntries = (PushMapEntry) cache.get(pushMapEntriesItem);
                if (cachepushMapEntries != null) {
                    pushMapEntriesRealmList.add(cachepushMapEntries);
                } else {
                    pushMapEntriesRealmList.add(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.PushMapEntryColumnInfo) realm.getSchema().getColumnInfo(PushMapEntry.class), pushMapEntriesItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * Writes the object and its entries straight to tables without creating proxies, and returns
     * the row index. An object already managed in a realm at the same path only has its existing
     * index returned, and nothing is written.
     */
    public static long insert(Realm realm, PushNotificationData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PushNotificationData.class);
        table.getNativePtr();
        PushNotificationDataColumnInfo columnInfo = (PushNotificationDataColumnInfo) realm.getSchema().getColumnInfo(PushNotificationData.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its links are written, so an entry graph that leads back to
        // this object reuses the row index.
        cache.put(object, Long.valueOf(rowIndex));
        RealmList<PushMapEntry> pushMapEntriesList = ((com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) object).realmGet$pushMapEntries();
        if (pushMapEntriesList != null) {
            OsList pushMapEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushMapEntriesIndex);
            Iterator it = pushMapEntriesList.iterator();
            while (it.hasNext()) {
                PushMapEntry pushMapEntriesItem = (PushMapEntry) it.next();
                // A cache hit reuses an entry that has already been inserted. A miss inserts the
                // entry recursively, and that call adds it to the cache.
                Long l = (Long) cache.get(pushMapEntriesItem);
                if (l == null) {
                    l = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, pushMapEntriesItem, cache));
                }
                // Links are appended in iteration order, so the stored list keeps the source order
                // and any duplicates.
                pushMapEntriesOsList.addRow(l.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. An object already in the cache is skipped entirely. An object managed
     * in the same realm only has its existing row index recorded, and every other object gets a
     * new row with its links written.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PushNotificationData.class);
        table.getNativePtr();
        PushNotificationDataColumnInfo columnInfo = (PushNotificationDataColumnInfo) realm.getSchema().getColumnInfo(PushNotificationData.class);
        while (objects.hasNext()) {
            // Every element of the iterator must be a PushNotificationData, or the cast throws
            // ClassCastException.
            RealmModel object = (PushNotificationData) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    RealmList<PushMapEntry> pushMapEntriesList = ((com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) object).realmGet$pushMapEntries();
                    if (pushMapEntriesList != null) {
                        Long aLong;
                        OsList pushMapEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushMapEntriesIndex);
                        Iterator it = pushMapEntriesList.iterator();
                        while (it.hasNext()) {
                            PushMapEntry pushMapEntriesItem = (PushMapEntry) it.next();
                            aLong = (Long) cache.get(pushMapEntriesItem);
                            if (aLong == null) {
                                aLong = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insert(realm, pushMapEntriesItem, cache));
                            }
                            pushMapEntriesOsList.addRow(aLong.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Behaves like insert, except that entries go through the PushMapEntry proxy's insertOrUpdate.
     * This type has no primary key, so once past the same-realm check a new row is created every
     * time.
     */
    public static long insertOrUpdate(Realm realm, PushNotificationData object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PushNotificationData.class);
        table.getNativePtr();
        PushNotificationDataColumnInfo columnInfo = (PushNotificationDataColumnInfo) realm.getSchema().getColumnInfo(PushNotificationData.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        OsList pushMapEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushMapEntriesIndex);
        RealmList<PushMapEntry> pushMapEntriesList = ((com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) object).realmGet$pushMapEntries();
        // The list comes from a row created just above, so its stored size is normally 0. The
        // in-place branch therefore applies only when the source list is empty, and then it loops
        // zero times. Example: 2 source entries against size 0 give removeAll followed by two
        // addRow calls.
        if (pushMapEntriesList == null || ((long) pushMapEntriesList.size()) != pushMapEntriesOsList.size()) {
            pushMapEntriesOsList.removeAll();
            if (pushMapEntriesList != null) {
                Iterator it = pushMapEntriesList.iterator();
                while (it.hasNext()) {
                    PushMapEntry pushMapEntriesItem = (PushMapEntry) it.next();
                    Long l = (Long) cache.get(pushMapEntriesItem);
                    if (l == null) {
                        l = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, pushMapEntriesItem, cache));
                    }
                    pushMapEntriesOsList.addRow(l.longValue());
                }
            }
        } else {
            int objectCount = pushMapEntriesList.size();
            for (int i = 0; i < objectCount; i++) {
                PushMapEntry pushMapEntriesItem2 = (PushMapEntry) pushMapEntriesList.get(i);
                Long l2 = (Long) cache.get(pushMapEntriesItem2);
                if (l2 == null) {
                    l2 = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, pushMapEntriesItem2, cache));
                }
                pushMapEntriesOsList.setRow((long) i, l2.longValue());
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It keeps the same cache skipping and same-realm handling as
     * the batch insert, and the same list rewrite as the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PushNotificationData.class);
        table.getNativePtr();
        PushNotificationDataColumnInfo columnInfo = (PushNotificationDataColumnInfo) realm.getSchema().getColumnInfo(PushNotificationData.class);
        while (objects.hasNext()) {
            RealmModel object = (PushNotificationData) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    OsList pushMapEntriesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pushMapEntriesIndex);
                    RealmList<PushMapEntry> pushMapEntriesList = ((com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) object).realmGet$pushMapEntries();
                    if (pushMapEntriesList == null || ((long) pushMapEntriesList.size()) != pushMapEntriesOsList.size()) {
                        pushMapEntriesOsList.removeAll();
                        if (pushMapEntriesList != null) {
                            Iterator it = pushMapEntriesList.iterator();
                            while (it.hasNext()) {
                                PushMapEntry pushMapEntriesItem = (PushMapEntry) it.next();
                                Long l = (Long) cache.get(pushMapEntriesItem);
                                if (l == null) {
                                    l = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, pushMapEntriesItem, cache));
                                }
                                pushMapEntriesOsList.addRow(l.longValue());
                            }
                        }
                    } else {
                        int objectCount = pushMapEntriesList.size();
                        for (int i = 0; i < objectCount; i++) {
                            PushMapEntry pushMapEntriesItem2 = (PushMapEntry) pushMapEntriesList.get(i);
                            Long l2 = (Long) cache.get(pushMapEntriesItem2);
                            if (l2 == null) {
                                l2 = Long.valueOf(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.insertOrUpdate(realm, pushMapEntriesItem2, cache));
                            }
                            pushMapEntriesOsList.setRow((long) i, l2.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. It returns null for a null
     * input or once currentDepth passes maxDepth. The cache maps each managed object to its copy
     * and the shallowest depth at which it was copied.
     */
    public static PushNotificationData createDetachedCopy(PushNotificationData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        PushNotificationData standaloneObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        // On a first visit, a new standalone object is created and cached with the current depth.
        if (cachedObject == null) {
            standaloneObject = new PushNotificationData();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, standaloneObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (PushNotificationData) cachedObject.object;
        } else {
            standaloneObject = (PushNotificationData) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface standaloneProxy = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) standaloneObject;
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface realmSource = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxyInterface) realmObject;
        // At the depth limit the list is set to null rather than empty, so that a truncated copy
        // is distinguishable from one with no entries.
        if (currentDepth == maxDepth) {
            standaloneProxy.realmSet$pushMapEntries(null);
        } else {
            RealmList<PushMapEntry> managedpushMapEntriesList = realmSource.realmGet$pushMapEntries();
            RealmList<PushMapEntry> standalonepushMapEntriesList = new RealmList();
            standaloneProxy.realmSet$pushMapEntries(standalonepushMapEntriesList);
            // Children are copied one level deeper. Each child may come back null if it is null or
            // beyond maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedpushMapEntriesList.size();
            for (int i = 0; i < size; i++) {
                standalonepushMapEntriesList.add(com_garlero_riseliving_network_notifications_PushMapEntryRealmProxy.createDetachedCopy((PushMapEntry) managedpushMapEntriesList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return standaloneObject;
    }

    @Override
    public String toString() {
        // A proxy whose row or realm is no longer valid prints a fixed marker instead of touching
        // its data.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PushNotificationData = proxy[");
        stringBuilder.append("{pushMapEntries:");
        // Only the list size is printed, not the entries.
        stringBuilder.append("RealmList<PushMapEntry>[").append(realmGet$pushMapEntries().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        // Combines the realm path, the table name and the row index, with 17 as seed and 31 as
        // multiplier, replacing a null string with 0. rowIndex ^ (rowIndex >>> 32) folds the
        // 64-bit index into an int. The inputs are the same values equals compares, so equal
        // proxies hash alike.
        int result = ((((((17 * 31) + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (rowIndex ^ (rowIndex >>> 32))));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy aPushNotificationData = (com_garlero_riseliving_network_notifications_PushNotificationDataRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aPushNotificationData.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPushNotificationData.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == aPushNotificationData.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the same table class name used by the schema.
     */
    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }
}
