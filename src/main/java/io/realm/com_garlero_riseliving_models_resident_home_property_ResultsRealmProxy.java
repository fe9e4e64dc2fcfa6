/*
 * Maps the Results model onto a Realm table with two link columns: one link to a PropertySettings
 * row and one list of links to QuickActions rows. Each instance is a managed proxy whose getters
 * and setters read and write its bound row through a ProxyState and a ResultsColumnInfo, both
 * filled by realm$injectObjectContext from the thread-local object context that newProxyInstance
 * sets just before construction. Static helpers bring outside data in: JSON objects and streams,
 * copy and copyOrUpdate for unmanaged objects, and insert and insertOrUpdate, which write rows
 * directly by native row index. createDetachedCopy goes the other way and builds unmanaged copies.
 * The copy, insert and detach paths share a cache keyed by source object, so a child reached twice
 * maps to one row or one copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.property.PropertySettings;
import com.garlero.riseliving.models.resident.home.property.QuickActions;
import com.garlero.riseliving.models.resident.home.property.Results;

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

public class com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy extends Results
        implements RealmObjectProxy, com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface {

    /**
     * Holds the column keys of the two link columns, looked up by name in the "Results" schema,
     * plus the largest column index. super(2) sizes the base info for exactly these two columns,
     * so a new persisted field needs this count, the lookups and the schema builder below changed
     * together.
     */
    static final class ResultsColumnInfo extends ColumnInfo {
        /**
         * Passed to OsObjectBuilder in copy, so a new row is built with room for every column of
         * the table.
         */
        long maxColumnIndexValue;
        long propertySettingsIndex;
        long quickActionsIndex;

        /**
         * Resolves both columns by their names in the object schema; a schema without either name
         * makes addColumnDetails fail here instead of on first access.
         */
        ResultsColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Results");
            this.propertySettingsIndex = addColumnDetails("propertySettings", "propertySettings", objectSchemaInfo);
            this.quickActionsIndex = addColumnDetails("quickActions", "quickActions", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies another info object by delegating to copy(src, this), so the three index fields
         * are duplicated and the mutable flag goes to the base class.
         */
        ResultsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResultsColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ResultsColumnInfo src = (ResultsColumnInfo) rawSrc;
            ResultsColumnInfo dst = (ResultsColumnInfo) rawDst;
            dst.propertySettingsIndex = src.propertySettingsIndex;
            dst.quickActionsIndex = src.quickActionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        /**
         * The same "Results" string is used as the table name in the schema builder, the column
         * info lookup and getSimpleClassName; these must stay equal.
         */
        public static final String INTERNAL_CLASS_NAME = "Results";
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy used
     * before injection throws NullPointerException.
     */
    private ResultsColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound row, the default-value flag and the excluded field names; it is
     * the only link between this object and its row.
     */
    private ProxyState<Results> proxyState;
    /**
     * Lazily created wrapper around the row's native list; once built, realmGet$quickActions
     * returns this same instance on every call.
     */
    private RealmList<QuickActions> quickActionsRealmList;

    /**
     * proxyState must already be set when this body runs, or the call throws NullPointerException.
     * Until setConstructionFinished runs, isUnderConstruction is true and the setters take their
     * default-value branch, which honours the excluded fields.
     */
    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so a proxy keeps the Realm and row it was first given
        // even if the thread-local context has changed since.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance (or the Realm) sets immediately
        // before construction; the context must hold this model's column info or the cast throws.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResultsColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Results>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public PropertySettings realmGet$propertySettings() {
        // Throws if the Realm is closed or used on the wrong thread, before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // A null link yields null. Otherwise the linked row's index is read and Realm.get wraps it
        // as a PropertySettings proxy with no excluded fields, so each call builds a new wrapper
        // for the same row.
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.propertySettingsIndex)) {
            return null;
        }
        return (PropertySettings) this.proxyState.getRealm$realm().get(PropertySettings.class, this.proxyState.getRow$realm().getLink(this.columnInfo.propertySettingsIndex), false, Collections.emptyList());
    }

    @Override
    public void realmSet$propertySettings(PropertySettings value) {
        // While under construction the value is written only when defaults are accepted and the
        // field was not excluded; this is how JSON import stops a constructor default from being
        // stored for a field the JSON sets itself.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("propertySettings")) {
                // An unmanaged value is first copied into the Realm, because only a managed object
                // has a row index to link to. The cast to Realm means this branch needs a Realm
                // and not another BaseRealm type.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = (PropertySettings) ((Realm) this.proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.propertySettingsIndex);
                } else {
                    this.proxyState.checkValidObject(value);
                    // Links this row to the value's row through the table, using the row index of
                    // both sides.
                    row.getTable().setLink(this.columnInfo.propertySettingsIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
        } else {
            // After construction there is no copying: the value is cast to RealmObjectProxy to
            // read its row, so it must already be a managed object. Null clears the link.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.propertySettingsIndex);
                return;
            }
            this.proxyState.checkValidObject(value);
            this.proxyState.getRow$realm().setLink(this.columnInfo.propertySettingsIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @Override
    public RealmList<QuickActions> realmGet$quickActions() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The wrapper is cached because it reads the native list live; creating one per call would
        // only add wrappers over the same data.
        if (this.quickActionsRealmList != null) {
            return this.quickActionsRealmList;
        }
        this.quickActionsRealmList = new RealmList(QuickActions.class, this.proxyState.getRow$realm().getModelList(this.columnInfo.quickActionsIndex), this.proxyState.getRealm$realm());
        return this.quickActionsRealmList;
    }

    @Override
    public void realmSet$quickActions(RealmList<QuickActions> value) {
        // During construction nothing is written when defaults are refused or the field is
        // excluded. Otherwise an unmanaged list is rebuilt: null items and managed items are kept
        // as they are, each unmanaged item is replaced by its copy in the Realm, and the rebuilt
        // list then falls through to the common write below.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm() || this.proxyState.getExcludeFields$realm().contains("quickActions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                Realm realm = (Realm) this.proxyState.getRealm$realm();
                RealmList<QuickActions> original = value;
                value = new RealmList();
                Iterator it = original.iterator();
                while (it.hasNext()) {
                    QuickActions item = (QuickActions) it.next();
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }
        // After construction, as in the propertySettings setter, each item must already be
        // managed, since its row index is read through a RealmObjectProxy cast.
        this.proxyState.getRealm$realm().checkIfValid();
        OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.quickActionsIndex);
        // When the sizes differ or value is null, the native list is emptied and refilled; a null
        // value leaves it empty. With equal sizes each slot is overwritten in place: value of 3
        // items against 3 stored rows means setRow for 0, 1 and 2, while 2 items against 3 rows
        // means removeAll and then two addRow calls.
        if (value == null || value.size() != osList.size()) {
            int i;
            osList.removeAll();
            if (value != null) {
                i = 0;
                int objectCount = value.size();
                while (i < objectCount) {
                    QuickActions linkedObject = (QuickActions) value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
                    i++;
                }
                return;
            }
            return;
        }
        int objectCount2 = value.size();
        int i2 = 0;
        while (i2 < objectCount2) {
            QuickActions linkedObject2 = (QuickActions) value.get(i2);
            this.proxyState.checkValidObject(linkedObject2);
            osList.setRow(i2, ((RealmObjectProxy) linkedObject2).realmGet$proxyState().getRow$realm().getIndex());
            i2++;
        }
    }

    /**
     * Describes the table as expected by this model: two persisted properties and no computed
     * ones, an OBJECT link to the PropertySettings table and a LIST link to the QuickActions
     * table. There is no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Results", 2, 0);
        builder.addPersistedLinkProperty("propertySettings", RealmFieldType.OBJECT, "PropertySettings");
        builder.addPersistedLinkProperty("quickActions", RealmFieldType.LIST, "QuickActions");
        return builder.build();
    }

    /**
     * Returns the single instance built at class load; callers share it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds column info bound to the given schema; the schema must contain a "Results" object
     * with both columns.
     */
    public static ResultsColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResultsColumnInfo(schemaInfo);
    }

    /**
     * Same name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Results";
    }

    /**
     * Every key present in the JSON is put in the exclude list before the object is created, so
     * the construction-time setters skip those fields and the JSON values written afterwards are
     * the only ones stored; absent keys keep whatever the construction stored. The schema has no
     * primary key, so a new Results row is always created and update is only handed down to the
     * children.
     */
    public static Results createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList(2);
        if (json.has("propertySettings")) {
            excludeFields.add("propertySettings");
        }
        if (json.has("quickActions")) {
            excludeFields.add("quickActions");
        }
        Results obj = (Results) realm.createObjectInternal(Results.class, true, excludeFields);
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) obj;
        // An explicit JSON null clears the link; an object value is created or updated as a
        // PropertySettings and linked in.
        if (json.has("propertySettings")) {
            if (json.isNull("propertySettings")) {
                objProxy.realmSet$propertySettings(null);
            } else {
                objProxy.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("propertySettings"), update));
            }
        }
        if (json.has("quickActions")) {
            if (json.isNull("quickActions")) {
                objProxy.realmSet$quickActions(null);
            } else {
                // The list is cleared first, then each array element, which must be a JSON object
                // or getJSONObject throws JSONException, is created or updated and appended in
                // order. For example [a, b] gives a list of two QuickActions, a then b.
                objProxy.realmGet$quickActions().clear();
                JSONArray array = json.getJSONArray("quickActions");
                for (int i = 0; i < array.length(); i++) {
                    QuickActions item = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$quickActions().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads into a plain unmanaged Results, so the setters act only on the Java fields, and copies
     * the whole object into the Realm at the end. Unknown keys are skipped. A null token must be
     * consumed with skipValue before the field is set to null, or the reader would stay on it.
     */
    public static Results createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Results obj = new Results();
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("propertySettings")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$propertySettings(null);
                } else {
                    objProxy.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (!name.equals("quickActions")) {
                reader.skipValue();
            } else if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                objProxy.realmSet$quickActions(null);
            } else {
                // A fresh empty list is set first so the items read from the array are appended to
                // it and not to the list left by the constructor.
                objProxy.realmSet$quickActions(new RealmList());
                reader.beginArray();
                while (reader.hasNext()) {
                    QuickActions item = com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmGet$quickActions().add(item);
                }
                reader.endArray();
            }
        }
        reader.endObject();
        return (Results) realm.copyToRealm(obj);
    }

    /**
     * Puts the Realm, the row and this model's column info into the per-thread context, with
     * defaults refused and no excluded fields, constructs the proxy, which picks them up through
     * realm$injectObjectContext, and clears the context so the next construction on this thread
     * does not reuse them.
     */
    private static com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(Results.class), false, Collections.emptyList());
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy obj = new com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * An object managed by a Realm on another thread is rejected with IllegalArgumentException.
     * One already managed by a Realm at the same path is returned unchanged. One from a Realm at a
     * different path, or an unmanaged one, is copied, unless the cache already holds its copy.
     */
    public static Results copyOrUpdate(Realm realm, ResultsColumnInfo columnInfo, Results object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Results) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates an empty row, wraps it in a proxy and registers it in the cache before any child is
     * copied, so a child that links back to this object gets the same copy instead of recursing
     * forever.
     */
    public static Results copy(Realm realm, ResultsColumnInfo columnInfo, Results newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Results) cachedRealmObject;
        }
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) newObject;
        Table table = realm.getTable(Results.class);
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy realmObjectCopy = newProxyInstance(realm, new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags).createNewObject());
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
        // Children are made managed first, through the cache or copyOrUpdate, because the finished
        // proxy's setters only accept managed values.
        PropertySettings propertySettings = realmObjectSource.realmGet$propertySettings();
        if (propertySettings == null) {
            realmObjectCopy.realmSet$propertySettings(null);
        } else {
            PropertySettings cachepropertySettings = (PropertySettings) cache.get(propertySettings);
            if (cachepropertySettings != null) {
                realmObjectCopy.realmSet$propertySettings(cachepropertySettings);
            } else {
                realmObjectCopy.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.PropertySettingsColumnInfo) realm.getSchema().getColumnInfo(PropertySettings.class), propertySettings, update, cache, flags));
            }
        }
        // The copy's list is cleared and refilled in source order, reusing cached copies. For
        // example a source list holding the same QuickActions twice yields one new row linked
        // twice.
        RealmList<QuickActions> quickActionsList = realmObjectSource.realmGet$quickActions();
        if (quickActionsList != null) {
            RealmList<QuickActions> quickActionsRealmList = realmObjectCopy.realmGet$quickActions();
            quickActionsRealmList.clear();
            for (int i = 0; i < quickActionsList.size(); i++) {
                QuickActions quickActionsItem = (QuickActions) quickActionsList.get(i);
                QuickActions cachequickActions = (QuickActions) cache.get(quickActionsItem);
                if (cachequickActions != null) {
                    quickActionsRealmList.add(cachequickActions);
                } else {
                    quickActionsRealmList.add(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.QuickActionsColumnInfo) realm.getSchema().getColumnInfo(QuickActions.class), quickActionsItem, update, cache, flags));
                }
            }
        }
        return realmObjectCopy;
    }

    /**
     * An object already managed by a Realm at the same path is not written again; its existing row
     * index is returned. Otherwise a new row is created and recorded in the cache before children
     * are inserted, so cycles end on the cached index.
     */
    public static long insert(Realm realm, Results object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Results.class);
        long tableNativePtr = table.getNativePtr();
        ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
        long nativeAddEmptyRow = OsObject.createRow(table);
        cache.put(object, Long.valueOf(nativeAddEmptyRow));
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface resultsRealmProxyInterface = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) object;
        PropertySettings propertySettings = resultsRealmProxyInterface.realmGet$propertySettings();
        // A null link and a null list are left as the new row has them, since nothing is written
        // for them. Each child index comes from the cache or from a recursive insert.
        if (propertySettings != null) {
            Long l = (Long) cache.get(propertySettings);
            if (l == null) {
                l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, propertySettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsIndex, nativeAddEmptyRow, l.longValue(), false);
        }
        RealmList<QuickActions> quickActionsList = resultsRealmProxyInterface.realmGet$quickActions();
        if (quickActionsList != null) {
            OsList quickActionsOsList = new OsList(table.getUncheckedRow(nativeAddEmptyRow), columnInfo.quickActionsIndex);
            Iterator it = quickActionsList.iterator();
            while (it.hasNext()) {
                QuickActions quickActionsItem = (QuickActions) it.next();
                Long l = (Long) cache.get(quickActionsItem);
                if (l == null) {
                    l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, quickActionsItem, cache));
                }
                quickActionsOsList.addRow(l.longValue());
            }
        }
        return nativeAddEmptyRow;
    }

    /**
     * Objects already in the cache are skipped. A managed object of the same Realm path is only
     * recorded with its row index; every other object gets a new row filled the same way as the
     * single insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Results.class);
        table.getNativePtr();
        ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
        while (objects.hasNext()) {
            Results object = (Results) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long nativeAddEmptyRow = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(nativeAddEmptyRow));
                    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface resultsRealmProxyInterface = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) object;
                    PropertySettings propertySettings = resultsRealmProxyInterface.realmGet$propertySettings();
                    if (propertySettings != null) {
                        Long l = (Long) cache.get(propertySettings);
                        if (l == null) {
                            l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insert(realm, propertySettings, cache));
                        }
                        table.setLink(columnInfo.propertySettingsIndex, nativeAddEmptyRow, l.longValue(), false);
                    }
                    RealmList<QuickActions> quickActionsList = resultsRealmProxyInterface.realmGet$quickActions();
                    if (quickActionsList != null) {
                        OsList quickActionsOsList = new OsList(table.getUncheckedRow(nativeAddEmptyRow), columnInfo.quickActionsIndex);
                        Iterator it = quickActionsList.iterator();
                        while (it.hasNext()) {
                            QuickActions quickActionsItem = (QuickActions) it.next();
                            Long l = (Long) cache.get(quickActionsItem);
                            if (l == null) {
                                l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insert(realm, quickActionsItem, cache));
                            }
                            quickActionsOsList.addRow(l.longValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Works like insert, but the link is nullified explicitly when absent and the children go
     * through insertOrUpdate. The row is always new, so the list reconcile below takes its fill
     * branch whenever the source list is non-empty.
     */
    public static long insertOrUpdate(Realm realm, Results object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Results.class);
        long tableNativePtr = table.getNativePtr();
        ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
        long nativeAddEmptyRow = OsObject.createRow(table);
        cache.put(object, Long.valueOf(nativeAddEmptyRow));
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface resultsRealmProxyInterface = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) object;
        PropertySettings propertySettings = resultsRealmProxyInterface.realmGet$propertySettings();
        if (propertySettings != null) {
            Long l = (Long) cache.get(propertySettings);
            if (l == null) {
                l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, propertySettings, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsIndex, nativeAddEmptyRow, l.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.propertySettingsIndex, nativeAddEmptyRow);
        }
        // The row was just created, so its list is empty: a source list of 3 items differs in size
        // from 0 and takes removeAll plus three addRow calls, while an empty source list matches
        // size 0 and the in-place loop runs zero times.
        OsList quickActionsOsList = new OsList(table.getUncheckedRow(nativeAddEmptyRow), columnInfo.quickActionsIndex);
        RealmList<QuickActions> quickActionsRealmList = resultsRealmProxyInterface.realmGet$quickActions();
        if (quickActionsRealmList == null || quickActionsRealmList.size() != quickActionsOsList.size()) {
            quickActionsOsList.removeAll();
            if (quickActionsRealmList != null) {
                Iterator it = quickActionsRealmList.iterator();
                while (it.hasNext()) {
                    QuickActions quickActionsItem = (QuickActions) it.next();
                    Long l2 = (Long) cache.get(quickActionsItem);
                    if (l2 == null) {
                        l2 = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache));
                    }
                    quickActionsOsList.addRow(l2.longValue());
                }
            }
        } else {
            int quickActionsCount = quickActionsRealmList.size();
            int i = 0;
            while (i < quickActionsCount) {
                Long l;
                QuickActions quickActionsItem2 = (QuickActions) quickActionsRealmList.get(i);
                l = (Long) cache.get(quickActionsItem2);
                if (l == null) {
                    l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem2, cache));
                }
                quickActionsOsList.setRow(i, l.longValue());
                i++;
            }
        }
        return nativeAddEmptyRow;
    }

    /**
     * Batch form of insertOrUpdate: cached objects are skipped, managed objects of the same Realm
     * path are only recorded, and each other object is written like the single form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Results.class);
        long tableNativePtr = table.getNativePtr();
        ResultsColumnInfo columnInfo = (ResultsColumnInfo) realm.getSchema().getColumnInfo(Results.class);
        while (objects.hasNext()) {
            Results object = (Results) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getIndex()));
                } else {
                    long nativeAddEmptyRow = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(nativeAddEmptyRow));
                    com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface resultsRealmProxyInterface = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) object;
                    PropertySettings propertySettings = resultsRealmProxyInterface.realmGet$propertySettings();
                    if (propertySettings != null) {
                        Long l = (Long) cache.get(propertySettings);
                        if (l == null) {
                            l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.insertOrUpdate(realm, propertySettings, cache));
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.propertySettingsIndex, nativeAddEmptyRow, l.longValue(), false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.propertySettingsIndex, nativeAddEmptyRow);
                    }
                    OsList quickActionsOsList = new OsList(table.getUncheckedRow(nativeAddEmptyRow), columnInfo.quickActionsIndex);
                    RealmList<QuickActions> quickActionsRealmList = resultsRealmProxyInterface.realmGet$quickActions();
                    if (quickActionsRealmList == null || quickActionsRealmList.size() != quickActionsOsList.size()) {
                        quickActionsOsList.removeAll();
                        if (quickActionsRealmList != null) {
                            Iterator it = quickActionsRealmList.iterator();
                            while (it.hasNext()) {
                                QuickActions quickActionsItem = (QuickActions) it.next();
                                Long l2 = (Long) cache.get(quickActionsItem);
                                if (l2 == null) {
                                    l2 = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem, cache));
                                }
                                quickActionsOsList.addRow(l2.longValue());
                            }
                        }
                    } else {
                        int quickActionsCount = quickActionsRealmList.size();
                        int i = 0;
                        while (i < quickActionsCount) {
                            Long l;
                            QuickActions quickActionsItem2 = (QuickActions) quickActionsRealmList.get(i);
                            l = (Long) cache.get(quickActionsItem2);
                            if (l == null) {
                                l = Long.valueOf(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.insertOrUpdate(realm, quickActionsItem2, cache));
                            }
                            quickActionsOsList.setRow(i, l.longValue());
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache stores each copy with the shallowest
     * depth it was built at: reaching an object again at the same or a greater depth reuses the
     * copy as is, while reaching it at a smaller depth refills the same copy so its deeper
     * children are included. For example, with maxDepth 2, an object first met at depth 2 gets a
     * null list; met again at depth 1, its minDepth becomes 1 and its list is filled with items
     * copied at depth 2.
     */
    public static Results createDetachedCopy(Results realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Results unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new Results();
            cache.put(realmObject, new RealmObjectProxy.CacheData(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (Results) cachedObject.object;
        } else {
            unmanagedObject = (Results) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxyInterface) realmObject;
        // The link is copied one level deeper, so its depth limit is checked with currentDepth +
        // 1.
        unmanagedCopy.realmSet$propertySettings(com_garlero_riseliving_models_resident_home_property_PropertySettingsRealmProxy.createDetachedCopy(realmSource.realmGet$propertySettings(), currentDepth + 1, maxDepth, cache));
        // At the depth limit the list is set to null, not to an empty list, so a reader can tell a
        // cut-off list from an empty one.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$quickActions(null);
        } else {
            RealmList<QuickActions> managedquickActionsList = realmSource.realmGet$quickActions();
            RealmList<QuickActions> unmanagedquickActionsList = new RealmList();
            // The empty list is attached before it is filled; items are copied at nextDepth in
            // source order.
            unmanagedCopy.realmSet$quickActions(unmanagedquickActionsList);
            int nextDepth = currentDepth + 1;
            int size = managedquickActionsList.size();
            for (int i = 0; i < size; i++) {
                unmanagedquickActionsList.add(com_garlero_riseliving_models_resident_home_property_QuickActionsRealmProxy.createDetachedCopy((QuickActions) managedquickActionsList.get(i), nextDepth, maxDepth, cache));
            }
        }
        return unmanagedObject;
    }

    /**
     * Prints an invalid or deleted object as "Invalid object". The link is shown only as its type
     * name or null and the list only by its size, e.g. "Results =
     * proxy[{propertySettings:null},{quickActions:RealmList<QuickActions>[3]}]".
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Results = proxy[");
        stringBuilder.append("{propertySettings:");
        stringBuilder.append(realmGet$propertySettings() != null ? "PropertySettings" : "null");
        stringBuilder.append("}").append(",");
        stringBuilder.append("{quickActions:");
        stringBuilder.append("RealmList<QuickActions>[").append(realmGet$quickActions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Read by the static helpers to reach another proxy's Realm and row.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 31 multiplier; the
     * index is folded to an int as (index >>> 32) ^ index, so row 5 contributes 5. It agrees with
     * equals: the same row in the same file gives the same hash.
     */
    public int hashCode() {
        int result = 17;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        return ((((result * 31) + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31 + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Two proxies are equal when they belong to the same Realm path, the same table and the same
     * row index; field values are not compared, and an object of any other class, including an
     * unmanaged Results, is never equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy aResults = (com_garlero_riseliving_models_resident_home_property_ResultsRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aResults.proxyState.getRealm$realm().getPath();
        if (path != null) {
            if (!path.equals(otherPath)) {
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResults.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            if (!tableName.equals(otherTableName)) {
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        if (this.proxyState.getRow$realm().getIndex() == aResults.proxyState.getRow$realm().getIndex()) {
            return true;
        }
        return false;
    }
}
