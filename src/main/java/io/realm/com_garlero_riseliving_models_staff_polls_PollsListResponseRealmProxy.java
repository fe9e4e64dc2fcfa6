/*
 * Maps a PollsListResponse onto one row of a Realm table, so that code, list_count and the two
 * link lists result and count_data are read from and written to that stored row through proxyState
 * and columnInfo. Static methods bring data in from a JSONObject, from a streaming JsonReader,
 * from an unmanaged object (copyOrUpdate picks update or copy) or through insert and
 * insertOrUpdate, which write rows without building proxies. createDetachedCopy takes data out
 * into an unmanaged graph. Nested PollsResults and PollsUnreadNews items go through their own
 * proxy classes, and each import passes one cache map along so that an object reached twice maps
 * to a single row. A proxy can only be built after the caller fills the thread-local object
 * context, and code is the primary key, which can never be reassigned once the row exists.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.staff.polls.PollsListResponse;
import com.garlero.riseliving.models.staff.polls.PollsResults;
import com.garlero.riseliving.models.staff.polls.PollsUnreadNews;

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
 * Extends the model, so code that holds a PollsListResponse can be given this proxy; its realmGet$
 * and realmSet$ accessors work on the row held in proxyState rather than on in-memory fields.
 */
public class com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy extends PollsListResponse
        implements RealmObjectProxy,
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface {

    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo: four persisted
     * properties, with code as the indexed, required primary key.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices for this table, taken from the object context. Every accessor uses them to
     * address the row, so they must match the schema of the open Realm.
     */
    private PollsListResponseColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. After that it holds the Realm, the row, the
     * accept-default-value flag and the excluded field names that the setters consult.
     */
    private ProxyState<PollsListResponse> proxyState;
    /**
     * Lazily built wrapper around the stored result link list, kept so repeated calls to
     * realmGet$result return the same RealmList instance.
     */
    private RealmList<PollsResults> resultRealmList;
    /**
     * Lazily built wrapper for the count_data link list, cached the same way as resultRealmList.
     */
    private RealmList<PollsUnreadNews> count_dataRealmList;

    /**
     * proxyState is dereferenced here without a null check, so realm$injectObjectContext must
     * already have filled it. After setConstructionFinished the setters stop treating calls as
     * default-value assignments and write to the row directly.
     */
    com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context that the creator set just before construction (Realm, row,
     * column info, default flag, exclusions) into this proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns at once, so state that is already bound is never replaced by
        // whatever context happens to be current on the thread.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so the caller must set it on this same thread immediately
        // before constructing the proxy, as newProxyInstance and copyOrUpdate do.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PollsListResponseColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PollsListResponse>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the stored 64-bit integer column and narrows it to int. checkIfValid runs before the
     * row is touched, as it does in every accessor here.
     */
    @SuppressWarnings("cast")
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    /**
     * While the object is being constructed the call is ignored, so a field initializer cannot
     * overwrite the key the row was created with. After construction it checks validity and then
     * always throws.
     */
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used for setting.
            return;
        }

        // This is the primary key of the object, so we check before allowing assignment
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'code' cannot be changed after object was created.");
    }

    /**
     * The first call wraps the native OsList for the result column in a RealmList and caches it.
     * Later calls skip the native lookup and share that instance.
     */
    public RealmList<PollsResults> realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        if (resultRealmList != null) {
            return resultRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultIndex);
            resultRealmList = new RealmList<PollsResults>(PollsResults.class, osList, proxyState.getRealm$realm());
            return resultRealmList;
        }
    }

    /**
     * During construction, nothing is written if default values are not accepted or if "result" is
     * excluded, because the caller will fill it afterwards. Otherwise any unmanaged items are
     * copied into the Realm first, so the list only refers to managed objects.
     */
    public void realmSet$result(RealmList<PollsResults> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsResults> original = value;
                value = new RealmList<PollsResults>();
                for (PollsResults item : original) {
                    // Null entries and items that are already managed are kept as they are. Only
                    // unmanaged items go through copyToRealm, which gives back the managed copy
                    // that gets linked.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resultIndex);
        // Example: with 3 stored links and a new list of 3, each slot i is overwritten with
        // setRow. With 3 stored and 2 new, the list is emptied and the 2 row indices are appended
        // in order.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists contains some of the same objects.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                // checkValidObject rejects items that are not valid managed objects of this Realm,
                // so the cast to RealmObjectProxy below is reached only for a real row.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // A null value leaves the stored list empty, not absent. The removeAll above has
            // already run, so setting null clears every link.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsResults linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Same pattern as realmGet$code: read as long, narrowed to int, after the validity check.
     */
    public int realmGet$list_count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.list_countIndex);
    }

    /**
     * During construction the value is written only if default values are accepted, and it goes
     * through the table with the default flag set to true. After construction it is a plain row
     * write.
     */
    public void realmSet$list_count(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The final true marks this write as a default value. This differs from the false
            // passed by insert and insertOrUpdate for explicit data.
            row.getTable().setLong(columnInfo.list_countIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.list_countIndex, value);
    }

    /**
     * Lazy, cached wrapper for the count_data column, built the same way as realmGet$result.
     */
    public RealmList<PollsUnreadNews> realmGet$count_data() {
        proxyState.getRealm$realm().checkIfValid();
        if (count_dataRealmList != null) {
            return count_dataRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.count_dataIndex);
            count_dataRealmList = new RealmList<PollsUnreadNews>(PollsUnreadNews.class, osList, proxyState.getRealm$realm());
            return count_dataRealmList;
        }
    }

    /**
     * Mirrors realmSet$result for the count_data column: it has the same construction-time
     * exclusion check, the same copying of unmanaged items, and the same choice between
     * overwriting slot by slot and clearing then appending.
     */
    public void realmSet$count_data(RealmList<PollsUnreadNews> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("count_data")) {
                return;
            }
            // Unmanaged input is rebuilt as a new list whose unmanaged items are replaced by their
            // managed copies. The caller's list itself is not modified.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PollsUnreadNews> original = value;
                value = new RealmList<PollsUnreadNews>();
                for (PollsUnreadNews item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.count_dataIndex);
        // Overwriting in place when the sizes match keeps links that appear in both the old and
        // new lists. The size-mismatch path below empties the list before appending.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target lists contains some of the same objects.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            // Null means an empty stored list once removeAll has run.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * The Builder receives the class name, 4 persisted properties and 0 computed ones. The boolean
     * flags are primary key, indexed and required: code sets all three, and list_count is only
     * required.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("PollsListResponse", 4, 0);
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedLinkProperty("result", RealmFieldType.LIST, "PollsResults");
        builder.addPersistedProperty("list_count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("count_data", RealmFieldType.LIST, "PollsUnreadNews");
        return builder.build();
    }

    /**
     * Hands out the single instance built at class load, so every caller compares against the same
     * schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the real column indices for this class from the schema of an opened Realm. See
     * PollsListResponseColumnInfo.
     */
    public static PollsListResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PollsListResponseColumnInfo(schemaInfo);
    }

    /**
     * With update true it first looks for an existing row whose code matches the JSON value and
     * wraps it. Otherwise it creates a new row keyed by that code. Then it applies each field
     * present in the JSON; absent keys leave stored values alone.
     */
    public static PollsListResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(2);
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(PollsListResponse.class);
            long pkColumnIndex = ((PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class)).codeIndex;
            long rowIndex = Table.NO_MATCH;
            // A null code skips the lookup, so rowIndex stays NO_MATCH and the code falls through
            // to creating a new object.
            if (!json.isNull("code")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("code"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The existing row is wrapped with default values turned off and no
                    // exclusions, so building the proxy does not overwrite any stored field.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                } finally {
                    // The finally block clears the thread-local context even if construction
                    // throws, so a later proxy on this thread cannot bind to this row by mistake.
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no matching row was found: a new row must be created.
        if (obj == null) {
            // List fields present in the JSON are excluded from default-value assignment during
            // creation, because the loops below fill them from the JSON anyway.
            if (json.has("result")) {
                excludeFields.add("result");
            }
            if (json.has("count_data")) {
                excludeFields.add("count_data");
            }
            // The key must be present in the JSON. A JSON null is passed on as a null primary key,
            // and any other value is read with getInt and used as the key of the new row.
            if (json.has("code")) {
                if (json.isNull("code")) {
                    obj = (io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(PollsListResponse.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy) realm.createObjectInternal(PollsListResponse.class, json.getInt("code"), true, excludeFields);
                }
            } else {
                // Without a code key there is no way to create or find the row, so the import
                // stops here before any field is applied.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
            }
        }

        final com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj;
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                // The list is cleared and then refilled, so the JSON array replaces the stored
                // links completely. Example: an array of 2 objects leaves exactly those 2 items,
                // in array order.
                objProxy.realmGet$result().clear();
                JSONArray array = json.getJSONArray("result");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is created or updated through the PollsResults proxy using the
                    // same update flag, so nested items with existing keys are updated rather than
                    // duplicated.
                    PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$result().add(item);
                }
            }
        }
        // An absent key keeps the current value, and an explicit null is rejected because the
        // column is required.
        if (json.has("list_count")) {
            if (json.isNull("list_count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
            } else {
                objProxy.realmSet$list_count((int) json.getInt("list_count"));
            }
        }
        if (json.has("count_data")) {
            if (json.isNull("count_data")) {
                objProxy.realmSet$count_data(null);
            } else {
                // Same replace-all rule as result: clear, then append each element produced by the
                // PollsUnreadNews proxy in array order.
                objProxy.realmGet$count_data().clear();
                JSONArray array = json.getJSONArray("count_data");
                for (int i = 0; i < array.length(); i++) {
                    PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$count_data().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Fills a plain unmanaged PollsListResponse while streaming through the object, then stores it
     * with copyToRealm in a single step at the end. Nothing is written to this row until the whole
     * object has been read.
     */
    public static PollsListResponse createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        PollsListResponse obj = new PollsListResponse();
        final com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // For a null code the value is consumed with skipValue before the exception is
                // thrown, so the reader has moved past the token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    objProxy.realmSet$code((int) reader.nextInt());
                }
                // Records that the key was seen. The check runs only after the whole object is
                // read, so a missing key is reported at the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                } else {
                    // A fresh empty list is installed first, and then each array element is parsed
                    // by the nested proxy's createUsingJsonStream and appended.
                    objProxy.realmSet$result(new RealmList<PollsResults>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$result().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("list_count")) {
                // list_count is required, so a JSON null is consumed and then rejected. An absent
                // key leaves the model's own value unchanged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'list_count' to null.");
                } else {
                    objProxy.realmSet$list_count((int) reader.nextInt());
                }
            } else if (name.equals("count_data")) {
                // A JSON null is skipped and count_data is set to null. Any other value must be an
                // array, which beginArray enforces.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$count_data(null);
                } else {
                    objProxy.realmSet$count_data(new RealmList<PollsUnreadNews>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$count_data().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped as whole values, which keeps the reader aligned for the
                // next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"list_count":3} parses fully but still throws here because code never
        // appeared.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'code'.");
        }
        // copyToRealm turns the in-memory graph, including both lists, into rows and returns the
        // managed proxy.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy over an existing row with default values ignored, so constructing the model
     * does not create extra linked objects or overwrite columns. The context is cleared straight
     * after construction.
     */
    private static com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PollsListResponse.class), false, Collections.<String>emptyList());
        io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy obj = new io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object of this same Realm unchanged, and rejects objects owned by a Realm on
     * another thread. It reuses a proxy already in cache. Otherwise it updates the row with the
     * same code when update is true and such a row exists, and copies into a new row in every
     * other case.
     */
    public static PollsListResponse copyOrUpdate(Realm realm, PollsListResponseColumnInfo columnInfo, PollsListResponse object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // A managed object from another thread cannot be read here, so the call fails
                // before touching either Realm.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in this Realm, so no copy is
                // needed and the input is returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds proxies made earlier in this same import. Returning one here keeps
        // shared or circular references pointing at a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        PollsListResponse realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(PollsListResponse.class);
            long pkColumnIndex = columnInfo.codeIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code();
            // realmGet$code returns a primitive int, so the boxed key is never null and the lookup
            // always runs.
            if (primaryKeyValue != null) {
                rowIndex = table.findFirstLong(pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
            }
            // With no row for this code, canUpdate becomes false and copy creates the row instead.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy();
                    // The existing row's proxy is cached before update runs, so nested items that
                    // link back to this object resolve to it without recursing again.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row holding both scalar columns, caches its proxy, and then fills the two link
     * lists item by item. Each item is taken from the cache or passed to that item type's
     * copyOrUpdate with the caller's update flag.
     */
    public static PollsListResponse copy(Realm realm, PollsListResponseColumnInfo columnInfo, PollsListResponse newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PollsListResponse) cachedRealmObject;
        }

        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) newObject;

        Table table = realm.getTable(PollsListResponse.class);
        // The builder gathers column values and writes them all when createNewObject runs.
        // maxColumnIndexValue sizes it and flags are passed through unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        builder.addInteger(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addInteger(columnInfo.list_countIndex, realmObjectSource.realmGet$list_count());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list as created. Otherwise the list is cleared
        // and rebuilt in the source order.
        RealmList<PollsResults> resultList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) newObject).realmGet$result();
        if (resultList != null) {
            RealmList<PollsResults> resultRealmList = realmObjectCopy.realmGet$result();
            resultRealmList.clear();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                // An item already copied during this import is linked directly, so two references
                // to one source item produce one row and not two.
                PollsResults cacheresult = (PollsResults) cache.get(resultItem);
                if (cacheresult != null) {
                    resultRealmList.add(cacheresult);
                } else {
                    resultRealmList.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, update, cache, flags));
                }
            }
        }

        // Same steps for count_data, using the PollsUnreadNews proxy and column info.
        RealmList<PollsUnreadNews> count_dataList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) newObject).realmGet$count_data();
        if (count_dataList != null) {
            RealmList<PollsUnreadNews> count_dataRealmList = realmObjectCopy.realmGet$count_data();
            count_dataRealmList.clear();
            for (int i = 0; i < count_dataList.size(); i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                PollsUnreadNews cachecount_data = (PollsUnreadNews) cache.get(count_dataItem);
                if (cachecount_data != null) {
                    count_dataRealmList.add(cachecount_data);
                } else {
                    count_dataRealmList.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), count_dataItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into the table through the native pointer and returns its row
     * index, without building a proxy for it. An object already managed by this Realm just returns
     * its row index. A new object whose code is already stored raises a duplicate primary key
     * error.
     */
    public static long insert(Realm realm, PollsListResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnIndex = columnInfo.codeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code();
        // The key is a boxed primitive int, so this check always passes and the native lookup
        // always runs.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
        } else {
            // Plain insert never overwrites: an existing row with this code raises Realm's
            // duplicate primary key exception instead of continuing.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the lists are written, so nested items that refer back to
        // this object reuse the row.
        cache.put(object, rowIndex);
        RealmList<PollsResults> resultList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$result();
        if (resultList != null) {
            // The list column of a freshly created row starts empty, so items are only appended
            // here; there is no clearing or slot overwriting as in insertOrUpdate.
            OsList resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultIndex);
            for (PollsResults resultItem : resultList) {
                // An item inserted earlier in this batch is linked by its cached row index.
                // Otherwise the nested insert creates its row and returns the index.
                Long cacheItemIndexresult = cache.get(resultItem);
                if (cacheItemIndexresult == null) {
                    cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                }
                resultOsList.addRow(cacheItemIndexresult);
            }
        }

        // The last argument false marks this as an explicit value, not a default one.
        Table.nativeSetLong(tableNativePtr, columnInfo.list_countIndex, rowIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$list_count(), false);

        RealmList<PollsUnreadNews> count_dataList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$count_data();
        if (count_dataList != null) {
            OsList count_dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataIndex);
            for (PollsUnreadNews count_dataItem : count_dataList) {
                Long cacheItemIndexcount_data = cache.get(count_dataItem);
                if (cacheItemIndexcount_data == null) {
                    cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, count_dataItem, cache);
                }
                count_dataOsList.addRow(cacheItemIndexcount_data);
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are resolved once for the
     * whole iterator, and every element must be a PollsListResponse because of the cast.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnIndex = columnInfo.codeIndex;
        PollsListResponse object = null;
        while (objects.hasNext()) {
            object = (PollsListResponse) objects.next();
            // Objects already handled in this batch, even those reached earlier as nested items,
            // are skipped, so each one is written at most once.
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only has its existing row index recorded, so
                // later links to it resolve without writing anything.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
                } else {
                    // As in the single insert, a stored row with the same code raises the
                    // duplicate-key error and is not overwritten.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                RealmList<PollsResults> resultList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$result();
                if (resultList != null) {
                    OsList resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultIndex);
                    for (PollsResults resultItem : resultList) {
                        Long cacheItemIndexresult = cache.get(resultItem);
                        if (cacheItemIndexresult == null) {
                            cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insert(realm, resultItem, cache);
                        }
                        resultOsList.addRow(cacheItemIndexresult);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.list_countIndex, rowIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$list_count(), false);
                RealmList<PollsUnreadNews> count_dataList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$count_data();
                if (count_dataList != null) {
                    OsList count_dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataIndex);
                    for (PollsUnreadNews count_dataItem : count_dataList) {
                        Long cacheItemIndexcount_data = cache.get(count_dataItem);
                        if (cacheItemIndexcount_data == null) {
                            cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insert(realm, count_dataItem, cache);
                        }
                        count_dataOsList.addRow(cacheItemIndexcount_data);
                    }
                }
            }
        }
    }

    /**
     * Same as insert, except that an existing row with the same code is reused and overwritten.
     * Each column and both lists are then replaced with the object's values, and nested items go
     * through insertOrUpdate too.
     */
    public static long insertOrUpdate(Realm realm, PollsListResponse object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnIndex = columnInfo.codeIndex;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
        }
        if (rowIndex == Table.NO_MATCH) {
            // A row is created only when no row has this code. Otherwise rowIndex already points
            // at the row to overwrite.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
        }
        cache.put(object, rowIndex);

        OsList resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultIndex);
        RealmList<PollsResults> resultList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$result();
        // Equal sizes overwrite slot by slot. Any other case clears and appends. Example: 3 stored
        // links and 2 in the object gives removeAll and then 2 appends, while a null list leaves
        // the stored list empty.
        if (resultList != null && resultList.size() == resultOsList.size()) {
            int objects = resultList.size();
            for (int i = 0; i < objects; i++) {
                PollsResults resultItem = resultList.get(i);
                Long cacheItemIndexresult = cache.get(resultItem);
                if (cacheItemIndexresult == null) {
                    cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                }
                resultOsList.setRow(i, cacheItemIndexresult);
            }
        } else {
            resultOsList.removeAll();
            if (resultList != null) {
                for (PollsResults resultItem : resultList) {
                    Long cacheItemIndexresult = cache.get(resultItem);
                    if (cacheItemIndexresult == null) {
                        cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                    }
                    resultOsList.addRow(cacheItemIndexresult);
                }
            }
        }

        // list_count is always overwritten with the object's value, using the non-default flag.
        Table.nativeSetLong(tableNativePtr, columnInfo.list_countIndex, rowIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$list_count(), false);

        OsList count_dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataIndex);
        RealmList<PollsUnreadNews> count_dataList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$count_data();
        // count_data follows the same equal-size or clear-and-append rule as result, with
        // PollsUnreadNews rows.
        if (count_dataList != null && count_dataList.size() == count_dataOsList.size()) {
            int objects = count_dataList.size();
            for (int i = 0; i < objects; i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                Long cacheItemIndexcount_data = cache.get(count_dataItem);
                if (cacheItemIndexcount_data == null) {
                    cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                }
                count_dataOsList.setRow(i, cacheItemIndexcount_data);
            }
        } else {
            count_dataOsList.removeAll();
            if (count_dataList != null) {
                for (PollsUnreadNews count_dataItem : count_dataList) {
                    Long cacheItemIndexcount_data = cache.get(count_dataItem);
                    if (cacheItemIndexcount_data == null) {
                        cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                    }
                    count_dataOsList.addRow(cacheItemIndexcount_data);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: column info is resolved once, objects already in cache are
     * skipped, and each remaining object gets the single-object steps.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(PollsListResponse.class);
        long tableNativePtr = table.getNativePtr();
        PollsListResponseColumnInfo columnInfo = (PollsListResponseColumnInfo) realm.getSchema().getColumnInfo(PollsListResponse.class);
        long pkColumnIndex = columnInfo.codeIndex;
        PollsListResponse object = null;
        while (objects.hasNext()) {
            object = (PollsListResponse) objects.next();
            if(!cache.containsKey(object)) {
                // A managed object of this Realm only has its row index recorded; its stored
                // values are not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$code());
                }
                cache.put(object, rowIndex);

                OsList resultOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resultIndex);
                RealmList<PollsResults> resultList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$result();
                // Same list rule as the single-object version: in-place setRow when sizes match,
                // removeAll followed by appends otherwise.
                if (resultList != null && resultList.size() == resultOsList.size()) {
                    int size = resultList.size();
                    for (int i = 0; i < size; i++) {
                        PollsResults resultItem = resultList.get(i);
                        Long cacheItemIndexresult = cache.get(resultItem);
                        if (cacheItemIndexresult == null) {
                            cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                        }
                        resultOsList.setRow(i, cacheItemIndexresult);
                    }
                } else {
                    resultOsList.removeAll();
                    if (resultList != null) {
                        for (PollsResults resultItem : resultList) {
                            Long cacheItemIndexresult = cache.get(resultItem);
                            if (cacheItemIndexresult == null) {
                                cacheItemIndexresult = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.insertOrUpdate(realm, resultItem, cache);
                            }
                            resultOsList.addRow(cacheItemIndexresult);
                        }
                    }
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.list_countIndex, rowIndex, ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$list_count(), false);

                OsList count_dataOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.count_dataIndex);
                RealmList<PollsUnreadNews> count_dataList = ((com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) object).realmGet$count_data();
                if (count_dataList != null && count_dataList.size() == count_dataOsList.size()) {
                    int size = count_dataList.size();
                    for (int i = 0; i < size; i++) {
                        PollsUnreadNews count_dataItem = count_dataList.get(i);
                        Long cacheItemIndexcount_data = cache.get(count_dataItem);
                        if (cacheItemIndexcount_data == null) {
                            cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                        }
                        count_dataOsList.setRow(i, cacheItemIndexcount_data);
                    }
                } else {
                    count_dataOsList.removeAll();
                    if (count_dataList != null) {
                        for (PollsUnreadNews count_dataItem : count_dataList) {
                            Long cacheItemIndexcount_data = cache.get(count_dataItem);
                            if (cacheItemIndexcount_data == null) {
                                cacheItemIndexcount_data = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.insertOrUpdate(realm, count_dataItem, cache);
                            }
                            count_dataOsList.addRow(cacheItemIndexcount_data);
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes an unmanaged PollsListResponse with the same values, following the lists down to
     * maxDepth. The cache maps each managed object to its copy and to the shallowest depth at
     * which it was filled, so an object reached by several paths is copied once.
     */
    public static PollsListResponse createDetachedCopy(PollsListResponse realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, null is returned, and the caller adds that
        // null to its list. Example: maxDepth 0 copies code and list_count and sets both lists to
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PollsListResponse unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PollsListResponse();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PollsListResponse)cachedObject.object;
            }
            // Example: an object first filled at depth 2 and now reached at depth 1 reuses the
            // same instance but is refilled, so its lists gain one more level. minDepth then drops
            // to 1.
            unmanagedObject = (PollsListResponse)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) unmanagedObject;
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface realmSource = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());

        // Deep copy of result
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$result(null);
        } else {
            RealmList<PollsResults> managedresultList = realmSource.realmGet$result();
            RealmList<PollsResults> unmanagedresultList = new RealmList<PollsResults>();
            unmanagedCopy.realmSet$result(unmanagedresultList);
            // Children are copied one level deeper, so the recursion stops once nextDepth passes
            // maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedresultList.size();
            for (int i = 0; i < size; i++) {
                PollsResults item = com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.createDetachedCopy(managedresultList.get(i), nextDepth, maxDepth, cache);
                unmanagedresultList.add(item);
            }
        }

        // Scalar columns are always copied, whatever the depth.
        unmanagedCopy.realmSet$list_count(realmSource.realmGet$list_count());

        // Deep copy of count_data
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$count_data(null);
        } else {
            RealmList<PollsUnreadNews> managedcount_dataList = realmSource.realmGet$count_data();
            RealmList<PollsUnreadNews> unmanagedcount_dataList = new RealmList<PollsUnreadNews>();
            unmanagedCopy.realmSet$count_data(unmanagedcount_dataList);
            int nextDepth = currentDepth + 1;
            int size = managedcount_dataList.size();
            for (int i = 0; i < size; i++) {
                PollsUnreadNews item = com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.createDetachedCopy(managedcount_dataList.get(i), nextDepth, maxDepth, cache);
                unmanagedcount_dataList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Rewrites every column of an existing row from newObject and returns the same proxy that was
     * passed in. List items come from the cache or from the nested copyOrUpdate with update forced
     * to true, and updateExistingObject writes everything at the end.
     */
    static PollsListResponse update(Realm realm, PollsListResponseColumnInfo columnInfo, PollsListResponse realmObject, PollsListResponse newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface realmObjectTarget = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) realmObject;
        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface realmObjectSource = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(PollsListResponse.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // The code written here equals the row's key, because copyOrUpdate found this row by that
        // value.
        builder.addInteger(columnInfo.codeIndex, realmObjectSource.realmGet$code());

        // Add object list items
        RealmList<PollsResults> resultList = realmObjectSource.realmGet$result();
        // Builds a fresh list of managed items that the builder stores as the full new content of
        // the column, replacing the old links.
        if (resultList != null) {
            RealmList<PollsResults> resultRealmList = new RealmList<PollsResults>();
            for (int i = 0; i < resultList.size(); i++) {
                PollsResults resultItem = resultList.get(i);
                PollsResults cacheresult = (PollsResults) cache.get(resultItem);
                if (cacheresult != null) {
                    resultRealmList.add(cacheresult);
                } else {
                    resultRealmList.add(com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsResultsRealmProxy.PollsResultsColumnInfo) realm.getSchema().getColumnInfo(PollsResults.class), resultItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.resultIndex, resultRealmList);
        } else {
            // A null source list is stored as an empty list, so every existing link in this column
            // is removed.
            builder.addObjectList(columnInfo.resultIndex, new RealmList<PollsResults>());
        }

        // list_count is written with the other columns in the single updateExistingObject call.
        builder.addInteger(columnInfo.list_countIndex, realmObjectSource.realmGet$list_count());

        // Add object list items
        RealmList<PollsUnreadNews> count_dataList = realmObjectSource.realmGet$count_data();
        // Same resolution for count_data: a cached proxy if one exists, otherwise the nested
        // copyOrUpdate with update true.
        if (count_dataList != null) {
            RealmList<PollsUnreadNews> count_dataRealmList = new RealmList<PollsUnreadNews>();
            for (int i = 0; i < count_dataList.size(); i++) {
                PollsUnreadNews count_dataItem = count_dataList.get(i);
                PollsUnreadNews cachecount_data = (PollsUnreadNews) cache.get(count_dataItem);
                if (cachecount_data != null) {
                    count_dataRealmList.add(cachecount_data);
                } else {
                    count_dataRealmList.add(com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.copyOrUpdate(realm, (com_garlero_riseliving_models_staff_polls_PollsUnreadNewsRealmProxy.PollsUnreadNewsColumnInfo) realm.getSchema().getColumnInfo(PollsUnreadNews.class), count_dataItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.count_dataIndex, count_dataRealmList);
        } else {
            builder.addObjectList(columnInfo.count_dataIndex, new RealmList<PollsUnreadNews>());
        }

        // All buffered values are written to the row with realmObject's row key, and the proxy now
        // reflects them.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * A deleted or closed object prints "Invalid object". Otherwise lists are shown only by size,
     * for example "PollsListResponse =
     * proxy[{code:5},{result:RealmList<PollsResults>[2]},{list_count:3},{count_data:RealmList<PollsUnreadNews>[0]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PollsListResponse = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{result:");
        stringBuilder.append("RealmList<PollsResults>[").append(realmGet$result().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{list_count:");
        stringBuilder.append(realmGet$list_count());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count_data:");
        stringBuilder.append("RealmList<PollsUnreadNews>[").append(realmGet$count_data().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives Realm internals, and the copy and insert methods above, access to the Realm and row
     * behind this proxy.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is derived from the Realm path, the table name and the row index, not from field
     * values. Two proxies of the same row therefore hash alike even when read at different times,
     * which matches equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its upper and lower halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same class, Realm path, table name and row
     * index, so stored field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an unmanaged PollsListResponse is never equal to a proxy,
        // even when its values match.
        if (o == null || getClass() != o.getClass()) return false;

        com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy aPollsListResponse = (com_garlero_riseliving_models_staff_polls_PollsListResponseRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPollsListResponse.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPollsListResponse.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPollsListResponse.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * The table name under which this class is stored, the same string used when the expected
     * schema is built.
     */
    public static String getSimpleClassName() {
        return "PollsListResponse";
    }

    /**
     * Exposes the same table name as a constant for code that needs it without calling a method.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PollsListResponse";
    }

    /**
     * Holds the column index of each persisted field, found by name in the schema of the opened
     * Realm, plus the highest column index used to size OsObjectBuilder.
     */
    static final class PollsListResponseColumnInfo extends ColumnInfo {
        long codeIndex;
        long resultIndex;
        long list_countIndex;
        long count_dataIndex;
        /**
         * Passed to every OsObjectBuilder created in copy and update so the builder can hold every
         * column.
         */
        long maxColumnIndexValue;

        PollsListResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns registered below, and it must stay in step with the
            // addColumnDetails calls.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PollsListResponse");
            // The Java field name and the stored column name are the same string, so no renaming
            // happens between the model and the table.
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
            this.list_countIndex = addColumnDetails("list_count", "list_count", objectSchemaInfo);
            this.count_dataIndex = addColumnDetails("count_data", "count_data", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor. After the base class copies its own state, the local copy method fills
         * in the five index fields.
         */
        PollsListResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class clone this info with the requested mutability without knowing the
         * concrete type.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PollsListResponseColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be PollsListResponseColumnInfo because of the casts. Any column
         * added to the schema needs its index copied here too, or copies would keep a stale value
         * of 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PollsListResponseColumnInfo src = (PollsListResponseColumnInfo) rawSrc;
            final PollsListResponseColumnInfo dst = (PollsListResponseColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.resultIndex = src.resultIndex;
            dst.list_countIndex = src.list_countIndex;
            dst.count_dataIndex = src.count_dataIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
