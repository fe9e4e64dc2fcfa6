/*
 * Stores a weather API response in a Realm table and maps it between the plain model object and
 * its database row; each response has an integer code, an optional link to a WeatherResult and an
 * optional error message. The proxy subclasses the model, so each getter and setter reads or
 * writes the current row through proxyState, using the column indexes held in
 * WeatherAPIResponseColumnInfo. realm$injectObjectContext must fill proxyState and columnInfo
 * before any accessor runs. Static helpers build the schema, import from a JSONObject or a
 * streaming JsonReader, copy unmanaged objects in, write rows in bulk and copy rows back out.
 * Linked WeatherResult values go to the matching WeatherResult proxy helpers, which share the
 * caller's cache map, so within one call each source object maps to a single row.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.resident.home.weather.WeatherAPIResponse;
import com.garlero.riseliving.models.resident.home.weather.WeatherResult;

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

public class com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy extends WeatherAPIResponse implements RealmObjectProxy, com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface {
    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
     * every caller sees the same schema description.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column indexes for this table, taken from the thread's object context in
     * realm$injectObjectContext; the accessors dereference it without a null check.
     */
    private WeatherAPIResponseColumnInfo columnInfo;
    /**
     * Holds the owning Realm, the backing row, the default-value flag and the excluded fields; it
     * stays null until realm$injectObjectContext runs.
     */
    private ProxyState<WeatherAPIResponse> proxyState;

    /**
     * Dereferences proxyState directly, so it relies on proxyState already being non-null when the
     * constructor body runs; after this call the setters stop taking their under-construction
     * branch.
     */
    com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded-field list from the
     * thread-local object context into this proxy. The early return makes a second call a no-op,
     * so the first context seen wins.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (WeatherAPIResponseColumnInfo) context.getColumnInfo();
        (proxyState = new ProxyState<>(this)).setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @Override
    public WeatherResult realmGet$result() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.resultIndex)) {
            return null;
        }
        return proxyState.getRealm$realm()
                .get(WeatherResult.class, proxyState.getRow$realm().getLink(columnInfo.resultIndex), false,
                Collections.emptyList());
    }

    @Override
    public void realmSet$result(WeatherResult value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded, for instance by createOrUpdateUsingJsonObject when the
            // JSON carries "result", is skipped here, so the caller can set it explicitly after
            // construction.
            if (proxyState.getExcludeFields$realm().contains("result")) {
                return;
            }
            // Unmanaged objects must be copied into the Realm before they can be linked
            if (value != null && !RealmObject.isManaged(value)) {
                // The cast to Realm assumes this proxy lives in a Realm instance rather than
                // another BaseRealm subtype.
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.resultIndex);
                return;
            }
            // Makes sure the target is a valid object before its row index is used as the link.
            proxyState.checkValidObject(value);
            row.getTable()
                    .setLink(columnInfo.resultIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.resultIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm()
                .setLink(columnInfo.resultIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @Override
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorMessageIndex);
    }

    @Override
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.errorMessageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.errorMessageIndex, value);
    }

    /**
     * The count 3 matches the three properties added below. The last boolean marks code as
     * required and errorMessage as optional, which is why the JSON readers reject a null code but
     * accept a null errorMessage. result is a link to the WeatherResult table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WeatherAPIResponse", 3, 0);
        builder.addPersistedProperty("code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("result", RealmFieldType.OBJECT, "WeatherResult");
        builder.addPersistedProperty("errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the live column indexes for this class from the given schema; called once per
     * schema, not per object.
     */
    public static WeatherAPIResponseColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WeatherAPIResponseColumnInfo(schemaInfo);
    }

    /**
     * Must match the table name used in the schema and in ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "WeatherAPIResponse";
    }

    /**
     * Creates a managed row first and then applies only the keys present in the JSON, so absent
     * keys keep the row's initial values. The update flag is only forwarded to the nested
     * WeatherResult import. Example: {"code":200,"errorMessage":null} sets code to 200, writes a
     * null error message and leaves result untouched.
     */
    public static WeatherAPIResponse createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Declaring "result" as excluded means the setter skips it while the object is built, and
        // the explicit assignment below sets it instead.
        List excludeFields = new ArrayList<>(1);
        if (json.has("result")) {
            excludeFields.add("result");
        }
        WeatherAPIResponse obj = realm.createObjectInternal(WeatherAPIResponse.class, true, excludeFields);
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                // The code column is required, so a JSON null cannot be stored and the import
                // stops with an exception.
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            objProxy.realmSet$code(json.getInt("code"));
        }
        if (json.has("result")) {
            if (json.isNull("result")) {
                objProxy.realmSet$result(null);
            } else {
                // The nested object is imported into the same realm first, so the value handed to
                // the setter is already managed and can be linked directly.
                objProxy.realmSet$result(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createOrUpdateUsingJsonObject(realm,
                        json.getJSONObject("result"), update));
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                objProxy.realmSet$errorMessage(null);
            } else {
                objProxy.realmSet$errorMessage(json.getString("errorMessage"));
            }
        }
        return obj;
    }

    /**
     * Fills a plain, unmanaged WeatherAPIResponse while reading the stream, then copies the whole
     * object into the realm in one step at the end. Keys it does not recognise are skipped, so
     * extra JSON fields do not break the import.
     */
    public static WeatherAPIResponse createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        WeatherAPIResponse obj = new WeatherAPIResponse();
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader just past the
                    // offending value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
                objProxy.realmSet$code(reader.nextInt());
                continue;
            }
            if (name.equals("result")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$result(null);
                    continue;
                }
                // The nested reader call reads the whole "result" object, so the loop continues at
                // the next key of this object.
                objProxy.realmSet$result(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createUsingJsonStream(realm,
                        reader));
                continue;
            }
            if (name.equals("errorMessage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$errorMessage(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$errorMessage(null);
                continue;
            }
            // Any unrecognised key has its value skipped whole, including nested objects or
            // arrays.
            reader.skipValue();
        }
        reader.endObject();
        // The stream variant always inserts a new copy. Fields missing from the stream carry the
        // plain object's own initial values into the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Puts the realm, row and column info into the thread-local context just long enough for the
     * constructor to pick them up through realm$injectObjectContext. The context is cleared right
     * after, so later constructions on this thread do not reuse this row.
     */
    private static com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy newProxyInstance(BaseRealm realm,
            Row row) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.getSchema().getColumnInfo(WeatherAPIResponse.class), false,
                Collections.emptyList());
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy proxy = new com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy();
        context.clear();
        return proxy;
    }

    /**
     * Returns the same object when it is already managed by a realm at the same path, and rejects
     * an object from a realm on another thread. Otherwise it reuses a copy already made in this
     * operation, or makes a new one.
     */
    public static WeatherAPIResponse copyOrUpdate(Realm realm, WeatherAPIResponseColumnInfo columnInfo,
            WeatherAPIResponse realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (realmObject instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the same database, so the object needs no copy; a different
                // path falls through to a fresh copy.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (WeatherAPIResponse) cachedRealmObject;
        }
        return copy(realm, columnInfo, realmObject, update, cache, flags);
    }

    /**
     * Writes the scalar columns through an OsObjectBuilder, wraps the new row in a proxy, and only
     * then resolves the result link. The cache entry is added before the recursion, so a
     * WeatherResult graph that leads back to this source object links to the copy under
     * construction instead of copying it again.
     */
    public static WeatherAPIResponse copy(Realm realm, WeatherAPIResponseColumnInfo columnInfo, WeatherAPIResponse newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WeatherAPIResponse) cachedRealmObject;
        }
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface unmanagedSource = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) newObject;
        Table table = realm.getTable(WeatherAPIResponse.class);
        // The builder is sized from the largest column index, so it can hold a slot for every
        // column of the table.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The builder fills only code and errorMessage; the link needs the target row to exist, so
        // it is set afterwards through the setter.
        builder.addInteger(columnInfo.codeIndex, Integer.valueOf(unmanagedSource.realmGet$code()));
        builder.addString(columnInfo.errorMessageIndex, unmanagedSource.realmGet$errorMessage());
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy managedCopy = newProxyInstance(realm,
                builder.createNewObject());
        cache.put(newObject, managedCopy);
        WeatherResult resultObj = unmanagedSource.realmGet$result();
        if (resultObj == null) {
            managedCopy.realmSet$result(null);
        } else {
            // A WeatherResult already copied earlier in the same operation is linked again rather
            // than duplicated.
            WeatherResult cachedResult = (WeatherResult) cache.get(resultObj);
            if (cachedResult != null) {
                managedCopy.realmSet$result(cachedResult);
            } else {
                managedCopy.realmSet$result(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.copyOrUpdate(realm,
                        (com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.WeatherResultColumnInfo) realm.getSchema()
                        .getColumnInfo(WeatherResult.class), resultObj, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes a single object as a new row through native calls and returns its row index; an
     * object already managed by this realm just returns its existing index. Null errorMessage and
     * null result are left unset, so the fresh row keeps the table's initial values for those
     * columns.
     */
    public static long insert(Realm realm, WeatherAPIResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(WeatherAPIResponse.class);
        long nativePtr = table.getNativePtr();
        WeatherAPIResponseColumnInfo columnInfo = (WeatherAPIResponseColumnInfo) realm.getSchema()
                .getColumnInfo(WeatherAPIResponse.class);
        long createRow = OsObject.createRow(table);
        // The row index goes into the cache before the linked object is handled, so any reference
        // back to this object during that insert reuses this row.
        cache.put(object, createRow);
        long codeIndex = columnInfo.codeIndex;
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) object;
        Table.nativeSetLong(nativePtr, codeIndex, createRow, objProxy.realmGet$code(), false);
        WeatherResult resultObj = objProxy.realmGet$result();
        if (resultObj != null) {
            Long cacheResult = cache.get(resultObj);
            // Reuses the WeatherResult row recorded in the cache, or inserts the WeatherResult
            // first to get a row index to link to.
            Long resultRow = cacheResult == null
                    ? Long.valueOf(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm,
                    resultObj, cache)) : cacheResult;
            Table.nativeSetLink(nativePtr, columnInfo.resultIndex, createRow, resultRow, false);
        }
        String errorMessage = objProxy.realmGet$errorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(nativePtr, columnInfo.errorMessageIndex, createRow, errorMessage, false);
        }
        return createRow;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once and
     * shared by every object, and objects already in the cache are skipped entirely, so a
     * duplicate in the iterator is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherAPIResponse.class);
        long nativePtr = table.getNativePtr();
        WeatherAPIResponseColumnInfo columnInfo = (WeatherAPIResponseColumnInfo) realm.getSchema()
                .getColumnInfo(WeatherAPIResponse.class);
        while (objects.hasNext()) {
            WeatherAPIResponse object = (WeatherAPIResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Managed objects from this realm are recorded with their existing row index,
                    // so later links to them resolve without a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            long codeIndex = columnInfo.codeIndex;
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) object;
            Table.nativeSetLong(nativePtr, codeIndex, createRow, objProxy.realmGet$code(), false);
            WeatherResult resultObj = objProxy.realmGet$result();
            if (resultObj != null) {
                Long cacheResult = cache.get(resultObj);
                if (cacheResult == null) {
                    cacheResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insert(realm,
                            resultObj, cache);
                }
                table.setLink(columnInfo.resultIndex, createRow, cacheResult, false);
            }
            String errorMessage = objProxy.realmGet$errorMessage();
            if (errorMessage != null) {
                Table.nativeSetString(nativePtr, columnInfo.errorMessageIndex, createRow, errorMessage, false);
            }
        }
    }

    /**
     * Like insert, but it also writes explicit nulls for a missing result or errorMessage instead
     * of leaving those columns untouched. The class has no primary key, so each unmanaged object
     * still gets a new row from createRow.
     */
    public static long insertOrUpdate(Realm realm, WeatherAPIResponse object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(WeatherAPIResponse.class);
        long nativePtr = table.getNativePtr();
        WeatherAPIResponseColumnInfo columnInfo = (WeatherAPIResponseColumnInfo) realm.getSchema()
                .getColumnInfo(WeatherAPIResponse.class);
        long createRow = OsObject.createRow(table);
        cache.put(object, createRow);
        long codeIndex = columnInfo.codeIndex;
        com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) object;
        Table.nativeSetLong(nativePtr, codeIndex, createRow, objProxy.realmGet$code(), false);
        WeatherResult resultObj = objProxy.realmGet$result();
        if (resultObj != null) {
            Long cacheResult = cache.get(resultObj);
            Long resultRow = cacheResult == null
                    ? Long.valueOf(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm,
                    resultObj, cache)) : cacheResult;
            Table.nativeSetLink(nativePtr, columnInfo.resultIndex, createRow, resultRow, false);
        } else {
            // Clears the link explicitly, so the row never keeps an earlier link value in this
            // column.
            Table.nativeNullifyLink(nativePtr, columnInfo.resultIndex, createRow);
        }
        String errorMessage = objProxy.realmGet$errorMessage();
        if (errorMessage != null) {
            Table.nativeSetString(nativePtr, columnInfo.errorMessageIndex, createRow, errorMessage, false);
        } else {
            // Writes null explicitly, mirroring the link handling above.
            Table.nativeSetNull(nativePtr, columnInfo.errorMessageIndex, createRow, false);
        }
        return createRow;
    }

    /**
     * Batch form of insertOrUpdate, with the same skip rules as the batch insert. Each unmanaged
     * object gets a new row, and null fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WeatherAPIResponse.class);
        long nativePtr = table.getNativePtr();
        WeatherAPIResponseColumnInfo columnInfo = (WeatherAPIResponseColumnInfo) realm.getSchema()
                .getColumnInfo(WeatherAPIResponse.class);
        while (objects.hasNext()) {
            WeatherAPIResponse object = (WeatherAPIResponse) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long createRow = OsObject.createRow(table);
            cache.put(object, createRow);
            long codeIndex = columnInfo.codeIndex;
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface objProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) object;
            Table.nativeSetLong(nativePtr, codeIndex, createRow, objProxy.realmGet$code(), false);
            WeatherResult resultObj = objProxy.realmGet$result();
            if (resultObj != null) {
                Long cacheResult = cache.get(resultObj);
                if (cacheResult == null) {
                    cacheResult = com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.insertOrUpdate(realm,
                            resultObj, cache);
                }
                Table.nativeSetLink(nativePtr, columnInfo.resultIndex, createRow, cacheResult, false);
            } else {
                Table.nativeNullifyLink(nativePtr, columnInfo.resultIndex, createRow);
            }
            String errorMessage = objProxy.realmGet$errorMessage();
            if (errorMessage != null) {
                Table.nativeSetString(nativePtr, columnInfo.errorMessageIndex, createRow, errorMessage, false);
                // The continue skips the null write below, which runs only when errorMessage is
                // null.
                continue;
            }
            Table.nativeSetNull(nativePtr, columnInfo.errorMessageIndex, createRow, false);
        }
    }

    /**
     * Builds a plain object holding the row's values, following links until currentDepth passes
     * maxDepth, at which point null is returned. The cache records the shallowest depth at which
     * each source was copied, so a shared object is copied once yet still gets its links filled
     * down to the deepest allowed level.
     */
    public static WeatherAPIResponse createDetachedCopy(WeatherAPIResponse realmObject, int currentDepth, int maxDepth,
            Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            WeatherAPIResponse unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new WeatherAPIResponse();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Example: a source first reached at depth 2 and now reached again at depth 3
                // returns the cached copy unchanged. Reached at depth 1, it reuses the same copy
                // but refills its fields, so its links are followed one level further.
                if (currentDepth >= cachedObject.minDepth) {
                    return (WeatherAPIResponse) cachedObject.object;
                }
                unmanagedObject = (WeatherAPIResponse) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface unmanagedCopy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) unmanagedObject;
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface realmSource = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxyInterface) realmObject;
            unmanagedCopy.realmSet$code(realmSource.realmGet$code());
            // The link is copied with currentDepth + 1. For example, with maxDepth 0 the depth
            // passed here is already past the limit.
            unmanagedCopy.realmSet$result(com_garlero_riseliving_models_resident_home_weather_WeatherResultRealmProxy.createDetachedCopy(realmSource.realmGet$result(),
                    currentDepth + 1, maxDepth, cache));
            unmanagedCopy.realmSet$errorMessage(realmSource.realmGet$errorMessage());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return new StringBuilder("WeatherAPIResponse = proxy[").append("{code:").append(realmGet$code()).append("}")
                .append(",").append("{result:").append(realmGet$result() != null ? "WeatherResult" : "null").append("}")
                .append(",").append("{errorMessage:")
                .append(realmGet$errorMessage() != null ? realmGet$errorMessage() : "null").append("}").append("]")
                .toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (rowIndex >>> 32 ^ rowIndex);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && getClass() == other.getClass()) {
            com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy otherProxy = (com_garlero_riseliving_models_resident_home_weather_WeatherAPIResponseRealmProxy) other;
            String path = proxyState.getRealm$realm().getPath();
            String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
        }
        return false;
    }

    /**
     * Maps each property to its column index in the open schema; the proxy's accessors and copy
     * helpers read these indexes instead of looking up columns by name.
     */
    static final class WeatherAPIResponseColumnInfo extends ColumnInfo {
        long codeIndex;
        long resultIndex;
        long errorMessageIndex;
        /**
         * Largest column index in the table, used to size the OsObjectBuilder in copy.
         */
        long maxColumnIndexValue;

        WeatherAPIResponseColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the details of three columns, one per persisted property.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WeatherAPIResponse");
            codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            resultIndex = addColumnDetails("result", "result", objectSchemaInfo);
            errorMessageIndex = addColumnDetails("errorMessage", "errorMessage", objectSchemaInfo);
            maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor used by copy(boolean); the copy(ColumnInfo, ColumnInfo) call fills the
         * class-specific indexes that the superclass constructor does not set.
         */
        WeatherAPIResponseColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new WeatherAPIResponseColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            WeatherAPIResponseColumnInfo src = (WeatherAPIResponseColumnInfo) rawSrc;
            WeatherAPIResponseColumnInfo dst = (WeatherAPIResponseColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.resultIndex = src.resultIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name for this class, kept equal to getSimpleClassName and the schema
         * builder's name.
         */
        public static final String INTERNAL_CLASS_NAME = "WeatherAPIResponse";
    }
}
