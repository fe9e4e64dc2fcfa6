/*
 * Maps the NewImage model onto a nine-column Realm table and lets a managed instance read and
 * write its fields directly from a stored row. The static schema description and
 * NewImageColumnInfo give each property its column index. The copy, insert and JSON methods turn
 * unmanaged objects, JSONObject input or a JsonReader stream into new rows, and createDetachedCopy
 * goes the other way. Each proxy holds a ProxyState with its Realm, row and column info. That
 * state comes from the per-thread object context, which newProxyInstance sets just before
 * construction and clears right after. Accessors check that the Realm is still valid before
 * touching the row, and setters called during construction write only when default values are
 * accepted.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garlero.riseliving.models.common.NewImage;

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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that every realmGet$ and realmSet$ accessor goes to the stored row
 * instead of to fields held in memory. The static helpers cast objects to the proxy interface so
 * that one set of calls reads or writes a NewImage whether it is managed or not.
 */
public class com_garlero_riseliving_models_common_NewImageRealmProxy
extends NewImage
implements RealmObjectProxy,
com_garlero_riseliving_models_common_NewImageRealmProxyInterface {
    /**
     * Built once when the class loads and shared by every caller; it describes the table this
     * class expects, with nine properties under the name NewImage.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column indices for this object's table, taken from the object context in
     * realm$injectObjectContext; every accessor reads its column index from here.
     */
    private NewImageColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm and row. Every accessor, the constructor, hashCode and equals
     * dereference it, so it must be set before any of them runs.
     */
    private ProxyState<NewImage> proxyState;

    static {
        expectedObjectSchemaInfo = com_garlero_riseliving_models_common_NewImageRealmProxy.createExpectedObjectSchemaInfo();
    }

    /**
     * proxyState is dereferenced here, so the object context must already be injected;
     * newProxyInstance fills the per-thread context before constructing for that reason.
     */
    com_garlero_riseliving_models_common_NewImageRealmProxy() {
        // After this call the setters leave their construction branch and take the checked, direct
        // row-write path.
        this.proxyState.setConstructionFinished();
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The nine matches the number of persisted properties added below, and the zero reserves
        // no computed properties. The last three arguments of each addPersistedProperty call are
        // primary key, indexed and required. So url, isProfile, description, extension and isNew
        // are required, while id, status, isDeleted and filePath accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("NewImage", 9, 0);
        builder.addPersistedProperty("url", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("status", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("isProfile", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isDeleted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("description", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("extension", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("isNew", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("filePath", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built in the static block instead of building a new description on each
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the same name the schema builder, the column info lookup and ClassNameHelper use for
     * this table.
     */
    public static String getSimpleClassName() {
        return "NewImage";
    }

    /**
     * Resolves every column index once against the given schema, so callers can keep the result
     * instead of looking up names on each access.
     */
    public static NewImageColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new NewImageColumnInfo(osSchemaInfo);
    }

    /**
     * Creates a managed row first, accepting default values and excluding no fields, then copies
     * in only the keys present in the JSON. Keys absent from the JSON keep the values the new row
     * started with. Every call adds a new row.
     */
    public static NewImage createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        NewImage newImage = realm.createObjectInternal(NewImage.class, true, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
        if (jSONObject.has("url")) {
            // A JSON null for url is passed on to the setter, which rejects it because url is
            // required; description and extension below behave the same way.
            if (jSONObject.isNull("url")) {
                proxyInterface.realmSet$url(null);
            } else {
                proxyInterface.realmSet$url(jSONObject.getString("url"));
            }
        }
        if (jSONObject.has("id")) {
            if (jSONObject.isNull("id")) {
                proxyInterface.realmSet$id(null);
            } else {
                proxyInterface.realmSet$id(jSONObject.getString("id"));
            }
        }
        // status is a nullable Boolean column, so a JSON null is stored as null instead of being
        // rejected.
        if (jSONObject.has("status")) {
            if (jSONObject.isNull("status")) {
                proxyInterface.realmSet$status(null);
            } else {
                proxyInterface.realmSet$status(jSONObject.getBoolean("status"));
            }
        }
        if (jSONObject.has("isProfile")) {
            // isProfile is a primitive boolean and cannot hold null, so an explicit JSON null
            // fails here instead of quietly becoming false.
            if (jSONObject.isNull("isProfile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isProfile' to null.");
            }
            proxyInterface.realmSet$isProfile(jSONObject.getBoolean("isProfile"));
        }
        if (jSONObject.has("isDeleted")) {
            if (jSONObject.isNull("isDeleted")) {
                proxyInterface.realmSet$isDeleted(null);
            } else {
                proxyInterface.realmSet$isDeleted(jSONObject.getBoolean("isDeleted"));
            }
        }
        if (jSONObject.has("description")) {
            if (jSONObject.isNull("description")) {
                proxyInterface.realmSet$description(null);
            } else {
                proxyInterface.realmSet$description(jSONObject.getString("description"));
            }
        }
        if (jSONObject.has("extension")) {
            if (jSONObject.isNull("extension")) {
                proxyInterface.realmSet$extension(null);
            } else {
                proxyInterface.realmSet$extension(jSONObject.getString("extension"));
            }
        }
        // Same rule as isProfile: isNew is primitive, so a JSON null raises an exception before
        // any value is set.
        if (jSONObject.has("isNew")) {
            if (jSONObject.isNull("isNew")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
            }
            proxyInterface.realmSet$isNew(jSONObject.getBoolean("isNew"));
        }
        if (jSONObject.has("filePath")) {
            if (jSONObject.isNull("filePath")) {
                proxyInterface.realmSet$filePath(null);
            } else {
                proxyInterface.realmSet$filePath(jSONObject.getString("filePath"));
            }
        }
        return newImage;
    }

    /**
     * Fills a plain unmanaged NewImage from the stream and copies it into the Realm only after the
     * whole object has been read. A parse error part-way through therefore throws before
     * copyToRealm and leaves no row behind.
     */
    public static NewImage createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        NewImage newImage = new NewImage();
        com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
        // The reader must be positioned at the start of a JSON object; beginObject consumes the
        // opening brace, and endObject below consumes the closing one.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            if (name.equals("url")) {
                // Peeking first is needed because nextString would fail on a NULL token. The null
                // branch consumes that token with skipValue, so the next nextName call finds the
                // following key.
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$url(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$url(null);
                continue;
            }
            if (name.equals("id")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$id(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$id(null);
                continue;
            }
            if (name.equals("status")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    // nextBoolean reads only true or false tokens; any other non-null token here
                    // makes the reader throw.
                    proxyInterface.realmSet$status(jsonReader.nextBoolean());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$status(null);
                continue;
            }
            if (name.equals("isProfile")) {
                // The null token is consumed before the exception is thrown, so the reader sits
                // after the value even though parsing stops.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isProfile' to null.");
                }
                proxyInterface.realmSet$isProfile(jsonReader.nextBoolean());
                continue;
            }
            if (name.equals("isDeleted")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$isDeleted(jsonReader.nextBoolean());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$isDeleted(null);
                continue;
            }
            if (name.equals("description")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$description(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$description(null);
                continue;
            }
            if (name.equals("extension")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$extension(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$extension(null);
                continue;
            }
            if (name.equals("isNew")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isNew' to null.");
                }
                proxyInterface.realmSet$isNew(jsonReader.nextBoolean());
                continue;
            }
            if (name.equals("filePath")) {
                if (jsonReader.peek() != JsonToken.NULL) {
                    proxyInterface.realmSet$filePath(jsonReader.nextString());
                    continue;
                }
                jsonReader.skipValue();
                proxyInterface.realmSet$filePath(null);
                continue;
            }
            // Any key not handled above has its whole value skipped, nested objects and arrays
            // included, so extra input fields are ignored.
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        // copyToRealm inserts a row built from the filled object and returns the managed proxy,
        // not the unmanaged object built here.
        return realm.copyToRealm(newImage);
    }

    /**
     * The constructor takes no arguments, so the Realm, row and column info reach
     * realm$injectObjectContext through the thread-local object context. Proxies built this way do
     * not accept default values.
     */
    private static com_garlero_riseliving_models_common_NewImageRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(NewImage.class), false, Collections.<String>emptyList());
        com_garlero_riseliving_models_common_NewImageRealmProxy proxy = new com_garlero_riseliving_models_common_NewImageRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row.
        realmObjectContext.clear();
        return proxy;
    }

    /**
     * Returns the input unchanged when it already belongs to a Realm at the same path, and throws
     * when its Realm is bound to another thread. Otherwise the cache, keyed by the source object,
     * makes an object reached twice in one operation map to a single new row.
     */
    public static NewImage copyOrUpdate(Realm realm, NewImageColumnInfo newImageColumnInfo, NewImage newImage, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        if (newImage instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newImage;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Checked before the path comparison, so an object from another thread is rejected
                // even when it lives in the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Paths are compared instead of instances, so two Realm instances of one file
                // count as the same store. A managed object from a different file falls through
                // and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newImage;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A hit means the object was already copied earlier in this operation; that proxy is
        // returned instead of a second row.
        RealmObjectProxy cachedProxy = cache.get(newImage);
        if (cachedProxy != null) {
            return (NewImage)cachedProxy;
        }
        return com_garlero_riseliving_models_common_NewImageRealmProxy.copy(realm, newImageColumnInfo, newImage, update, cache, set);
    }

    /**
     * Gathers all nine field values into an OsObjectBuilder and creates the row only in
     * createNewObject, after every value has been added. The ImportFlag set is handed to the
     * builder unchanged.
     */
    public static NewImage copy(Realm realm, NewImageColumnInfo newImageColumnInfo, NewImage newImage, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        RealmObjectProxy cachedProxy = cache.get(newImage);
        if (cachedProxy != null) {
            return (NewImage)cachedProxy;
        }
        com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
        Table table = realm.getTable(NewImage.class);
        // maxColumnIndexValue sizes the builder so that every column index added below fits.
        OsObjectBuilder builder = new OsObjectBuilder(table, newImageColumnInfo.maxColumnIndexValue, set);
        builder.addString(newImageColumnInfo.urlIndex, proxyInterface.realmGet$url());
        builder.addString(newImageColumnInfo.idIndex, proxyInterface.realmGet$id());
        builder.addBoolean(newImageColumnInfo.statusIndex, proxyInterface.realmGet$status());
        builder.addBoolean(newImageColumnInfo.isProfileIndex, proxyInterface.realmGet$isProfile());
        builder.addBoolean(newImageColumnInfo.isDeletedIndex, proxyInterface.realmGet$isDeleted());
        builder.addString(newImageColumnInfo.descriptionIndex, proxyInterface.realmGet$description());
        builder.addString(newImageColumnInfo.extensionIndex, proxyInterface.realmGet$extension());
        builder.addBoolean(newImageColumnInfo.isNewIndex, proxyInterface.realmGet$isNew());
        builder.addString(newImageColumnInfo.filePathIndex, proxyInterface.realmGet$filePath());
        // The new row is wrapped through newProxyInstance, so the returned proxy is already bound
        // to this Realm and column info.
        com_garlero_riseliving_models_common_NewImageRealmProxy proxy = com_garlero_riseliving_models_common_NewImageRealmProxy.newProxyInstance(realm, builder.createNewObject());
        // Caching the proxy under its source object lets later lookups in the same copy reuse this
        // row.
        cache.put(newImage, proxy);
        return proxy;
    }

    /**
     * Writes the object into a new row and returns the row index without creating a proxy. A
     * managed object from a Realm at the same path is not copied; its existing row index is
     * returned. Unlike the bulk form, this method does not check the cache before inserting; it
     * only records the new index there.
     */
    public static long insert(Realm realm, NewImage newImage, Map<RealmModel, Long> cache) {
        if (newImage instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newImage;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(NewImage.class);
        long tableNativePtr = table.getNativePtr();
        // Column info comes from the Realm's schema here instead of from a parameter, so each
        // single insert pays this lookup.
        NewImageColumnInfo newImageColumnInfo = (NewImageColumnInfo)realm.getSchema().getColumnInfo(NewImage.class);
        // The row and its cache entry exist from here on. Any field left unwritten below keeps the
        // value the new row was created with.
        long rowIndex = OsObject.createRow(table);
        cache.put(newImage, rowIndex);
        com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
        String url = proxyInterface.realmGet$url();
        // Null values are skipped instead of written, so a null field leaves its column as
        // created; insertOrUpdate writes an explicit null instead. The trailing false on each
        // native setter marks the write as a real value, not a default.
        if (url != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, url, false);
        }
        String id = proxyInterface.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, id, false);
        }
        Boolean status = proxyInterface.realmGet$status();
        if (status != null) {
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, status, false);
        }
        // isProfile is a primitive boolean, so it is written with no null check; isNew below is
        // handled the same way.
        Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isProfileIndex, rowIndex, proxyInterface.realmGet$isProfile(), false);
        Boolean isDeleted = proxyInterface.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, isDeleted, false);
        }
        String description = proxyInterface.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, description, false);
        }
        String extension = proxyInterface.realmGet$extension();
        if (extension != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, extension, false);
        }
        Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isNewIndex, rowIndex, proxyInterface.realmGet$isNew(), false);
        String filePath = proxyInterface.realmGet$filePath();
        if (filePath != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, filePath, false);
        }
        return rowIndex;
    }

    /**
     * The table pointer and column info are fetched once for the whole batch instead of once per
     * object.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewImage.class);
        long tableNativePtr = table.getNativePtr();
        NewImageColumnInfo newImageColumnInfo = (NewImageColumnInfo)realm.getSchema().getColumnInfo(NewImage.class);
        while (objects.hasNext()) {
            NewImage newImage = (NewImage)objects.next();
            // Objects already in the cache are skipped, so an object repeated in the iterator, or
            // already handled earlier in the same operation, gets only one row.
            if (cache.containsKey(newImage)) continue;
            if (newImage instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy)newImage;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object from a Realm at the same path is not re-inserted; its
                    // existing row index is recorded so that callers can still resolve it through
                    // the cache.
                    cache.put(newImage, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(newImage, rowIndex);
            com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
            String url = proxyInterface.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, url, false);
            }
            String id = proxyInterface.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, id, false);
            }
            Boolean status = proxyInterface.realmGet$status();
            if (status != null) {
                Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, status, false);
            }
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isProfileIndex, rowIndex, proxyInterface.realmGet$isProfile(), false);
            Boolean isDeleted = proxyInterface.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, isDeleted, false);
            }
            String description = proxyInterface.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, description, false);
            }
            String extension = proxyInterface.realmGet$extension();
            if (extension != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, extension, false);
            }
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isNewIndex, rowIndex, proxyInterface.realmGet$isNew(), false);
            String filePath = proxyInterface.realmGet$filePath();
            // A null filePath just skips the last write, as the other null checks do, and the loop
            // moves on to the next object.
            if (filePath == null) continue;
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, filePath, false);
        }
    }

    /**
     * Like insert, this creates a new row for any object not already stored at this path; no
     * existing row is looked up by value. Every null field is written as an explicit null instead
     * of being skipped.
     */
    public static long insertOrUpdate(Realm realm, NewImage newImage, Map<RealmModel, Long> cache) {
        if (newImage instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)newImage;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(NewImage.class);
        long tableNativePtr = table.getNativePtr();
        NewImageColumnInfo newImageColumnInfo = (NewImageColumnInfo)realm.getSchema().getColumnInfo(NewImage.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(newImage, rowIndex);
        com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
        String url = proxyInterface.realmGet$url();
        if (url != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, url, false);
        } else {
            // An explicit null makes the stored column match the object even when the value is
            // missing, instead of keeping the new row's starting value.
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, false);
        }
        String id = proxyInterface.realmGet$id();
        if (id != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, false);
        }
        Boolean status = proxyInterface.realmGet$status();
        if (status != null) {
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, status, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isProfileIndex, rowIndex, proxyInterface.realmGet$isProfile(), false);
        Boolean isDeleted = proxyInterface.realmGet$isDeleted();
        if (isDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, isDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, false);
        }
        String description = proxyInterface.realmGet$description();
        if (description != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, description, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, false);
        }
        String extension = proxyInterface.realmGet$extension();
        if (extension != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, extension, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isNewIndex, rowIndex, proxyInterface.realmGet$isNew(), false);
        String filePath = proxyInterface.realmGet$filePath();
        if (filePath != null) {
            Table.nativeSetString(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, filePath, false);
        } else {
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of the method above: it skips cached objects like the bulk insert and writes
     * explicit nulls like the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(NewImage.class);
        long tableNativePtr = table.getNativePtr();
        NewImageColumnInfo newImageColumnInfo = (NewImageColumnInfo)realm.getSchema().getColumnInfo(NewImage.class);
        while (objects.hasNext()) {
            NewImage newImage = (NewImage)objects.next();
            // The cache check runs before the path check, so an object seen earlier in this batch
            // is not examined again.
            if (cache.containsKey(newImage)) continue;
            if (newImage instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy)newImage;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(newImage, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(newImage, rowIndex);
            com_garlero_riseliving_models_common_NewImageRealmProxyInterface proxyInterface = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)newImage;
            String url = proxyInterface.realmGet$url();
            if (url != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.urlIndex, rowIndex, false);
            }
            String id = proxyInterface.realmGet$id();
            if (id != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.idIndex, rowIndex, false);
            }
            Boolean status = proxyInterface.realmGet$status();
            if (status != null) {
                Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, status, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.statusIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isProfileIndex, rowIndex, proxyInterface.realmGet$isProfile(), false);
            Boolean isDeleted = proxyInterface.realmGet$isDeleted();
            if (isDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, isDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.isDeletedIndex, rowIndex, false);
            }
            String description = proxyInterface.realmGet$description();
            if (description != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, description, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.descriptionIndex, rowIndex, false);
            }
            String extension = proxyInterface.realmGet$extension();
            if (extension != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, extension, false);
            } else {
                Table.nativeSetNull(tableNativePtr, newImageColumnInfo.extensionIndex, rowIndex, false);
            }
            Table.nativeSetBoolean(tableNativePtr, newImageColumnInfo.isNewIndex, rowIndex, proxyInterface.realmGet$isNew(), false);
            String filePath = proxyInterface.realmGet$filePath();
            if (filePath != null) {
                Table.nativeSetString(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, filePath, false);
                // The continue skips the null write that follows; without it, the filePath just
                // written would be overwritten with null.
                continue;
            }
            Table.nativeSetNull(tableNativePtr, newImageColumnInfo.filePathIndex, rowIndex, false);
        }
    }

    /**
     * Builds an unmanaged NewImage holding the given object's values, or returns null when
     * realmObject is null or currentDepth exceeds maxDepth. For example, with maxDepth 0, a call
     * at depth 0 copies the fields and a call at depth 1 returns null.
     */
    public static NewImage createDetachedCopy(NewImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            NewImage unmanagedObject;
            // The first visit creates the copy and records the depth at which it was reached.
            if (cachedObject == null) {
                unmanagedObject = new NewImage();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                // A later visit at the same or a greater depth reuses the cached copy as it is. A
                // shallower visit, say depth 1 after an earlier depth 3, refills the same object
                // and lowers minDepth to 1.
                if (currentDepth >= cachedObject.minDepth) {
                    return (NewImage)cachedObject.object;
                }
                unmanagedObject = (NewImage)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
            // Fields are read through the source's accessors, which for a managed source read its
            // row, and written through the target's setters.
            com_garlero_riseliving_models_common_NewImageRealmProxyInterface target = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)unmanagedObject;
            com_garlero_riseliving_models_common_NewImageRealmProxyInterface source = (com_garlero_riseliving_models_common_NewImageRealmProxyInterface)realmObject;
            target.realmSet$url(source.realmGet$url());
            target.realmSet$id(source.realmGet$id());
            target.realmSet$status(source.realmGet$status());
            target.realmSet$isProfile(source.realmGet$isProfile());
            target.realmSet$isDeleted(source.realmGet$isDeleted());
            target.realmSet$description(source.realmGet$description());
            target.realmSet$extension(source.realmGet$extension());
            target.realmSet$isNew(source.realmGet$isNew());
            target.realmSet$filePath(source.realmGet$filePath());
            return unmanagedObject;
        }
        return null;
    }

    @Override
    public void realm$injectObjectContext() {
        // Only the first call binds state; later calls keep the Realm and row already set.
        if (this.proxyState != null) {
            return;
        }
        // Reads what newProxyInstance placed in the per-thread context, so this must run while
        // that context is still set, before clear is called.
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        this.columnInfo = (NewImageColumnInfo)realmObjectContext.getColumnInfo();
        this.proxyState = new ProxyState<NewImage>(this);
        this.proxyState.setRealm$realm(realmObjectContext.getRealm());
        this.proxyState.setRow$realm(realmObjectContext.getRow());
        this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
    }

    @Override
    public String realmGet$url() {
        // Every getter and setter after construction calls checkIfValid first, so the row is never
        // read through a Realm that has been invalidated.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    @Override
    public void realmSet$url(String value) {
        // Setters take one of three paths. During construction with defaults accepted, the value
        // goes through the table with the default flag set. During construction without defaults,
        // the call does nothing. After construction, the Realm is checked and the row is written
        // directly.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // url is required, so null is rejected on both writing paths.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
                }
                row.getTable().setString(this.columnInfo.urlIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'url' to null.");
            }
            // Writes through the bound row, so the change lands on the stored object.
            this.proxyState.getRow$realm().setString(this.columnInfo.urlIndex, value);
        }
    }

    @Override
    public String realmGet$id() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // id accepts null, so a null is stored in the column instead of being
                    // rejected.
                    row.getTable().setNull(this.columnInfo.idIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.idIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, value);
        }
    }

    @Override
    public Boolean realmGet$status() {
        this.proxyState.getRealm$realm().checkIfValid();
        // status is nullable, so the null check comes first; getBoolean alone cannot report a
        // missing value and would not return null.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.statusIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.statusIndex);
    }

    @Override
    public void realmSet$status(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // During construction a null goes through the table with the default flag set,
                    // the same as a non-null value.
                    row.getTable().setNull(this.columnInfo.statusIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setBoolean(this.columnInfo.statusIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.statusIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.statusIndex, value);
        }
    }

    @Override
    public boolean realmGet$isProfile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isProfileIndex);
    }

    @Override
    public void realmSet$isProfile(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // No null branch is needed, because a primitive boolean always has a value.
                row.getTable().setBoolean(this.columnInfo.isProfileIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isProfileIndex, value);
        }
    }

    @Override
    public Boolean realmGet$isDeleted() {
        this.proxyState.getRealm$realm().checkIfValid();
        // isDeleted follows the same nullable pattern as status: a stored null comes back as null,
        // not as false.
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.isDeletedIndex)) {
            return null;
        }
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isDeletedIndex);
    }

    @Override
    public void realmSet$isDeleted(Boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.isDeletedIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setBoolean(this.columnInfo.isDeletedIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.isDeletedIndex);
                return;
            }
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isDeletedIndex, value);
        }
    }

    @Override
    public String realmGet$description() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.descriptionIndex);
    }

    @Override
    public void realmSet$description(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // description is required like url, so null fails both during construction and
                    // afterwards.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
                }
                row.getTable().setString(this.columnInfo.descriptionIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'description' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.descriptionIndex, value);
        }
    }

    @Override
    public String realmGet$extension() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.extensionIndex);
    }

    @Override
    public void realmSet$extension(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // extension is required too, with the same null rule on both paths.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'extension' to null.");
                }
                row.getTable().setString(this.columnInfo.extensionIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'extension' to null.");
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.extensionIndex, value);
        }
    }

    @Override
    public boolean realmGet$isNew() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.isNewIndex);
    }

    @Override
    public void realmSet$isNew(boolean value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                // isNew is primitive like isProfile, so its value is written with no null check.
                row.getTable().setBoolean(this.columnInfo.isNewIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.isNewIndex, value);
        }
    }

    @Override
    public String realmGet$filePath() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.filePathIndex);
    }

    @Override
    public void realmSet$filePath(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // filePath is nullable like id, so null is stored instead of rejected.
                    row.getTable().setNull(this.columnInfo.filePathIndex, row.getIndex(), true);
                    return;
                }
                row.getTable().setString(this.columnInfo.filePathIndex, row.getIndex(), value, true);
                return;
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.filePathIndex);
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.filePathIndex, value);
        }
    }

    @Override
    public String toString() {
        // A deleted object or a closed Realm yields a fixed string instead of reading fields,
        // which would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like NewImage = proxy[{url:a.png},{id:null},{status:true},...], with
        // one braced entry per field in schema order.
        StringBuilder stringBuilder = new StringBuilder("NewImage = proxy[");
        stringBuilder.append("{url:");
        stringBuilder.append(this.realmGet$url());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // id, status, isDeleted and filePath fall back to the text null when missing; the required
        // strings are appended directly.
        String text = this.realmGet$id() != null ? this.realmGet$id() : "null";
        stringBuilder.append(text);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        // The cast to Object lets a Boolean and the string fallback share one variable, which is
        // reused for isDeleted below.
        Object value = this.realmGet$status() != null ? (Object)this.realmGet$status() : "null";
        stringBuilder.append(value);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isProfile:");
        stringBuilder.append(this.realmGet$isProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeleted:");
        value = this.realmGet$isDeleted() != null ? (Object)this.realmGet$isDeleted() : "null";
        stringBuilder.append(value);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(this.realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{extension:");
        stringBuilder.append(this.realmGet$extension());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNew:");
        stringBuilder.append(this.realmGet$isNew());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{filePath:");
        text = this.realmGet$filePath() != null ? this.realmGet$filePath() : "null";
        stringBuilder.append(text);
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
        // The hash uses only the Realm path, table name and row index, so two proxies for the same
        // row hash alike whatever their field values.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();
        int realmHash = realmName != null ? realmName.hashCode() : 0;
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        // With realmHash r, tableHash t and rowIndex 5, the result is ((527 + r) * 31 + t) * 31 +
        // 5, since 5 ^ (5 >>> 32) is 5. The XOR with the shifted value folds a long index's high
        // 32 bits into the int.
        return (((527 + realmHash) * 31 + tableHash) * 31 + (int)(rowIndex ^ rowIndex >>> 32));
    }

    @Override
    public boolean equals(Object object) {
        // Equality agrees with hashCode: same class, same Realm path, same table name and same row
        // index. Field values are never compared.
        if (this == object) {
            return true;
        }
        if (object != null) {
            // Objects of any other class, including a plain unmanaged NewImage, are never equal to
            // a proxy.
            if (this.getClass() != object.getClass()) {
                return false;
            }
            com_garlero_riseliving_models_common_NewImageRealmProxy other = (com_garlero_riseliving_models_common_NewImageRealmProxy)object;
            String path = this.proxyState.getRealm$realm().getPath();
            String otherPath = other.proxyState.getRealm$realm().getPath();
            // A null path counts as equal only to another null path; table names below follow the
            // same rule.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // The last check is the row index, so two proxies over the same file and table are
            // equal exactly when they point at the same row.
            return this.proxyState.getRow$realm().getIndex() == other.proxyState.getRow$realm().getIndex();
        }
        return false;
    }

    /**
     * Holds the column index of each NewImage property for one schema. The constructor fills the
     * indices by name, and the copy methods transfer them field by field.
     */
    static final class NewImageColumnInfo
    extends ColumnInfo {
        long descriptionIndex;
        long extensionIndex;
        long filePathIndex;
        long idIndex;
        long isDeletedIndex;
        long isNewIndex;
        long isProfileIndex;
        /**
         * The table's highest column index, passed to OsObjectBuilder in copy to size it.
         */
        long maxColumnIndexValue;
        long statusIndex;
        long urlIndex;

        NewImageColumnInfo(OsSchemaInfo osSchemaInfo) {
            // Capacity nine, one slot per persisted property.
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("NewImage");
            // Each call records the column details under the Java field name and the stored name,
            // which are the same for every property here, and returns the index kept in the field.
            this.urlIndex = this.addColumnDetails("url", "url", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.statusIndex = this.addColumnDetails("status", "status", objectSchemaInfo);
            this.isProfileIndex = this.addColumnDetails("isProfile", "isProfile", objectSchemaInfo);
            this.isDeletedIndex = this.addColumnDetails("isDeleted", "isDeleted", objectSchemaInfo);
            this.descriptionIndex = this.addColumnDetails("description", "description", objectSchemaInfo);
            this.extensionIndex = this.addColumnDetails("extension", "extension", objectSchemaInfo);
            this.isNewIndex = this.addColumnDetails("isNew", "isNew", objectSchemaInfo);
            this.filePathIndex = this.addColumnDetails("filePath", "filePath", objectSchemaInfo);
            // Read after all columns are registered, from the same schema object.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The superclass receives the source and the mutability flag, then
         * copy(src, dst) fills this class's index fields.
         */
        NewImageColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            this.copy(columnInfo, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a new instance with the same indices; the flag sets whether the result is
            // mutable.
            return new NewImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume NewImageColumnInfo arguments; any other ColumnInfo fails with
            // ClassCastException.
            NewImageColumnInfo source = (NewImageColumnInfo)rawSrc;
            NewImageColumnInfo target = (NewImageColumnInfo)rawDst;
            target.urlIndex = source.urlIndex;
            target.idIndex = source.idIndex;
            target.statusIndex = source.statusIndex;
            target.isProfileIndex = source.isProfileIndex;
            target.isDeletedIndex = source.isDeletedIndex;
            target.descriptionIndex = source.descriptionIndex;
            target.extensionIndex = source.extensionIndex;
            target.isNewIndex = source.isNewIndex;
            target.filePathIndex = source.filePathIndex;
            // maxColumnIndexValue is copied as well, so a copy sizes OsObjectBuilder the same as
            // its source.
            target.maxColumnIndexValue = source.maxColumnIndexValue;
        }
    }

    /**
     * Exposes the stored class name, which matches the name passed to the schema builder, the
     * column info lookup and getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "NewImage";
    }
}
